/*
 * Turns a Throwable from the update-user-name call into one onError message for the callback. HTTP
 * 400 and 500 responses read the "message" field from the JSON error body. Other HTTP codes use
 * the exception's message. Timeouts and unknown hosts get the localized generic string, and any
 * other exception uses its own message or that string.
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

internal suspend fun handleUpdateUserNameError(
    context: Context,
    generalCallBack: ApiCallback<CommonApiRes<String>>, e: Throwable
) {
    when (e) {
        is HttpException -> {
            // Check for specific status codes
            when (e.code()) {
                // Only these two codes have their error body read as JSON.
                400, 500 -> {
                    // Handle specific error message
                    val errorResponse = e.response()?.errorBody()?.string()
                    // If the body is not valid JSON or lacks "message", the fixed text below is
                    // reported. For example, "{\"message\":\"Invalid name\"}" reports "Invalid
                    // name".
                    val errorMessage: String? = try {
                        val jsonObject = errorResponse?.let { JSONObject(it) }
                        jsonObject?.getString("message")
                    } catch (ex: JSONException) {
                        "Unable to parse error message"
                    }

                    // Call onError for either successful message parsing or failure
                    errorMessage?.let { generalCallBack.onError(it) }
                }

                else -> {
                    // General HTTP exception handling
                    e.message?.let { generalCallBack.onError(it) }
                }
            }
        }

        is SocketTimeoutException -> generalCallBack.onError(context.resources.getString(R.string.somthing_went_wrong))
        is UnknownHostException -> generalCallBack.onError(context.resources.getString(R.string.somthing_went_wrong))
        else -> {

            // For example, an exception whose message is null reports the localized text instead.
            generalCallBack.onError(e.message ?: context.resources.getString(R.string.somthing_went_wrong))
        } // General error handling
    }
}
