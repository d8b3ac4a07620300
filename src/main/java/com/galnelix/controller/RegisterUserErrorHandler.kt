/*
 * Converts a sign-up failure into an onError call, then shows a generic toast; an HTTP 400
 * supplies the JSON "message" from its error body.
 */
package com.galnelix.controller

import android.content.Context
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.resonseClasses.SignUpResponse
import com.galnelix.com.utils.AppUtils
import com.galnelix.remote.ApiCallback
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

internal suspend fun handleRegisterUserError(
    context: Context,
    generalCallBack: ApiCallback<SignUpResponse>,
    e: Throwable
) {
    if (e is HttpException && e.code() == 400) {
        // Null when the response carries no error body.
        val errorBody = e.response()?.errorBody()?.string()
        val errorMessage = try {
            // Both bad JSON and a missing "message" key raise JSONException, which is caught below
            // as fallback text.
            errorBody?.let { JSONObject(it) }?.getString("message")
        } catch (jsonException: JSONException) {
            "Unable to parse error message"
        }
        // Skips onError when no body was present.
        errorMessage?.let {
            generalCallBack.onError(it)
        }
    } else {
        // Non-400 and non-HTTP failures pass on their own message, or the localized text when it
        // is null.
        generalCallBack.onError(e.message ?: context.resources.getString(R.string.somthing_went_wrong))
    }
    AppUtils.showToast(context, context.resources.getString(R.string.something_went_wrong))
}
