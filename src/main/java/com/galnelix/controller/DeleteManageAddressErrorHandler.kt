/*
 * Turns a failed request's Throwable into one error string on an ApiCallback of
 * CommonApiRes<String>. handle branches on error type: HTTP 400 and 500 bodies are parsed for a
 * JSON message field, other HTTP codes pass on the exception message, and socket timeouts and
 * unknown hosts get the somthing_went_wrong string resource. Each branch calls onError at most
 * once and never onSuccess.
 */
package com.galnelix.controller

import android.content.Context
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.resonseClasses.CommonApiRes
import com.galnelix.remote.ApiCallback
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class DeleteManageAddressErrorHandler(private val context: Context, generalCallBack : ApiCallback<CommonApiRes<String>>) {
    private var generalCallBack : ApiCallback<CommonApiRes<String>>? = null
    init {
        this.generalCallBack = generalCallBack
    }
    fun handle(error: Throwable) {
        when (error) {
            is HttpException -> {
                if (error.code() == 400 || error.code() == 500) {
                    // Null when the response or its error body is missing.
                    val errorJson = error.response()?.errorBody()?.string()
                    // Kept as the message when the error body is not valid JSON
                    var errorMessage: String? = "Unable to parse error message"
                    try {
                        val jsonObject = errorJson?.let { JSONObject(it) }
                        // getString throws JSONException for a missing key, as the constructor
                        // does for malformed text, so both keep the default text; a null body
                        // instead sets errorMessage to null and no callback follows.
                        errorMessage = jsonObject?.getString("message")
                    } catch (e: JSONException) {
                    }
                    errorMessage?.let{
                        generalCallBack!!.onError(it)
                    }
                } else {
                    // Other codes, e.g. 404, send the exception's own message, or nothing when it
                    // is null.
                    error.message?.let {
                        generalCallBack!!.onError(it)
                    }
                }
            }
            is SocketTimeoutException -> {
                val errorMessage = context.resources.getString(R.string.somthing_went_wrong)
                generalCallBack!!.onError(errorMessage)
            }

            is UnknownHostException -> {
                val errorMessage = context.resources.getString(R.string.somthing_went_wrong)
                generalCallBack!!.onError(errorMessage)
            }

            else -> {
                // Handle other types of errors
                generalCallBack!!.onError(error.message ?: context.resources.getString(R.string.somthing_went_wrong))
            }
        }
    }
}
