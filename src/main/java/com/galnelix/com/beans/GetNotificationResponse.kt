/*
 * Gson reply holding a notification list, also Parcelable so it can travel in an Intent or Bundle,
 * with each item written and rebuilt through NotificationDataModel's CREATOR.
 */
package com.galnelix.com.beans

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.galnelix.com.beans.productdelete.CommanResponse

class GetNotificationResponse() : CommanResponse(), Parcelable {
    @Expose
    @SerializedName("notificationList")
    var notificationDataModel: ArrayList<NotificationDataModel>? = null

    /**
     * Rebuilds the list with NotificationDataModel.CREATOR, and reads nothing for the fields
     * inherited from CommanResponse.
     */
    constructor(parcel: Parcel) : this() {
        notificationDataModel = parcel.createTypedArrayList(NotificationDataModel)
    }

    /**
     * Writes only the list, in the typed form that createTypedArrayList in the parcel constructor
     * reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(notificationDataModel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetNotificationResponse> {
        override fun createFromParcel(parcel: Parcel): GetNotificationResponse {
            return GetNotificationResponse(parcel)
        }

        override fun newArray(size: Int): Array<GetNotificationResponse?> {
            return arrayOfNulls(size)
        }
    }

}
