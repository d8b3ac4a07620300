/*
 * Turns the Throwable from a failed add-address request into at most one onError call on the given
 * callback, and never calls onSuccess. A 400 or 500 is reported with the message field of its JSON
 * error body, any other HTTP status with the exception's own message, and timeouts and unknown
 * hosts with a localized string.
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

/** Reports a failed add-address request through the callback. */
internal fun handleAddAddressError(
    context: Context,
    generalCallBack: ApiCallback<CommonApiRes<String>>,
    e: Throwable,
) {
    when (e) {
        is HttpException -> {
            when (e.code()) {
                // When a 400 or 500 arrives with no error body, message stays null and no callback
                // fires at all.
                400, 500 -> {
                    val errorBody = e.response()?.errorBody()?.string()
                    val message = try {
                        val errorJson = errorBody?.let { JSONObject(it) }
                        // A body that is not JSON (an empty string, for example) or that has no
                        // message key throws JSONException, and the catch reports a fixed text
                        // instead.
                        errorJson?.getString("message")
                    } catch (ex: JSONException) {
                        "Unable to parse error message"
                    }
                    message?.let {
                        generalCallBack.onError(it)
                    }
                }

                else -> {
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
            // Exceptions with a null message fall back to the localized text.
            generalCallBack.onError(
                e.message ?: context.resources.getString(R.string.somthing_went_wrong)
            )
        }
    }
}
