/*
 * Carries a login result back into LoginVM, publishing it on loginState as success or error for
 * whoever collects that flow.
 */
package com.galnelix.viewmodel.activity.signuplogin

import android.util.Log
import com.galnelix.com.new_version.dataClasses.resonseClasses.UserLoginData
import com.galnelix.remote.ApiCallback
import com.galnelix.remote.Resource

class LoginResponseCallback(private val viewModel: LoginVM) : ApiCallback<UserLoginData> {

    override fun onSuccess(model: UserLoginData) {
        // The number is saved only when the view model holds one; a null phoneNumber skips the
        // write, but success is still published.
        viewModel.phoneNumber?.let {
            viewModel.mPreferenceManager.putString("user_mobile_number", it)
        }
        viewModel.loginState.value = Resource.success(model)
        Log.e(
            "LoginResponseCheck",
            "${model.message}--StatusCode--${model.status}"
        )
    }

    override fun onError(errorMessage: String) {
        Log.e("LoginResponseCheck_ERROR", "getPost: $errorMessage")
        viewModel.loginState.value = Resource.error(errorMessage)
    }
}
