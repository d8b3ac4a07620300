/*
 * Holds one line item of an order (name, quantity and two amount strings) and makes it Parcelable.
 * writeToParcel writes the four fields in order, and Creator reads them back in that same order.
 */
package com.galnelix.model.shop

import android.os.Parcel
import android.os.Parcelable

data class ShopOrderProductItem(
    val productName: String?,
    val productQuantity: Int,
    val productDiscountAmount: String?,
    val productOriginalAmount: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productName)
        // Quantity is a non-null Int, so it is written as a plain int with no null flag.
        dest.writeInt(productQuantity)
        dest.writeString(productDiscountAmount)
        dest.writeString(productOriginalAmount)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ShopOrderProductItem> {

        override fun createFromParcel(source: Parcel): ShopOrderProductItem =
            ShopOrderProductItem(
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readString()
            )

        override fun newArray(size: Int): Array<ShopOrderProductItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopOrderProductItem> = Creator()
    }

}
