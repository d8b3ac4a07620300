/*
 * Turns any Throwable from the address list request into at most one error message on the
 * callback. HTTP 400 and 500 take the text of the "message" field in the JSON error body. Other
 * HTTP codes use the exception message. Timeouts and unknown hosts use the shared string resource,
 * and anything else uses its own message or that resource.
 */
package com.galnelix.controller

import android.content.Context
import com.galnelix.R
import com.galnelix.model.UserAddressListRes
import com.galnelix.remote.ApiCallback
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Same mapping as the token handler but typed for address list callbacks.
 */
class AddressListErrorHandler(
    private val context: Context,
    private val generalCallBack: ApiCallback<UserAddressListRes>
) {
    fun handle(e: Throwable) {
        when (e) {
            is HttpException -> {
                // Only these two codes have their body parsed; a 404, for example, goes to the
                // else branch.
                if (e.code() == 400 || e.code() == 500) {
                    val errorBodyString = e.response()?.errorBody()?.string()
                    val errorMessage: String? = try {
                        errorBodyString?.let { JSONObject(it) }?.getString("message")
                    } catch (parseException: JSONException) {
                        "Unable to parse error message"
                    }
                    // With no response or no error body the message is null and no callback fires.
                    errorMessage?.let { generalCallBack.onError(it) }
                } else {
                    e.message?.let { generalCallBack.onError(it) }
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
                generalCallBack.onError(e.message ?: context.resources.getString(R.string.somthing_went_wrong))
            }
        }
    }
}
