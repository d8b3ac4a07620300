/*
 * Receives the outcome of an FCM token update request and only logs it under one tag: the server
 * message on success, or the error text on failure.
 */
package com.galnelix.viewmodel.activity

import android.util.Log
import com.galnelix.com.new_version.dataClasses.resonseClasses.CommonApiRes
import com.galnelix.remote.ApiCallback

class FcmTokenCallback : ApiCallback<CommonApiRes<String>> {

    override fun onSuccess(model: CommonApiRes<String>) {
        Log.e("KENT_UPDATE_TOKEN", model.message)
    }

    override fun onError(errorMessage: String) {
        Log.e("KENT_UPDATE_TOKEN", "$errorMessage")
    }
}
