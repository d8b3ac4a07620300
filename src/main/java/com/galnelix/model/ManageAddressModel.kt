/*
 * Carries an address title and its text across a Parcel: writeToParcel writes both strings, and
 * the CREATOR field rebuilds the object by reading them back in the same order.
 */
package com.galnelix.model

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.common.annotation.KeepName

@KeepName
data class ManageAddressModel(
    val addressTitle: String,
    val address: String
): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(addressTitle)
        out.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ManageAddressModel> {
        override fun createFromParcel(parcel: Parcel): ManageAddressModel {
            // Reads must follow the write order, and a null string here throws because of the
            // non-null assertion.
            return ManageAddressModel(parcel.readString()!!, parcel.readString()!!)
        }
        override fun newArray(size: Int): Array<ManageAddressModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<ManageAddressModel> = Creator()
    }
}
