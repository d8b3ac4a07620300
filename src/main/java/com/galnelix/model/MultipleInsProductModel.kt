/*
 * Holds one product entry for a multi-product install flow and moves it between Android components
 * as a Parcelable. Instances come either from the nested Builder, which fills unset fields with
 * defaults, or from the Creator, which rebuilds them from a Parcel. writeToParcel and
 * createFromParcel must keep the same field order and types, because a Parcel carries values by
 * position and not by name. Fields marked with Expose(serialize = false, deserialize = false) stay
 * out of JSON whenever Gson is set to honour Expose annotations, so they exist only on the device
 * side.
 */
package com.galnelix.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.google.gson.annotations.Expose

/**
 * The constructor has no default for allProductId, so direct callers must pass it. serialNumber,
 * isSelected and allProductId are var and can change after construction, for example when a list
 * toggles selection.
 */
@KeepName
data class MultipleInsProductModel(
    @Expose
    val productCode: String?,
    var serialNumber: String?,
    val purchaseDate: String?,
    val invNo: String?,
    val dealerName: String?,
    val itemCount: String?,
    val installedProductId: String?,

    @Expose(serialize = false, deserialize = false)
    val isSerializedProduct: Boolean,

    @Expose(serialize = false, deserialize = false)
    val productName: String?,

    @Expose(serialize = false, deserialize = false)
    val productAssociatedCustomerName: String?,

    @Expose(serialize = false, deserialize = false)
    val productAssociatedCustomerMobNo: String?,

    @Expose(serialize = false, deserialize = false)
    val productImgUrl: String?,

    @Expose(serialize = false, deserialize = false)
    val productAssociatedAddress: String?,

    @Expose(serialize = false, deserialize = false)
    val isFromScreen: String?,

    @Expose(serialize = false, deserialize = false)
    val productAssociatedAddressID: String?,

    @Expose(serialize = false, deserialize = false)
    val productAssociatedFamily: String?,

    @Expose(serialize = false, deserialize = false)
    var isSelected: Boolean = false,

    @Expose(serialize = false, deserialize = false)
    var allProductId: Int,
) : Parcelable {

    /**
     * Every field starts as null, or false for the two Booleans, and allProductId starts at -1. A
     * model built without calling allProductId() therefore carries -1 in that field. Each setter
     * returns this builder through apply, so calls chain, and build() can be called at any point.
     */
    data class Builder(
        private var productCode: String? = null,
        private var serialNumber: String? = null,
        private var purchaseDate: String? = null,
        private var invNo: String? = null,
        private var dealerName: String? = null,
        private var itemCount: String? = null,
        private var installedProductId: String? = null,

        private var isSerializedProduct: Boolean = false,

        private var productName: String? = null,

        private var productAssociatedCustomerName: String? = null,

        private var productAssociatedCustomerMobNo: String? = null,

        private var productImgUrl: String? = null,

        private var productAssociatedAddress: String? = null,

        private var isFromScreen: String? = null,

        private var productAssociatedAddressID: String? = null,

        private var productAssociatedFamily: String? = null,

        private var isSelected: Boolean = false,

        private var allProductId: Int = -1
    ) {
        fun productCode(productCode: String?) = apply { this.productCode = productCode }

        fun serialNumber(serialNumber: String?) = apply { this.serialNumber = serialNumber }

        fun purchaseDate(purchaseDate: String?) = apply { this.purchaseDate = purchaseDate }

        fun invNo(invNo: String?) = apply { this.invNo = invNo }

        fun dealerName(dealerName: String?) = apply { this.dealerName = dealerName }

        fun itemCount(itemCount: String?) = apply { this.itemCount = itemCount }

        fun installedProductId(installedProductId: String?) =
            apply { this.installedProductId = installedProductId }

        fun isSerializedProduct(isSerializedProduct: Boolean) =
            apply { this.isSerializedProduct = isSerializedProduct }

        fun productName(productName: String?) = apply { this.productName = productName }

        fun productAssociatedCustomerName(productAssociatedCustomerName: String?) =
            apply { this.productAssociatedCustomerName = productAssociatedCustomerName }

        fun productAssociatedCustomerMobNo(productAssociatedCustomerMobNo: String?) =
            apply { this.productAssociatedCustomerMobNo = productAssociatedCustomerMobNo }

        fun productImgUrl(productImgUrl: String?) =
            apply { this.productImgUrl = productImgUrl }

        fun productAssociatedAddress(productAssociatedAddress: String?) =
            apply { this.productAssociatedAddress = productAssociatedAddress }

        fun isFromScreen(isFromScreen: String?) =
            apply { this.isFromScreen = isFromScreen }

        fun productAssociatedAddressID(productAssociatedAddressID: String?) =
            apply { this.productAssociatedAddressID = productAssociatedAddressID }

        fun productAssociatedFamily(productAssociatedFamily: String?) =
            apply { this.productAssociatedFamily = productAssociatedFamily }

        fun isSelected(isSelected: Boolean) =
            apply { this.isSelected = isSelected }

        fun allProductId(allProductId: Int) =
            apply { this.allProductId = allProductId }


        /**
         * Arguments go in by position in constructor order. Most neighbouring parameters are
         * String?, so if the constructor is reordered and this list is not, the code still
         * compiles but values land in the wrong fields.
         */
        fun build() = MultipleInsProductModel(
            productCode,
            serialNumber,
            purchaseDate,
            invNo,
            dealerName,
            itemCount,
            installedProductId,
            isSerializedProduct,
            productName,
            productAssociatedCustomerName,
            productAssociatedCustomerMobNo,
            productImgUrl,
            productAssociatedAddress,
            isFromScreen,
            productAssociatedAddressID,
            productAssociatedFamily,
            isSelected,
            allProductId,
        )
    }

    /**
     * Returns 0 because the parcel holds only strings and ints, with no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The order here is the wire format. Seven strings, an int, eight strings, then two ints, 18
     * values in all, which createFromParcel reads back in exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productCode)
        out.writeString(serialNumber)
        out.writeString(purchaseDate)
        out.writeString(invNo)
        out.writeString(dealerName)
        out.writeString(itemCount)
        out.writeString(installedProductId)
        // A Boolean is written as an int, 1 for true and 0 for false. The reader maps any non-zero
        // value back to true.
        out.writeInt(if (isSerializedProduct) 1 else 0)
        out.writeString(productName)
        out.writeString(productAssociatedCustomerName)
        out.writeString(productAssociatedCustomerMobNo)
        out.writeString(productImgUrl)
        out.writeString(productAssociatedAddress)
        out.writeString(isFromScreen)
        out.writeString(productAssociatedAddressID)
        out.writeString(productAssociatedFamily)
        out.writeInt(if (isSelected) 1 else 0)
        // allProductId goes in as a plain int, so the builder default -1 survives the round trip
        // unchanged.
        out.writeInt(allProductId)
    }

    /**
     * Rebuilds a model by reading values in the same order writeToParcel wrote them. A null
     * written with writeString comes back as null from readString, so the nullable fields keep
     * their nulls.
     */
    class Creator : Parcelable.Creator<MultipleInsProductModel> {
        override fun createFromParcel(parcel: Parcel): MultipleInsProductModel {
            return MultipleInsProductModel(
                parcel.readString(),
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
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as the framework needs when
         * it unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<MultipleInsProductModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a public static field on the class. Android looks that field up
         * by name when it recreates the object from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MultipleInsProductModel> = Creator()
    }
}
