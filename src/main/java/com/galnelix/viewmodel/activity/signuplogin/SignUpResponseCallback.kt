/*
 * Carries a sign-up result back into SignUpVM by setting signUpState to success or error.
 */
package com.galnelix.viewmodel.activity.signuplogin

import com.galnelix.com.new_version.dataClasses.resonseClasses.SignUpResponse
import com.galnelix.remote.ApiCallback
import com.galnelix.remote.Resource

class SignUpResponseCallback(
    private val viewModel: SignUpVM,
    private val userEmail: String
) : ApiCallback<SignUpResponse> {
    override fun onSuccess(model: SignUpResponse) {
        viewModel.signUpState.value = Resource.success(model)
        // The email is saved only on success, after the state is set; an error leaves any stored
        // profile_email as it was.
        viewModel.mPreferenceManager.putString("profile_email", userEmail)
    }

    override fun onError(errorMessage: String) {
        viewModel.signUpState.value = Resource.error(errorMessage)
    }
}
