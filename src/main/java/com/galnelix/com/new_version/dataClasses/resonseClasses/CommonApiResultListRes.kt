/*
 * Same envelope as CommonApiRes, but result is a list, which stays null rather than empty when the
 * key is absent.
 */
package com.galnelix.com.new_version.dataClasses.resonseClasses

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
open class CommonApiResultListRes<T> {
    @SerializedName("result")
    var result: List<T>? = null
    @SerializedName("message")
    var message: String = ""
    @SerializedName("status")
    var status: Int = -1
}
