/*
 * Wraps one product variant, which may be null, so it can travel inside a Parcel such as an Intent
 * extra.
 */
package com.galnelix.model

import android.os.Parcel
import android.os.Parcelable

import com.shopify.buy3.Storefront

data class ShopProductVarientNodeModel(val varientNode:Storefront.ProductVariant?):Parcelable{

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The variant is the only value written, so createFromParcel must read exactly one
        // Serializable to stay in step.
        out.writeSerializable(varientNode)
    }

    companion object CREATOR : Parcelable.Creator<ShopProductVarientNodeModel> {
        override fun createFromParcel(parcel: Parcel): ShopProductVarientNodeModel {
            // A null variant comes back as null, since the cast targets the nullable type.
            return ShopProductVarientNodeModel(parcel.readSerializable() as Storefront.ProductVariant?)
        }

        override fun newArray(size: Int): Array<ShopProductVarientNodeModel?> {
            return arrayOfNulls(size)
        }
    }
}
