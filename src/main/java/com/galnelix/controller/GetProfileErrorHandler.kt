/*
 * Maps a failed profile request to an onError callback followed by a toast. On a 400 HTTP
 * response, the JSON error body supplies the "message" text. Any other error passes its own
 * message, or a string resource when that message is null.
 */
package com.galnelix.controller

import android.content.Context
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.resonseClasses.ProfileAPIRes
import com.galnelix.com.utils.AppUtils
import com.galnelix.remote.ApiCallback
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

class GetProfileErrorHandler(private val context: Context, private val generalCallBack: ApiCallback<ProfileAPIRes>) {
    suspend operator fun invoke(e: Throwable) {
        if (e is HttpException && e.code() == 400) {
            val errorBody = e.response()?.errorBody()?.string()

            var errorMessage: String? = "Unable to parse error message" // Default error message
            try {
                val jsonObject = errorBody?.let { JSONObject(it) }
                // getString throws JSONException when "message" is absent, and the catch then
                // keeps the default text. For {"message":"Expired"}, onError receives "Expired".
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
