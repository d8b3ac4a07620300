/*
 * Drives the screen that confirms a mobile number change with a six-digit one-time code. Six
 * per-digit fields are filled by text-change handlers. onResendClick asks the server to send a
 * code to the number stored under user_mobile_number. onSubmitClick sends that stored number, the
 * new number and the joined code to be checked. Both requests go through ApiRequestManager with
 * this object as callback, and onResponse tells them apart by request id. A successful send starts
 * a sixty-second countdown that drives the timer and resend bindings, and a successful check opens
 * SubmitSuccessActivity; validation and connection errors are posted through errorMessage.
 */
package app.context

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiRequestManager
import app.api.ApiService
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF as ResponseCallback
import app.events.Event
import app.model.MobileChangeEnvelope
import app.model.MobileChangeRequest
import app.model.CustomerMobileRequest
import app.model.MobileData
import app.prefs.SharedPrefsHelper
import com.galnelix.com.R
import com.galnelix.com.activity.SignUpActivity2
import com.galnelix.com.beans.UpdateMobileOtpResponse
import com.galnelix.com.beans.UpdateMobileWithOtpResponse
import com.galnelix.com.beans.signupRequestModel
import com.galnelix.com.database.KentServiceAppDatabase
import com.galnelix.com.new_ui.actvity.SubmitSuccessActivity
import com.galnelix.com.utils.AppUtils
import java.lang.ref.WeakReference
import java.lang.reflect.Type
import com.google.gson.reflect.TypeToken

/**
 * Holds the context only weakly: members that read it with !! throw if it has been collected,
 * while calls made with ?. just yield null.
 */
class MobileUpdateViewModel(weakContext: WeakReference<Context>) : ViewModel() , ResponseCallback {
    /**
     * Raw text of each OTP box, set by the matching onOtpDigitNChanged handler; null until that
     * box is first edited.
     */
    private var otpDigit1: String? = null
    private var otpDigit2: String? = null
    private var otpDigit3: String? = null
    private var otpDigit4: String? = null
    private var otpDigit5: String? = null
    private var otpDigit6: String? = null
    var newMobileNumber: String? = null
    /** The number being verified, shown on the OTP screen. */
    val mobileNumber = ObservableField<String>("")

    val hintOne = ObservableField<String>("")
    val hintTwo = ObservableField<String>("")
    private var otpResponse: UpdateMobileOtpResponse? = null
    val resendText = ObservableField<String>("")
    val timerText = ObservableField<String>("")
    val helperText = ObservableField<String>("")
    private var verifyResponse: UpdateMobileWithOtpResponse? = null
    val otpInvalidEvent = MutableLiveData<Boolean>()
    /**
     * Starts hidden; startTimer hides it again, and the countdown's onFinish reveals it together
     * with the resend text.
     */
    val timerVisibility = ObservableInt(View.INVISIBLE)
    private var message: String = ""
    var signupRequest: signupRequestModel? = SignUpActivity2.signupRequest
    var progressDialog: ApiService<Any>
    /**
     * Kept private and exposed below as read-only LiveData, so only this model can post error
     * messages.
     */
    private val errorMessageEvent = MutableLiveData<Event<String>>()
    val errorMessage: LiveData<Event<String>>
        get() = errorMessageEvent
    val closeEvent = MutableLiveData<Boolean>()
    val resendEnabled = ObservableField<Boolean>()
    private val contextRef: WeakReference<Context> = weakContext
    val requestCode = 101
    var sessionManager: SharedPrefsHelper

    lateinit var database: KentServiceAppDatabase

    /**
     * Kotlin runs this block after the property initializers declared above it, so contextRef and
     * the observable fields already exist when initHints reads them.
     */
    init {
        initHints()
        progressDialog = ApiService<Any>(weakContext.get())
        sessionManager = SharedPrefsHelper(weakContext.get())
        // The context must still be alive at construction, since getInstance receives it through
        // !! and would otherwise throw.
        database = KentServiceAppDatabase.getInstance(weakContext.get()!!)
    }

    /**
     * Matches the request ids passed to sendRequest: 10990 from sendOtp and 10991 from verifyOtp.
     * Any other id is ignored, and a response of the wrong type fails the cast and is only
     * printed.
     */
    override fun onResponse(response: Any?, requestId: Int, responseCode: Int) {
        when (requestId) {
            10990 -> {
                try {
                    otpResponse = response as UpdateMobileOtpResponse
                    otpResponse!!.message
                    // Only statusCode "1" starts the countdown, and it passes showToast false, so
                    // each tick clears the resend text.
                    if (otpResponse!!.statusCode == "1") {
                        startTimer(false)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            10991 -> {
                try {

                    verifyResponse = response as UpdateMobileWithOtpResponse
                    verifyResponse!!.message
                    var str = verifyResponse!!.statusCode.toString()
                    // This is a substring check on the status text, so "200" anywhere in it counts
                    // as success.
                    if (str.contains("200")) {
                        val i = Intent(contextRef.get(), SubmitSuccessActivity::class.java)
                        i.putExtra("productMap", "UpdateNumber")
                        contextRef.get()!!.startActivity(i)
                    } else {
                        // A 401 flags the code as wrong through otpInvalidEvent, and a 405 shows
                        // the server's own message; any other status gets no feedback.
                        if (str.contains("401")) {
                            AppUtils.showToast(contextRef.get(), "OTP Not Verified")
                            otpInvalidEvent.value = true
                        } else if (str.contains("405")) {

                            str = (response as UpdateMobileWithOtpResponse).message.toString()
                            AppUtils.showToast(contextRef.get(), str)
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * The named TypeToken subclasses capture the generic request and response types at runtime,
     * for Gson serialization and parsing.
     */
    class SendOtpRequestToken : TypeToken<CustomerMobileRequest>()
    class SendOtpResponseToken : TypeToken<UpdateMobileOtpResponse>()
    /**
     * Reached through onResendClick. It sends the stored mobile number, not the new one, under
     * request id 10990.
     */
    private fun sendOtp() {
        val requestEnvelope = CustomerMobileRequest()
        val authRequest = ApiService.createBaseRequest(contextRef.get(), "")
        val profileData = MobileData()
        profileData.setMobile(sessionManager.getString("user_mobile_number"))
        requestEnvelope.setAuthentication(authRequest)
        requestEnvelope.setData(profileData)
        val RequestTypeToken: Type = SendOtpRequestToken().type
        val ResponseTypeToken: Type = SendOtpResponseToken().type
        val jsonPostData = AppUtils.toJson(requestEnvelope, RequestTypeToken)
        ApiRequestManager.getInstance().sendRequest(jsonPostData, contextRef.get(), ResponseTypeToken,10990, "", this)
    }


    class VerifyOtpRequestToken : TypeToken<MobileChangeEnvelope>()
    class VerifyOtpResponseToken : TypeToken<UpdateMobileWithOtpResponse>()
    fun verifyOtp(newNumber: String?) {
        newMobileNumber = newNumber

        val requestEnvelope = MobileChangeEnvelope()
        val authRequest = ApiService.createBaseRequest(contextRef.get(), "")
        val profileData = MobileChangeRequest()
        profileData.oldMobile = sessionManager.getString("user_mobile_number")
        profileData.newMobile = newNumber
        /**
         * Each box must have been edited at least once, or !! throws. Digits are trimmed and
         * joined in box order, so "1", " 2", "3 ", "4", "5", "6" becomes "123456".
         */
        val otp = otpDigit1!!.trim() + otpDigit2!!.trim() + otpDigit3!!.trim() +
            otpDigit4!!.trim() + otpDigit5!!.trim() + otpDigit6!!.trim()
        profileData.otp = otp
        requestEnvelope.authentication = authRequest
        requestEnvelope.data = profileData
        val RequestTypeToken: Type = VerifyOtpRequestToken().type
        val ResponseTypeToken: Type = VerifyOtpResponseToken().type
        val jsonPostData = AppUtils.toJson(requestEnvelope, RequestTypeToken)
        ApiRequestManager.getInstance().sendRequest(jsonPostData, contextRef.get(), ResponseTypeToken,10991, "RmnChangeOtpVerify", this)
    }

    /**
     * Both hints get the same otp_hint text; the resend and timer texts start as empty_text.
     */
    private fun initHints() {
        hintOne.set(contextRef.get()?.getString(R.string.otp_hint))
        hintTwo.set(contextRef.get()?.getString(R.string.otp_hint))
        resendText.set(contextRef.get()?.getString(R.string.empty_text))
        timerText.set(contextRef.get()?.getString(R.string.empty_text))
    }

    /**
     * Counts down sixty seconds in one-second ticks and keeps resend disabled until onFinish
     * enables it again and swaps the timer text for the resend label.
     */
    fun startTimer(showToast: Boolean) {
        timerVisibility.set(View.INVISIBLE)
        object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds come from integer division, so 59400 ms shows as 59. That number
                // is appended to the retry_in text, trimmed and wrapped in parentheses.
                timerText.set("(" + (contextRef.get()?.getString(R.string.retry_in) + millisUntilFinished / 1000).trim() + ")")
                resendEnabled.set(false)
                if (!showToast) {
                    Log.e("checkStatus", "Yes")
                    resendText.set(contextRef.get()?.getString(R.string.empty_text))
                } else {
                    Log.e("checkStatus", "")
                }
            }

            override fun onFinish() {
                resendEnabled.set(true)
                resendText.set(contextRef.get()?.getString(R.string.resend_otp_js))
                timerText.set(contextRef.get()?.getString(R.string.empty_text))
                timerVisibility.set(View.VISIBLE)
            }
        }.start()
    }

    /**
     * Checks the boxes in order from one to six and stops at the first null or empty one, so a
     * call posts at most one otp_blank error. It does not check that the text is a digit or a
     * single character.
     */
    fun validateOtp(): Boolean {
        if (otpDigit1.isNullOrEmpty()) {
            errorMessageEvent.value = Event(contextRef.get()!!.getString(R.string.otp_blank))
            return false
        }
        if (otpDigit2.isNullOrEmpty()) {
            errorMessageEvent.value = Event(contextRef.get()!!.getString(R.string.otp_blank))
            return false
        }
        if (otpDigit3.isNullOrEmpty()) {
            errorMessageEvent.value = Event(contextRef.get()!!.getString(R.string.otp_blank))
            return false
        }
        if (otpDigit4.isNullOrEmpty()) {
            errorMessageEvent.value = Event(contextRef.get()!!.getString(R.string.otp_blank))
            return false
        }
        if (otpDigit5.isNullOrEmpty()) {
            errorMessageEvent.value = Event(contextRef.get()!!.getString(R.string.otp_blank))
            return false
        }
        if (otpDigit6.isNullOrEmpty()) {
            errorMessageEvent.value = Event(contextRef.get()!!.getString(R.string.otp_blank))
            return false
        }
        return true
    }

    /**
     * Calls verifyOtp directly; neither validateOtp nor checkInternet runs on this path.
     */
    fun onSubmitClick(s: String?) {
        verifyOtp(s)
    }

    /**
     * Only posts the no_internet message. It returns nothing and does not stop a request from
     * being sent.
     */
    fun checkInternet() {
        if (!AppUtils.isConnected(contextRef.get())) {
            // string resource for the missing internet connection message
            errorMessageEvent.value = Event(contextRef.get()!!.getString(R.string.no_internet))
        }
    }
    fun onResendClick() {
        sendOtp()
    }
    /**
     * Stores the box text as it is, including the empty string left after a deletion, which
     * validateOtp treats as blank.
     */
    fun onOtpDigit1Changed(s: Editable) {
        otpDigit1 = s.toString()
    }
    fun onOtpDigit2Changed(s: Editable) {
        otpDigit2 = s.toString()
    }
    fun onOtpDigit3Changed(s: Editable) {
        otpDigit3 = s.toString()
    }
    fun onOtpDigit4Changed(s: Editable) {
        otpDigit4 = s.toString()
    }
    fun onOtpDigit5Changed(s: Editable) {
        otpDigit5 = s.toString()
    }
    fun onOtpDigit6Changed(s: Editable) {
        otpDigit6 = s.toString()
    }

}
