/*
 * Maps a failure from the order-id request to the callback's onError, then shows a generic toast;
 * HTTP error bodies can supply the server's own text.
 */
package com.galnelix.controller

import android.content.Context
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.resonseClasses.RazorPayOrderIdAPIRes
import com.galnelix.com.utils.AppUtils
import com.galnelix.remote.ApiCallback
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

internal suspend fun handleRazorPayOrderIdError(
    context: Context,
    generalCallBack: ApiCallback<RazorPayOrderIdAPIRes>,
    e: Throwable
) {
    // Both 400 and 500 bodies are parsed for a "message"; other failures report the exception
    // message, or the localized text if it is null.
    if (e is HttpException && (e.code() == 400 || e.code() == 500)) {
        // Null when the response has no error body.
        val errorBody = e.response()?.errorBody()?.string()
        // Invalid JSON, such as an HTML error page, or a missing "message" key throws
        // JSONException, yielding the fixed fallback.
        val errorMessage = try {
            errorBody?.let { JSONObject(it) }?.getString("message")
        } catch (jsonException: JSONException) {
            "Unable to parse error message"
        }
        // Null only when there was no body, and then no callback runs.
        errorMessage?.let {
            generalCallBack.onError(it)
        }
    } else {
        generalCallBack.onError(e.message ?: context.resources.getString(R.string.somthing_went_wrong))
    }
    AppUtils.showToast(context, context.resources.getString(R.string.something_went_wrong))
}
