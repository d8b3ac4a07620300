/*
 * Holds one step of a case's status, read from JSON by Gson and passed between Android components
 * as a Parcel. writeToParcel and Creator.createFromParcel handle status, sortOrder, displayData
 * and datestamp in the same order.
 */
package com.galnelix.com.new_version.dataClasses.resonseClasses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CaseTrackStatus(
    var status: String,
    val sortOrder: Int,
    @SerializedName("displayData")
    val displayData: DisplayDataWrapper?,
    val datestamp: String?
) : Parcelable {
    /**
     * Value held by the display data wrapper, or null when there is none.
     */
    val displayDataValue: Any?
        get() = displayData?.getValue()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeInt(sortOrder)
        // writeParcelable also records the wrapper's class name or a null marker, so
        // readParcelable can rebuild it or return null.
        parcel.writeParcelable(displayData, flags)
        parcel.writeString(datestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CaseTrackStatus> {
        override fun createFromParcel(parcel: Parcel): CaseTrackStatus {
            // The class loader of CaseTrackStatus resolves the wrapper's class; status throws if
            // it reads back null.
            return CaseTrackStatus(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readParcelable<DisplayDataWrapper>(CaseTrackStatus::class.java.classLoader),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CaseTrackStatus?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CaseTrackStatus> = Creator()
    }
}
