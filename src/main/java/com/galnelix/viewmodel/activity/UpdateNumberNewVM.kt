/*
 * Backs a screen where a six-box verification code is entered and a registered email or mobile
 * number is verified, changed or updated. Each submit method first sets its own state flow to
 * loading. It then hands a lazily built DBController the request, the "Customer" string, the
 * network flag and a callback, and that callback writes success or error back into the same flow
 * for the screen to collect. The six code boxes are stored through setter methods and checked
 * together by validateInputs. startResendTimer drives the resend labels, text and visibility
 * through one timer field that is cancelled on restart and in onCleared.
 */
package com.galnelix.viewmodel.activity

import android.app.Application
import android.os.CountDownTimer
import android.text.Editable
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import base.BaseViewModel
import app.events.Event
import app.prefs.SharedPrefsHelper
import com.galnelix.R
import com.galnelix.com.beans.signupRequestModel
import com.galnelix.com.new_version.dataClasses.resonseClasses.CommonApiRes
import com.galnelix.com.utils.AppUtils
import com.galnelix.com.utils.DeviceUtils
import com.galnelix.controller.DBController
import com.galnelix.model.RMNUpdateReqModel
import com.galnelix.model.RegisterEmailVerifyReqModel
import com.galnelix.model.RegisterMobNoChangeReqModel
import com.galnelix.remote.ApiCallback
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.Resource
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.repository.DataRepository
import kotlinx.coroutines.flow.MutableStateFlow

class UpdateNumberNewVM(
    application: Application,
    private val resourcesProvider: ResourceProvider,
    private val repositoryImpl: RepositoryImpl,
    private val dataRepository: DataRepository
) : BaseViewModel(application) {
    /**
     * Built on first use, so only the first call that needs it creates the controller, from both
     * repositories passed to this view model.
     */
    val dbController: DBController by lazy {
        DBController(repositoryImpl, dataRepository)
    }

    private val requestCode: Int = 101
    /**
     * Declared without an initializer and assigned in init from the provider's context, as is
     * appHelper below.
     */
    val apiService: ApiService<Any>

    /**
     * These label fields are bound to the screen; initLabels fills them from string resources at
     * construction, and the timer later overwrites resendLabel and resendTimerText.
     */
    val firstLabel: ObservableField<String> = ObservableField("")
    val secondLabel: ObservableField<String> = ObservableField("")
    val resendLabel: ObservableField<String> = ObservableField("")
    val resendTimerText: ObservableField<String> = ObservableField("")
    val fieldLabel: ObservableField<String> = ObservableField("")
    val loadingState: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Starts hidden; only onFinish of the resend timer makes the resend control visible, and each
     * restart of the timer hides it again.
     */
    val resendVisibility: ObservableInt = ObservableInt(View.INVISIBLE)
    /**
     * Holds the one running timer so a restart or onCleared can cancel it; null before the first
     * start and after clearing.
     */
    private var resendTimer: CountDownTimer? = null
    val placeholderText: String? = ""

    /**
     * One field per code box, filled by the matching setter below; null until that box's text is
     * first set.
     */
    var firstInput: String? = null
    var secondInput: String? = null
    var thirdInput: String? = null
    var fourthInput: String? = null
    var fifthInput: String? = null
    var sixthInput: String? = null
    /**
     * Carries user-facing messages: the no-network text and the enter-correct-code text.
     */
    val messageEvent: MutableLiveData<Event<String>> = MutableLiveData()
    val appHelper: SharedPrefsHelper
    val progressState: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Starts as loading, so a collector sees loading before any request; submitEmailVerification
     * resets it to loading on each call and its callback replaces that with success or error.
     */
    val verifyEmailState: MutableStateFlow<Resource<CommonApiRes<String>>> = MutableStateFlow(
        Resource.loading()
    )
    /**
     * Same cycle as verifyEmailState, driven by submitMobileUpdate.
     */
    val updateMobileState: MutableStateFlow<Resource<CommonApiRes<String>>> = MutableStateFlow(
        Resource.loading()
    )
    /**
     * Same cycle as verifyEmailState, driven by submitMobileChange.
     */
    val changeMobileState: MutableStateFlow<Resource<CommonApiRes<String>>> = MutableStateFlow(
        Resource.loading()
    )
    /**
     * No initial value; set to false on every timer tick and to true when the countdown ends.
     */
    val resendEnabled: ObservableField<Boolean> = ObservableField()
    var email: String? = null
    var signupRequest: signupRequestModel =
        signupRequestModel()

    /**
     * Runs after the property initializers above it, so the label fields already exist when
     * initLabels sets them; moving this block above those declarations would leave them
     * uninitialized.
     */
    init {
        this.apiService = ApiService(resourcesProvider.context)
        appHelper = SharedPrefsHelper(resourcesProvider.context.applicationContext)

        initLabels()
    }

    /**
     * Publishes loading, then asks the controller to verify the email with the current
     * connectivity flag and the "Customer" string; the outcome arrives through the callback.
     */
    fun submitEmailVerification(
        systemKey: String, updateReqModel: RegisterEmailVerifyReqModel
    ) {
        verifyEmailState.value = Resource.loading()
        // Connectivity is read once here, at call time, and passed along as a flag.
        dbController.verifyRegisterEmail(resourcesProvider.context,
            DeviceUtils.isNetworkConnected(resourcesProvider.context),
            object : ApiCallback<CommonApiRes<String>> {
                override fun onSuccess(model: CommonApiRes<String>) {
                    verifyEmailState.value = Resource.success(model)
                }

                override fun onError(errorMessage: String) {
                    verifyEmailState.value = Resource.error(errorMessage)
                }

            }, "Customer", updateReqModel
        )
    }

    /**
     * Same flow as submitEmailVerification but for a registered mobile change, reported on
     * changeMobileState.
     */
    fun submitMobileChange(registerChangeReqModel: RegisterMobNoChangeReqModel) {
        changeMobileState.value = Resource.loading()
        dbController.updateRegisteredMobile(resourcesProvider.context,
            DeviceUtils.isNetworkConnected(resourcesProvider.context),
            object : ApiCallback<CommonApiRes<String>> {
                override fun onSuccess(model: CommonApiRes<String>) {
                    changeMobileState.value = Resource.success(model)
                }

                override fun onError(errorMessage: String) {
                    changeMobileState.value = Resource.error(errorMessage)
                }

            }, "Customer", registerChangeReqModel
        )
    }

    /**
     * Asks the controller to update the number with the given request and reports through
     * updateMobileState.
     */
    fun submitMobileUpdate(systemKey: String, updateReqModel: RMNUpdateReqModel) {
        updateMobileState.value = Resource.loading()
        dbController.updateRmn(resourcesProvider.context,
            DeviceUtils.isNetworkConnected(resourcesProvider.context),
            object : ApiCallback<CommonApiRes<String>> {
                override fun onSuccess(model: CommonApiRes<String>) {
                    updateMobileState.value = Resource.success(model)
                }

                override fun onError(errorMessage: String) {
                    updateMobileState.value = Resource.error(errorMessage)
                }

            }, "Customer", updateReqModel
        )
    }

    /**
     * Only posts a message when offline; when connected nothing is emitted and the caller gets no
     * result either way.
     */
    fun checkNetworkAndNotify() {
        if (!AppUtils.isConnected(resourcesProvider.context)) {
            messageEvent.value = Event<String>(resourcesProvider.getString(R.string.no_interner))
        }
    }

    // Counts down one minute before the code can be requested again.
    fun startResendTimer(inside: Boolean) {
        // Hides the resend control and cancels any earlier timer first, so two countdowns never
        // update the same fields at once.
        resendVisibility.set(View.INVISIBLE)
        resendTimer?.cancel()
        // Runs 60000 ms in total, with a tick every 1000 ms.
        val timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                var timerss = resourcesProvider.getString(R.string.resend_code_in)
                // Integer division drops the remainder: at 42500 ms left this appends 42 to the
                // resend-in string, which is then trimmed and wrapped in brackets.
                timerss += (millisUntilFinished / 1000)
                resendTimerText.set("(${timerss.trim()})")
                resendEnabled.set(false)

                // When inside is false each tick also resets resendLabel to the resend-code text;
                // when true the label keeps whatever it had.
                if (!inside) {
                    Log.e("checkStatus", "Yes");
                    resendLabel.set(resourcesProvider.getString(R.string.resend_code))
                } else {
                    Log.e("checkStatus", "No");
                }

            }

            // Enables and shows the resend control and swaps the labels so the screen offers a new
            // request.
            override fun onFinish() {
                resendEnabled.set(true)
                resendLabel.set(resourcesProvider.getString(R.string.did_not_recieve))
                resendTimerText.set(resourcesProvider.getString(R.string.resend_code))
                resendVisibility.set(View.VISIBLE)
            }
        }
        resendTimer = timer
        timer.start()
    }

    /**
     * Cancels the countdown so its ticks stop writing to this view model's fields after it is
     * cleared.
     */
    override fun onCleared() {
        resendTimer?.cancel()
        resendTimer = null
        super.onCleared()
    }

    fun initLabels() {
        firstLabel.set(resourcesProvider.getString(R.string.please_enter))
        secondLabel
            .set(resourcesProvider.getString(R.string.please_enter))
        resendLabel
            .set(
                resourcesProvider
                    .getString(R.string.resend_code)
            )
        resendTimerText
            .set(
                resourcesProvider
                    .getString(R.string.resend_code)
            )
    }

    /**
     * Checks the six boxes in order and stops at the first null or empty one, posting a single
     * message and returning false; only presence of text is checked, not its length or whether it
     * is a digit.
     */
    fun validateInputs(): Boolean {
        if (firstInput.isNullOrEmpty()) {
            messageEvent.value = Event<String>(resourcesProvider.getString(R.string.enter_correct_code))
            return false
        }
        if (secondInput.isNullOrEmpty()) {
            messageEvent.value = Event<String>(resourcesProvider.getString(R.string.enter_correct_code))
            return false
        }

        if (thirdInput.isNullOrEmpty()) {
            messageEvent.value = Event<String>(resourcesProvider.getString(R.string.enter_correct_code))
            return false
        }
        if (fourthInput.isNullOrEmpty()) {
            messageEvent.value = Event<String>(resourcesProvider.getString(R.string.enter_correct_code))
            return false
        }
        if (fifthInput.isNullOrEmpty()) {
            messageEvent.value = Event<String>(resourcesProvider.getString(R.string.enter_correct_code))
            return false
        }
        if (sixthInput.isNullOrEmpty()) {
            messageEvent.value = Event<String>(resourcesProvider.getString(R.string.enter_correct_code))
            return false
        }
        return true
    }

    /**
     * Each setter converts the Editable to a String at call time, so later edits to the same
     * Editable don't change the stored value.
     */
    fun setFifthInput(s: Editable) {
        fifthInput = s.toString()
    }

    fun setFourthInput(s: Editable) {
        fourthInput = s.toString()
    }

    fun setFirstInput(s: Editable) {
        firstInput = s.toString()
    }

    fun setSixthInput(s: Editable) {
        sixthInput = s.toString()
    }

    fun setThirdInput(s: Editable) {
        this.thirdInput = s.toString()
    }

    fun setSecondInput(s: Editable) {
        this.secondInput = s.toString()
    }
}
