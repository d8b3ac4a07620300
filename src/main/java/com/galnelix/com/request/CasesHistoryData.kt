/*
 * Holds one status and date-time pair read from case history JSON, and implements Parcelable so an
 * instance can be written to a Parcel and rebuilt from it.
 */
package com.galnelix.com.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CasesHistoryData() : Parcelable {
    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("dateTime")
    @Expose
    var dateTime: String? = null

    /**
     * Reads the fields in the same order writeToParcel writes them; swapping the two reads would
     * put the status text into dateTime.
     */
    constructor(parcel: Parcel) : this() {
        status = parcel.readString()
        dateTime = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(dateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework can find it when rebuilding instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CasesHistoryData> {
        override fun createFromParcel(parcel: Parcel): CasesHistoryData {
            return CasesHistoryData(parcel)
        }

        override fun newArray(size: Int): Array<CasesHistoryData?> {
            return arrayOfNulls(size)
        }
    }
}
