/*
 * Turns a failed reported problems request into one error string for the ApiCallback. An HTTP 400
 * or 500 response body is parsed as JSON for its "message" field. Other HTTP codes use the
 * exception's own message. Timeouts, unknown hosts and throwables without a message report the
 * localized something-went-wrong string.
 */
package com.galnelix.controller

import android.content.Context
import com.galnelix.R
import com.galnelix.model.ReportedProblemListResModel
import com.galnelix.remote.ApiCallback
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ReportedProblemsErrorHandler(
    private val context: Context,
    private val generalCallBack: ApiCallback<ReportedProblemListResModel>
) {

    fun handle(e: Throwable) {
        when (e) {
            is HttpException -> {
                when (e.code()) {
                    400, 500 -> {
                        // string() reads the OkHttp body stream, which can only be read once.
                        val errorBody = e.response()?.errorBody()?.string()
                        var message: String? = "Unable to parse error message"
                        try {
                            // For example, a 400 body {"message":"Invalid id"} leads to
                            // onError("Invalid id"). If the body is not JSON or has no "message"
                            // key, the JSONException leaves the fallback text. If the body is
                            // null, message becomes null.
                            message = errorBody?.let { JSONObject(it) }?.getString("message")
                        } catch (ex: JSONException) {
                            // keep the fallback message
                        }
                        // When message is null here, because the body was missing, the callback is
                        // not called at all.
                        message?.let { generalCallBack.onError(it) }
                    }
                    else -> e.message?.let { generalCallBack.onError(it) }
                }
            }

            is SocketTimeoutException -> generalCallBack.onError(context.resources.getString(R.string.somthing_went_wrong))
            is UnknownHostException -> generalCallBack.onError(context.resources.getString(R.string.somthing_went_wrong))
            else -> generalCallBack.onError(e.message ?: context.resources.getString(R.string.somthing_went_wrong))
        }
    }
}
