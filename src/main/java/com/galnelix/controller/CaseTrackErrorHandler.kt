/*
 * Reports a failed OpenCaseTrackAPIRes request to the callback and then shows a no-data toast; it
 * runs as a function call taking the thrown exception.
 */
package com.galnelix.controller

import android.content.Context
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.resonseClasses.OpenCaseTrackAPIRes
import com.galnelix.com.utils.AppUtils
import com.galnelix.remote.ApiCallback
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

class CaseTrackErrorHandler(private val context: Context, private val callback: ApiCallback<OpenCaseTrackAPIRes>){

    suspend operator fun invoke(e: Throwable) {
        // Only 400 bodies are parsed for a JSON "message"; other failures pass the exception's
        // message, or the localized text when it is null.
        if (e is HttpException && e.code() == 400) {
            // The body text is taken once, because reading it consumes the response body.
            val errorBody = e.response()?.errorBody()?.string()
            // Stays as the message when parsing fails, for example on a plain-text body or JSON
            // without a "message" key.
            var errorMessage: String? = "Unable to parse error message"
            try {
                val json = errorBody?.let { JSONObject(it) }
                errorMessage = json?.getString("message")
            } catch (jsonException: JSONException) {
            }
            errorMessage?.let {
                callback.onError(it)
            }
        } else {
            callback.onError(e.message ?: context.resources.getString(R.string.somthing_went_wrong))
        }
        // Runs after either branch, so the toast appears whatever the callback received.
        AppUtils.showToast(
            context,
            context.resources.getString(R.string.no_data_found)
        )
    }
}
