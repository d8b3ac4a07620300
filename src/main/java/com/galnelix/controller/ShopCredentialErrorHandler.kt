/*
 * Turns a failed shop credential request into one message for the ErrorCallBack. HTTP 400 and 500
 * responses are read for a JSON "message" field, and other HTTP codes pass on the exception's
 * message. Timeouts and unknown hosts report the localized something-went-wrong string.
 */
package com.galnelix.controller

import android.content.Context
import com.galnelix.R
import com.galnelix.model.shop.GetShopCredentialResModel
import com.galnelix.remote.ErrorCallBack
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ShopCredentialErrorHandler(
    private val context: Context,
    val generalCallBack: ErrorCallBack<GetShopCredentialResModel>,
) {

    fun handle(e: Throwable) {
        when (e) {
            is HttpException -> {
                if (e.code() == 400 || e.code() == 500) {
                    // The error body can be read only once, so it is stored before it is parsed.
                    val errorBody = e.response()?.errorBody()?.string()
                    var message: String? = "Unable to parse error message"
                    try {
                        val jsonObject = errorBody?.let { JSONObject(it) }
                        // getString throws JSONException when "message" is absent, which keeps the
                        // fallback. A null body makes jsonObject null, so message becomes null.
                        message = jsonObject?.getString("message")
                    } catch (e: JSONException) {
                        // keep the fallback message
                    }
                    // A null message means nothing is reported, so the callback hears nothing for
                    // a 400 or 500 that has no body.
                    message?.let { generalCallBack.onError(it) }
                } else {
                    // For example, a 404 skips body parsing and reports the exception's text, or
                    // nothing if that text is null.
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
                // A throwable with a null message reports the localized text.
                generalCallBack.onError(e.message ?: context.resources.getString(R.string.somthing_went_wrong))
            }
        }
    }
}
