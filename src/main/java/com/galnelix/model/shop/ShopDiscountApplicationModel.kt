/*
 * Carries a discount's optional code, its money amount and its percentage through an Android
 * Parcel, writing and reading the three fields in the same order.
 */
package com.galnelix.model.shop

import android.os.Parcel
import android.os.Parcelable

data class ShopDiscountApplicationModel(
    val code: String?,
    val priceMoney: String,
    val pricePercentage: Double
) : Parcelable {

    /**
     * The write order here (string, string, double) must match createFromParcel, and a null code
     * is written as a null string.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(priceMoney)
        out.writeDouble(pricePercentage)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ShopDiscountApplicationModel> {
        /**
         * priceMoney is asserted non-null on read, so a null value there throws.
         */
        override fun createFromParcel(parcel: Parcel): ShopDiscountApplicationModel {
            return ShopDiscountApplicationModel(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<ShopDiscountApplicationModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopDiscountApplicationModel> = Creator()
    }
}
