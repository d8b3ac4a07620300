/*
 * Carries a single mobile number and makes it Parcelable, so it can pass between Android
 * components; reading and writing each handle that one string.
 */
package com.galnelix.model

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.common.annotation.KeepName

@KeepName
data class DeleteAccountReqModel(
    val mobileNumber: String
): Parcelable {
    /**
     * readString returns the value writeToParcel wrote; if it reads a null there, the !! throws a
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(mobileNumber)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeleteAccountReqModel> {
        override fun createFromParcel(parcel: Parcel): DeleteAccountReqModel {
            return DeleteAccountReqModel(parcel)
        }

        override fun newArray(size: Int): Array<DeleteAccountReqModel?> {
            return arrayOfNulls(size)
        }
    }
}
