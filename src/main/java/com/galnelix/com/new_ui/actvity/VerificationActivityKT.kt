/*
 * Runs the one-time-code screen: it collects six single-digit fields, asks the server to send and
 * then verify the code, and moves on to signup, the dashboard or the product-not-found screen.
 * onCreate runs initViews and then a cancel request, and each server reply comes back through
 * onResponse, chosen by its request code. A cancel reply triggers the first code request, a
 * successful send starts the 60-second resend countdown, and a successful verify leads either to
 * SignupActivityKT or to a login request. An SMS retriever receiver is registered in onStart and
 * onResume and dropped in onPause, and it can fill the six fields through onOtpExtracted.
 */
package com.galnelix.com.new_ui.actvity

import app.events.AppHelper

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.galnelix.broadcast.SmsBroadcastReceiver
import com.galnelix.com.R
import com.galnelix.com.activity.SignUpActivity2
import com.galnelix.com.beans.AWSResponse
import com.galnelix.com.beans.OTPDataModel
import com.galnelix.com.beans.productdelete.CommanResponse
import com.galnelix.com.beans.signupRequestModel
import com.galnelix.com.databinding.ActivityVerificationNeumorphismBinding
import com.galnelix.com.interfaces.OtpReceivedInterface
import com.galnelix.com.request.Authentication
import com.galnelix.com.request.SignupData
import com.galnelix.com.request.SignupDataReq
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF
import com.galnelix.com.utils.Common
import com.galnelix.com.utils.FontChangeCrawler
import com.galnelix.com.utils.ServiceConstant
import com.galnelix.com.utils.UserPerference
import com.galnelix.handler.WebServiceHandler
import com.galnelix.response.LoginResponse

class VerificationActivityKT : AppCompatActivity(), ResponseParserIF, View.OnClickListener,
    OtpReceivedInterface {

    /**
     * Set to this activity in onCreate. It is passed to WebServiceHandler, to the Intents and to
     * the keyboard helper.
     */
    var context: Context? = null
    lateinit var binding: ActivityVerificationNeumorphismBinding
    /**
     * Created in initViews. The later calls use !!, so they rely on initViews having run first.
     */
    var webServiceHandler: WebServiceHandler<Any>? = null
    var userPreference: UserPerference? = null
    /**
     * Null whenever no receiver is registered. onPause clears it so that the next onResume
     * registers a fresh one.
     */
    var smsReceiver: SmsBroadcastReceiver? = null
    /**
     * Replaced on each successful send reply. It is cancelled in onDestroy so that no tick or
     * finish touches the binding after the activity is gone.
     */
    private var resendTimer: CountDownTimer? = null
    /**
     * Each outgoing request carries one of these codes, and onResponse matches on the same value
     * to pick its branch, so the codes must stay distinct.
     */
    val sendOtpRequestCode = 100
    val verifyOtpRequestCode = 101
    val loginRequestCode = 102
    val cancelRequestCode = 103
    val uploadRequestCode = 104
    val signupRequestCode = 105
    /**
     * Copied from SignUpActivity2's shared field in initViews. It is read only when an upload
     * reply arrives.
     */
    private var signupRequest: signupRequestModel? = null

    /**
     * Set from the upload reply's URL just before the signup request is sent.
     */
    private var imageUrl: String = ""

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerificationNeumorphismBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this
        // Must run before cancelPendingRequests, which dereferences webServiceHandler with !!.
        initViews()
        // The first code is sent only when this cancel reply reaches onResponse. When offline, the
        // user sees an error toast and no code request is made.
        cancelPendingRequests()
    }

    public override fun onDestroy() {
        super.onDestroy()
        resendTimer?.cancel()
    }

    /**
     * Pairs with the registration in onStart and onResume. The catch absorbs the exception thrown when the
     * receiver is not registered at that moment.
     */
    public override fun onPause() {
        super.onPause()
        try {
            if (smsReceiver != null) {
                this.unregisterReceiver(smsReceiver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        smsReceiver = null
    }

    /**
     * onStart has usually just registered a receiver, so the null check stops a second
     * registration. After onPause has cleared the field, this registers a new receiver.
     */
    override fun onResume() {
        super.onResume()
        if (smsReceiver == null) {
            smsReceiver = Common.startSmsRetriever(this)
            smsReceiver!!.setOtpListener(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registers without checking first. onStart runs before onResume, and onPause has already
        // cleared any earlier receiver.
        smsReceiver = Common.startSmsRetriever(this)
        smsReceiver!!.setOtpListener(this)
    }

    private fun initViews() {
        val layoutView: ViewGroup = this.findViewById(android.R.id.content)
        val fontChangeCrawler = FontChangeCrawler(assets)
        fontChangeCrawler.applyFontToViews(layoutView)

        // Takes the signup data held statically by SignUpActivity2. The upload-reply branch uses
        // it later with !!.
        signupRequest = SignUpActivity2.signupRequest
        webServiceHandler = WebServiceHandler(context)
        userPreference = UserPerference(this)


        binding.textView1.setOnClickListener(this)
        binding.button.setOnClickListener(this)

        setupOtpFieldWatchers()

        // Tapping the card closes this screen without sending anything.
        binding.cardView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }
    /**
     * Sends the stored mobile number, trimmed of every character at or below a space. The resend
     * flag is passed through, and a null flag becomes "no".
     */
    private fun requestOtp(resendOtp: String?) {
        if (Common.isNetworkAvailable(this)) {
            WebServiceHandler<Any>(context).sendOtp(this, sendOtpRequestCode,
                userPreference!!.mobile.toString().trim { it <= ' ' }, resendOtp ?: "no", this)
        } else {
            Common.showErrorToast(this, resources.getString(R.string.internet_error))
        }
    }

    /**
     * Its reply, under cancelRequestCode, is what starts the first code request in onResponse.
     */
    private fun cancelPendingRequests() {
        if (Common.isNetworkAvailable(this)) {

            webServiceHandler!!.cancelRequests(
                this@VerificationActivityKT,
                cancelRequestCode, this)
        } else {
            Common.showErrorToast(this, resources.getString(R.string.internet_error))
        }
    }

    /**
     * Each field holds one digit. Typing one character moves focus to the next field, and clearing
     * a field moves focus back one field. For example, deleting the digit in editText3 focuses
     * editText2, and clearing editText1 keeps the focus on editText1.
     */
    private fun setupOtpFieldWatchers() {
        binding.editText1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                if (editable.length == 1) {
                    binding.editText1.clearFocus()
                    binding.editText2.requestFocus()
                } else if (editable.isEmpty()) {
                    binding.editText1.requestFocus()
                }
            }
        })

        binding.editText2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                if (editable.length == 1) {
                    binding.editText2.clearFocus()
                    binding.editText3.requestFocus()
                } else if (editable.isEmpty()) {
                    binding.editText1.requestFocus()
                }
            }
        })

        binding.editText3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                if (editable.length == 1) {
                    binding.editText3.clearFocus()
                    binding.editText4.requestFocus()
                } else if (editable.isEmpty()) {
                    binding.editText2.requestFocus()
                }
            }
        })


        binding.editText4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                if (editable.length == 1) {
                    binding.editText4.clearFocus()
                    binding.editText5.requestFocus()
                } else if (editable.isEmpty()) {
                    binding.editText3.requestFocus()
                }
            }
        })


        binding.editText5.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int,  count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                if (editable.length == 1) {
                    binding.editText5.clearFocus()
                    binding.editText6.requestFocus()
                } else if (editable.isEmpty()) {
                    binding.editText4.requestFocus()
                }
            }
        })

        binding.editText6.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                if (editable.length == 1) {
                    binding.editText6.clearFocus()
                    // The sixth field has no next field, so the keyboard is hidden once the code
                    // is complete.
                    context?.let { AppHelper.hideKeyboard(it, binding.editText6) }
                } else if (editable.isEmpty()) {
                    binding.editText5.requestFocus()
                }
            }
        })
    }

    /**
     * Builds the signup body from the model's name, email and mobile, the uploaded image URL, the
     * stored FCM id and the device, app and OS details. The authentication part has type "Signup"
     * and uses the model's mobile for both mobile fields.
     */
    private fun buildSignupRequest(
        modelData: signupRequestModel,
        ImageURL: String
    ): SignupDataReq {
        val req = SignupDataReq()
        val data = SignupData()
        val pref = UserPerference(this)

        data.name = modelData.name
        data.imageUrl = ImageURL
        data.email = modelData.email
        data.mobile = modelData.mobile
        data.fcmId = pref.getFcmId()
        data.deviceId = Common.getDeviceId(this)
        data.deviceName = Common.getDeviceName(this)
        data.androidVersion = Common.getAppVersion(this)
        data.osVersion = Common.getOsVersion(this)

        req.data = data

        val auth = Authentication()
        auth.authKey = ""
        auth.password = ""
        auth.type = "Signup"
        auth.mobile = modelData.mobile
        auth.regMobile = modelData.mobile

        req.authentication = auth

        return req
    }

    /**
     * The reply comes back to onResponse under signupRequestCode.
     */
    private fun submitSignup(
        model: signupRequestModel,
        surl: String
    ) {
        val request = buildSignupRequest(model, surl)
        webServiceHandler!!.sendSignup(this, signupRequestCode, request, this)
    }

    /**
     * Counts down from 60 seconds in 1-second ticks. During the countdown textView1 is hidden and
     * textView2 shows the resource text followed by the whole seconds left. For example, 42,700 ms
     * left shows 42, because of integer division. When the countdown finishes, the two views swap
     * back.
     */
    private fun startResendTimer() {
        resendTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val text = resources.getString(R.string.resnd_otp2) + millisUntilFinished / 1000
                binding.textView1.visibility = View.GONE
                binding.textView2.visibility = View.VISIBLE
                binding.textView2.text = text.trim { it <= ' ' }
            }

            override fun onFinish() {
                binding.textView1.visibility = View.VISIBLE
                binding.textView2.visibility = View.GONE
            }
        }.start()
    }

    /**
     * Checks the fields in order from 1 to 6 and stops at the first empty one, so only one toast
     * appears. It returns true only when all six fields have text, and it does not check that the
     * text is a digit.
     */
    private fun validateOtpFields(): Boolean {
        if (TextUtils.isEmpty(binding.editText1.text.toString())) {
            Common.showErrorToast(this, resources.getString(R.string.otp_empty_error))
            return false
        }
        if (TextUtils.isEmpty(binding.editText2.text.toString())) {
            Common.showErrorToast(this, resources.getString(R.string.otp_empty_error))
            return false
        }
        if (TextUtils.isEmpty(binding.editText3.text.toString())) {
            Common.showErrorToast(this, resources.getString(R.string.otp_empty_error))
            return false
        }
        if (TextUtils.isEmpty(binding.editText4.text.toString())) {
            Common.showErrorToast(this, resources.getString(R.string.otp_empty_error))
            return false
        }

        if (TextUtils.isEmpty(binding.editText5.text.toString())) {
            Common.showErrorToast(this, resources.getString(R.string.otp_empty_error))
            return false
        }

        if (TextUtils.isEmpty(binding.editText6.text.toString())) {
            Common.showErrorToast(this, resources.getString(R.string.otp_empty_error))
            return false
        }
        return true
    }

    /**
     * Joins the six trimmed fields in order into one code, so "4","8","2","9","1","3" becomes
     * "482913", and sends it with the stored mobile number. The callOtpScreen extra picks a branch
     * here, but both branches pass the same arguments; onResponse checks the extra again to choose
     * the next screen.
     */
    private fun verifyOtp() {
        if (intent.hasExtra("callOtpScreen") && intent.getStringExtra("callOtpScreen") == "signUpActivity"
        ) {
            webServiceHandler!!.verifyOtp(this,
                verifyOtpRequestCode,
                userPreference!!.mobile.toString(), binding.editText1.text.toString().trim { it <= ' ' }+
                        binding.editText2.text.toString().trim { it <= ' ' }+
                        binding.editText3.text.toString().trim { it <= ' ' }+
                        binding.editText4.text.toString().trim { it <= ' ' }+
                        binding.editText5.text.toString().trim { it <= ' ' }+
                        binding.editText6.text.toString().trim { it <= ' ' } , this)
        } else {
            webServiceHandler!!.verifyOtp(this,
                verifyOtpRequestCode,
                userPreference!!.mobile.toString(),
                binding.editText1.text.toString().trim { it <= ' ' }+
                        binding.editText2.text.toString().trim { it <= ' ' }+
                        binding.editText3.text.toString().trim { it <= ' ' }+
                        binding.editText4.text.toString().trim { it <= ' ' }+
                        binding.editText5.text.toString().trim { it <= ' ' }+
                        binding.editText6.text.toString().trim { it <= ' ' },
                this)
        }
    }

    /**
     * Nothing happens when the device is offline or the reply is null, and errorCode is never
     * read. Otherwise the request code selects which cast and which handling apply.
     */
    override fun onResponse(responseOBJ: Any?, requestCode: Int, errorCode: Int) {
        if (Common.isNetworkAvailable(this)&&
            responseOBJ != null) {
            if (requestCode == sendOtpRequestCode) {
                // Status "1" shows the server's success text through the error-toast helper and
                // starts the resend countdown. Any other status shows the server's error text.
                var model: OTPDataModel = responseOBJ as OTPDataModel
                if (model.getResponseStatus() == "1") {
                    Common.showErrorToast(this, model.getSuccessMsg())
                    startResendTimer()
                } else {
                    Common.showErrorToast(this, model.getErrorMsg())
                }
            } else if (requestCode == verifyOtpRequestCode) {
                var genericResponse = responseOBJ as CommanResponse?
                val msg = genericResponse!!.message
                if (genericResponse!!.responseStatus == "1") {
                    val isFromSignUp: Boolean
                    if (intent.hasExtra("callOtpScreen") && intent.getStringExtra("callOtpScreen") == "signUpActivity"
                    ) {
                        isFromSignUp = true
                    } else {
                        isFromSignUp = false
                    }
                    // Coming from signup, it clears the task and opens SignupActivityKT. Otherwise
                    // it starts a login, whose reply arrives under loginRequestCode.
                    if (isFromSignUp) {
                        val i = Intent(context, SignupActivityKT::class.java)
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(i)
                        finish()
                    } else {
                        webServiceHandler!!.login(this, loginRequestCode, this)
                    }
                } else {
                    Common.showErrorToast(this, msg)
                }
            } else if (requestCode == loginRequestCode) {
                // Status "1" saves the login. A non-empty machine list opens the dashboard and
                // forwards iotData if present, or screen_name only when iotData is absent. An
                // empty list opens ProductNotFoundActivityKT and sets the promotion preference.
                var loginResponse = responseOBJ as LoginResponse?
                if (loginResponse!!.responseStatus == "1") {
                    val pref = UserPerference(this)
                    Common.saveLoginResponse(loginResponse, this)

                    val openAmcFlag = intent.getBooleanExtra("isOpenAmcFlag", false)
                    if (loginResponse.machineList.size > 0) {
                        val i = Intent(context, DashboardActivityKT::class.java)
                        if (intent.hasExtra("iotData")) i.putExtra(
                            "iotData",
                            intent.getStringExtra("iotData")
                        )
                        else if (intent.hasExtra("screen_name")) i.putExtra(
                            "screen_name",
                            intent.getStringExtra("screen_name")
                        )
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(i)
                        finish()
                    } else {
                        val i = Intent(context, ProductNotFoundActivityKT::class.java)
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(i)
                        pref.setPromotion(true)
                    }
                } else {
                    // Any status other than "1" is handed to Common.handleLoginFailure.
                    Common.handleLoginFailure(this)
                }
            } else if (requestCode == cancelRequestCode) {
                // Only a non-null cancel reply is needed; its content is not read. The first send
                // uses the resend flag "no".
                requestOtp("no")
            } else if (requestCode == uploadRequestCode) {
                // Status "1" keeps the uploaded URL and submits the signup with it, which requires
                // signupRequest to be non-null by then. Any other status shows a short toast.
                val awsResponse = responseOBJ as AWSResponse?
                if (awsResponse!!.status == "1") {
                    imageUrl = awsResponse.url
                    submitSignup(signupRequest!!, imageUrl)
                } else Toast.makeText(context, "Problem in uploading image!", Toast.LENGTH_SHORT)
                    .show()
            } else if (requestCode == signupRequestCode) {
                // Status "1" is routed the same way as a successful login reply: the response is
                // saved, then the dashboard or the product-not-found screen opens.
                val loginResponse = responseOBJ as LoginResponse
                if (loginResponse.responseStatus == "1") {
                    val pref = UserPerference(this)
                    Common.saveLoginResponse(loginResponse, this)

                    val openAmcFlag = intent.getBooleanExtra("isOpenAmcFlag", false)
                    if (loginResponse.machineList.size > 0) {
                        val i = Intent(context, DashboardActivityKT::class.java)
                        if (intent.hasExtra("iotData")) i.putExtra(
                            "iotData",
                            intent.getStringExtra("iotData")
                        )
                        else if (intent.hasExtra("screen_name")) i.putExtra(
                            "screen_name",
                            intent.getStringExtra("screen_name")
                        )
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(i)
                        finish()
                    } else {
                        val i = Intent(context, ProductNotFoundActivityKT::class.java)
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(i)
                        pref.setPromotion(true)
                    }
                } else if (loginResponse.responseStatus == "2") {
                    // Status "2" starts another instance of this screen on top of the current one,
                    // without clear flags and without finishing this one.
                    val intent = Intent(this, VerificationActivityKT::class.java)
                    startActivity(intent)
                } else {
                    // An empty message, or one containing any of the three listed server fault
                    // texts, is replaced by a generic retry toast. Every other message is shown as
                    // the server sent it.
                    val msg = loginResponse.message;
                    if (msg.equals("") || msg.contains("Cannot access a disposed object") || msg.contains(
                            "The authentication endpoint Kerberos was not found"
                        ) || msg.contains("FaultException")
                    ) {
                        Common.showErrorToast(this, "Please try after some time.")
                    } else {
                        Common.showErrorToast(this, msg)
                    }
                }
            }
        }
    }

    /**
     * Called by the receiver's listener when the wait runs out. It only writes a log line.
     */
    override fun onOtpReceived() {
        Log.e("", "otp time out")
    }

    /**
     * Runs only while the activity is alive. It expects at least six characters. For "482913",
     * index 1 gives "4" and index 6 gives "3". Each setText fires that field's watcher, so focus
     * moves along as the fields fill.
     */
    override fun onOtpExtracted(otp: String?) {
        if (Common.isActivityAlive(this)) {
            // split("") yields a leading empty element, so the digits start at index 1
            var otpArray = otp?.split("")
            binding.editText1.setText(otpArray?.get(1).toString().trim { it <= ' ' })
            binding.editText2.setText(otpArray?.get(2).toString().trim { it <= ' ' })
            binding.editText3.setText(otpArray?.get(3).toString().trim { it <= ' ' })
            binding.editText4.setText(otpArray?.get(4).toString().trim { it <= ' ' })
            binding.editText5.setText(otpArray?.get(5).toString().trim { it <= ' ' })
            binding.editText6.setText(otpArray?.get(6).toString().trim { it <= ' ' })

        }
    }

    /**
     * The branch is chosen by the clicked view's id, and a null view throws at the !!.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.button_4 -> {
                // The last tap time is held in ServiceConstant and shared, so any tap within 2000
                // ms of the last recorded one is ignored. For example, a tap at 10,000 ms followed
                // by one at 11,500 ms gives a 1,500 ms gap, and the second tap does nothing.
                if (System.currentTimeMillis() - ServiceConstant.lastClickTime < 2000) {
                    return
                } else {
                    ServiceConstant.lastClickTime = System.currentTimeMillis()
                    if (validateOtpFields()) {
                        if (Common.isNetworkAvailable(this)) {
                            verifyOtp()
                        } else Common.showErrorToast(
                            this, resources.getString(
                                R.string.internet_error
                            )
                        )
                    }
                }
            }

            // Re-registers the SMS receiver so the new code can be read, then asks for a resend
            // with the flag "yes". Any exception from unregistering is printed, and the resend
            // request is still sent.
            R.id.textView3_5 -> {
                try {
                    if (smsReceiver != null) {
                        this.unregisterReceiver(smsReceiver)
                        smsReceiver = null
                    }
                    smsReceiver = Common.startSmsRetriever(this)
                    smsReceiver!!.setOtpListener(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                requestOtp("yes")
            }

            // Handled as an ordinary back press.
            R.id.img_back -> this.onBackPressed()
        }
    }
}
