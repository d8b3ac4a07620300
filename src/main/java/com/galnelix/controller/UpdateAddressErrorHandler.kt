/*
 * Turns a failure into an onError call followed by a generic toast, taking the message from the
 * JSON error body when the status is 400.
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

internal suspend fun handleUpdateAddressError(
    context: Context,
    generalCallBack: ApiCallback<CommonApiRes<String>>,
    e: Throwable
) {
    if (e is HttpException && e.code() == 400) {
        val errorBody = e.response()?.errorBody()?.string()
        val errorMessage = try {
            // A JSONException from non-JSON text or a missing "message" key becomes the fixed
            // fallback.
            errorBody?.let { JSONObject(it) }?.getString("message")
        } catch (jsonException: JSONException) {
            "Unable to parse error message"
        }
        errorMessage?.let {
            generalCallBack.onError(it)
        }
    } else {
        // Covers every non-400 status and every non-HTTP throwable.
        generalCallBack.onError(e.message ?: context.resources.getString(R.string.somthing_went_wrong))
    }
    AppUtils.showToast(context, context.resources.getString(R.string.something_went_wrong))
}
