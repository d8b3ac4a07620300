/*
 * Describes one product and lets it travel through a Parcel. Only the six constructor properties
 * are parceled, in a fixed order that the Parcel constructor reads back, so productFamily and
 * enable come back as null and false.
 */
package com.galnelix.model

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.common.annotation.KeepName

@KeepName
data class GetAllProductResItem(
    val id: Int = 0,
    var productId: String?,
    var image: String?,
    var isSerialized: Boolean,
    var productCode: String?,
    var productName: String
) : Parcelable {
    /** The product's family (the all_product column); like enable, not written to the parcel. */
    var productFamily: String? = null
    // Not part of equals/hashCode and not written to the parcel
    private var enable: Boolean = false
    fun getEnable() = enable
    fun setEnable(enable:Boolean){
        this.enable = enable
    }
    /**
     * Reads fields in exactly writeToParcel's order; productName is non-null, so a null string in
     * the last slot throws from !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()!!
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(productId)
        out.writeString(image)
        // isSerialized is written as 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt(if (isSerialized) 1 else 0)
        out.writeString(productCode)
        out.writeString(productName)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetAllProductResItem> {
        override fun createFromParcel(parcel: Parcel): GetAllProductResItem {
            return GetAllProductResItem(parcel)
        }

        override fun newArray(size: Int): Array<GetAllProductResItem?> {
            return arrayOfNulls(size)
        }
    }
}
