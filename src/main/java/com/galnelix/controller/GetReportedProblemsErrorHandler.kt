/*
 * Handles failures of the reported-problems request by calling onError and then showing a toast.
 * Both 400 and 500 HTTP responses have their error body parsed for a JSON "message". Every other
 * error falls back to its own message or a string resource.
 */
package com.galnelix.controller

import android.content.Context
import com.galnelix.R
import com.galnelix.com.utils.AppUtils
import com.galnelix.model.ReportedProblemListResModel
import com.galnelix.remote.ApiCallback
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

class GetReportedProblemsErrorHandler(private val context: Context, private val generalCallBack: ApiCallback<ReportedProblemListResModel>) {
    suspend operator fun invoke(e: Throwable) {
        // For example, a 500 response with body {"message":"Server busy"} sends "Server busy". A
        // 404 response takes the else branch and sends the exception's message instead.
        if (e is HttpException && (e.code() == 400 || e.code() == 500)) {
            val errorBody = e.response()?.errorBody()?.string()

            var errorMessage: String? = "Unable to parse error message" // Default error message
            try {
                val jsonObject = errorBody?.let { JSONObject(it) }
                errorMessage = jsonObject?.getString("message")
            } catch (jsonException: JSONException) {
            }

            if(errorMessage!=null)generalCallBack.onError(errorMessage)
        } else {
            generalCallBack.onError(e.message ?: context.resources.getString(R.string.somthing_went_wrong))
        }

        AppUtils.showToast(context, context.resources.getString(R.string.something_went_wrong))
    }
}
