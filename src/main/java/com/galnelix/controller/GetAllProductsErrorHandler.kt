/*
 * Reports a products request failure to an ApiCallback of GetAllProductResModel as a single
 * string. HTTP 400 and 500 responses are read for a JSON message field, any other HTTP code
 * forwards the exception message, and timeouts or unknown hosts fall back to the localized
 * somthing_went_wrong string. Only onError is ever called, and at most once per handle call.
 */
package com.galnelix.controller

import android.content.Context
import com.galnelix.R
import com.galnelix.model.GetAllProductResModel
import com.galnelix.remote.ApiCallback
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class GetAllProductsErrorHandler(private val context: Context, generalCallBack : ApiCallback<GetAllProductResModel>) {
    private var generalCallBack : ApiCallback<GetAllProductResModel>? = null
    init {
        this.generalCallBack = generalCallBack
    }
    fun handle(error: Throwable) {
        when (error) {
            is HttpException -> {
                if (error.code() == 400 || error.code() == 500) {
                    // The error body is read as text, giving null if the response or body is
                    // absent.
                    val errorJson = error.response()?.errorBody()?.string()
                    // Kept as the message when the error body is not valid JSON
                    var errorMessage: String? = "Unable to parse error message"
                    try {
                        val jsonObject = errorJson?.let { JSONObject(it) }
                        // A body without a message key throws like invalid JSON and keeps the
                        // default text; a null body leaves jsonObject null, so errorMessage
                        // becomes null.
                        errorMessage = jsonObject?.getString("message")
                    } catch (e: JSONException) {
                    }
                    // Skipped entirely when errorMessage is null, so a 400 or 500 with no body
                    // reports nothing.
                    errorMessage?.let{
                        generalCallBack!!.onError(it)
                    }
                } else {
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
