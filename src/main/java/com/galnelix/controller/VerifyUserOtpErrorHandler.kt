/*
 * Maps a failure from the OTP verification call to an onError message on the callback. For HTTP
 * 400 and 500, the JSON error body's "message" field is reported, or a fixed parse-failure text.
 * Timeouts and unknown hosts report the localized generic error. Any other exception reports its
 * own message.
 */
package com.galnelix.controller

import android.content.Context
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.resonseClasses.OTPResponse
import com.galnelix.remote.ApiCallback
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun handleVerifyUserOtpError(
    context: Context,
    generalCallBack: ApiCallback<OTPResponse>, e: Throwable
) {
    when (e) {
        is HttpException -> {
            // Check for specific status codes
            when (e.code()) {
                // The error body is read as a string here, so it can be read only once.
                400, 500 -> {
                    // Handle specific error message
                    val errorResponse = e.response()?.errorBody()?.string()

                    val errorMessage: String? = try {
                        val jsonObject = errorResponse?.let { JSONObject(it) }

                        // getString throws JSONException when the key is missing, which leads to
                        // the catch branch.
                        jsonObject?.getString("message")
                    } catch (ex: JSONException) {

                        "Unable to parse error message"
                    }

                    // Call onError for either successful message parsing or failure
                    errorMessage?.let { generalCallBack.onError(it) }
                }
            }
        }

        is SocketTimeoutException -> generalCallBack.onError(context.resources.getString(R.string.somthing_went_wrong))
        is UnknownHostException -> generalCallBack.onError(context.resources.getString(R.string.somthing_went_wrong))
        else -> {

            // Exceptions without a message report the localized text.
            generalCallBack.onError(e.message ?: context.resources.getString(R.string.somthing_went_wrong))
        } // General error handling
    }
}
