package com.galnelix.viewmodel.activity.signuplogin

import android.app.Application
import android.text.Editable
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.ProgressState
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.requestClasses.UserLoginRequest
import com.galnelix.com.new_version.dataClasses.resonseClasses.UserLoginData
import com.galnelix.com.utils.AppUtils
import com.galnelix.com.utils.DeviceUtils
import com.galnelix.controller.DBController
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.Resource
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.AppDatabase
import com.galnelix.roomdbnew.repository.DataRepository
import app.events.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.galnelix.com.request.TokenResponse
import app.prefs.SharedPrefsHelper

/**
 * Login screen state. The login result is published through loginState, which
 * LoginResponseCallback writes to.
 */
class LoginVM (
    application: Application,
    private val repository: RepositoryImpl,
    val resourcesProvider: ResourceProvider,
    private val dataRepository: DataRepository
): BaseViewModel(application) {

    /**
     * Null until the first edit, then replaced on every edit. LoginResponseCallback saves this
     * value, not the credential passed to loginUser.
     */
    var phoneNumber:String? = null
    private val dbController: DBController by lazy { DBController(repository, dataRepository) }
    val mPreferenceManager: SharedPrefsHelper by lazy { SharedPrefsHelper(resourcesProvider.getContext()) }

    val buttonEnabled = MutableLiveData<Boolean>()
    val clearVisibility= ObservableInt(View.INVISIBLE)
    val loginHint = ObservableField<String>("")
    val loginSubtitle = ObservableField<String>("")
    private val _message = MutableLiveData<Event<String>>()
    val message: LiveData<Event<String>> get() = _message

    /** Tells the screen to close. */
    val finishEvent = MutableLiveData<Boolean>()

    private val _fetchTokenResult = MutableStateFlow<Resource<TokenResponse>>(Resource.loading())

    private val _loginUserResult = MutableStateFlow<Resource<UserLoginData>>(Resource.loading())
    val loginState: MutableStateFlow<Resource<UserLoginData>>
        get() = _loginUserResult

    private val db by lazy { AppDatabase.getInstance(resourcesProvider.getContext()) }

    /**
     * Stays empty until the token listener succeeds, so a login started earlier logs an empty
     * token.
     */
    private var fcmToken: String = ""

    val progress = ProgressState()

    /**
     * The hints are set synchronously. The token request finishes later, on the listener's
     * callback.
     */
    init {
        loadHints()
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task -> onFcmTokenResult(task) }
    }

    private fun onFcmTokenResult(task: Task<String>) {
        if (task.isSuccessful) {
            fcmToken = task.result
            // SignUpVM reads this "fcm_token" key when it builds the sign-up request.
            mPreferenceManager.putString("fcm_token", fcmToken)
        } else {
            task.exception?.let { Log.e("Token retrieval failed:", it.message!!) }
        }
    }

    /**
     * The function is used to detect any change / action invoked to enter OR delete a value in the phone edit text field.
     *
     * @param s which represent the newly supplied sequence of char values.
     */
    fun onPhoneTextChanged(s: Editable) {
        phoneNumber = s.toString()
        // INVISIBLE keeps the clear button's layout space, so the field does not shift as text
        // appears or disappears.
        if (s.isNotEmpty()) {
            clearVisibility.set(View.VISIBLE)
        } else {
            clearVisibility.set(View.INVISIBLE)
        }
    }

    /**
     * Shows the progress and starts the login request for the given user credential.
     *
     * @param userCred the credential entered by the user.
     */
    fun loginUser(userCred: String) {
        Log.e("checkFireBaseToken", fcmToken)
        progress.getVisibility().set(View.VISIBLE)
        // The state is reset to loading before the launch, so collectors never see the previous
        // attempt's success or error for this request.
        _loginUserResult.value = Resource.loading()
        viewModelScope.launch(Dispatchers.IO) {
            loginUserApi(
                userCred,
                DeviceUtils.getAndroidId(resourcesProvider.getContext())!!
            )
        }
    }

    private suspend fun loginUserApi(
        mobileNumber: String,
        deviceId: String
    ) {
        val loginData = UserLoginRequest(
            deviceId,
            mobileNumber
        )
        // The callback holds this view model and writes the outcome to loginState.
        dbController.userLogin(
            resourcesProvider.getContext(),
            AppUtils.isNetworkAvailable(resourcesProvider.getContext()),
            LoginResponseCallback(this@LoginVM),
            loginData
        )
    }


    private fun loadHints() {
        loginHint.set(resourcesProvider.getContext().getString(R.string.mobile_number))
        loginSubtitle.set(resourcesProvider.getContext().getString(R.string.enter_your_mobile_number_to_proceed))
    }

    /**
     * The function is used to return the status of phone number entered by the user, based on
     * the length of the phone number entered by the user.
     *
     * @return true when the phone number has exactly 10 characters.
     */
    fun isPhoneValid(): Boolean {
        // Only the length is checked. Any 10 characters pass, digits or not, so "9876543210"
        // passes and 9 or 11 characters fail.
        return if (phoneNumber.isNullOrEmpty()) {
            false
        } else {
            phoneNumber?.length == 10
        }
    }
}
