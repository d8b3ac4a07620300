/*
 * Logs a thrown exception, then reports at most one message through the callback's onError. Bodies
 * of HTTP 400 or 500 errors are read for a JSON message field, and other HTTP codes use the
 * exception's message. Timeouts and unknown hosts get a localized string, and anything else uses
 * its own message.
 */
package com.galnelix.controller

import android.content.Context
import android.util.Log
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.resonseClasses.CommonApiRes
import com.galnelix.remote.ApiCallback
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class UpdateFcmTokenErrorHandler(
    private val context: Context,
    val generalCallBack: ApiCallback<CommonApiRes<String>>,
) {

    fun handle(e: Throwable) {
        Log.e(TAG, "exception: $e")
        when (e) {
            is HttpException -> {
                // Only these two codes have their body parsed; a 404, for example, reports the
                // exception's own message instead.
                if (e.code() == 400 || e.code() == 500) {
                    val errorBody = e.response()?.errorBody()?.string()
                    // This text is kept if the body is not JSON or has no message key. A missing
                    // body makes the message null, so nothing is reported.
                    var message: String? = "Unable to parse error message"
                    try {
                        val jsonObject = errorBody?.let { JSONObject(it) }
                        message = jsonObject?.getString("message")
                    } catch (e: JSONException) {
                        // keep the fallback message
                    }
                    message?.let { generalCallBack.onError(it) }
                } else {
                    e.message?.let { generalCallBack.onError(it) }
                }

            }

            is SocketTimeoutException -> {
                generalCallBack.onError(context.resources.getString(R.string.somthing_went_wrong))
            }

            is UnknownHostException -> {
                generalCallBack.onError(context.resources.getString(R.string.somthing_went_wrong))
            }

            else -> {
                // A throwable with a null message reports the localized text.
                generalCallBack.onError(e.message ?: context.resources.getString(R.string.somthing_went_wrong))
            }
        }
    }

    companion object {
        private const val TAG = "APP_CRASH"
    }
}
