/*
 * Drives a mobile-number login screen. Construction fills the hint fields and asks Firebase
 * Messaging for a token in the background, caching it in fcmToken and in preferences under
 * "fcm_token". While the user types, onMobileInputChanged stores the text and shows the button
 * only when the field is non-empty. login builds a request from the device's Android ID and the
 * given credential, and sends it with the connectivity flag through a lazily created DBController.
 * It publishes the result on loginState and saves the typed number on success.
 */
package com.galnelix.viewmodel.activity

import android.app.Application
import android.text.Editable
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import base.ProgressState
import com.google.firebase.messaging.FirebaseMessaging
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.requestClasses.UserLoginRequest
import com.galnelix.com.new_version.dataClasses.resonseClasses.UserLoginData
import com.galnelix.com.utils.DeviceUtils
import com.galnelix.controller.DBController
import com.galnelix.remote.ApiCallback
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.Resource
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.repository.DataRepository
import app.events.Event
import kotlinx.coroutines.flow.MutableStateFlow
import app.prefs.SharedPrefsHelper

class LoginVM(
    application: Application,
    repositoryImpl: RepositoryImpl,
    resourcesProvider: ResourceProvider,
    dataRepository: DataRepository
) : BaseViewModel(application) {

    private val repository: RepositoryImpl = repositoryImpl
    private val resourceProvider: ResourceProvider = resourcesProvider
    private val dataRepository: DataRepository = dataRepository

    var mobileInput: String? = null
    val loginEnabledLive = MutableLiveData<Boolean>()
    val buttonVisibility = ObservableInt(View.INVISIBLE)
    val mobileHint = ObservableField("")
    val passwordHint = ObservableField("")
    private val _messageLive = MutableLiveData<Event<String>>()
    val messageLive: LiveData<Event<String>>
        get() = _messageLive
    val dbController by lazy { DBController(repository, dataRepository) }
    /**
     * Starts in loading, and login resets it to loading on every attempt so an earlier result is
     * not shown again.
     */
    val loginState = MutableStateFlow<Resource<UserLoginData>>(Resource.ResourceFactory.loading())
    var fcmToken: String = ""
    val loadingState = ProgressState()

    /**
     * Initializers and init blocks run in declaration order. This one runs before prefs is
     * assigned at the next init block, so loadHints must not touch prefs.
     */
    init {
        loadHints()
    }

    private var prefs: SharedPrefsHelper

    init {
        prefs = SharedPrefsHelper(resourceProvider.getContext())
        // The listener fires later, so login can run while fcmToken is still empty.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val token = task.result
                fcmToken = token
                prefs.putString("fcm_token", token)
            } else {
                task.exception?.let {
                    Log.e("Token retrieval failed:", it.message!!)
                }
            }
        }
    }

    /**
     * Shows the button for any non-empty text, even when isMobileValid would reject it.
     */
    fun onMobileInputChanged(s: Editable) {
        mobileInput = s.toString()
        if (s.isNotEmpty()) {
            buttonVisibility.set(View.VISIBLE)
        } else {
            buttonVisibility.set(View.INVISIBLE)
        }
    }

    /**
     * Only the length is checked: null, empty, or any length other than 10 returns false.
     */
    fun isMobileValid(): Boolean {
        return !mobileInput.isNullOrEmpty() && mobileInput?.length == 10
    }

    fun loadHints() {
        mobileHint.set(resourceProvider.getContext().getString(R.string.enter_mobile_number))
        passwordHint.set(resourceProvider.getContext().getString(R.string.enter_your_password))
    }

    fun login(userCred: String) {
        // Logs only whether a token is present, never the token itself.
        Log.e("checkFireBaseToken", "token present: ${fcmToken.isNotEmpty()}")
        loginState.value = Resource.ResourceFactory.loading()
        loadingState.getVisibility().set(View.VISIBLE)

        // The !! throws NullPointerException if DeviceUtils returns no Android ID, before any
        // loading state is published.
        val request =
            UserLoginRequest(
                DeviceUtils.getAndroidId(resourceProvider.getContext())!!,
                userCred.toString()
            )

        dbController.userLogin(
            resourceProvider.getContext(),
            DeviceUtils.isNetworkConnected(resourceProvider.getContext()),
            object : ApiCallback<UserLoginData> {

                override fun onSuccess(model: UserLoginData) {
                    // The number saved is the current mobileInput at success time, not the
                    // userCred passed to login.
                    mobileInput?.let {
                        prefs.putString("user_mobile_number", it)
                    }
                    // The result is published first and progress is hidden after it, in both
                    // callbacks.
                    loginState.value = Resource.ResourceFactory.success(model)
                    loadingState.getVisibility().set(View.GONE)
                    Log.e("LoginResponseCheck","${model.message}--StatusCode--${model.status}")
                }

                override fun onError(errorMessage: String) {
                    Log.e("LoginResponseCheck_ERROR", "getPost: $errorMessage")
                    loginState.value =
                        Resource.ResourceFactory.error(errorMessage)
                    loadingState.getVisibility().set(View.GONE)
                }

            }, request)
    }
}
