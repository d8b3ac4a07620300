/*
 * Maps an email-change failure to at most one onError call and always shows a generic toast. A 400
 * HttpException supplies the "message" field from its JSON error body, and every other throwable
 * supplies its own message.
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

class ProfileRegisterEmailChangeErrorHandler(
    private val context: Context,
    private val generalCallBack: ApiCallback<CommonApiRes<String>>,
) {
    fun handle(throwable: Throwable) {
        // Only 400 bodies are parsed; 500 and other failures pass the throwable's message, or the
        // localized text if null.
        if (throwable is HttpException && throwable.code() == 400) {
            // string() consumes the error body, so it can be read only once; a missing response or
            // body produces null.
            val errorBody = throwable.response()?.errorBody()?.string()
            // JSONException, raised by malformed JSON or by a missing "message" key, becomes the
            // fixed fallback text; for example, {"error":"x"} yields "Unable to parse error
            // message".
            val errorMessage = try {
                if (errorBody != null) {
                    val jsonError = JSONObject(errorBody)
                    jsonError.getString("message") }
                else
                    null
            } catch (e: JSONException) {
                "Unable to parse error message"
            }
            // If the body was null, no onError is sent, yet the toast below still shows.
            errorMessage?.let {
                generalCallBack.onError(it)
            }
        } else {
            generalCallBack.onError(
                throwable.message ?: context.resources.getString(R.string.somthing_went_wrong)
            )
        }
        // Reached on every path, independent of the text delivered above.
        AppUtils.showToast(context, context.resources.getString(R.string.something_went_wrong_please_try_again_later))
    }
}
