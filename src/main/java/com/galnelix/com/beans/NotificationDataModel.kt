/*
 * Gson model of one notification, with a status and a name, that can be written to and restored
 * from a Parcel.
 */
package com.galnelix.com.beans

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationDataModel() : Parcelable {
    @Expose
    @SerializedName("Status")
    var status: String? = ""

    @Expose
    @SerializedName("Name")
    var Name: String? = ""

    /**
     * Reads in the same order writeToParcel writes, so swapping the two reads would exchange
     * status and Name.
     */
    constructor(parcel: Parcel) : this() {
        status = parcel.readString()
        Name = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(Name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationDataModel> {
        override fun createFromParcel(parcel: Parcel): NotificationDataModel {
            return NotificationDataModel(parcel)
        }

        override fun newArray(size: Int): Array<NotificationDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
