/*
 * Holds an address ID and customer ID and flattens them to a Parcel and back; the CREATOR
 * companion rebuilds instances through the Parcel constructor.
 */
package com.galnelix.model

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.common.annotation.KeepName

@KeepName
data class DeleteAddressReqModel(
    val addressID: String,
    val customerID: String
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes, addressID then customerID; swapping either
     * side would silently exchange the two IDs.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(addressID)
        out.writeString(customerID)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeleteAddressReqModel> {
        override fun createFromParcel(parcel: Parcel): DeleteAddressReqModel {
            return DeleteAddressReqModel(parcel)
        }

        override fun newArray(size: Int): Array<DeleteAddressReqModel?> {
            return arrayOfNulls(size)
        }
    }
}
