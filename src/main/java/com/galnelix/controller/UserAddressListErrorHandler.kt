/*
 * Turns a failure from the address list flow into an error callback, followed by a toast shown in
 * every case. It is meant to be called from a flow's catch operator with the failing throwable;
 * the flow collector argument goes unused here.
 */
package com.galnelix.controller

import android.content.Context
import com.galnelix.R
import com.galnelix.com.utils.AppUtils
import com.galnelix.model.UserAddressListRes
import com.galnelix.remote.ApiCallback
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

class UserAddressListErrorHandler(
    private val context: Context,
    private val generalCallBack: ApiCallback<UserAddressListRes>
) {

    suspend operator fun invoke(
        flowCollector: FlowCollector<UserAddressListRes>, throwable: Throwable
    ) {
        // Only a 400 body is parsed; other failures report the throwable's message, or the
        // localized text if it has none.
        if (throwable is HttpException && throwable.code() == 400) {
            val errorResponse = throwable.response()?.errorBody()?.string()
            // This default survives when the body is not JSON or has no message field. When there
            // is no body at all, the assignment sets this to null and no onError is sent.
            var errorMessage: String? = "Unable to parse error message"
            try {
                errorMessage =
                    errorResponse?.let { body -> JSONObject(body) }?.getString("message")
            } catch (ignored: JSONException) {
            }
            errorMessage?.let { generalCallBack.onError(it) }
        } else {
            generalCallBack.onError(throwable.message ?: context.resources.getString(R.string.somthing_went_wrong))
        }
        AppUtils.showToast(context, context.resources.getString(R.string.something_went_wrong))
    }
}
