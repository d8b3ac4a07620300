/*
 * Reports a failed token request to the token callback as one message, or as none when no text is
 * available. The two network error kinds map to the generic resource string, and HTTP errors use
 * either the parsed body or the exception text.
 */
package com.galnelix.controller

import android.content.Context
import com.galnelix.R
import com.galnelix.remote.ApiCallback
import com.galnelix.com.request.TokenResponse
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Maps a failure from the token flow to one onError message.
 */
class TokenErrorHandler(
    private val context: Context,
    private val generalCallBack: ApiCallback<TokenResponse>
) {
    fun handle(e: Throwable) {
        when (e) {
            is HttpException -> {
                if (e.code() == 400 || e.code() == 500) {
                    // The error body is read once as text before parsing, since an OkHttp response
                    // body can be consumed only a single time.
                    val errorBodyString = e.response()?.errorBody()?.string()
                    val errorMessage: String? = try {
                        errorBodyString?.let { JSONObject(it) }?.getString("message")
                    } catch (parseException: JSONException) {
                        "Unable to parse error message"
                    }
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
                // Any other Throwable uses its own message, and the generic string only when that
                // message is null.
                generalCallBack.onError(e.message ?: context.resources.getString(R.string.somthing_went_wrong))
            }
        }
    }
}
