/*
 * Holds a product code and name that can be passed between Android components in a Parcel, writing
 * and reading the two strings in the same order, code first.
 */
package com.galnelix.com.new_version.dataClasses.resonseClasses

import android.os.Parcel
import android.os.Parcelable

data class DisplayDataResModel(
    val productCode: String,
    val productName: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productCode)
        parcel.writeString(productName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DisplayDataResModel> {
        override fun createFromParcel(parcel: Parcel): DisplayDataResModel {
            // Reads in write order; either !! throws NullPointerException if the parcel holds a
            // null string there.
            return DisplayDataResModel(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DisplayDataResModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayDataResModel> = Creator()
    }
}
