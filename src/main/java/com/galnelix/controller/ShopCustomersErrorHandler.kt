/*
 * Turns a failed shop admin customers request into one error string for the ApiCallback. Body
 * parsing happens only for HTTP 400 and 500, where the JSON "message" field is used. Other HTTP
 * codes, timeouts, unknown hosts and other throwables each fall back to the exception message or
 * the localized something-went-wrong string.
 */
package com.galnelix.controller

import android.content.Context
import com.galnelix.R
import com.galnelix.model.shop.ShopAdminCustomersResModel
import com.galnelix.remote.ApiCallback
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ShopCustomersErrorHandler(
    private val context: Context,
    private val generalCallBack: ApiCallback<ShopAdminCustomersResModel>
) {
    fun handle(e: Throwable) {
        when (e) {
            is HttpException -> {
                when (e.code()) {
                    400, 500 -> {

                        // string() consumes the body, so the text is kept here for the single
                        // parse below.
                        val errorBody = e.response()?.errorBody()?.string()
                        var errorMessage: String? = "Unable to parse error message"
                        try {
                            // If the body is present but is not JSON or has no "message" key,
                            // errorMessage keeps the fallback. A null body sets it to null
                            // instead.
                            errorMessage = errorBody?.let { JSONObject(it) }?.getString("message")
                        } catch (ex: JSONException) {
                            // keep the fallback message
                        }
                        // With a null errorMessage no error is reported, so the callback stays
                        // unanswered.
                        errorMessage?.let { generalCallBack.onError(it) }

                    }

                    else -> {
                        // Handle other HTTP error codes
                        e.message?.let { generalCallBack.onError(it) }

                    }
                }
            }

            is SocketTimeoutException -> {
// Handle timeout
                generalCallBack.onError(context.resources.getString(R.string.somthing_went_wrong))
            }

            is UnknownHostException -> {
// Handle no internet connection

                generalCallBack.onError(context.resources.getString(R.string.somthing_went_wrong))

            }

            else -> {
                // Handle other exceptions
                generalCallBack.onError(e.message ?: context.resources.getString(R.string.somthing_went_wrong))

            }
        }
    }
}
