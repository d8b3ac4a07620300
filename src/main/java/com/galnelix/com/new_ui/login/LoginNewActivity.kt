/*
 * Runs a mobile-number login screen. A login tap validates the number, stores it locally and sends
 * a request tagged loginRequestCode. A non-null reply to that request triggers a second request
 * tagged fetchRequestCode. onResponse handles both replies, told apart by request code, and the
 * status of the fetch reply sends the user to the AMC purchase screen, home, a no-product screen
 * or verification, or shows an error. loginAttempts is shared by onClick and onResponse, and
 * initViews must run before any click because it sets context and webServiceHandler.
 */
package com.galnelix.com.new_ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import com.galnelix.com.R
import com.galnelix.com.activity.HomeActivity
import com.galnelix.com.activity.ProductNotFoundActvity
import com.galnelix.com.activity.SignUpActivity2
import com.galnelix.com.fragments.BuyAMCActivity
import com.galnelix.com.new_ui.verification.VerificationActivity
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF
import com.galnelix.com.utils.Common
import com.galnelix.com.utils.FontChangeCrawler
import com.galnelix.com.utils.ServiceConstant
import com.galnelix.com.utils.UserPerference
import com.galnelix.handler.WebServiceHandler
import com.galnelix.response.LoginResponse
import android.widget.EditText

class LoginNewActivity : AppCompatActivity(), ResponseParserIF, View.OnClickListener {

    /**
     * The two codes tag requests to webServiceHandler so onResponse can tell the first step (1000)
     * from the fetch whose reply is cast to LoginResponse (1001).
     */
    private val loginRequestCode = 1000
    private val fetchRequestCode = 1001
    lateinit var context: Context
    lateinit var webServiceHandler: WebServiceHandler<Any>
    /**
     * Incremented once per accepted login tap and reset to zero only after the automatic retry on
     * a failing reply when it equals 2.
     */
    private var loginAttempts = 0
    /**
     * These views are looked up lazily on first use, so they must not be read before
     * setContentView in onCreate.
     */
    private val btn_login: View by lazy { findViewById(R.id.btn_login) }
    private val tv_sign_up: View by lazy { findViewById(R.id.tv_sign_up) }
    private val ed_mobile_number: EditText by lazy { findViewById(R.id.ed_mobile_number) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_new)
        initViews()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
    }

    private fun initViews() {
        val am = assets
        val fontChanger = FontChangeCrawler(am)
        // Walks every view under the content root to apply the font, so it has to run after the
        // layout is inflated.
        fontChanger.applyFontToViews(findViewById<View>(android.R.id.content) as ViewGroup)
        context = this
        webServiceHandler = WebServiceHandler(this)
        btn_login.setOnClickListener(this)
        tv_sign_up.setOnClickListener(this)
    }

    private fun requestLogin() {
        val mobile =ed_mobile_number.text.toString()
        val perference = UserPerference(this)
        // The reply to this call arrives tagged fetchRequestCode and is handled by the
        // LoginResponse branch of onResponse.
        webServiceHandler.login(context, fetchRequestCode, this)
    }

    fun saveUserCredentials() {
        // The same entered text is stored as mobile, username and password, before any request is
        // sent.
        val perference = UserPerference(context)
        perference.setMobile(ed_mobile_number.text.toString())
        perference.setUsername(ed_mobile_number.text.toString())
        perference.setPassword(ed_mobile_number.text.toString())
    }

    fun isMobileNumberValid(): Boolean {
        if (TextUtils.isEmpty(ed_mobile_number.text.toString())) {
            Common.showErrorToast(this, resources.getString(R.string.enter_mobile_number))
            return false
        }
        // For example "98765" is non-empty but has length 5, so this check shows the
        // invalid-number toast and returns false.
        if (ed_mobile_number.text.toString().length != 10) {
            Common.showErrorToast(this, resources.getString(R.string.enter_valid_mobile_number))
            return false
        }
        return  true
    }

    override fun onResponse(response: Any?, requestCode: Int, extra: Int) {
        // Replies that are null, or that arrive once the activity is no longer alive, are dropped
        // without any message.
        if (response != null && Common.isActivityAlive(this)) {
            if (requestCode == loginRequestCode) {
                requestLogin()
            } else if (requestCode == fetchRequestCode) {

                val loginResponse = response as LoginResponse
                if (loginResponse.status == "1") {
                    val perference = UserPerference(context)

                    Common.saveLoginResponse(loginResponse, context)

                    val isOpenAmcFlag = intent.getBooleanExtra("isOpenAmcFlag", false)
                    // An empty machine list leads to the no-product screen whatever isOpenAmcFlag
                    // holds; the flag is only consulted when at least one machine is present.
                    if (loginResponse.machineList.size > 0) {
                        if (isOpenAmcFlag) {
                            val amcIntent = Intent(context, BuyAMCActivity::class.java)
                            amcIntent.putExtra("isShowScratchCardText", false)
                            amcIntent.putExtra("isOpenAmcFlag", isOpenAmcFlag)
                            startActivity(amcIntent)
                        } else {
                            val intent = Intent(this, HomeActivity::class.java)
                            if (getIntent().hasExtra("iotData")) {
                                intent.putExtra("iotData", getIntent().getStringExtra("iotData"))
                            } else if (getIntent().hasExtra("screen_name")) {
                                intent.putExtra("screen_name", getIntent().getStringExtra("screen_name"))
                            }
                            // Clearing the task makes the started screen the new root, so back
                            // does not lead back to this login screen.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(intent)
                        }
                    } else {
                        val intent = Intent(this, ProductNotFoundActvity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                        // The promotion flag is written after the no-product screen has been
                        // started.
                        perference.setPromotion(true)
                    }
                    // Runs on every status "1" path, including the AMC path, whose activity is
                    // started without clearing the task.
                    finish()
                } else if(loginResponse.status=="2"){
                    startActivity(Intent(this, VerificationActivity::class.java))
                }else {
                    // Example: the first failing tap sets loginAttempts to 1 and shows the
                    // message; the second failing tap makes it 2, so requestLogin is sent again
                    // and the count returns to 0.
                    if (loginAttempts == 2) {
                        requestLogin()
                        loginAttempts = 0
                    } else {
                        val msg: String = loginResponse.message
                        // Server-side internal errors are replaced by a generic message
                        if ((msg != "") && !msg.contains("Cannot access a disposed object") && !msg.contains("The authentication endpoint Kerberos was not found") && !msg.contains("FaultException")) {
                            val coordinatorLayout = findViewById<View>(R.id.coordinatorLayout) as CoordinatorLayout
                            val snackbar = Snackbar
                                    .make(coordinatorLayout, msg, Snackbar.LENGTH_LONG)

                            // setTextAlignment is available from API 17, which this guard checks
                            // before centring the snackbar text.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                val snackbarView = snackbar.view
                                val textView = snackbarView.findViewById<View>(R.id.snackbar_text) as TextView
                                textView.gravity = Gravity.CENTER_HORIZONTAL
                                textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
                            }

                            snackbar.show()
                            // Returning here skips the generic toast below, which is shown only
                            // for empty or filtered messages.
                            return
                        }
                        Common.showToast(this, "Please try after some time.")
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        val returnIntent = intent
        // The launching intent is handed back with RESULT_OK and the extra "key" set to 1025.
        returnIntent.putExtra("key", 1025)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    override fun onClick(view: View?) {

        when (view!!.id) {
            R.id.btn_login -> {
                // Ignore repeated taps within five seconds
                if (System.currentTimeMillis() - ServiceConstant.lastClickTime < 5000) {
                    return
                }
                ServiceConstant.lastClickTime = System.currentTimeMillis()
                Common.hideKeyboard(this)
                if (isMobileNumberValid()) {
                    if (Common.isInternetConnected(this)) {
                        loginAttempts++
                        saveUserCredentials()
                        // This call is tagged loginRequestCode, and onResponse answers a non-null
                        // reply for that code by calling requestLogin.
                        webServiceHandler.cancelRequests(this, loginRequestCode, this)
                    } else {
                        Common.showErrorToast(this, resources.getString(R.string.internet_connection_error))
                    }
                }
            }
            R.id.tv_sign_up -> {
                Common.hideKeyboard(this)
                val intent=Intent(this,SignUpActivity2::class.java)
                startActivity(intent)
            }
        }
    }
}
