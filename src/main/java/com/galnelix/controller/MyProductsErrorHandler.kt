/*
 * Converts a failure from a my-products request into a single error string for the callback. For
 * HTTP 400 or 500 it pulls "message" from the JSON error body. Any other HTTP code uses the
 * exception message. Timeouts and unknown hosts send a localized generic text.
 */
package com.galnelix.controller

import android.content.Context
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductAPIRes
import com.galnelix.remote.ApiCallback
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class MyProductsErrorHandler(
    private val context: Context,
    private val generalCallBack: ApiCallback<MyProductAPIRes>
) {

    suspend operator fun invoke(e: Throwable) {

        if (e is HttpException) {

            if (e.code() == 400 || e.code() == 500) {

                // This stays null when the response or its error body is absent, which leaves
                // message null.
                val errorBody = e.response()?.errorBody()?.string()

                // Non-JSON input or a missing "message" key raises JSONException, which maps to
                // the fixed fallback text. For example, {"message":"Not found"} gives "Not found".
                val message = try {
                    val json = errorBody?.let { JSONObject(it) }
                    json?.getString("message")
                } catch (ex: JSONException) {
                    "Unable to parse error message"
                }

                // When message is null, nothing reaches the callback.
                message?.let { generalCallBack.onError(it) }

            } else {

                // A null exception message likewise skips the callback.
                e.message?.let { generalCallBack.onError(it) }
            }

        } else if (e is SocketTimeoutException) {

            generalCallBack.onError(
                context.resources.getString(R.string.somthing_went_wrong)
            )

        } else if (e is UnknownHostException) {

            generalCallBack.onError(
                context.resources.getString(R.string.somthing_went_wrong)
            )

        } else {

            // The localized text stands in when the exception carries no message.
            generalCallBack.onError(e.message ?: context.resources.getString(R.string.somthing_went_wrong))
        }
    }
}
