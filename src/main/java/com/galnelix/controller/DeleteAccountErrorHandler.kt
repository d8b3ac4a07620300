/*
 * Converts the Throwable from a failed delete-account request into one onError call on the
 * callback. For a 400 or 500 it uses the message field from the JSON error body. For any other
 * HTTP status it uses the exception's message. For socket timeouts and unknown hosts it uses a
 * localized string, and for any other exception it uses that exception's message.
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

/** Reports a failed delete-account request through the callback. */
internal fun handleDeleteAccountError(
    context: Context,
    generalCallBack: ApiCallback<CommonApiRes<String>>,
    e: Throwable,
) {
    // Only onError is called; a missing 400/500 body means no callback fires.
    when (e) {
        is HttpException -> {
            when (e.code()) {
                400, 500 -> {
                    val errorBody = e.response()?.errorBody()?.string()
                    val message = try {
                        val errorJson = errorBody?.let { JSONObject(it) }
                        // If the body cannot be parsed as JSON or lacks a message key,
                        // JSONException is thrown and a fixed text is reported instead of the
                        // server's message.
                        errorJson?.getString("message")
                    } catch (ex: JSONException) {
                        "Unable to parse error message"
                    }
                    message?.let {
                        generalCallBack.onError(it)
                    }
                }

                else -> {
                    // Other statuses, for example 401, report only the exception's message, and no
                    // callback fires when that message is null.
                    e.message?.let {
                        generalCallBack.onError(it)
                    }
                }
            }
        }

        is SocketTimeoutException -> {

            val errorMessage = context.resources.getString(R.string.somthing_went_wrong)
            generalCallBack.onError(errorMessage)
        }

        is UnknownHostException -> {

            val errorMessage = context.resources.getString(R.string.somthing_went_wrong)
            generalCallBack.onError(errorMessage)
        }

        else -> {
            // Other failures pass their message on, or the localized text when it is null.
            generalCallBack.onError(
                e.message ?: context.resources.getString(R.string.somthing_went_wrong)
            )
        }
    }
}
