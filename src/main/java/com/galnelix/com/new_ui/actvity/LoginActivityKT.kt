/*
 * Collects a ten-digit mobile number and runs a two-step chain of web requests to log in. A
 * throttled, validated button click stores the number in UserPerference and starts the first
 * request with sendOtpRequestCode. onResponse then chains callLoginApi, and the login reply
 * decides between ProductNotFoundActivityKT, DashboardActivityKT, VerificationActivityKT or a
 * toast. retryCount ties clicks to replies and allows one automatic login retry. The context field
 * is set only in setupViews, so that must run in onCreate before any click or response.
 */
package com.galnelix.com.new_ui.actvity

import app.events.AppHelper

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.galnelix.com.R
import com.galnelix.com.databinding.ActivityLoginNeumorphismBinding
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF
import com.galnelix.com.utils.Common
import com.galnelix.com.utils.ServiceConstant
import com.galnelix.com.utils.UserPerference
import com.galnelix.handler.WebServiceHandler
import com.galnelix.response.LoginResponse

class LoginActivityKT : AppCompatActivity(), ResponseParserIF, View.OnClickListener {

    private lateinit var binding: ActivityLoginNeumorphismBinding

    /**
     * Created in setupViews with this activity; replies come back through onResponse.
     */
    private var webServiceHandler: WebServiceHandler<Any>? = null

    private var context: Context? = null

    /**
     * These codes are compared against the responseCode argument in onResponse to tell which call
     * replied.
     */
    private val sendOtpRequestCode = 1000
    private val loginRequestCode = 1001

    /**
     * Incremented on each valid click made with internet available, and reset to 0 after an
     * automatic retry.
     */
    var retryCount = 0


    private fun setupViews() {
        context = this

        webServiceHandler = WebServiceHandler(this)

        binding.button.setOnClickListener(this)
        setupMobileTextWatcher()

    }

    /**
     * Writes the trimmed input into the mobile, username and password preferences; context!!
     * throws if setupViews has not run.
     */
    private fun saveMobileNumber() {
        //save data
        var mobileNumber = binding.editText.text.toString()
        mobileNumber = mobileNumber.trim()

        val userPreference = UserPerference(context!!)

        userPreference.mobile = mobileNumber
        userPreference.username = mobileNumber
        userPreference.password = mobileNumber

    }

    private fun setupMobileTextWatcher() {
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Empty input pulls focus back into the field; at ten characters the field loses focus
            // and the keyboard is hidden.
            override fun afterTextChanged(s: Editable) {
                if (s.length == 0) {
                    binding.editText.requestFocus()
                }
                if (s.length == 10) {
                    // Hide the keyboard
                    binding.editText.clearFocus()
                    context?.let { AppHelper.hideKeyboard(it, binding.editText) }

                }
            }
        })
    }

    /**
     * An empty field and a length other than ten show different error messages.
     */
    private fun validateMobileNumber(): Boolean {
        if (TextUtils.isEmpty(binding.editText.text.toString())) {
            Common.showErrorToast(this, this.getResources().getString(R.string.Valid_Mobile))
            return false
        }
        if (binding.editText.text.toString().length != 10) {
            Common.showErrorToast(this, this.getResources().getString(R.string.Mobile_Digit))
            return false
        }
        return true
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginNeumorphismBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViews()
    }

    /**
     * Branches on responseCode, not requestCode. A null response or a finished activity ends
     * handling without any message.
     */
    override fun onResponse(response: Any?, responseCode: Int, requestCode: Int) {

        if (response == null) return
        if (!Common.isActivityAlive(this)) return
        var userPreference = UserPerference(context)
        // The first reply only triggers the login call; its content is not read.
        if (responseCode == sendOtpRequestCode) {
            callLoginApi()
        } else if (responseCode == loginRequestCode) {

            val loginResponse = response as LoginResponse
            if (loginResponse.status == "1") {
                Common.saveLoginResponse(loginResponse, context)

                val isOpenAmcDetail = intent.getBooleanExtra("isOpenAmcFlag", false)

                // An account with no machines goes to ProductNotFoundActivityKT in a fresh task
                // and has the promotion flag set; otherwise the dashboard opens in a fresh task
                // and this screen finishes.
                if (loginResponse.machineList.size <= 0) {
                    val intent = Intent(context, ProductNotFoundActivityKT::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                    userPreference.setPromotion(true)
                } else {
                    val dashboardIntent = Intent(context, DashboardActivityKT::class.java)
                    // At most one launch extra is forwarded, and iotData takes precedence over
                    // screen_name.
                    if (this@LoginActivityKT.intent.hasExtra("iotData")) {
                        dashboardIntent.putExtra(
                            "iotData",
                            this@LoginActivityKT.intent.getStringExtra("iotData")
                        )
                    } else if (this@LoginActivityKT.intent.hasExtra("screen_name"))
                        dashboardIntent.putExtra(
                            "screen_name",
                            this@LoginActivityKT.intent.getStringExtra("screen_name")
                        )
                    dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(dashboardIntent)
                    finish()
                }
            } else if (loginResponse.status == "2") {

                // Status "2" opens verification without extras and keeps this screen open.
                val intent = Intent(this, VerificationActivityKT::class.java)
                startActivity(intent)
            } else if (retryCount == 2) {
                callLoginApi()
                retryCount = 0
            } else {
                val msg = loginResponse.message

                // Empty messages and these server error texts show a generic retry toast instead
                // of opening verification.
                if (msg == "" || msg.contains("Cannot access a disposed object") || msg.contains("The authentication endpoint Kerberos was not found") || msg.contains(
                        "FaultException"
                    )
                ) {
                    Common.showFilteredToast(this, "Please try after some time.")
                } else {
                    AppHelper.hideKeyboard(this, binding.editText)

                    // Any other failure message leads to verification with callOtpScreen set to
                    // signUpActivity.
                    val intent = Intent(this, VerificationActivityKT::class.java)
                    intent.putExtra("callOtpScreen", "signUpActivity")
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Returns the launch intent with key 1025 and RESULT_OK, then finishes without calling the
     * default back handling.
     */
    override fun onBackPressed() {
        val intent = getIntent()
        intent.putExtra("key", 1025)
        setResult(RESULT_OK, intent)

        finish()
    }

    override fun onClick(v: View?) {
        when (v!!.getId()) {
            R.id.button -> {
                // lastClickTime lives in ServiceConstant, so this five-second throttle is shared
                // with any other code that sets it.
                if (System.currentTimeMillis() - ServiceConstant.lastClickTime < 5000) {
                    return
                }

                ServiceConstant.lastClickTime = System.currentTimeMillis()

                Common.hideKeyboard(this)

                if (validateMobileNumber()) {
                    if (Common.isInternetConnected(this)) {

                        // The counter rises first; the number is then saved so the preferences
                        // hold it when the requests run.
                        retryCount++

                        saveMobileNumber()
                        // Starts the first request of the chain with sendOtpRequestCode and this
                        // activity as the response listener.
                        webServiceHandler!!.cancelRequests(this, sendOtpRequestCode, this)

                    } else {
                        Common.showErrorToast(this, this.getResources().getString(R.string.no_net))
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Called both after the first reply and for the automatic retry.
     */
    private fun callLoginApi() {
        val mobileEdittext = binding.editText
        val mobileNumber = mobileEdittext.text.toString()

        val userPreference = UserPerference(this)


        // Sends the login request with loginRequestCode; the reply returns to onResponse, where it
        // is parsed as LoginResponse.
        webServiceHandler!!.login(context, loginRequestCode, this)
    }
}
