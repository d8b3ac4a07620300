/*
 * Runs the default-address request as a Flow and relays the result to the given ApiCallback. Each
 * emitted CommonApiRes goes to onSuccess, and an upstream failure goes through the catch block,
 * which picks an error text by exception type before calling onError.
 */
package com.galnelix.controller

import android.content.Context
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.resonseClasses.CommonApiRes
import com.galnelix.model.DefaultAddressReq
import com.galnelix.remote.ApiCallback
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

internal suspend fun defaultAddressAction(
    apiController: ApiController,
    defaultAddressReq: DefaultAddressReq,
    context: Context,
    generalCallBack: ApiCallback<CommonApiRes<String>>
) {
    apiController.repositoryImpl.defaultAddress(defaultAddressReq).catch { e ->
        when (e) {
            is HttpException -> {
                // Only 400 and 500 responses are read for a JSON body with a message field; other
                // status codes fall back to the exception's own message.
                if (e.code() == 400 || e.code() == 500) {
                    val errorBodyString = e.response()?.errorBody()?.string()
                    val message = errorBodyString?.let {
                        try {
                            // A body that is not JSON, or that lacks the message key, makes
                            // org.json throw, which gives the fixed fallback text instead.
                            JSONObject(it).getString("message")
                        } catch (jsonException: JSONException) {
                            "Unable to parse error message"
                        }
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
                // Any other throwable forwards its own message, or the localized text when it is
                // null.
                generalCallBack.onError(e.message ?: context.resources.getString(R.string.somthing_went_wrong))

            }
        }
    }.collect {
        // Exceptions thrown here are not caught by the catch above, which only sees upstream
        // failures.
        generalCallBack.onSuccess(it)
    }
}
