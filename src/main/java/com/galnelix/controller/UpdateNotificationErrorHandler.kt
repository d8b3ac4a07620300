package com.galnelix.controller

import android.content.Context
import com.galnelix.R
import com.galnelix.com.utils.AppUtils
import com.galnelix.model.GetNotificationResModel
import com.galnelix.remote.ApiCallback
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

internal suspend fun handleUpdateNotificationError(
    context: Context,
    generalCallBack: ApiCallback<GetNotificationResModel>,
    e: Throwable
) {
    // Only a 400 is read for a JSON "message"; otherwise the exception's message, or the localized
    // text if it is null, is passed on.
    if (e is HttpException && e.code() == 400) {
        val errorBody = e.response()?.errorBody()?.string()
        val errorMessage = try {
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
    // The toast is shown on every path, whether or not onError was called.
    AppUtils.showToast(context, context.resources.getString(R.string.something_went_wrong))
}
