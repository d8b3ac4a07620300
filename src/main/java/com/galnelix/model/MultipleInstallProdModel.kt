/*
 * Holds seven nullable string fields and makes them Parcelable: writeToParcel writes them in
 * declaration order, and the static CREATOR reads them back in that same order to rebuild the
 * object.
 */
package com.galnelix.model

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.common.annotation.KeepName

@KeepName
data class MultipleInstallProdModel(
    val productCode: String?,
    val serialNumber: String?,
    val purchaseDate: String?,
    val invNo: String?,
    val dealerName: String?,
    val itemCount: String?,
    val installedProductId: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productCode)
        parcel.writeString(serialNumber)
        parcel.writeString(purchaseDate)
        parcel.writeString(invNo)
        parcel.writeString(dealerName)
        parcel.writeString(itemCount)
        parcel.writeString(installedProductId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MultipleInstallProdModel> {
        override fun createFromParcel(parcel: Parcel): MultipleInstallProdModel {
            // The argument order must mirror writeToParcel exactly, because all fields are strings
            // and a swapped read would silently put one field's value into another.
            return MultipleInstallProdModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MultipleInstallProdModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which Android's Parcelable machinery
         * looks up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MultipleInstallProdModel> = Creator()
    }
}
