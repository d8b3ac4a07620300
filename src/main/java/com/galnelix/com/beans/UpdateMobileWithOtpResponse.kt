/*
 * Holds the status code and message returned after updating the mobile number with an OTP.
 */
package com.galnelix.com.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateMobileWithOtpResponse {


    @Expose
    @SerializedName("statusCode")
    var statusCode: String? = null

    @Expose
    @SerializedName("message")
    var message: String? = null


}
