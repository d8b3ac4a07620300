/*
 * Runs the sign-up screen, where the user enters a name and email that are checked and then sent
 * to the server with the stored mobile number. A tap on the button validates the fields, copies
 * them into the shared signupModel, and asks WebServiceHandler to cancel pending requests under
 * cancelRequestCode. The sign-up call is only sent from onResponse once a callback tagged with
 * cancelRequestCode arrives. It uses the request built from signupModel, and its LoginResponse
 * then routes the user to the product-not-found screen or the dashboard.
 */
package com.galnelix.com.new_ui.actvity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.StrictMode
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.galnelix.com.R
import com.galnelix.com.beans.OTPDataModel
import com.galnelix.com.beans.signupRequestModel
import com.galnelix.com.databinding.ActivitySignupKTBinding
import com.galnelix.com.request.Authentication
import com.galnelix.com.request.SignupData
import com.galnelix.com.request.SignupDataReq
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF
import com.galnelix.com.utils.AppUtills
import com.galnelix.com.utils.Common
import com.galnelix.com.utils.HorizontalTwoButtonDialog
import com.galnelix.com.utils.ServiceConstant
import com.galnelix.com.utils.UserPerference
import com.galnelix.handler.WebServiceHandler
import com.galnelix.response.LoginResponse

class SignupActivityKT : AppCompatActivity(), ResponseParserIF {
    private lateinit var binding: ActivitySignupKTBinding
    private lateinit var context: Context

    companion object {
        /**
         * Shared through the companion so that every instance reads the same model. Only this
         * class can replace it, and onCreate fills its fields before buildSignupRequest reads them
         * in onResponse.
         */
        var signupModel : signupRequestModel? = signupRequestModel()
            private set
    }

    /**
     * These codes tag outgoing calls so that onResponse can tell which reply it is handling. The
     * three values must stay distinct.
     */
    private val cancelRequestCode = 105
    private val otpRequestCode = 104
    private val signupRequestCode = 106


    /**
     * Checks run in order and stop at the first failure, each setting an inline error on editText2
     * and focusing it. Blank, then badly formed, then equal to the stored email after trimming
     * both sides.
     */
    private fun validateEmail(email: String): Boolean {
        val userPerference = UserPerference(context)
        if (AppUtills.isBlank(email)) {
            binding.editText2.error = (resources.getString(R.string.blank_email))
            binding.editText2.requestFocus()
            return false
        }
        if (!Common.isValidEmail(email)) {
            binding.editText2.error = (resources.getString(R.string.email_validation_msg))
            binding.editText2.requestFocus()
            return false
        }
        val older_email = userPerference.email.toString().trim()
        if (older_email == email.trim()) {
            binding.editText2.error = (resources.getString(R.string.azop_same_mail))
            binding.editText2.requestFocus()
            return false
        }
        return true
    }

    private fun showRedirectToLoginDialog(error: String) {
        // The message gets a trailing question mark. Cancel only dismisses the dialog.
        HorizontalTwoButtonDialog.showThreeButtonDialog(
            this, resources.getString(R.string.redirect_to_login),
            "$error?",
            resources.getString(R.string.login),
            resources.getString(R.string.cancel), false, false, object : HorizontalTwoButtonDialog.TwoButtonLisner {
                override fun onPositiveClick() {
                    val intent = Intent(
                        context,
                        LoginActivityKT::class.java
                    )
                    // Clearing the task means Back from the login screen cannot return to this
                    // sign-up flow.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }

                override fun onNegativeClick() {
                }
            })
    }

    /**
     * A null model leaves name, email, mobile, loginId and userName null. Device and FCM details
     * come from the device and preferences, not from the model.
     */
    private fun buildSignupRequest(model: signupRequestModel?): SignupDataReq? {
        val request = SignupDataReq()

        val signupData = SignupData()
        val userPerference = UserPerference(this)
        signupData.setName(model?.name)
        signupData.setImageUrl("")
        signupData.setEmail(model?.email)
        signupData.setMobile(model?.mobile)
        signupData.setFcmId(userPerference.fcmId)
        signupData.setDeviceId(Common.getDeviceId(this))
        signupData.setDeviceName(Common.getDeviceName(this))
        signupData.setAndroidVersion(Common.getAppVersion(this))
        signupData.setOsVersion(Common.getOsVersion(this))

        request.setData(signupData)
        val authentication = Authentication()
        authentication.setAuthKey("")
        authentication.setAuthToken("")
        authentication.setMethod("Signup")
        // The mobile number serves as both loginId and userName for the Signup method.
        authentication.setLoginId(model?.mobile)
        authentication.setUserName(model?.mobile)

        request.setAuthentication(authentication)
        return request
    }

    /**
     * Reports failures as toasts, unlike validateEmail. For example, a name of " Al " trims to
     * "Al", and its length of 2 is below 3, so the name_val toast appears. The email check here
     * only tests for blank input, and its format is checked later.
     */
    private fun validateFields(): Boolean {
        if (TextUtils.isEmpty(binding.editText1.text.toString().trim())) {
            Common.showFilteredToast(context,resources.getString(R.string.blank_name))
            return false
        }
        if (binding.editText1.text.toString().trim().length < 3) {
            Common.showFilteredToast(context,resources.getString(R.string.name_val))
            return false
        }
        if (TextUtils.isEmpty(binding.editText2.text.toString().trim())) {
            Common.showFilteredToast(context,resources.getString(R.string.blank_email))
            return false
        }
        return true
    }

    /**
     * Passes this activity as the listener so that the cancellation reply comes back to onResponse
     * under cancelRequestCode.
     */
    private fun cancelPendingRequests() {
        val handler = WebServiceHandler<Any>(context)
        handler.apply { cancelRequests(context, cancelRequestCode, this@SignupActivityKT) }
    }

    override fun onResponse(`object`: Any?, requestCode: Int, responseCode: Int) {
        // Skips all handling if the activity is no longer alive, so no screens are opened from a
        // dead context.
        if (!Common.isActivityAlive(context)) return
        val preference = UserPerference(context)
        if (requestCode == otpRequestCode) {
            // The cast assumes replies under otpRequestCode carry an OTPDataModel. Status "1"
            // opens verification, status "2" (any case) offers a jump to login, and any other
            // status shows the server's error text.
            val model = `object` as OTPDataModel
            if (model.responseStatus == "1") {
                val intent = Intent(this@SignupActivityKT, VerificationActivityKT::class.java)
                intent.putExtra("callOtpScreen", "signUpActivity")
                startActivity(intent)
            } else if (model.responseStatus.equals("2", ignoreCase = true)) {
                showRedirectToLoginDialog(model.errorMsg)
            } else {
                Common.showErrorToast(this@SignupActivityKT, model.errorMsg)
            }
        }

        // This is the second step after a valid tap. The signup request is built at this point
        // from whatever signupModel holds.
        if (requestCode == cancelRequestCode) {
            val handler = WebServiceHandler<Any>(context)
            handler.apply {
                sendSignup(
                    this@SignupActivityKT,
                    signupRequestCode,
                    buildSignupRequest(signupModel),
                    this@SignupActivityKT
                )
            }
        }
        if (requestCode == signupRequestCode) {
            // The cast assumes replies under signupRequestCode carry a LoginResponse, and only
            // status "1" counts as success.
            val loginResponse = `object` as LoginResponse
            if (loginResponse.responseStatus == "1") {
                Common.saveLoginResponse(loginResponse, context)
                // An empty product list leads to the product-not-found screen and sets the
                // promotion flag. This branch does not call finish, unlike the dashboard branch.
                if (loginResponse.productList.size <= 0) {
                    val intent =
                        Intent(context, ProductNotFoundActivityKT::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    preference.setPromotion(true)
                } else {
                    val intent =
                        Intent(context, DashboardActivityKT::class.java)
                    // If both extras are present, only iotData is forwarded.
                    if (getIntent().hasExtra("iotData")) {
                        intent.putExtra("iotData", getIntent().getStringExtra("iotData"))
                    }else if (getIntent().hasExtra("screen_name")) {
                        intent.putExtra("screen_name", getIntent().getStringExtra("screen_name"))
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    finish()
                }
            } else {
                Common.showErrorToast(this@SignupActivityKT, loginResponse.message)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignupKTBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this
        // A VmPolicy built with no options turns on no detections and no penalties.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        binding.button.setOnClickListener {
            // Ignore repeated taps within two seconds
            if (System.currentTimeMillis() - ServiceConstant.lastClickTime < 2000) return@setOnClickListener
            // ServiceConstant.lastClickTime is a shared timestamp, so a tap on another screen within two
            // seconds also blocks this button.
            ServiceConstant.lastClickTime = System.currentTimeMillis()

            if (!validateFields()) {
                return@setOnClickListener
            }
            val email = binding.editText2.text.toString().trim()
            if (!validateEmail(email)) {
                return@setOnClickListener
            }
            // Any exception thrown while preparing the request is printed and leaves the screen as
            // it was.
            try {
                if (Common.isInternetConnected(this)) {
                    val userPerference = UserPerference(context)
                    // Trimmed values are stored so that the request matches what was validated.
                    signupModel?.name = binding.editText1.text.toString().trim()
                    signupModel?.email = binding.editText2.text.toString().trim()
                    signupModel?.mobile = userPerference.getMobile()
                    // Starts the cancel-then-send chain, and the signup itself goes out from
                    // onResponse.
                    cancelPendingRequests()
                } else {
                    Common.showErrorToast(context, getString(R.string.no_internet_connection))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }

    }


    /**
     * Adds no behaviour beyond the superclass.
     */
    override fun onPause() {
        super.onPause()
    }
}
