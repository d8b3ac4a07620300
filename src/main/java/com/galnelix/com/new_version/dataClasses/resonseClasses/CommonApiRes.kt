/*
 * Generic Gson envelope for a single result; keys missing from the JSON leave result null, message
 * empty and status -1.
 */
package com.galnelix.com.new_version.dataClasses.resonseClasses

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
open class CommonApiRes<T> {
    @SerializedName("result")
    var result: T? = null
    @SerializedName("message")
    var message: String = ""
    @SerializedName("status")
    var status: Int = -1
}
