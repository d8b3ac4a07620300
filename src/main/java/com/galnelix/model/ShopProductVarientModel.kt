/*
 * Holds a variant's compare price, price and serial number as nullable strings and parcels them as
 * three strings in that order; ShopCategorySpecificListModel embeds it inline.
 */
package com.galnelix.model

import android.os.Parcel
import android.os.Parcelable

data class ShopProductVarientModel (  val comparePriceAmount:String?,
                                      val priceAmount:String?,
                                      val serialNumber:String?):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comparePriceAmount)
        parcel.writeString(priceAmount)
        parcel.writeString(serialNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopProductVarientModel> {
        override fun createFromParcel(parcel: Parcel): ShopProductVarientModel {
            // Kotlin evaluates arguments left to right, so the three reads land in the same order
            // in which they were written.
            return ShopProductVarientModel(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ShopProductVarientModel?> {
            return arrayOfNulls(size)
        }
    }
}
