/*
 * Runs a one-time-password screen for two flows: a sign-up, marked by the "callOtpScreen" extra
 * equal to "signUpActivity", and a login for a user whose mobile number is already stored. The
 * user types the OTP or the SMS receiver fills it in, and verification goes through
 * WebServiceHandler. Every network reply comes back to onResponse, which picks a branch by request
 * code. After verification, the login flow calls the login service, while the sign-up flow first
 * uploads any profile bitmap to AWS and then posts the sign-up request. A successful reply is
 * saved and routes to BuyAMCActivity, HomeActivity or ProductNotFoundActvity, depending on the
 * machine list and the "isOpenAmcFlag" extra.
 */
package com.galnelix.com.new_ui.verification

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.galnelix.broadcast.SmsBroadcastReceiver
import com.galnelix.com.R
import com.galnelix.com.activity.HomeActivity
import com.galnelix.com.activity.ProductNotFoundActvity
import com.galnelix.com.activity.SignUpActivity2
import com.galnelix.com.beans.AWSResponse
import com.galnelix.com.beans.OTPDataModel
import com.galnelix.com.beans.productdelete.CommanResponse
import com.galnelix.com.beans.signupRequestModel
import com.galnelix.com.fragments.BuyAMCActivity
import com.galnelix.com.interfaces.OtpReceivedInterface
import com.galnelix.com.request.Authentication
import com.galnelix.com.request.SignupData
import com.galnelix.com.request.SignupDataReq
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF
import com.galnelix.com.upload_image.AwsUpload
import com.galnelix.com.utils.AppLogger
import com.galnelix.com.utils.Common
import com.galnelix.com.utils.FontChangeCrawler
import com.galnelix.com.utils.ServiceConstant
import com.galnelix.com.utils.UserPerference
import com.galnelix.handler.WebServiceHandler
import com.galnelix.response.LoginResponse

import java.io.ByteArrayOutputStream

/**
 * Serves as the network callback and the SMS OTP listener, so every request and receiver passes
 * `this` back as the listener.
 */
class VerificationActivity : AppCompatActivity(), ResponseParserIF, View.OnClickListener, OtpReceivedInterface {

    var smsReceiver: SmsBroadcastReceiver? = null
    var serviceHandler: WebServiceHandler<Any>? = null
    var userPreference: UserPerference? = null
    /**
     * Set from the static SignUpActivity2.signupRequest in setupViews; the sign-up branches
     * dereference it with !!, so that field must be filled before this screen opens in the sign-up
     * flow.
     */
    var signupData: signupRequestModel? = null
    /**
     * Each request carries one of these codes and onResponse compares by equality, so the codes
     * must stay distinct.
     */
    val resendOtpRequestCode = 100
    val verifyOtpRequestCode = 101
    val loginRequestCode = 102
    val sendOtpRequestCode = 103
    val uploadImageRequestCode = 104
    val signupRequestCode = 105
    /**
     * Stays empty until an image upload succeeds; submitSignup uploads only while it is still
     * empty, so a retry after a successful upload goes straight to the sign-up call.
     */
    var imageUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_otp)
        setupViews()
        requestOtp()
    }

    fun setupViews() {
        val fontChanger = FontChangeCrawler(assets)
        val root = findViewById<ViewGroup>(android.R.id.content)
        fontChanger.applyFontToViews(root)
        signupData = SignUpActivity2.signupRequest
        serviceHandler = WebServiceHandler(this)
        userPreference = UserPerference(this)
        // In the sign-up flow the number shown comes from the sign-up model, and the label is left
        // unchanged if that model is null; otherwise it comes from stored preferences.
        if (intent.hasExtra("callOtpScreen") && (intent.getStringExtra("callOtpScreen") == "signUpActivity")) {

            signupData?.let {
                findViewById<TextView>(R.id.tv_mobile_no).text = "Mobile Number : " + it.mobile
            }
        } else {
            findViewById<TextView>(R.id.tv_mobile_no).text = "Mobile Number : " + userPreference!!.mobile
        }
        val resendOTP = findViewById<TextView>(R.id.tv_resend_otp)
        resendOTP.setOnClickListener(this)
        val verify = findViewById<Button>(R.id.btn_verify)
        verify.setOnClickListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // unregisterReceiver throws if the receiver is not currently registered, and the catch
        // keeps onStop from failing in that case; onStart replaces smsReceiver on the next start.
        try {
            if (smsReceiver != null) {
                unregisterReceiver(smsReceiver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered here and unregistered in onStop, so the receiver lives only while the screen
        // is visible.
        smsReceiver = Common.startSmsRetriever(this)
        smsReceiver!!.setOtpListener(this)
    }


    /**
     * Acts only in the login flow. The call passes sendOtpRequestCode, and onResponse answers that
     * code by calling resendOtp("no"). In the sign-up flow this method makes no call.
     */
    fun requestOtp() {
        if (Common.isNetworkAvailable(this)) {
            if (!intent.hasExtra("callOtpScreen") ||
                    intent.getStringExtra("callOtpScreen") != "signUpActivity") {
                serviceHandler!!.cancelRequests(this, sendOtpRequestCode, this)
            }
        } else {
            Common.showErrorToast(this, resources.getString(R.string.no_internet_connection))
        }
    }

    /**
     * Called once the OTP is verified in the sign-up flow. With a bitmap and no URL yet, it
     * uploads and returns; the uploadImageRequestCode reply then calls callSignupApi with the URL.
     * Otherwise it signs up right away with the current imageUrl, which is "" when no image was
     * chosen.
     */
    fun submitSignup() {
        if (signupData?.bitMapImage != null && imageUrl.equals("")) {
            val encodedImage = encodeBitmap(signupData?.bitMapImage!!)
            // The parts are joined with no separator; for example, mobile 9876543210 gives
            // "Username:9876543210ImageType:Profile".
            val details = "Username:" + signupData?.mobile + "ImageType:Profile"
            AwsUpload.getInstance().upload(this, encodedImage, details, true, true, this, uploadImageRequestCode)
        } else {
            callSignupApi(signupData!!,imageUrl)
        }
    }

    fun callSignupApi(model: signupRequestModel, imageUrl: String?) {
        val request = buildSignupRequest(model,imageUrl)
        serviceHandler!!.sendSignup(this, signupRequestCode, request, this)
    }

    /**
     * Copies the profile fields from the model and adds device details and the stored FCM id. The
     * result is wrapped with an Authentication of type "Signup" that uses the mobile number as
     * both userName and mobile.
     */
    fun buildSignupRequest(modelData: signupRequestModel, imageUrl: String?): SignupDataReq {
        val model = SignupDataReq()
        val data = SignupData()
        val userPerference = UserPerference(this)
        data.name = modelData.name
        data.imageUrl = imageUrl
        data.email = modelData.email
        data.mobile = modelData.mobile
        data.fcmId = userPerference.fcmId
        data.deviceId = Common.getDeviceId(this)
        data.deviceName = Common.getDeviceName(this)
        data.androidVersion = Common.getAppVersion(this)
        data.osVersion = Common.getOsVersion(this)
        model.data = data
        val authentication = Authentication()
        authentication.password = ""
        authentication.authKey = ""
        authentication.type = "Signup"
        authentication.userName = modelData.mobile
        authentication.mobile = modelData.mobile
        model.authentication = authentication
        return model
    }

    /**
     * Compresses to JPEG at quality 50 and then Base64-encodes it. Base64.DEFAULT breaks the
     * output into lines, and the whole string is also written to AppLogger.
     */
    fun encodeBitmap(bitmap: Bitmap): String {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream)
        val encImage = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
        AppLogger.log("encodedImage", encImage)
        return encImage
    }

    /**
     * The sign-up flow sends to the model's number with "yes"; the login flow sends to the stored
     * number, trimmed, with "no". The reply arrives under resendOtpRequestCode and its message is
     * shown as a toast.
     */
    fun resendOtp(flag: String) {
        if (Common.isNetworkAvailable(this)) {
            // A fresh handler is used for each OTP send
            val handler = WebServiceHandler<Any>(this)
            if (intent.hasExtra("callOtpScreen") &&
                    (intent.getStringExtra("callOtpScreen") == "signUpActivity")) {
                handler.sendOtp(this, resendOtpRequestCode, signupData!!.mobile, "yes", this)
            } else {
                handler.sendOtp(this, resendOtpRequestCode, userPreference!!.mobile.trim(), "no", this)
            }
        } else {
            Common.showErrorToast(this, resources.getString(R.string.no_internet_connection))
        }
    }

    /**
     * Only rejects an empty field; isEmpty does not trim, so an input of " " passes.
     */
    fun validateOtpInput(): Boolean {

        val etRegOtp = findViewById<EditText>(R.id.ed_otp)
        if (TextUtils.isEmpty(etRegOtp.text.toString())) {
            Common.showErrorToast(this, resources.getString(R.string.please_enter_otp))
            return false
        }

        return true
    }

    /**
     * Sends the OTP text exactly as typed, untrimmed, with the flow's mobile number; the reply
     * arrives under verifyOtpRequestCode.
     */
    fun verifyOtp() {
        if (intent.hasExtra("callOtpScreen") && (intent.getStringExtra("callOtpScreen") == "signUpActivity")) {
            serviceHandler!!.verifyOtp(this, verifyOtpRequestCode, signupData!!.mobile, findViewById<EditText>(R.id.ed_otp).text.toString(), this)
        } else {
            serviceHandler!!.verifyOtp(this, verifyOtpRequestCode, userPreference!!.mobile, findViewById<EditText>(R.id.ed_otp).text.toString(), this)
        }
    }

    /**
     * Nothing happens, not even a toast, if the network is down when the reply arrives or if the
     * reply is null. Each branch casts to the type expected for its code, so a reply of another
     * type throws ClassCastException.
     */
    override fun onResponse(response: Any?, requestCode: Int, reqSubType: Int) {
        if (Common.isNetworkAvailable(this)) {
            if (response != null) {
                if (requestCode == resendOtpRequestCode) {
                    val responseData = response as OTPDataModel
                    // A status of "1" shows the success message, and any other status shows the
                    // error message, both through the error toast.
                    if (responseData.getResponseStatus() == "1") {
                        Common.showErrorToast(this, responseData.getSuccessMsg())
                    } else {
                        Common.showErrorToast(this, responseData.getErrorMsg())
                    }
                } else if (requestCode == verifyOtpRequestCode) {
                    val responseData = response as CommanResponse
                    val message = responseData.message
                    if (responseData.responseStatus == "1") {
                        // The same check as in setupViews decides whether a verified OTP leads to
                        // login or to the sign-up path.
                        if (!intent.hasExtra("callOtpScreen") || (intent.getStringExtra("callOtpScreen") != "signUpActivity"))
                            serviceHandler!!.login(this, loginRequestCode, this)
                        else {
                            submitSignup()
                        }
                    } else {
                        Common.showErrorToast(this, message)
                    }
                } else if (requestCode == loginRequestCode) {
                    val responseData = response as LoginResponse
                    if (responseData.responseStatus == "1") {
                        val userPerference = UserPerference(this)
                        Common.saveLoginResponse(responseData, this)
                        val isOpenAmcFlag = intent.getBooleanExtra("isOpenAmcFlag", false)
                        // Routing: with machines and the AMC flag, BuyAMCActivity opens on top of
                        // the back stack. With machines and no flag, HomeActivity opens with
                        // "iotData" forwarded and the task cleared. With no machines,
                        // ProductNotFoundActvity opens with the task cleared and the promotion
                        // flag set. This activity then finishes in every case.
                        if (responseData.machineList.size > 0) {
                            if (isOpenAmcFlag) {
                                val intent = Intent(this, BuyAMCActivity::class.java)
                                intent.putExtra("isShowScratchCardText", false)
                                intent.putExtra("isOpenAmcFlag", isOpenAmcFlag)
                                startActivity(intent)
                            } else {
                                val intent = Intent(this, HomeActivity::class.java)
                                // The local `intent` shadows the activity's property, so
                                // this.intent and getIntent() are used to read the launching
                                // intent.
                                if (this.intent.hasExtra("iotData")) {
                                    intent.putExtra("iotData", getIntent().getStringExtra("iotData"))
                                }
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                startActivity(intent)
                            }
                        } else {
                            val intent = Intent(this, ProductNotFoundActvity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(intent)
                            userPerference.setPromotion(true)
                        }
                        this.finish()
                    } else {
                        Common.handleLoginFailure(this)
                    }
                } else if (requestCode == sendOtpRequestCode) {
                    // A reply to the sendOtpRequestCode call triggers the actual OTP send.
                    resendOtp("no")
                } else if (requestCode == uploadImageRequestCode) {
                    val responseData = response as AWSResponse
                    if (responseData.responseStatus == "1") {
                        // Storing the URL first means a later submitSignup will not upload the
                        // same image again.
                        imageUrl = responseData.url
                        callSignupApi(signupData!!,imageUrl)
                    } else {
                        // No sign-up is attempted here; tapping verify again goes back through
                        // verification and submitSignup, which retries the upload.
                        Toast.makeText(this, "Problem in uploading image!", Toast.LENGTH_SHORT).show();
                    }
                } else if (requestCode == signupRequestCode) {
                    // A sign-up reply with status "1" is handled the same way as a successful
                    // login.
                    val responseData = response as LoginResponse
                    if (responseData.responseStatus == "1") {
                        val userPerference = UserPerference(this)
                        Common.saveLoginResponse(responseData, this)
                        val isOpenAmcFlag = intent.getBooleanExtra("isOpenAmcFlag", false)
                        if (responseData.machineList.size > 0) {
                            if (isOpenAmcFlag) {
                                val intent = Intent(this, BuyAMCActivity::class.java)
                                intent.putExtra("isShowScratchCardText", false)
                                intent.putExtra("isOpenAmcFlag", isOpenAmcFlag)
                                startActivity(intent)
                            } else {
                                val intent = Intent(this, HomeActivity::class.java)
                                if (this.intent.hasExtra("iotData")) {
                                    intent.putExtra("iotData", getIntent().getStringExtra("iotData"))
                                }
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                startActivity(intent)
                            }
                        } else {
                            val intent = Intent(this, ProductNotFoundActvity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(intent)
                            userPerference.setPromotion(true)
                        }
                        this.finish()
                    } else if (responseData.responseStatus == "2") {
                        // This relaunch carries no extras, so the new instance runs the login flow
                        // with the stored number; this instance is not finished.
                        val intent = Intent(this, VerificationActivity::class.java)
                        startActivity(intent)
                    } else {
                        val message = responseData.message
                        if (message != "") {
                            // Messages that contain these server exception texts, and empty
                            // messages, are replaced by a generic retry prompt; any other message
                            // is shown as it is.
                            if (message.contains("Cannot access a disposed object") || message
                                            .contains("The authentication endpoint Kerberos was not found") || message
                                            .contains("FaultException")) {
                                Common.showErrorToast(this, "Please try after some time.")
                            } else {
                                Common.showErrorToast(this, message)
                            }
                        } else {
                            Common.showErrorToast(this, "Please try after some time.")
                        }
                    }
                }
            }
        }
    }

    override fun onOtpReceived() {
        Log.e("", "otp time out")
    }

    /**
     * The extracted OTP is written only while Common.isActivityAlive reports this activity alive.
     * It is not submitted automatically, so the user still taps verify.
     */
    override fun onOtpExtracted(otp: String?) {
        if (Common.isActivityAlive(this)) {
            val etOTP_verify_page = findViewById<EditText>(R.id.ed_otp)
            etOTP_verify_page.setText(otp)
        }
    }

    override fun onClick(view: View?) {
        val id = view!!.id
        if (id != R.id.btn_verify) {
            if (id == R.id.tv_resend_otp) {
                // Resending restarts the SMS retriever: the old receiver is unregistered, and a
                // new one is started and given this listener before the OTP goes out, so the new
                // SMS is caught. Any exception is printed, and the resend still proceeds.
                try {
                    if (smsReceiver != null) {
                        unregisterReceiver(smsReceiver)
                        smsReceiver = null
                    }
                    smsReceiver = Common.startSmsRetriever(this)
                    smsReceiver!!.setOtpListener(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                resendOtp("yes")
            }
        } else {
            // Ignore repeated taps within two seconds
            if (System.currentTimeMillis() - ServiceConstant.lastClickTime < 2000) {
                return
            }
            // The time is stored before validation, so a tap with an empty OTP also starts the
            // two-second window.
            ServiceConstant.lastClickTime = System.currentTimeMillis()
            if (validateOtpInput()) {
                Common.hideKeyboard(this)
                if (Common.isNetworkAvailable(this)) {
                    verifyOtp()
                } else {
                    Common.showErrorToast(this, resources.getString(R.string.no_internet_connection))
                }
            }
        }
    }
}
