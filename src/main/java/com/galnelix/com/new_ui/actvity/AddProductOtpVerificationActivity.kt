/*
 * Verifies a mobile number by OTP, then logs the customer in. On open it reads the intent extras,
 * shows a masked number and, for some caller tags, requests an OTP at once. Every server reply
 * comes back to onResponse, which tells the calls apart by request code. A successful send starts
 * a 60-second countdown that controls resend. A successful verify opens the dashboard and fetches
 * customer details. A non-empty customer list saves profile data and login status, then restarts
 * the dashboard on a cleared task. The SMS receiver is registered in onResume and released in
 * onPause and before each resend, so at most one is held.
 */
package com.galnelix.com.new_ui.actvity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import app.api.ApiService
import base.BaseActivity2
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF as ResponseCallback
import app.callback.RequestCallback
import app.databinding.UpdateMobileBinding
import com.galnelix.com.request.CustomerDetailWithRegNum
import app.prefs.SharedPrefsHelper
import com.galnelix.R
import com.galnelix.broadcast.SmsBroadcastReceiver
import com.galnelix.com.beans.CustomerDetailWithRegNumResponse
import com.galnelix.com.beans.OTPDataModel
import com.galnelix.com.beans.productdelete.CommanResponse
import com.galnelix.com.beans.signupRequestModel
import com.galnelix.com.utils.AppUtils
import com.galnelix.com.utils.UserPerference
import com.galnelix.view.activity.SignupActivityKT

/**
 * The instance is passed to every ApiService call as the response listener and to the SMS receiver
 * as its OTP listener.
 */
class AddProductOtpVerificationActivity : BaseActivity2(),
    ResponseCallback,
    RequestCallback {
    private lateinit var context: Context
    private lateinit var preferenceManager: SharedPrefsHelper
    private var activityCallByOtp: String? = null
    private var signupRequest: signupRequestModel? = null
    private var mobileNumber:String? = null
    /**
     * These request codes come back as the type argument of onResponse, which uses them to pick
     * the cast and the handling, so they must stay distinct.
     */
    private val sendOtpCode = 100
    private val verifyOtpCode = 101
    private val customerDetailCode = 103
    private lateinit var binding: UpdateMobileBinding
    /**
     * This is filled from the required SerialNumber extra, and onCreate throws if that extra is
     * absent.
     */
    private lateinit var serial: String
    private var productName: String? = null
    private var reportProblem: String? = null
    private var serialNumber: String? = null
    private var visitDate: String? = null
    private var remarks: String? = null
    private var contactName: String? = null
    private var contactNumber: String? = null
    private var address1: String? = null
    private var address2: String? = null
    private var landmark: String? = null
    private var state: String? = null
    private var city: String? = null
    private var pincode: String? = null

    /**
     * Verify and resend share this timestamp, so a tap on either within 2000 ms of the last
     * accepted tap on either is ignored.
     */
    private var lastClickTime: Long = 0

   private var smsReceiver: SmsBroadcastReceiver? = null
    private var showSuccessfulSignup = 0
    private var otpTimer: CountDownTimer? = null
   /**
    * This is set from the send-OTP reply when the send succeeds.
    */
   private var successMsg:String? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UpdateMobileBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        preferenceManager = SharedPrefsHelper(this)
        context = this

        activityCallByOtp = intent.getStringExtra("ActivityCallByOTP")
        mobileNumber = intent.getStringExtra("MobileNumber")
        serial = intent.getStringExtra("SerialNumber")!!
        showSuccessfulSignup = intent.getIntExtra("show_successfull_signup", 0)

        loadIntentExtras()
        UserPerference(context)

        // The mask keeps the first digit and the last four, so 9000012345 becomes +91 9*****2345;
        // indexes 6 to 9 require at least ten characters.
        val chars: CharArray = mobileNumber!!.toCharArray()
        var str = "+91 " + chars.get(0) + "*****" + chars.get(6) + chars.get(7) + chars.get(8) +
                chars.get(9)
        binding.tvUpdateMobile.text = str
        // With exactly ten digits, the label becomes a sentence that embeds the masked number and
        // the stored help_desk value.
        if (chars.size == 10) {
            str = "+91 " + chars.get(0) + "*****" + chars.get(6) + chars.get(7) +
                    chars.get(8) + chars.get(9)
            str = "If mobile number ${str} is not available with you please call ${
                preferenceManager.getString("help_desk")
            } to update your new number."
            binding.tvUpdateMobile.text = str
        }

        val otpText = "+91 ${chars[0]}" +
                "*****" + chars[6] + chars[7] + chars[8] + chars[9]
        binding.mobile.text = otpText

        try {

            // The signup request is read from a static field on SignupActivityKT, not from the
            // intent.
            signupRequest = SignupActivityKT.signupRequest

            // An OTP is sent at once only for the SignUPActivity tag without an isServiceCall
            // extra, or for the HaveProductActivity tag; other callers get one only through
            // resend.
            if (activityCallByOtp.equals("SignUPActivity", ignoreCase = true)) {
                if(!intent.hasExtra("isServiceCall")){
                    sendOtp(mobileNumber!!.trim { it <= ' ' }, "No")
                }
            } else if (activityCallByOtp.equals("HaveProductActivity", ignoreCase = true)
            ) {
                sendOtp(mobileNumber!!.trim { it <= ' ' }, "no")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }



        binding.verify.setOnClickListener {
            if (AppUtils.isConnected(context)) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 2000) return@setOnClickListener
                lastClickTime = SystemClock.elapsedRealtime()
                if (validateOtpInput()) {
                    AppUtils.hideKeyboard(context as Activity)

                    // The stored number and the trimmed OTP text go to the server, and the reply
                    // arrives under verifyOtpCode.
                    verifyOtp(mobileNumber!!, binding.otpEditText.text.toString().trim())
                }
            } else AppUtils.showErrorMessage(context, resources.getString(R.string.no_internet))
        }

        binding.resend.setOnClickListener {
            if (AppUtils.isConnected(context)) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 2000) return@setOnClickListener
                lastClickTime = SystemClock.elapsedRealtime()
                AppUtils.hideKeyboard(context as Activity)
                try {

                    // The label equals the resend string only after the countdown's onFinish has
                    // restored it; while the countdown runs it shows the timer text, so a tap gets
                    // the wait message.
                    if ((binding.resend.text == (resources.getString(R.string.resend)))
                    ) {
                        try {
                            // Any existing receiver is unregistered first, so a fresh registration
                            // never leaves two receivers active.
                            if (smsReceiver != null) {
                                unregisterReceiver(smsReceiver!!)
                                smsReceiver = null
                            }
                            smsReceiver = AppUtils.registerSmsReceiver(context)
                            smsReceiver!!.setOtpListener(this)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The third argument of sendOtp depends on the caller tag: no for
                        // SignUPActivity and HaveProductActivity, yes for SignUPActivity2, and no
                        // send for any other tag.
                        if (activityCallByOtp.equals("SignUPActivity", ignoreCase = true)) {
                            sendOtp(mobileNumber!!.trim { it <= ' ' }, "no")
                        } else if ((activityCallByOtp.equals("HaveProductActivity", ignoreCase = true))) {
                            sendOtp(mobileNumber!!.trim { it <= ' ' }, "no")
                        } else if ((activityCallByOtp.equals("SignUPActivity2", ignoreCase = true))) {
                            sendOtp(mobileNumber!!.trim { it <= ' ' }, "yes")
                        }
                    } else {
                        AppUtils.showErrorMessage(
                            context,
                            "Please wait for a while to Resend OTP"
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else AppUtils.showErrorMessage(context, resources.getString(R.string.no_internet))
        }

        binding.call.setOnClickListener {
            // The dialer opens only when both the help_desk and help_desk_dialer_no preferences
            // are non-empty; ACTION_DIAL fills in the number without placing the call.
            if (preferenceManager.getString("help_desk") != "" && !(TextUtils.isEmpty(
                    preferenceManager.getString("help_desk_dialer_no")
                ))
            ) {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + preferenceManager.getString("help_desk_dialer_no"))
                startActivity(intent)
            }
        }

        binding.cvBack.setOnClickListener {
            finish()
        }
    }

    /**
     * This pairs with the registration in onResume. The reference is cleared here, and any
     * exception from unregistering is caught.
     */
    override fun onPause() {
        super.onPause()
        try {
            if (smsReceiver != null) {
                unregisterReceiver(smsReceiver!!)
                smsReceiver = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A new receiver is registered on every resume, and onPause releases it.
     */
    override fun onResume() {
        super.onResume()
        smsReceiver = AppUtils.registerSmsReceiver(context)
        smsReceiver!!.setOtpListener(this)
    }
    /**
     * The request carries the stored user mobile, the verified number as the registration mobile,
     * and the serial; the reply arrives under customerDetailCode.
     */
    private fun fetchCustomerDetails() {
        val apiService = ApiService<Any>(context)

        if (preferenceManager.getString("user_mobile_number") == "") {
            apiService.getCustomerDetailsByRegNum(
                context,
                buildRegistrationData(
                    preferenceManager.getString("user_mobile_number"),
                    mobileNumber!!,
                    serial
                ),
                customerDetailCode,
                this
            )

        } else {
            apiService.getCustomerDetailsByRegNum(
                context,
                buildRegistrationData(
                    preferenceManager.getString("user_mobile_number"),
                    mobileNumber!!,
                    serial
                ),
                customerDetailCode,
                this
            )
        }
    }

    private fun buildRegistrationData(
        mobileNo: String?,
        number: String,
        serial: String
    ): CustomerDetailWithRegNum {
        // The number parameter becomes the registration mobile and mobileNo becomes the plain
        // mobile.
        val request = CustomerDetailWithRegNum()
        request.setRegMobile(number)
        request.setMobile(mobileNo)

        request.setSerialNumber(serial)
        return request
    }

    private fun sendOtp(mobileNumber: String, isExit: String) {
        val service = ApiService<Any>(context)
        service.sendOtp(context, sendOtpCode, mobileNumber.trim { it <= ' ' }, isExit, this)
    }

    private fun verifyOtp(mobileNumber: String, otp: String) {
        val service = ApiService<Any>(context)
        service.verifyOtp(context, verifyOtpCode, mobileNumber.trim { it <= ' ' }, otp, this)
    }

    /**
     * An extra that is absent leaves its field null.
     */
    private fun loadIntentExtras() {
        val intent = intent

        productName = intent.getStringExtra("ProductName")
        reportProblem = intent.getStringExtra("ReportProblem")
        serialNumber = intent.getStringExtra("SerialNumber")
        visitDate = intent.getStringExtra("VisitDate")
        remarks = intent.getStringExtra("Remarks")
        contactName = intent.getStringExtra("ContactName")
        contactNumber = intent.getStringExtra("ContactNumber")
        address1 = intent.getStringExtra("Address1")
        address2 = intent.getStringExtra("Address2")
        landmark = intent.getStringExtra("Landmark")
        state = intent.getStringExtra("State")
        city = intent.getStringExtra("City")
        pincode = intent.getStringExtra("Pincode")
    }

    private fun startOtpTimer() {
        // The countdown runs 60000 ms in 1000 ms steps; with 45000 ms left, the label shows the
        // timer prefix followed by 45.
        otpTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val str = resources.getString(R.string.timer) + millisUntilFinished / 1000
                binding.resend.text = ""
                binding.resend.text = str.trim()
            }

            // Putting the resend string back is what lets the resend handler send again.
            override fun onFinish() {
                binding.resend.text = ""
                binding.resend.text = resources.getString(R.string.resend)
            }
        }.start()
    }

    /**
     * The only check is that the trimmed input is non-empty; an empty input shows an error and
     * returns false.
     */
    private fun validateOtpInput(): Boolean {
        var otp = false
        if (TextUtils.isEmpty(binding.otpEditText.text.toString().trim())) AppUtils.showErrorMessage(
            context, resources.getString(
                R.string.enter_valid_otp
            )
        )
        else otp = true
        return otp
    }

    override fun onResponse(response: Any?, type: Int, statusCode: Int) {

        // A reply that arrives after the activity is no longer alive is dropped before any cast or
        // view access.
        if (!(AppUtils.isActivityAlive(context))) return
        if (type == sendOtpCode) {
            // The cast relies on the request code, so each code must keep its own reply type.
            val otpResponse = response as OTPDataModel
            if (otpResponse.responseStatus == "1") {
                successMsg = otpResponse.successMsg

                val mobile = otpResponse.mobile
                val chars: CharArray = mobile.toCharArray()
                val str = "+91 " + chars.get(0) + "*****" + chars.get(6) + chars.get(7) +
                        chars.get(8) + chars.get(9)
                // The number echoed by the server replaces the shown number only when it has
                // exactly ten characters.
                if (chars.size == 10) binding.mobile.text = str
                startOtpTimer()
            } else AppUtils.showErrorMessage(context, otpResponse.errorMsg)
        } else if (type == verifyOtpCode) {
            val otpResponse = response as CommanResponse
            val msg = otpResponse.Message
            if (otpResponse.responseStatus == "1") {
                // On success, the dashboard starts while this activity stays open to receive the
                // customer-details reply that finishes it.
                val intent = Intent(
                    this,
                    DashboardActivityKT::class.java
                )
                startActivity(intent)
                AppUtils.showToast(context, msg)
                fetchCustomerDetails()
            } else {
                AppUtils.showToast(context, msg)
            }
        } else if (type == customerDetailCode) {
            val customerResponse = response as CustomerDetailWithRegNumResponse

                // An empty customer list leaves the login state unchanged and the activity open.
                if (customerResponse.customerList.isNotEmpty()) {
                    val userPreference = UserPerference(context)
                    preferenceManager.putBoolean("promotion_open", false)

                    userPreference.setLogin(UserPerference.LoginStatus.SUCCESSFULlI)
                    // A null profile field leaves the preference already stored for it in place.
                    if (customerResponse.profileMobile != null) {
                        preferenceManager.putString(
                            "user_mobile_number",
                            customerResponse.profileMobile
                        )
                    }

                    if (customerResponse.profileName != null) {
                        preferenceManager.putString(
                            "profile_name",
                            customerResponse.profileName
                        )
                    }
                    if (customerResponse.profileUrl != null) {
                        preferenceManager.putString("profile_url",customerResponse.profileUrl)
                    }

                    userPreference.saveInstalledMachines(customerResponse.machineList)

                    val i = Intent(context, DashboardActivityKT::class.java)
                    // Clearing the task removes this screen and the dashboard opened after
                    // verification, so only the new dashboard remains.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(i)
                    finish()
                }
        }
    }

    override fun onFailure(errormsg: String?) {
        if (AppUtils.isActivityAlive(context)) {
            // The failure message is written into the OTP input field.
            binding.otpEditText.setText(errormsg)
        }
    }

    override fun onComplete() {
        Log.e("", "otp time out")
    }

    override fun onDestroy() {
        // The countdown is cancelled so that its callbacks do not update the binding after the
        // activity is destroyed.
        otpTimer?.cancel()
        super.onDestroy()
    }
}
