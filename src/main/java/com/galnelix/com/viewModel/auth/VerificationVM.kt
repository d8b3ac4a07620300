/*
 * Drives a six-box OTP verification screen. Each box handler stores its digit and posts a focus
 * event, and validateFields checks that every box is filled. verifyOtp and requestResendOtp build
 * device-tagged requests, hand them to DBController, and publish loading, success or error into
 * StateFlows while toggling loadingState's visibility. Construction starts an asynchronous FCM
 * token fetch that fills fcmToken and prefs, then fills labels from string resources and the
 * stored mobile number. A 60 s CountDownTimer keeps resend disabled until it finishes, and
 * onCleared cancels it.
 */
package com.galnelix.com.viewModel.auth

import android.app.Application
import android.os.CountDownTimer
import android.text.Editable
import android.util.Log
import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.messaging.FirebaseMessaging
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.requestClasses.OTPRequest
import com.galnelix.com.new_version.dataClasses.resonseClasses.CommonApiRes
import com.galnelix.com.new_version.dataClasses.resonseClasses.OTPResponse
import com.galnelix.com.utils.DeviceUtils
import com.galnelix.controller.DBController
import com.galnelix.model.ResendOtpReqModel
import com.galnelix.remote.ApiCallback
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.Resource
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.repository.DataRepository

import app.events.Event
import app.prefs.SharedPrefsHelper

import kotlinx.coroutines.flow.MutableStateFlow

import base.BaseViewModel
import base.ProgressState

class VerificationVM(
    application: Application,
    private val repository: RepositoryImpl,
    private val dataRepository: DataRepository,
    val resourcesProvider: ResourceProvider,
) : BaseViewModel(application) {

    val requestCode1 = 100
    val requestCode2 = 101
    val requestCode3 = 102
    val requestCode4 = 103
    val requestCode5 = 104
    val requestCode6 = 105
    var lastMessage: String = ""

    /**
     * Each holds the current text of one box and is null until that box's handler first runs;
     * validateFields treats null and empty alike, while the completion checks need exactly one
     * character in every box.
     */
    var otpDigit1: String? = null
    var otpDigit2: String? = null
    var otpDigit3: String? = null
    var otpDigit4: String? = null
    var otpDigit5: String? = null
    var otpDigit6: String? = null

    val loaderVisibility: ObservableInt = ObservableInt(View.GONE)
    @JvmField
    val headerText: ObservableField<String> = ObservableField("")
    @JvmField
    val subHeaderText: ObservableField<String> = ObservableField("")
    val resendLabel: ObservableField<String> = ObservableField("")
    val timerLabel: ObservableField<String> = ObservableField("")
    val mobileNumberText: ObservableField<String> = ObservableField("")
    /**
     * Starts INVISIBLE and becomes VISIBLE only in the timer's onFinish.
     */
    val timerVisibility: ObservableInt = ObservableInt(View.INVISIBLE)

    var mobileNumber: String? = null
    var otp: String? = null
    /**
     * Starts as "" and is replaced when the token task succeeds; both request builders read it at
     * call time, and a null value skips the request.
     */
    var fcmToken: String? = ""
    var otpInput: String = ""
    /**
     * Only validateFields writes this, through setValue, so validation must run on the main
     * thread.
     */
    private val _errorEvent = MutableLiveData<Event<String>>()
    val errorEvent: LiveData<Event<String>>
        get() = _errorEvent
    /**
     * Carries the number of the box that changed, as a string; "6" is posted again once all six
     * boxes hold one character.
     */
    val focusEvent = MutableLiveData<String>()
    val resendEvent = MutableLiveData<Boolean>()
    /**
     * Holds null until the first timer tick sets it to false.
     */
    val resendEnabled: ObservableField<Boolean> =
        ObservableField()

    /**
     * Built on the first verify or resend call, from the same repositories the view model
     * receives.
     */
    val dbController by lazy {
        DBController(repository, dataRepository)
    }
    /**
     * Both start as loading; each call resets its flow to loading, and the callback then replaces
     * it with success or error.
     */
    val verifyOtpState = MutableStateFlow<Resource<OTPResponse>>(Resource.loading())
    val resendOtpState = MutableStateFlow<Resource<CommonApiRes<String>>>(Resource.loading())

    val loadingState = ProgressState()
    private var resendTimer: CountDownTimer? = null
    /**
     * Declared before the init block, so it is ready when initLabels and the token callback use
     * it.
     */
    val preferences = SharedPrefsHelper(resourcesProvider.context)

    init {
        // The listener runs later, once the token task completes, so calls made before then use
        // the initial fcmToken.
        val task = FirebaseMessaging.getInstance().getToken()
        task.addOnCompleteListener { tokenTask ->
            if (tokenTask.isSuccessful) {
                fcmToken = tokenTask.result
                preferences.putString("fcm_token", fcmToken)
            } else { // Handle the exception.
                tokenTask.exception?.let { exception ->
                    Log.e("Token retrieval failed:", exception.message!!)
                }
            }
        }
        initLabels()
    }

    /**
     * The timer restarts even when mobileNumber is null; only the network request depends on it.
     */
    fun resendOtpWithStoredNumber() {
        startResendTimer()
        mobileNumber?.let {
            requestResendOtp(it)
        }
    }

    fun onOtpDigit6Changed(s: Editable) {
        otpDigit6 = s.toString()
        focusEvent.postValue("6")
        // In this handler the completion post repeats the "6" already posted.
        if (otpDigit1?.length == 1 && otpDigit2?.length == 1 && otpDigit3?.length == 1 && otpDigit4?.length == 1 && otpDigit5?.length == 1 && otpDigit6?.length == 1) {
            focusEvent.postValue("6")
        }
    }

    fun onOtpDigit3Changed(s: Editable) {
        otpDigit3 = s.toString()
        focusEvent.postValue("3")

        // When called on the main thread, both posts are queued before either is dispatched, so
        // observers receive only "6". For example, if every box is filled and box 3 changes to
        // "7", focus ends on box 6.
        if (otpDigit1?.length == 1 && otpDigit2?.length == 1 && otpDigit3?.length == 1 && otpDigit4?.length == 1 && otpDigit5?.length == 1 && otpDigit6?.length == 1) {
            focusEvent.postValue("6")
        }
    }

    fun onOtpDigit2Changed(s: Editable) {
        otpDigit2 = s.toString()
        focusEvent.postValue("2")

        if (otpDigit1?.length == 1 && otpDigit2?.length == 1 && otpDigit3?.length == 1 && otpDigit4?.length == 1 && otpDigit5?.length == 1 && otpDigit6?.length == 1) {
            focusEvent.postValue("6")
        }
    }

    fun requestResendOtp(userMobileNumber: String) {
        loadingState.visibility.set(View.VISIBLE)
        // Resetting to loading lets collectors see a fresh result even when the new result equals
        // the previous one.
        resendOtpState.value = Resource.loading()
        val resendOtpRequest = fcmToken?.let { token ->
            val osVersion = DeviceUtils.getOsVersion()!!
            val appVersion = DeviceUtils.getAppVersion()
            val androidId = DeviceUtils.getAndroidId(resourcesProvider.context)!! // Pass Context

            ResendOtpReqModel(
                FCMID = token,
                OSVersion = osVersion,
                androidVersion = appVersion,
                deviceID = androidId,
                deviceName = "Android",
                mobileNumber = userMobileNumber
            )
        }
        resendOtpRequest?.let {
            // The connectivity flag is sampled once here; each callback hides the loader and then
            // publishes its result to resendOtpState.
            dbController.resendOtp(
                resourcesProvider.context,
                DeviceUtils.isNetworkConnected(resourcesProvider.context),
                object : ApiCallback<CommonApiRes<String>> {
                    override fun onSuccess(model: CommonApiRes<String>) {
                        loadingState.visibility.set(View.GONE)
                        resendOtpState.value = Resource.success(model)
                    }

                    override fun onError(errorMessage: String) {
                        loadingState.visibility.set(View.GONE)
                        resendOtpState.value = Resource.error(errorMessage)
                    }
                },
                resendOtpRequest
            )
        }
    }

    /**
     * Each call cancels any running timer and starts a new 60 s timer that ticks once a second. The
     * label stays hidden until the timer finishes.
     */
    fun startResendTimer() {
        timerVisibility.set(View.INVISIBLE)
        // Cancelling first keeps a single timer alive; an older timer's onFinish would otherwise
        // re-enable resend while the new countdown runs.
        resendTimer?.cancel()
        resendTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The remaining time uses truncating division, so a tick at 59999 ms shows 59 and
                // one at 42300 ms shows 42.
                val secondsLeft = "${
                    resourcesProvider.context?.getString(R.string.resend_code_in)
                }${millisUntilFinished / 1000}"
                // trim applies to the whole text, so spaces around it are dropped before the
                // parentheses are added.
                timerLabel.set("(${secondsLeft.trim()})")
                // Set on every tick; only onFinish turns resend back on.
                resendEnabled.set(false)
            }

            override fun onFinish() {
                resendEnabled.set(true)
                resendLabel.set(resourcesProvider.context?.getString(R.string.resend_otp))
                timerLabel.set(resourcesProvider.context?.getString(R.string.resend_code))
                timerVisibility.set(View.VISIBLE)
            }
        }.start()
    }

    fun initLabels() {
        headerText.set(resourcesProvider.context.getString(R.string.please_verify_your_number))
        subHeaderText.set(resourcesProvider.context.getString(R.string.please_verify_your_number))
        resendLabel.set(resourcesProvider.context.getString(R.string.resend_code))
        timerLabel.set(resourcesProvider.context.getString(R.string.resend_code))
        // With no stored number, mobileNumberText keeps its initial "".
        val storedNumber = preferences.getString("user_mobile_number")
        if (storedNumber != null) {
            mobileNumberText.set(storedNumber)
        }
    }

    /**
     * Boxes are checked in order 1 to 6, and the check stops at the first blank one, so only one
     * error event is raised per call. Only emptiness is checked, not length or digits. Example: if
     * boxes 2 and 5 are empty, one otp_blank event is set and false is returned at box 2.
     */
    fun validateFields(): Boolean {
        if (otpDigit1.isNullOrEmpty()) {
            _errorEvent.setValue(Event(resourcesProvider.context.getString(R.string.otp_blank)))
            return false
        }
        if (otpDigit2.isNullOrEmpty()) {
            _errorEvent.setValue(Event(resourcesProvider.context.getString(R.string.otp_blank)))
            return false
        }
        if (otpDigit3.isNullOrEmpty()) {
            _errorEvent.setValue(Event(resourcesProvider.context.getString(R.string.otp_blank)))
            return false
        }
        if (otpDigit4.isNullOrEmpty()) {
            _errorEvent.setValue(Event(resourcesProvider.context.getString(R.string.otp_blank)))
            return false
        }
        if (otpDigit5.isNullOrEmpty()) {
            _errorEvent.setValue(Event(resourcesProvider.context.getString(R.string.otp_blank)))
            return false
        }
        if (otpDigit6.isNullOrEmpty()) {
            _errorEvent.setValue(Event(resourcesProvider.context.getString(R.string.otp_blank)))
            return false
        }
        return true
    }

    /**
     * otpValue comes from the caller; this method does not read the otpDigit fields.
     */
    fun verifyOtp(otpValue: String, userMobileNumber: String) {
        loadingState.visibility.set(View.VISIBLE)
        verifyOtpState.value = Resource.loading()
        val otpRequest = fcmToken?.let { token ->
            val androidId = DeviceUtils.getAndroidId(resourcesProvider.context)!! // Pass Context
            val appVersion = DeviceUtils.getAppVersion()
            val osVersion = DeviceUtils.getOsVersion()!!
            OTPRequest(
                mobileNumber = userMobileNumber,
                OTP = otpValue,
                deviceID = androidId,
                deviceName = "Android",
                appVersion = appVersion,
                FCMID = token,
                OSVersion = osVersion
            )
        }
        otpRequest?.let {
            // Same flow as the resend request: the loader is shown, the connectivity flag is
            // sampled once, and the callback hides the loader before setting verifyOtpState to
            // success or error.
            dbController.verifyOtp(
                resourcesProvider.context,
                DeviceUtils.isNetworkConnected(resourcesProvider.context),
                object : ApiCallback<OTPResponse> {
                    override fun onSuccess(model: OTPResponse) {
                        loadingState.visibility.set(View.GONE)
                        verifyOtpState.value = Resource.success(model)
                    }

                    override fun onError(errorMessage: String) {
                        loadingState.visibility.set(View.GONE)
                        verifyOtpState.value = Resource.error(errorMessage)
                    }
                },
                otpRequest
            )
        }
    }

    fun onOtpDigit5Changed(s: Editable) {
        otpDigit5 = s.toString()
        focusEvent.postValue("5")

        // Repeats the full-completion check, so finishing the code from box 5 still moves focus to
        // 6.
        if (otpDigit1?.length == 1 && otpDigit2?.length == 1 && otpDigit3?.length == 1 && otpDigit4?.length == 1 && otpDigit5?.length == 1 && otpDigit6?.length == 1) {
            focusEvent.postValue("6")
        }
    }

    fun onOtpDigit4Changed(s: Editable) {
        otpDigit4 = s.toString()
        focusEvent.postValue("4")

        if (otpDigit1?.length == 1 && otpDigit2?.length == 1 && otpDigit3?.length == 1 && otpDigit4?.length == 1 && otpDigit5?.length == 1 && otpDigit6?.length == 1) {
            focusEvent.postValue("6")
        }
    }

    fun onOtpDigit1Changed(s: Editable) {
        otpDigit1 = s.toString()
        focusEvent.postValue("1")

        if (otpDigit1?.length == 1 && otpDigit2?.length == 1 && otpDigit3?.length == 1 && otpDigit4?.length == 1 && otpDigit5?.length == 1 && otpDigit6?.length == 1) {
            // Any box can be the last one filled, so every handler runs the same completion check.
            focusEvent.postValue("6")
        }
    }

    override fun onCleared() {
        // Without cancelling, the timer would keep ticking and writing labels after the view model
        // is cleared; setting the field to null releases it.
        resendTimer?.cancel()
        resendTimer = null
        super.onCleared()
    }
}
