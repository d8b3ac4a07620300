/*
 * Holds the payload of one request as twelve non-null strings. Gson writes each string under the
 * exact key in its @SerializedName, including the spellings isAddressupdate, renmarks and
 * callernumber.
 */
package com.galnelix.com.request

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class NcrByAmcRequest(
    @Expose
    @SerializedName("mobile")
    val mobile: String,
    @Expose
    @SerializedName("isAddressupdate")
    val isAddressupdate: String,
    @Expose
    @SerializedName("reportProblem")
    val reportProblem: String,
    @Expose
    @SerializedName("serialNumber")
    val serialNumber: String,
    @Expose
    @SerializedName("visitDate")
    val visitDate: String,
    @Expose
    @SerializedName("address1")
    val address1: String,
    @Expose
    @SerializedName("address2")
    val address2: String,
    @Expose
    @SerializedName("pincode")
    val pincode: String,
    @Expose
    @SerializedName("renmarks")
    val renmarks: String,
    @Expose
    @SerializedName("landMark")
    val landMark: String,
    @Expose
    @SerializedName("callerName")
    val callerName: String,
    @Expose
    @SerializedName("callernumber")
    val callernumber: String,
)
