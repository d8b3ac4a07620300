/*
 * Backs a sign-up form: the text-change handlers copy each field into observable values, set
 * per-field visibility and recompute submitEnabled through isFormValid. signUpUser builds a
 * SignUpRequest on an IO coroutine and hands it to DBController with a SignUpResponseCallback,
 * which writes the outcome into signUpState. Whether otpResponse is null switches the rules:
 * without it all three fields are validated, with it only the email is, and the name visibilities
 * are forced to INVISIBLE. The FCM token read here is the one LoginVM stores under fcm_token.
 */
package com.galnelix.viewmodel.activity.signuplogin

import android.app.Application
import android.text.Editable
import android.util.Patterns
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.ProgressState
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.requestClasses.SignUpRequest
import com.galnelix.com.new_version.dataClasses.resonseClasses.OTPResponseModel
import com.galnelix.com.new_version.dataClasses.resonseClasses.SignUpResponse
import com.galnelix.com.utils.AppUtils
import com.galnelix.com.utils.DeviceUtils
import com.galnelix.controller.DBController
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.Resource
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.repository.DataRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.prefs.SharedPrefsHelper

class SignUpVM(
    application: Application,
    private val repository: RepositoryImpl,
    private val resourcesProvider: ResourceProvider,
    private val dataRepository: DataRepository
) : BaseViewModel(application) {

    /**
     * Built on first access, which happens in signUpApi, so no controller exists until a request
     * is made.
     */
    private val dbController: DBController by lazy {
        DBController(repository, dataRepository)
    }
    /**
     * SignUpResponseCallback writes profile_email through this same instance.
     */
    val mPreferenceManager: SharedPrefsHelper by lazy { SharedPrefsHelper(resourcesProvider.getContext()) }

    /**
     * Holds the email error text, or null while the email matches the pattern; it is reset on
     * every email change.
     */
    val errorMessage = MutableLiveData<String?>()
    val submitEnabled = ObservableBoolean(false)
    val progress = ProgressState()
    val firstName = ObservableField("")
    val lastName = ObservableField("")
    val email = ObservableField("")
    val firstNameVisibility = ObservableInt(GONE)
    val lastNameVisibility = ObservableInt(GONE)
    val emailVisibility = ObservableInt(GONE)
    val otpVisibility = ObservableInt(GONE)
    /**
     * Non-null switches isFormValid to email-only checking and makes the name handlers hide their
     * visibility indicators.
     */
    var otpResponse: OTPResponseModel? = null
    var otpCode: String? = null

    /** The number being registered, handed over by the login screen. */
    var mobileNumber: String? = null

    /**
     * Starts as loading, so a collector sees loading before any request; signUpUser also resets it
     * to loading on each call.
     */
    private val _signUpResult = MutableStateFlow<Resource<SignUpResponse>>(Resource.loading())
    val signUpState: MutableStateFlow<Resource<SignUpResponse>> get() = _signUpResult

    /**
     * Shows the progress and starts the sign up request with the entered user details.
     */
    fun signUpUser(
        userMobileNumber: String,
        userFirstName: String,
        userLastName: String,
        userEmail: String
    ) {
        // A null or empty value here makes the request send the device ID in its place.
        val fcmId = mPreferenceManager.getString("fcm_token")
        val deviceID = DeviceUtils.getAndroidId(resourcesProvider.getContext())!!
        progress.getVisibility().set(VISIBLE)
        _signUpResult.value = Resource.loading()
        viewModelScope.launch(Dispatchers.IO) {
            // the request is only sent when a token is stored; without one the attempt ends in an error
            mPreferenceManager.getString("token")?.let {
                signUpApi(
                    userMobileNumber,
                    deviceID,
                    userFirstName,
                    userLastName,
                    userEmail,
                    fcmId
                )
            } ?: run { _signUpResult.value = Resource.error(resourcesProvider.getString(R.string.something_went_wrong)) }
        }
    }

    private suspend fun signUpApi(
        userMobileNumber: String,
        deviceID: String,
        userFirstName: String,
        userLastName: String,
        userEmail: String,
        fcmId: String?
    ) {
        val deviceName = AppUtils.getDeviceName(null)
        // Example: with no stored fcm_token and a null device name, the request carries deviceID
        // in both the device and FCM slots and "Android" as the device name.
        val signUpData = SignUpRequest(
            userFirstName,
            userLastName,
            deviceID,
            if (deviceName.isNullOrEmpty()) "Android" else deviceName,
            userEmail,
            if (fcmId.isNullOrEmpty()) deviceID else fcmId,
            userMobileNumber,
            DeviceUtils.getAppVersion(),
            DeviceUtils.getOsVersion()
        )

        // The email goes to the callback separately so it can be saved only after a successful
        // response.
        dbController.signUp(
            resourcesProvider.getContext(),
            AppUtils.isNetworkAvailable(resourcesProvider.getContext()),
            SignUpResponseCallback(
                this@SignUpVM,
                userEmail = userEmail
            ),
            signUpData
        )
    }

    /**
     * Returns false as soon as a required field is empty or invalid. Without otpResponse, the
     * first and last names must each contain a non-blank character and the email must match the
     * pattern. For example, a first name of "  " is not empty but fails the trim check.
     */
    fun isFormValid(): Boolean {
        if (otpResponse == null) {
            if (firstName.get().toString().isEmpty()) {
                return false
            } else if (firstName.get().toString().trim().length < 1) {
                return false
            }

            if (lastName.get().toString().isEmpty()) {
                return false
            } else if (lastName.get().toString().trim().length < 1) {
                return false
            }

            if (email.get().toString().isEmpty()) {
                return false
            } else if (isEmailValid(email.get().toString()).not()) {
                return false
            }
        } else {
            // With otpResponse set, blank names are accepted and only the email decides the
            // result.
            if (email.get().toString().isEmpty()) {
                return false
            } else if (isEmailValid(email.get().toString()).not()) {
                return false
            }
        }
        return true
    }

    /**
     * An empty email also gets the error text, because an empty string does not match the address
     * pattern.
     */
    fun onEmailChanged(email: Editable) {
        this.email.set(email.toString())
        val isValidEmail = isEmailValid(email.toString())
        errorMessage.setValue(
            if (!isValidEmail)
                resourcesProvider.getString(R.string.err_msg_email)
            else null
        )
        // Validity is recomputed from all three stored fields, so a valid email alone does not
        // enable submit while a required name is blank.
        val isValid = isFormValid()
        submitEnabled.set(if (isValid) true else false)
        // Visibility follows only whether any text exists, not whether the address is valid.
        if (email.isEmpty()) {
            emailVisibility.set(GONE)
        } else {
            emailVisibility.set(VISIBLE)
        }
    }

    fun isEmailValid(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * The field is stored before isFormValid runs so that validation sees the new text.
     */
    fun onFirstNameChanged(fName: Editable) {
        firstName.set(fName.toString())
        val isValid = isFormValid()
        submitEnabled.set(if (isValid) true else false)
        if (fName.isEmpty()) {
            firstNameVisibility.set(GONE)
        } else {
            firstNameVisibility.set(VISIBLE)
        }
        // This overrides the empty or non-empty choice above whenever otpResponse carries a first
        // name.
        if (!otpResponse?.customerFirstName.isNullOrEmpty()) {
            firstNameVisibility.set(INVISIBLE)
        }
        // Any otpResponse also hides the last-name indicator, whatever has been typed.
        if (otpResponse != null) {
            lastNameVisibility.set(INVISIBLE)
        }
    }

    fun onLastNameChanged(lName: Editable) {
        lastName.set(lName.toString())
        val isValid = isFormValid()
        submitEnabled.set(if (isValid) true else false)
        if (lName.isEmpty()) {
            lastNameVisibility.set(GONE)
        } else {
            lastNameVisibility.set(VISIBLE)
        }
        // Unlike onFirstNameChanged, this hides the first-name indicator only when otpResponse
        // exists but has no first name.
        if (otpResponse != null && otpResponse?.customerFirstName.isNullOrEmpty()) {
            firstNameVisibility.set(INVISIBLE)
        }
        if (otpResponse != null) {
            lastNameVisibility.set(INVISIBLE)
        }
    }

}
