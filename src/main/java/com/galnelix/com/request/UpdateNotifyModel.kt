/*
 * Carries the Mobile, Name and Status values sent as the Data payload of
 * UpdateNotificationRequest; all three start null.
 */
package com.galnelix.com.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateNotifyModel {

    @SerializedName("Mobile")
    @Expose
    var mobile: String? = null

    @SerializedName("Name")
    @Expose
    var name: String? = null

    @SerializedName("Status")
    @Expose
    var status: String? = null

}
