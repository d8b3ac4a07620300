/*
 * Carries an order's ID, timestamp, prices, addresses, product items and discount applications
 * through an Android Parcel. writeToParcel writes the fields in constructor order, and the nested
 * Creator reads them back in that same order, so the two methods define one layout and must change
 * together. The ID and DateTime go through Java serialization, while the addresses and list items
 * are written as nested parcelables. The two nullable lists share one flag-size-items encoding.
 */
package com.galnelix.model.shop

import android.os.Parcel
import android.os.Parcelable
import com.shopify.graphql.support.ID
import org.joda.time.DateTime

data class OrderParcelable(
    val orderId: ID,
    val orderNumber: String,
    val processedAt: DateTime,
    val fulfillmentStatus: String,
    val statusUrl: String?,
    val totalPrice: String,
    val billingAddress: ShopOrderAddress,
    val shippingAddress: ShopOrderAddress,
    val orderProductList: List<ShopOrderProductItem>?,
    val taxAmount: String,
    val totalShippingPrice: String,
    val discountApplications: List<ShopDiscountApplicationModel>?,
    val orderSpecificTotalPrice: String
) : Parcelable {

    /**
     * Each write has a matching read at the same position in createFromParcel, so adding, removing
     * or reordering a write on one side alone shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(orderId)
        out.writeString(orderNumber)
        // processedAt is written with Java serialization, so it must be read back with
        // readSerializable and a cast to DateTime.
        out.writeSerializable(processedAt)
        out.writeString(fulfillmentStatus)
        out.writeString(statusUrl)
        out.writeString(totalPrice)
        out.writeParcelable(billingAddress, flags)
        out.writeParcelable(shippingAddress, flags)
        // An empty list writes 1 then 0, so it comes back as an empty list rather than null. A
        // list of three writes 1, then 3, then the three items.
        orderProductList.apply {
            if (this == null) out.writeInt(0)
            else {
                run {
                    out.writeInt(1)
                    out.writeInt(size)
                    forEach { out.writeParcelable(it, flags) }
                }
            }
        }
        out.writeString(taxAmount)
        out.writeString(totalShippingPrice)
        // Discounts use the same flag-size-items layout as the product list above.
        discountApplications.apply {
            if (this == null) out.writeInt(0)
            else {
                run {
                    out.writeInt(1)
                    out.writeInt(size)
                    forEach { out.writeParcelable(it, flags) }
                }
            }
        }
        out.writeString(orderSpecificTotalPrice)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<OrderParcelable> {
        /**
         * Non-null properties are read with !!, so a null string or parcelable at one of those
         * positions throws NullPointerException instead of building a partial order.
         */
        override fun createFromParcel(parcel: Parcel): OrderParcelable {
            return OrderParcelable(
                parcel.readSerializable() as ID,
                parcel.readString()!!,
                parcel.readSerializable() as DateTime,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readParcelable(OrderParcelable::class.java.classLoader)!!,
                parcel.readParcelable(OrderParcelable::class.java.classLoader)!!,
                // A leading 0 marks a null list, otherwise the size and the items follow
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    // The list is presized to the count that was read and filled one item per
                    // repeat step, so the input order is kept.
                    ArrayList<ShopOrderProductItem>(size).apply {
                        repeat(size) {
                            add(parcel.readParcelable<ShopOrderProductItem>(OrderParcelable::class.java.classLoader)!!)
                        }
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<ShopDiscountApplicationModel>(size).apply {
                        repeat(size) {
                            add(parcel.readParcelable<ShopDiscountApplicationModel>(OrderParcelable::class.java.classLoader)!!)
                        }
                    }
                },
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OrderParcelable?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderParcelable> = Creator()
    }
}
