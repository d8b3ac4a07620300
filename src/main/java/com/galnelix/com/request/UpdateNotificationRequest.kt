/*
 * Wraps an Authentication value and an UpdateNotifyModel payload under the JSON keys
 * Authentication and Data.
 */
package com.galnelix.com.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateNotificationRequest {

    @SerializedName("Authentication")
    @Expose
    var authentication: Authentication? = null

    @SerializedName("Data")
    @Expose
    var data: UpdateNotifyModel? = null

}
