/*
 * Holds one product's details, mostly as nullable strings plus a serialized flag, and makes them
 * Parcelable so an instance can be written into an Android Parcel and rebuilt from it.
 * writeToParcel and the private Parcel constructor must handle the thirteen fields in the same
 * order. CREATOR is the entry point that rebuilds instances from a Parcel.
 */
package com.galnelix.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName

@KeepName
data class MultipleProductModel(
    val productCode: String?,
    val serialNumber: String?,
    val purchaseDate: String?,
    val invoiceUrl: String?,
    val itemCount: String?,
    val installedProductId: String?,
    val isSerializedProduct: Boolean,
    val productName: String?,
    val productImgUrl: String?,
    val productAssociatedAddress: String?,
    val isFromScreen: String? = null,
    val productAssociatedAddressID: String? = null,
    val productAssociatedFamily: String? = null,
) : Parcelable {

    /**
     * Named CREATOR because Android looks up this static field to rebuild Parcelable objects.
     * newArray returns an array of the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<MultipleProductModel> {

        override fun createFromParcel(parcel: Parcel): MultipleProductModel {
            return MultipleProductModel(parcel)
        }

        override fun newArray(size: Int): Array<MultipleProductModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads values by position only. The seventh value is an int, and any nonzero value becomes
     * true, matching the 1 or 0 that writeToParcel writes.
     */
    private constructor(parcel: Parcel): this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {

    }

    override fun describeContents(): Int = 0
    /**
     * Adding or reordering a field here needs the same change in the Parcel constructor, or every
     * later value lands in the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(productCode)
        writeString(serialNumber)
        writeString(purchaseDate)
        writeString(invoiceUrl)
        writeString(itemCount)
        writeString(installedProductId)
        writeInt(if (isSerializedProduct) 1 else 0)
        writeString(productName)
        writeString(productImgUrl)
        writeString(productAssociatedAddress)
        writeString(isFromScreen)
        writeString(productAssociatedAddressID)
        writeString(productAssociatedFamily)
    }
}
