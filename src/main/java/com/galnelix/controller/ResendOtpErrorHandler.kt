/*
 * Reports a failed request through onError, then shows a generic toast; only an HTTP 400 has its
 * JSON error body read for a "message".
 */
package com.galnelix.controller

import android.content.Context
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.resonseClasses.CommonApiRes
import com.galnelix.com.utils.AppUtils
import com.galnelix.remote.ApiCallback
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

internal suspend fun handleResendOtpError(
    context: Context,
    generalCallBack: ApiCallback<CommonApiRes<String>>,
    e: Throwable
) {
    if (e is HttpException && (e.code() == 400 || e.code() == 400)) {
        // Null when there is no error body, which later skips onError.
        val errorBody = e.response()?.errorBody()?.string()
        val errorMessage = try {
            // Malformed JSON or a missing "message" key throws JSONException, yielding the fixed
            // fallback string.
            errorBody?.let { JSONObject(it) }?.getString("message")
        } catch (jsonException: JSONException) {
            "Unable to parse error message"
        }
        errorMessage?.let {
            generalCallBack.onError(it)
        }
    } else {
        generalCallBack.onError(e.message ?: context.resources.getString(R.string.somthing_went_wrong))
    }
    AppUtils.showToast(context, context.resources.getString(R.string.something_went_wrong))
}
