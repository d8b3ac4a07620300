/*
 * Turns a failure from a discount request into one error string for the callback. HTTP 400 and 500
 * responses are read for a JSON "message" field. Other HTTP codes use the exception text. Timeouts
 * and unknown hosts use a localized generic string.
 */
package com.galnelix.controller

import android.content.Context
import com.galnelix.R
import com.galnelix.model.shop.ShopDiscountResModel
import com.galnelix.remote.ApiCallback
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class DiscountErrorHandler(
    private val context: Context,
    private val generalCallBack: ApiCallback<ShopDiscountResModel>
) {

    suspend operator fun invoke(e: Throwable) {

        if (e is HttpException) {

            if (e.code() == 400 || e.code() == 500) {

                // A missing response or error body leaves this null, so message is null too.
                val errorBody = e.response()?.errorBody()?.string()

                // A body that isn't JSON or lacks "message" throws JSONException and gives the
                // fixed text. For example, {"message":"Out of stock"} yields "Out of stock".
                val message = try {
                    val json = errorBody?.let { JSONObject(it) }
                    json?.getString("message")
                } catch (ex: JSONException) {
                    "Unable to parse error message"
                }

                // A null message means no callback fires for this failure.
                message?.let { generalCallBack.onError(it) }

            } else {

                // If the exception has no message, the callback is not called.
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
