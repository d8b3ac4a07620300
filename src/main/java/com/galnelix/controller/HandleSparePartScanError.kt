/*
 * Turns a failed request's Throwable into an ApiCallback error. A 400 response reports the
 * server's text, and any other failure reports the exception message or a localized fallback. A
 * generic retry toast is shown after either branch.
 */
package com.galnelix.controller

import android.content.Context
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.resonseClasses.SparePartScanAPIRes
import com.galnelix.com.utils.AppUtils
import com.galnelix.remote.ApiCallback
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

fun handleSparePartScanError(context: Context, callback: ApiCallback<SparePartScanAPIRes>, e: Throwable) {
    // on a 400 the server sends its error text in the body's "message" field
    if (e is HttpException && e.code() == 400) {
        // string() consumes the error body, so it is read only once. The value is null when there
        // is no response or no body.
        val responseBody = e.response()?.errorBody()?.string()
        val errorMessage = try {
            // A body that isn't JSON, or that has no "message" key, throws JSONException and
            // becomes the fixed parse-failure text.
            responseBody?.let { JSONObject(it) }?.getString("message")
        } catch (ex: JSONException) {
            "Unable to parse error message"
        }
        // A null body skips onError, but the toast below still appears.
        errorMessage?.let { callback.onError(it) }
    } else {
        callback.onError(e.message ?: context.resources.getString(R.string.somthing_went_wrong))
    }
    AppUtils.showToast(context, context.resources.getString(R.string.something_went_wrong_please_try_again))
}
