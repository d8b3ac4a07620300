/*
 * Pairs a Credentials object with an NcrByAmcRequest payload under the JSON keys authentication
 * and data.
 */
package com.galnelix.com.request

import androidx.annotation.Keep
import app.model.Credentials
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class RequestByAmcNCr(
    @Expose
    @SerializedName("authentication")
    val authentication: Credentials,
    @Expose
    @SerializedName("data")
    val `data`: NcrByAmcRequest
)
