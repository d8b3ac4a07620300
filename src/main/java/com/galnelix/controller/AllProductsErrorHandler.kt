/*
 * Turns a failure from the product-list request into an error message for the callback and a
 * toast; it is invoked like a function with the thrown exception.
 */
package com.galnelix.controller

import android.content.Context
import com.galnelix.R
import com.galnelix.com.utils.AppUtils
import com.galnelix.model.GetAllProductResModel
import com.galnelix.remote.ApiCallback
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

class AllProductsErrorHandler(private val context: Context, private val callback: ApiCallback<GetAllProductResModel>){

    suspend operator fun invoke(e: Throwable) {
        // Only 400 bodies are parsed for a JSON "message"; any other failure passes the
        // exception's message, or the localized text when it is null.
        if (e is HttpException && e.code() == 400) {
            // Reading the error body consumes it, so it is read once into a string before parsing.
            val errorBody = e.response()?.errorBody()?.string()
            // This default survives when the body is not JSON or lacks a "message" field, since
            // both cases throw JSONException and the empty catch leaves it in place.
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

        AppUtils.showToast(
            context,
            context.resources.getString(R.string.no_data_found)
        )
    }
}
