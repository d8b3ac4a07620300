/*
 * Holds the status code and message returned after an OTP request.
 */
package com.galnelix.com.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateMobileOtpResponse {
    @Expose
    @SerializedName("statusCode")
    var statusCode: String? = null

    @Expose
    @SerializedName("message")
    var message: String? = null
}
