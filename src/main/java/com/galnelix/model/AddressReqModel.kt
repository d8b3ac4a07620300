/*
 * Carries an address request that can be passed between Android components as a Parcelable.
 * writeToParcel writes the fields in one fixed order, and CREATOR reads them back in that same
 * order to rebuild the object. The two sequences must stay aligned: reordering, adding or removing
 * a field on one side only shifts every later read.
 */
package com.galnelix.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName

@KeepName
data class AddressReqModel(
    var addressID: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val customerID: String?,
    val landmark: String?,
    val latitude: Double,
    val longitude: Double,
    val pincode: String?,
    val isDefault: Boolean,
    val firstName: String?,
    val lastName: String?,
    val mobileNumber: String?,
    val customLabel: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable strings go through writeString, so null values survive the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressID)
        parcel.writeString(addressLine1)
        parcel.writeString(addressLine2)
        parcel.writeString(customerID)
        parcel.writeString(landmark)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(pincode)
        // Parcel has no plain boolean write here, so isDefault is stored as 1 or 0 and read back
        // as "not 0".
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(mobileNumber)
        parcel.writeString(customLabel)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddressReqModel> {
            override fun createFromParcel(parcel: Parcel): AddressReqModel {
                // Arguments are read in constructor order, which matches the write order above.
                return AddressReqModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()

                )
            }

            // Returns an array filled with nulls, as Parcelable.Creator expects.
            override fun newArray(size: Int): Array<AddressReqModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
