/*
 * Backs a sign-up form. The three text-change handlers copy input into observable fields, recheck
 * the whole form through isFormValid and toggle each field's visibility flag. signUp builds a
 * request from a stored token and device data and sends it through DBController. Progress and the
 * result are published through progress and signUpState, which move from loading to success or
 * error once the callback or the missing-token branch runs. The "token" preference must already be
 * stored before signUp makes any call.
 */
package com.galnelix.viewmodel.activity

import android.app.Application
import android.text.Editable
import android.util.Patterns
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import base.ProgressState
import app.events.Event
import app.prefs.SharedPrefsHelper
import com.galnelix.R
import com.galnelix.com.utils.DeviceUtils
import com.galnelix.controller.DBController
import com.galnelix.remote.ApiCallback
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.Resource
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.repository.DataRepository
import kotlinx.coroutines.flow.MutableStateFlow

class SignUpVM(
    application: Application,
    private val repositoryImpl: RepositoryImpl,
    private val resourcesProvider: ResourceProvider,
    private val dataRepository: DataRepository
) : BaseViewModel(application) {
    var preferences: SharedPrefsHelper = SharedPrefsHelper(resourcesProvider.context)
        private set
    /**
     * Holds the email error text: the invalid-email string while the typed address fails the
     * pattern, and null once it matches.
     */
    val errorMessage = MutableLiveData<String>()

    init {
        preferences = SharedPrefsHelper(resourcesProvider.context)
    }

    val messageEvent = MutableLiveData<Event<String>>()
    /**
     * Bound flag that mirrors isFormValid. Every change handler recomputes it from all three
     * fields, not just the one that changed.
     */
    val formValid = ObservableBoolean(false)
    /**
     * Starts as loading before any call, so collectors see loading until signUp reaches success or
     * error.
     */
    val signUpState = MutableStateFlow<Resource<com.galnelix.com.new_version.dataClasses.resonseClasses.SignUpResponse?>>(Resource.loading())
    val progress: ProgressState = ProgressState()
    val firstName = ObservableField<String?>("")
    val lastName = ObservableField<String?>("")
    val email = ObservableField<String?>("")
    /**
     * Each visibility starts GONE and becomes VISIBLE while its field holds at least one
     * character, even whitespace.
     */
    val firstNameVisibility = ObservableInt(View.GONE)
    val lastNameVisibility = ObservableInt(View.GONE)
    val emailVisibility = ObservableInt(View.GONE)
    var selectedValue: String? = null

    val dbController by lazy { DBController(repositoryImpl, dataRepository) }

    fun onEmailChanged(email: Editable) {
        this.email.set(email.toString())
        val isValid = isValidEmail(email.toString())
        // setValue publishes at once and must run on the main thread, which is where text-change
        // callbacks arrive.
        errorMessage.setValue(if (!isValid) resourcesProvider.getString(R.string.invalid_email_address) else null)

        // Check if the form is valid after updating the email field
        if (isFormValid()) {
            formValid.set(true)
        } else {
            formValid.set(false)
        }

        // Update emailVisibility
        if (email.isEmpty()) {
            emailVisibility.set(View.GONE)
        } else {
            emailVisibility.set(View.VISIBLE)
        }
    }

    fun onFirstNameChanged(fName: Editable) {
        firstName.set(fName.toString())

        if (isFormValid()) {
            formValid.set(true)
        } else {
            formValid.set(false)
        }

        // Update firstNameVisibility
        if (fName.isEmpty()) {
            firstNameVisibility.set(View.GONE)
        } else {
            firstNameVisibility.set(View.VISIBLE)
        }
    }

    fun onLastNameChanged(lName: Editable) {
        lastName.set(lName.toString())

        if (isFormValid()) {
            formValid.set(true)
        } else {
            formValid.set(false)
        }

        // Update lastNameVisibility
        if (lName.isEmpty()) {
            lastNameVisibility.set(View.GONE)
        } else {
            lastNameVisibility.set(View.VISIBLE)
        }
    }

    /**
     * The arguments go into the request as given and are not checked against the form fields, so
     * the caller decides what is sent.
     */
    fun signUp(userMobileNumber: String, userFirstName: String, userLastName: String, userEmail: String) {
        val signUpRequest: com.galnelix.com.new_version.dataClasses.requestClasses.SignUpRequest?

        progress.visibility.set(View.VISIBLE)
        signUpState.value = Resource.loading()
        // The request is built only when a token is stored. Without one, signUpRequest stays null
        // and no call is made, so progress is hidden and signUpState is set to an error.
        val token = preferences.getString("token")
        if (token != null) {
            // The stored "token" preference is sent as FCMID, and the device name is fixed to
            // "Android".
            signUpRequest = com.galnelix.com.new_version.dataClasses.requestClasses.SignUpRequest(
                firstName = userFirstName,
                lastName = userLastName,
                appVersion = DeviceUtils.getAppVersion(),
                deviceID = DeviceUtils.getAndroidId(resourcesProvider.context)!!,
                deviceName = "Android",
                email = userEmail,
                mobileNumber = userMobileNumber,
                FCMID = token,
                OSVersion = "3.6.4"
            )
        }else{
            signUpRequest = null
            progress.visibility.set(View.GONE)
            signUpState.value = Resource.error("Sign-up could not be started")
        }
        if (signUpRequest != null) {
            dbController.signUp(resourcesProvider.context, DeviceUtils.isNetworkConnected(
                resourcesProvider.context), object :
                ApiCallback<com.galnelix.com.new_version.dataClasses.resonseClasses.SignUpResponse> {
                override fun onSuccess(model: com.galnelix.com.new_version.dataClasses.resonseClasses.SignUpResponse) {
                    progress.visibility.set(View.GONE)
                    signUpState.value = Resource.success(model)
                    // The email is saved as "profile_email" only after a successful response; an
                    // error leaves preferences unchanged.
                    preferences.putString("profile_email",userEmail)
                }

                // This parameter shadows the class's errorMessage LiveData, so the text goes only
                // into signUpState and not into the email error.
                override fun onError(errorMessage: String) {
                    progress.visibility.set(View.GONE)
                    signUpState.value = Resource.error(errorMessage)
                }
            }, signUpRequest)
        }
    }

    /**
     * Checks run in order and stop at the first failure: first name, then last name, then email. A
     * name of "  " passes isEmpty but fails the trimmed length check. The email must be non-empty
     * and match the pattern.
     */
    fun isFormValid(): Boolean {
        if(firstName.get().toString().isEmpty()){
            return false
        }else if(firstName.get().toString().trim().length < 1){
            return false
        }else if(lastName.get().toString().isEmpty()){
            return false
        }else if(lastName.get().toString().trim().length < 1){
            return false
        }else if(email.get().toString().isEmpty()){
            return false
        }else if(!isValidEmail(email.get().toString())){
            return false
        }
        return true
    }

    /**
     * Uses Android's Patterns.EMAIL_ADDRESS and requires the whole string to match, so leading or
     * trailing spaces fail.
     */
    fun isValidEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}
