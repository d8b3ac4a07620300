/*
 * Turns a failure from the insert-case call into the error text given to onError. For 400 or 500
 * responses it takes the server message from the JSON body, and for timeouts and unknown hosts it
 * uses a shared localized string.
 */
package com.galnelix.controller

import android.content.Context
import com.galnelix.R
import com.galnelix.model.InsertCaseAPIRes
import com.galnelix.remote.ApiCallback
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Maps a thrown error to a single onError string. An HTTP 400/500 with no body produces no
 * callback at all.
 */
internal fun handleInsertCaseAPIError(
    context: Context,
    generalCallBack: ApiCallback<InsertCaseAPIRes>, e: Throwable
) {
    when (e) {
        is HttpException -> {
            if (e.code() == 400 || e.code() == 500) {
                // The error body is read once as a string; for example {"message":"Duplicate
                // case"} yields onError("Duplicate case"), while a non-JSON body yields the
                // fallback text.
                val errorBodyString = e.response()?.errorBody()?.string()
                val message = errorBodyString?.let {
                    try {
                        JSONObject(it).getString("message")
                    } catch (jsonException: JSONException) {
                        "Unable to parse error message"
                    }
                }
                message?.let { generalCallBack.onError(it) }
            } else {
                // Other status codes use the exception message; if that message is null, no
                // callback happens.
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
            generalCallBack.onError(e.message ?: context.resources.getString(R.string.somthing_went_wrong))

        }
    }
}
