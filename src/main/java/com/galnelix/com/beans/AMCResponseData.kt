/*
 * Holds a Gson-mapped reply of AMC products, with a status code, message and service name.
 */
package com.galnelix.com.beans

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class AMCResponseData(
    @SerializedName("AMCProductMasterList")
    val AMCProductMasterList: ArrayList<AMCProductMasterList> = arrayListOf(),
    @SerializedName("ResponseStatus")
    val ResponseStatus: Int? = null,
    @SerializedName("Message")
    val Message: String? = null,
    @SerializedName("ServiceAPIName")
    private val ServiceAPIName: String? = null
)
