/*
 * Backs a profile screen that can log the user in again and submit changes to the registered email
 * or mobile number. login, submitEmailChange and submitMobileChange each set their own state flow
 * to loading and call a lazily created DBController with the current connectivity flag and a
 * callback. That callback writes success or error back into the same flow. Only login also drives
 * the loading overlay, showing it before the call and hiding it in both callback branches.
 */
package com.galnelix.viewmodel.activity

import android.app.Application
import android.util.Log
import android.view.View
import base.BaseViewModel
import base.ProgressState
import toolbar.ToolbarState
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.requestClasses.UserLoginRequest
import com.galnelix.com.new_version.dataClasses.resonseClasses.CommonApiRes
import com.galnelix.com.new_version.dataClasses.resonseClasses.UserLoginData
import com.galnelix.com.utils.DeviceUtils
import com.galnelix.controller.DBController
import com.galnelix.model.RegisterEmailChangeReqModel
import com.galnelix.model.RegisterMobNoChangeReqModel
import com.galnelix.remote.ApiCallback
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.Resource
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.repository.DataRepository
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.MutableLiveData

class UpdateProfileNewVM(
    application: Application,
    private val resourcesProvider: ResourceProvider,
    private val repositoryImpl: RepositoryImpl,
    private val dataRepository: DataRepository
) : BaseViewModel(application) {

    /**
     * Title is set once at construction from the my-profile string resource.
     */
    val toolbarState = ToolbarState().apply {
        title.set(resourcesProvider.getString(R.string.my_profile))
    }
    /**
     * Created on the first call that uses it, from the two repositories passed in.
     */
    val dbController: DBController by lazy {
        DBController(repositoryImpl, dataRepository)
    }

    var userId: String = ""
    private val loginRequestCode: Int = 100
    private val emailRequestCode: Int = 103
    val mobileRequestCode: Int = 1001
    val loginSuccess = MutableLiveData(false)
    val busyState = MutableLiveData(false)
    val statusMessage = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()
    var userName: String = ""
    var secondaryText: String = ""
    var emailAddress: String = ""
    /**
     * Starts as loading; login resets it to loading and its callback replaces that with the user
     * data or the error text.
     */
    val loginFlow: MutableStateFlow<Resource<UserLoginData>> = MutableStateFlow(
        Resource.loading()
    )
    /**
     * Overlay whose visibility login toggles; nothing else in this class touches it.
     */
    val loadingOverlay = ProgressState()


    val mobileChangeFlow: MutableStateFlow<Resource<CommonApiRes<String>>> = MutableStateFlow(
        Resource.loading()
    )

    val emailChangeFlow: MutableStateFlow<Resource<CommonApiRes<String>>> = MutableStateFlow(
        Resource.loading()
    )



    /**
     * Shows the overlay, builds the request from the device's Android ID and the given credential,
     * and sends it with the current connectivity flag.
     */
    fun login(userCred:String) {
        loginFlow.value = Resource.loading()
        loadingOverlay.visibility.set(View.VISIBLE)

        // The !! throws if the device ID lookup returns null, before any request is made and with
        // the overlay already visible.
        val loginRequest = UserLoginRequest(DeviceUtils.getAndroidId(resourcesProvider.context)!!, userCred )
        dbController.userLogin(resourcesProvider.context,
            DeviceUtils.isNetworkConnected(resourcesProvider.context),
            object : ApiCallback<UserLoginData> {
                override fun onSuccess(model: UserLoginData) {
                    loginFlow.value = Resource.success(model)
                    // Hidden in both branches, so the overlay is cleared whichever way the
                    // callback ends.
                    loadingOverlay.visibility.set(View.GONE)
                    Log.e("LoginResponseCheck", model.message + "--StatusCode--" + model.status)

                }

                override fun onError(errorMessage: String) {
                    Log.e("LoginResponseCheck_ERROR", "getPost: $errorMessage")
                    loginFlow.value = Resource.error(errorMessage)
                    loadingOverlay.visibility.set(View.GONE)
                }
            },
            loginRequest
        )
    }

    /**
     * Same pattern as submitMobileChange, reporting on emailChangeFlow and leaving the overlay
     * untouched.
     */
    fun submitEmailChange(registerChangeReqModel: RegisterEmailChangeReqModel) {
        emailChangeFlow.value = Resource.loading()
        dbController.updateRegisteredEmail(resourcesProvider.context,
            DeviceUtils.isNetworkConnected(resourcesProvider.context),
            object : ApiCallback<CommonApiRes<String>> {
                override fun onSuccess(model: CommonApiRes<String>) {
                    emailChangeFlow.value = Resource.success(model)
                }

                override fun onError(errorMessage: String) {
                    emailChangeFlow.value = Resource.error(errorMessage)
                }

            }, "Customer", registerChangeReqModel
        )
    }

    /**
     * Passes the "Customer" string and the request to the controller; the callback puts the result
     * or error text on mobileChangeFlow.
     */
    fun submitMobileChange(registerChangeReqModel: RegisterMobNoChangeReqModel) {
        mobileChangeFlow.value = Resource.loading()
        dbController.updateRegisteredMobile(resourcesProvider.context,
            DeviceUtils.isNetworkConnected(resourcesProvider.context),
            object : ApiCallback<CommonApiRes<String>> {
                override fun onSuccess(model: CommonApiRes<String>) {
                    mobileChangeFlow.value = Resource.success(model)
                }

                override fun onError(errorMessage: String) {
                    mobileChangeFlow.value = Resource.error(errorMessage)
                }

            }, "Customer", registerChangeReqModel
        )
    }

}
