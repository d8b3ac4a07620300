/*
 * Holds a product node ID and parcels it through Java serialization; ShopCategorySpecificListModel
 * embeds it inline, so this one read must stay matched to the one write.
 */
package com.galnelix.model

import android.os.Parcel
import android.os.Parcelable
import com.shopify.graphql.support.ID

data class ShopProductNodeIdModel (val productNodeId :ID):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(productNodeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopProductNodeIdModel> {
        override fun createFromParcel(parcel: Parcel): ShopProductNodeIdModel {
            // The cast is to a non-null ID, so a null read from the parcel throws here.
            return ShopProductNodeIdModel(parcel.readSerializable() as ID)
        }

        override fun newArray(size: Int): Array<ShopProductNodeIdModel?> {
            return arrayOfNulls(size)
        }
    }
}
