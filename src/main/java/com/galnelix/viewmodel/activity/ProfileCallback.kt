/*
 * Delivers the outcome of a profile request to MyProfileVM. profileState receives the success or
 * error resource, and the progress indicator is hidden either way, which ends the loading state
 * set by loadProfile.
 */
package com.galnelix.viewmodel.activity

import android.util.Log
import android.view.View
import com.galnelix.com.new_version.dataClasses.resonseClasses.ProfileAPIRes
import com.galnelix.remote.ApiCallback
import com.galnelix.remote.Resource

class ProfileCallback(
    private val vm: MyProfileVM
) : ApiCallback<ProfileAPIRes> {

    override fun onSuccess(model: ProfileAPIRes) {
        vm.profileState.value = Resource.success(model)
        vm.progress.visibility.set(View.GONE)
        Log.e("ProfileResponseCheck", "${model.message}--StatusCode--${model.status}")

    }

    override fun onError(errorMessage: String) {
        Log.e("LoginResponseCheck_ERROR", ("getPost: $errorMessage"))
        vm.profileState.value = Resource.error(errorMessage)
        vm.progress.visibility.set(View.GONE)
    }
}
