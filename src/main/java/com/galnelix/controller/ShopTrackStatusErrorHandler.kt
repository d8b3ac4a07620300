/*
 * Reduces any failure of the order track status request to a single string for the ErrorCallBack.
 * HTTP errors are resolved into one message value before the callback is called once.
 */
package com.galnelix.controller

import android.content.Context
import com.galnelix.R
import com.galnelix.model.shop.ShopOrderTrackStatusResModel
import com.galnelix.remote.ErrorCallBack
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Routes an order track status failure to the callback.
 */
class ShopTrackStatusErrorHandler(
    private val context: Context,
    private val generalCallBack: ErrorCallBack<ShopOrderTrackStatusResModel>
) {
    fun handle(e: Throwable) {
        when (e) {
            is HttpException -> {
                // 400 and 500 carry the server's message in the body; other codes give the
                // exception's own message.
                val message = if (e.code() == 400 || e.code() == 500) {
                    try {
                        // A null body makes this whole expression null. A body that is not JSON,
                        // or one without "message", yields the fallback text from the catch.
                        e.response()?.errorBody()?.string()?.let { JSONObject(it).getString("message") }
                    } catch (ex: JSONException) {
                        "Unable to parse error message"
                    }
                } else e.message
                // Any null message, from a missing body or an HttpException without text, means no
                // callback.
                message?.let { generalCallBack.onError(it) }
            }

            is SocketTimeoutException -> {
                generalCallBack.onError(context.resources.getString(R.string.somthing_went_wrong))
            }

            is UnknownHostException -> {
                generalCallBack.onError(context.resources.getString(R.string.somthing_went_wrong))
            }

            else -> {
                // Throwables not matched above report their own message, or the localized string
                // when that message is null.
                generalCallBack.onError(e.message ?: context.resources.getString(R.string.somthing_went_wrong))
            }
        }
    }
}
