/*
 * Reports a failed request to the callback and then shows a generic toast; an HTTP 400 yields the
 * "message" field of its JSON error body.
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

internal suspend fun handleProfileRegisterEmailVerifyError(
    context: Context,
    generalCallBack: ApiCallback<CommonApiRes<String>>,
    e: Throwable
) {
    if (e is HttpException && e.code() == 400) {
        val errorBody = e.response()?.errorBody()?.string()
        val errorMessage = try {
            // A body that is not JSON, or has no "message" key, throws JSONException and gives the
            // fixed fallback text.
            errorBody?.let { JSONObject(it) }?.getString("message")
        } catch (jsonException: JSONException) {
            "Unable to parse error message"
        }
        // A missing error body leaves this null, so onError is skipped.
        errorMessage?.let {
            generalCallBack.onError(it)
        }
    } else {
        generalCallBack.onError(e.message ?: context.resources.getString(R.string.somthing_went_wrong))
    }
    AppUtils.showToast(context, context.resources.getString(R.string.something_went_wrong))
}
