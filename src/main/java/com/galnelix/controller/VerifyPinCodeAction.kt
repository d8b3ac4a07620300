/*
 * Asks the repository to verify a pin code for the given system and relays the outcome to an
 * ApiCallback. Emitted VerifyPinCodeResModel values go to onSuccess, and upstream failures become
 * one error text in the catch block. The error mapping works the same way as for the other calls:
 * the JSON message field for 400 and 500, the exception message for other HTTP codes, and the
 * shared localized string for timeouts and unreachable hosts.
 */
package com.galnelix.controller

import android.content.Context
import com.galnelix.R
import com.galnelix.model.VerifyPinCodeResModel
import com.galnelix.remote.ApiCallback
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Sends exactly one callback per failure, except when an HTTP 400/500 carries no error body; then
 * the callback is never called.
 */
internal suspend  fun verifyPinCodeAction(apiController: ApiController,
                                          system: String,
                                          pincode: String,
                                          context : Context,
                                          generalCallBack: ApiCallback<VerifyPinCodeResModel>
) {
    apiController.repositoryImpl.getVerifyPinCode(system, pincode)
        .catch { e ->
            when (e) {
                is retrofit2.HttpException -> {
                    if (e.code() == 400 || e.code() == 500) {
                        val errorBodyString = e.response()?.errorBody()?.string()
                        val message = errorBodyString?.let {
                            try {
                                // A missing message key or a non-JSON body throws JSONException,
                                // which becomes the fixed fallback text.
                                JSONObject(it).getString("message")
                            } catch (e: JSONException) {
                                "Unable to parse error message"
                            }
                        }
                        message?.let { generalCallBack.onError(it) }
                    } else {
                        e.message?.let { generalCallBack.onError(it) }
                    }

                }

                is SocketTimeoutException -> {
                    generalCallBack.onError(context.resources.getString(R.string.somthing_went_wrong))
                }

                is UnknownHostException -> {
                    generalCallBack.onError(context.resources.getString(R.string.somthing_went_wrong))
                }

                else -> {
                    generalCallBack.onError(e.message ?: context.resources.getString(R.string.somthing_went_wrong))

                }
            }
        }.collect {
            // Only upstream errors reach the catch above; an exception thrown from onSuccess
            // propagates to the caller.
            generalCallBack.onSuccess(it)
        }

}
