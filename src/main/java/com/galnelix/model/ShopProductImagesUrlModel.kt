/*
 * Wraps one nullable image URL and parcels it as a single string; ShopCategorySpecificListModel
 * writes each list entry inline and reads it back with this CREATOR.
 */
package com.galnelix.model

import android.os.Parcel
import android.os.Parcelable

data class ShopProductImagesUrlModel( val imageUrl: String?):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopProductImagesUrlModel> {
        override fun createFromParcel(parcel: Parcel): ShopProductImagesUrlModel {
            return ShopProductImagesUrlModel(parcel.readString())
        }

        override fun newArray(size: Int): Array<ShopProductImagesUrlModel?> {
            return arrayOfNulls(size)
        }
    }

}
