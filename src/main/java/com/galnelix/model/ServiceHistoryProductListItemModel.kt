/*
 * Holds one product entry of five nullable strings, made Parcelable by hand. equals and hashCode
 * are written out over the same five fields in constructor order, replacing the data class
 * versions. Parcel writing and reading share one field order.
 */
package com.galnelix.model

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.common.annotation.KeepName

@KeepName
data class ServiceHistoryProductListItemModel(
    val productCode: String?,
    val productSerialNumber: String?,
    val productId: String?,
    val productName: String?,
    val image: String?
) : Parcelable {
    /**
     * Checks identity first, then requires the exact same runtime class, then compares the fields
     * one by one with null-safe inequality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ServiceHistoryProductListItemModel

        if (productCode != other.productCode) return false
        if (productSerialNumber != other.productSerialNumber) return false
        if (productId != other.productId) return false
        if (productName != other.productName) return false
        if (image != other.image) return false

        return true
    }

    /**
     * Starts from productCode and folds in each next field by multiplying by 31, with null
     * counting as 0. If all fields are null the result is 0. If only productCode is set, with a
     * hash of 1, the result is 31^4 = 923521. Any field added to equals must be added here too.
     */
    override fun hashCode(): Int {
        var result = productCode?.hashCode() ?: 0
        result = 31 * result + (productSerialNumber?.hashCode() ?: 0)
        result = 31 * result + (productId?.hashCode() ?: 0)
        result = 31 * result + (productName?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel; writeString accepts null
     * values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(productCode)
            writeString(productSerialNumber)
            writeString(productId)
            writeString(productName)
            writeString(image)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceHistoryProductListItemModel> =
            object : Parcelable.Creator<ServiceHistoryProductListItemModel> {
                // Reads the fields in the write order; null strings come back as null, which every
                // nullable field accepts.
                override fun createFromParcel(`in`: Parcel): ServiceHistoryProductListItemModel {
                    return ServiceHistoryProductListItemModel(
                        productCode = `in`.readString(),
                        productSerialNumber = `in`.readString(),
                        productId = `in`.readString(),
                        productName = `in`.readString(),
                        image = `in`.readString()
                    )

                }

                // Allocates an array whose slots are all null.
                override fun newArray(size: Int): Array<ServiceHistoryProductListItemModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
