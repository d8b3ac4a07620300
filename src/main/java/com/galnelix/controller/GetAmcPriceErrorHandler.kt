/*
 * Converts a Throwable from a price request into one message on an ApiCallback of GetAmcPriceRes.
 * The when block checks HttpException first: status 400 or 500 parses the error body as JSON for
 * its message field, while other statuses use the exception message. SocketTimeoutException and
 * UnknownHostException both map to the somthing_went_wrong string resource, and anything else uses
 * its own message if present. onSuccess is never called.
 */
package com.galnelix.controller

import android.content.Context
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.resonseClasses.GetAmcPriceRes
import com.galnelix.remote.ApiCallback
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class GetAmcPriceErrorHandler(private val context: Context, generalCallBack : ApiCallback<GetAmcPriceRes>) {
    private var generalCallBack : ApiCallback<GetAmcPriceRes>? = null
    init {
        this.generalCallBack = generalCallBack
    }
    fun handle(error: Throwable) {
        when (error) {
            is HttpException -> {
                if (error.code() == 400 || error.code() == 500) {
                    // Yields null when there is no response or no error body.
                    val errorJson = error.response()?.errorBody()?.string()
                    // Kept as the message when the error body is not valid JSON
                    var errorMessage: String? = "Unable to parse error message"
                    try {
                        val jsonObject = errorJson?.let { JSONObject(it) }
                        // Malformed JSON or a missing message key throws and leaves the default
                        // text; only a null body makes errorMessage null.
                        errorMessage = jsonObject?.getString("message")
                    } catch (e: JSONException) {
                    }
                    // With a null errorMessage, no callback is made for this 400 or 500 error.
                    errorMessage?.let{
                        generalCallBack!!.onError(it)
                    }
                } else {
                    // Non-400/500 codes, e.g. 403, forward the exception's message when it is
                    // non-null.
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
