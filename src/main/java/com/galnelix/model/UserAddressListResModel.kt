/*
 * Holds one address record as a data class that can be passed between Android components inside a
 * Parcel. writeToParcel writes the sixteen constructor values in a fixed order, and Creator reads
 * them back in exactly that order, so both lists must change together.
 */
package com.galnelix.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName

@KeepName
data class UserAddressListResModel(
    val id: String,
    val address1: String?,
    val address2: String?,
    val city: String?,
    val createdDate: String?,
    val customLabel: String?,
    val firstName: String?,
    val isDefault: Boolean,
    val landmark: String?,
    val lastName: String?,
    val latitude: Double,
    val longitude: Double,
    val mobileNumber: String?,
    val pincode: String?,
    val state: String?,
    val updatedDate: String?
) : Parcelable {
    /**
     * Declared in the body, so it is not parcelled and is left out of equals, hashCode and copy; a
     * rebuilt object starts false.
     */
    var enable = false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(city)
        parcel.writeString(createdDate)
        parcel.writeString(customLabel)
        parcel.writeString(firstName)
        // Stored as 1 or 0; createFromParcel reads any nonzero int back as true.
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeString(landmark)
        parcel.writeString(lastName)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(mobileNumber)
        parcel.writeString(pincode)
        parcel.writeString(state)
        parcel.writeString(updatedDate)
    }

    class Creator : Parcelable.Creator<UserAddressListResModel> {
        override fun createFromParcel(parcel: Parcel): UserAddressListResModel {
            // The !! throws if id comes back null, which writeToParcel never writes since id is
            // non-null.
            return UserAddressListResModel(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<UserAddressListResModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAddressListResModel> = Creator()
    }
}
