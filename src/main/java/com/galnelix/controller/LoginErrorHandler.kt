/*
 * Reduces a login failure to at most one onError call on the login callback. HTTP failures are
 * split by status code. Timeouts and unknown hosts share one generic string, and any other
 * Throwable falls back to its own message.
 */
package com.galnelix.controller

import android.content.Context
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.resonseClasses.UserLoginData
import com.galnelix.remote.ApiCallback
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Maps login failures to one onError message.
 */
class LoginErrorHandler(
    private val context: Context,
    private val generalCallBack: ApiCallback<UserLoginData>
) {
    fun handle(e: Throwable) {
        when (e) {
            is HttpException -> {
                if (e.code() == 400 || e.code() == 500) {
                    val errorBodyString = e.response()?.errorBody()?.string()
                    val errorMessage: String? = try {
                        // A body such as {"message":"Wrong password"} yields Wrong password. A
                        // body that is not JSON, or that lacks the key, throws JSONException, and
                        // the fixed text is sent instead.
                        errorBodyString?.let { JSONObject(it) }?.getString("message")
                    } catch (parseException: JSONException) {
                        "Unable to parse error message"
                    }
                    errorMessage?.let { generalCallBack.onError(it) }
                } else {
                    // Codes other than 400 and 500 never read the body, and a null exception
                    // message means no callback at all.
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
