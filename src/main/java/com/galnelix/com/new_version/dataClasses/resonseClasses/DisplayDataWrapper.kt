/*
 * Holds a display payload that is either a list of strings or a list of ProductData, and can be
 * sent through an Android Parcel. Each subtype writes its own layout. Its CREATOR must read the
 * fields back in that same order. getValue returns the raw list typed as Any, so callers must cast
 * it.
 */
package com.galnelix.com.new_version.dataClasses.resonseClasses

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

sealed class DisplayDataWrapper : Parcelable {

    abstract fun getValue(): Any

    data class StringDisplayData(val stringList: List<String>) : DisplayDataWrapper() {
        override fun getValue(): Any = stringList

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(stringList)
        }

        companion object CREATOR : Parcelable.Creator<StringDisplayData> {
            override fun createFromParcel(parcel: Parcel): StringDisplayData {
                // A null from createStringArrayList is not turned into an empty list: the !!
                // throws a NullPointerException instead.
                return StringDisplayData(parcel.createStringArrayList()!!)
            }

            override fun newArray(size: Int): Array<StringDisplayData?> = arrayOfNulls(size)
        }
    }

    data class ProductDisplayData(val productList: List<ProductData>) : DisplayDataWrapper() {
        override fun getValue(): Any = productList

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The count is written first so that createFromParcel knows how many products to read.
            // For two products, the parcel holds 2 and then both products back to back.
            parcel.writeInt(productList.size)
            productList.forEach { it.writeToParcel(parcel, flags) }
        }

        companion object CREATOR : Parcelable.Creator<ProductDisplayData> {
            override fun createFromParcel(parcel: Parcel): ProductDisplayData {
                val size = parcel.readInt()
                val list = ArrayList<ProductData>(size)
                for (i in 0 until size) {
                    list.add(parcelableCreator<ProductData>().createFromParcel(parcel))
                }
                return ProductDisplayData(list)
            }

            override fun newArray(size: Int): Array<ProductDisplayData?> = arrayOfNulls(size)
        }
    }

    companion object
}
