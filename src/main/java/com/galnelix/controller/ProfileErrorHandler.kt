/*
 * Turns a failure from the profile request into a single error message for the callback, choosing
 * the text by exception type; unlike the notification handler it is not a suspend function.
 */
package com.galnelix.controller

import android.content.Context
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.resonseClasses.ProfileAPIRes
import com.galnelix.remote.ApiCallback
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

fun handleProfileError(
    e: Throwable,
    context: Context,
    generalCallBack: ApiCallback<ProfileAPIRes>
) {
    if (e is HttpException) {
        // For 400 and 500 the error body is read as JSON with a "message" field. A body that is
        // not JSON or lacks the field yields the fixed parse-failure text. A missing body yields
        // null, so no callback fires.
        if (e.code() == 400 || e.code() == 500) {
            val errorBody = e.response()?.errorBody()?.string()
            val errorMessage = try {
                errorBody?.let { JSONObject(it) }
                    ?.getString("message")
            } catch (ex: JSONException) {
                "Unable to parse error message"
            }
            if (errorMessage != null) {
                generalCallBack.onError(errorMessage)
            }
        } else {
            val message = e.message
            if (message != null) {
                generalCallBack.onError(message)
            }
        }
        // Returning here keeps HTTP errors out of the when below.
        return
    }
    // Timeouts and unknown hosts share the generic string resource. Other throwables use their own
    // message when there is one.
    when (e) {
        is SocketTimeoutException -> {
            val msg = context.resources.getString(R.string.somthing_went_wrong)
            generalCallBack.onError(msg)
        }

        is UnknownHostException -> {
            val msg = context.resources.getString(R.string.somthing_went_wrong)
            generalCallBack.onError(msg)
        }

        else -> {
            generalCallBack.onError(e.message ?: context.resources.getString(R.string.somthing_went_wrong))
        }
    }
}
