/*
 * Turns an insert-case failure into at most one onError call plus a generic toast. Unlike the
 * other handlers, it parses the JSON error body for both 400 and 500, and it passes any other
 * throwable's message instead.
 */
package com.galnelix.controller

import android.content.Context
import com.galnelix.R
import com.galnelix.com.utils.AppUtils
import com.galnelix.model.InsertCaseAPIRes
import com.galnelix.remote.ApiCallback
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

class InsertCaseErrorHandler(
    private val context: Context,
    private val generalCallBack: ApiCallback<InsertCaseAPIRes>,
) {
    fun handle(throwable: Throwable) {
        // A 500 response whose body carries {"message":"x"} delivers "x"; a 503 skips parsing and
        // delivers the exception's own message.
        if (throwable is HttpException && (throwable.code() == 400 || throwable.code() == 500)) {
            // Reading with string() consumes the body; a missing response or body gives null.
            val errorBody = throwable.response()?.errorBody()?.string()
            // JSONException from bad JSON or an absent "message" key is mapped to a fixed fallback
            // text.
            val errorMessage = try {
                if (errorBody != null) {
                    val jsonError = JSONObject(errorBody)
                    jsonError.getString("message") }
                else
                    null
            } catch (e: JSONException) {
                "Unable to parse error message"
            }
            // A null body skips onError entirely, but the toast still appears.
            errorMessage?.let {
                generalCallBack.onError(it)
            }
        } else {
            generalCallBack.onError(
                throwable.message ?: context.resources.getString(R.string.somthing_went_wrong)
                )
            }
        AppUtils.showToast(context, context.resources.getString(R.string.something_went_wrong_please_try_again_later))
        }
    }
