/*
 * Runs the screen where a user types a six-digit one-time code sent to their phone. It reads the
 * phone number and an optional mode string from the launching intent, joins the six input fields
 * into one code, and asks the view model to check it. Two coroutine collectors, started from
 * onCreate, react to the view model's verify and resend results. A verify result with status 1
 * either opens account-deletion info or saves the returned profile into preferences and opens the
 * dashboard; status 2 opens sign-up. onCreate must assign mBinding and context before
 * setupScreenMode and setupListeners run, since both read them.
 */
package com.galnelix.com.view.auth.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import app.api.ApiService
import app.callback.RequestCallback
import app.databinding.OtpVerificationBinding
import app.events.AppHelper
import app.prefs.SharedPrefsHelper

import com.galnelix.R
import com.galnelix.com.beans.signupRequestModel
import com.galnelix.com.utils.AppUtils
import com.galnelix.com.utils.BackspaceFocusListener
import com.galnelix.com.utils.DebounceUtils
import com.galnelix.com.utils.OtpTextWatcher
import com.galnelix.com.utils.TypefaceHelper
import com.galnelix.com.viewModel.auth.VerificationVM
import com.galnelix.remote.Status
import com.galnelix.view.activity.DashboardActivity
import com.galnelix.view.activity.DeleteAccountInfoActivity
import com.galnelix.view.activity.SignupActivityKT

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Handles its own clicks through onClick. As a RequestCallback, onFailure fills the six fields
 * from a code string and onComplete only writes a log line.
 */
class VerificationActivityKT :
    VerificationActivityHilt<OtpVerificationBinding, VerificationVM>(), View.OnClickListener,
    RequestCallback {
    /**
     * Assigned in onCreate just before setupListeners, which hands it to ApiService. Reading it
     * before that point throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private lateinit var prefs: SharedPrefsHelper
    /**
     * Copied from the base class binding in onCreate with !!, so a null binding fails there before
     * any view is touched.
     */
    private lateinit var mBinding: OtpVerificationBinding
    private lateinit var signupRequest: signupRequestModel
    lateinit var progressDialog: ApiService<Any>


    /**
     * Launches two independent collectors in lifecycleScope, so they stop when the activity is
     * destroyed. With collectLatest, a new emission cancels any unfinished block from the previous
     * one. The blocks here never suspend, so each one runs to the end.
     */
    private fun collectResponse() {
        lifecycleScope.launch {
            viewModel.verifyOtpState.collectLatest { resource ->
                if (resource.status == Status.ERROR) {
                    showApiError()
                    return@collectLatest
                }
                // Emissions without data are skipped. Because of the SUCCESS check below, a status
                // that is neither ERROR nor SUCCESS is also ignored, even when it carries data.
                val response = resource.data ?: return@collectLatest
                if (resource.status == Status.SUCCESS) {
                    when (response.status) {
                        1 -> {

                            // Deletion mode is chosen by the mode string kept in viewModel.otp,
                            // not by the typed code. The null check in this condition is what the
                            // !! on the next argument relies on.
                            if (viewModel.otp == "DELETE_ACCOUNT" && viewModel.mobileNumber != null) {
                                DeleteAccountInfoActivity.start(
                                    this@VerificationActivityKT,
                                    viewModel.mobileNumber!!
                                )
                            } else {
                                val login = response.result

                                if (login != null) {
                                    // A missing first name is saved as an empty string, so later
                                    // reads of the key get "" instead of an earlier user's value.
                                    if (login.customerFirstName == null) {
                                        viewModel.preferences.putString(
                                            "user_first_name",
                                            ""
                                        )
                                    } else {
                                        viewModel.preferences.putString(
                                            "user_first_name",
                                            login.customerFirstName

                                        )
                                    }

                                    if (login.customerLastName == null) {
                                        viewModel.preferences.putString(
                                            "user_last_name",
                                            ""
                                        )
                                    } else {
                                        viewModel.preferences.putString(
                                            "user_last_name",
                                            login.customerLastName
                                        )
                                    }

                                    // Joins the two names with a space, treating null as empty.
                                    // For example, null and "Doe" give " Doe", and two nulls give
                                    // " ".
                                    viewModel.preferences.putString(
                                        "profile_name",
                                        (login.customerFirstName ?: "") + " " + (login.customerLastName ?: "")
                                    )
                                    viewModel.preferences.putString(
                                        "user_last_name",
                                        login.customerLastName ?: ""
                                    )
                                    // Email and chat URL are passed on as the response returned
                                    // them, without the null-to-empty mapping used for the names.
                                    viewModel.preferences.putString(
                                        "profile_email",
                                        login.customerEmail
                                    )
                                    viewModel.preferences.putString(
                                        "chat_url",
                                        login.chaturl
                                    )
                                }
                                // The id is written only when it is non-empty, so an empty id
                                // leaves any previously stored customer_id in place.
                                if (login != null && login.customerID.isNotEmpty()) {
                                    Log.e("cust_id", login.customerID.toString())
                                    viewModel.preferences.putString("customer_id", login.customerID)
                                }
                                Log.e("KENT_RO", login?.insProductCount.toString())
                                if (login != null) viewModel.preferences.putInt(
                                    "insProductCount",
                                    login.insProductCount
                                )

                                // The dashboard opens even when result is null; in that case none
                                // of the profile keys above are rewritten.
                                DashboardActivity.launcher.start(this@VerificationActivityKT)
                            }
                        }

                        // Status 2 outside deletion mode opens sign-up with the number and the
                        // returned result. If mobileNumber is null, nothing happens. In deletion
                        // mode the server message is only logged.
                        2 -> {

                            if (viewModel.otp == "DELETE_ACCOUNT" && viewModel.mobileNumber != null) {
                                Log.e("KENT_RO", response.message)
                            } else {
                                viewModel.mobileNumber?.let {
                                    SignupActivityKT.start(
                                        this@VerificationActivityKT,
                                        it,
                                        response.result
                                    )
                                }
                            }
                        }

                        else -> {

                            // Any other status code shows the server's message.
                            AppUtils.showErrorMessage(
                                this@VerificationActivityKT,
                                response.message
                            )
                        }
                    }
                }
            }
        }
        // Collects resend results. Statuses 1, 2 and any other value all show the server message
        // the same way; only ERROR takes a different path.
        lifecycleScope.launch {

            viewModel.resendOtpState.collectLatest { resource ->
                if (resource.status == Status.ERROR) {
                    showApiError()
                    return@collectLatest
                }
                val response = resource.data ?: return@collectLatest
                if (resource.status == Status.SUCCESS) {
                    when (response.status) {
                        1 -> {
                            AppUtils.showErrorMessage(
                                this@VerificationActivityKT,
                                response.message
                            )
                        }

                        2 -> {
                            AppUtils.showErrorMessage(
                                this@VerificationActivityKT,
                                response.message
                            )
                        }

                        else -> {
                            AppUtils.showErrorMessage(
                                this@VerificationActivityKT,
                                response.message
                            )
                        }
                    }
                }
            }
        }

    }

    /**
     * Reads the extras again and stores the mode string in viewModel.otp. When launched through
     * startActivity the mode is null, which gives the normal layout. Deletion mode shows the
     * header bar and hides the edit link and back card; the normal mode does the reverse.
     */
    private fun setupScreenMode() {
        if (intent != null) {
            val userPhone = intent.getStringExtra("userMobileNumber")
            if (userPhone != null)
                // The displayed number is set only when the extra exists; otherwise the field
                // keeps its current text.
                viewModel.mobileNumberText.set(userPhone)
            viewModel.otp=intent.getStringExtra("isFromScreen")
        }
        if (viewModel.otp == "DELETE_ACCOUNT") {
            mBinding.tvHead.text = getString(2131952710)
            mBinding.tvEdit.visibility = View.GONE
            mBinding.header.root.visibility = View.VISIBLE
            mBinding.header.titleView.text = getString(2131952530)
            mBinding.cvBack.visibility = View.GONE

        } else {
            mBinding.tvHead.text = getString(2131952568)
            mBinding.tvEdit.visibility = View.VISIBLE
            mBinding.header.root.visibility = View.GONE
            mBinding.cvBack.visibility = View.VISIBLE
        }
    }

    /**
     * Rebuilt from all six fields on every read. For example, fields holding 4, 8, 2, 9, 1 and 3
     * give "482913". An empty field just makes the string shorter, so a gap gives five characters.
     */
    private val otp: String
        get() = mBinding.etOtp1.text.toString() +
                mBinding.etOtp2.text.toString() +
                mBinding.etOtp3.text.toString() +
                mBinding.etOtp4.text.toString() +
                mBinding.etOtp5.text.toString() +
                mBinding.etOtp6.text.toString()

    /**
     * Applies the typeface to the whole content view tree, then wires the inputs.
     * setupSubmitButton runs before setupOtpWatchers, so etOtp6 has its enable watcher added ahead
     * of its focus watcher.
     */
    private fun setupListeners() {
        val typefaceHelper = TypefaceHelper(assets)
        typefaceHelper.applyTypeface(findViewById<ViewGroup>(android.R.id.content))
        // A fresh request: the legacy sign-up screen that filled a shared one is not part of this
        // flow.
        signupRequest = signupRequestModel()
        // Depends on context, which onCreate assigns before calling this method.
        progressDialog = ApiService<Any>(context)


        prefs = SharedPrefsHelper(this)

        mBinding.tvResendOtp.setOnClickListener(this)

        mBinding.btnVerify.setOnClickListener(this)

        // Button Enable/Disable Logic
        setupSubmitButton()
        setupOtpWatchers()

        // The back card, the header back button and the edit link all call finish, returning to
        // whichever screen started this one.
        mBinding.cvBack.setOnClickListener { finish() }

        mBinding.header.backButton.setOnClickListener { finish() }
        mBinding.tvEdit.setOnClickListener { finish() }

    }

    /**
     * The isActivityAlive guard keeps views from being written after the activity is gone. For
     * example, "482913" splits into "", "4", "8", "2", "9", "1", "3", "", so indexes 1 to 6 map
     * onto the six fields in order.
     */
    override fun onFailure(otpFill: String?) {
        if (AppUtils.isActivityAlive(this)) {
            // Splitting on an empty delimiter gives one entry per character after a leading empty entry
            val splitOtp = otpFill?.split("")
            mBinding.etOtp1.setText(splitOtp?.get(1).toString().trim())
            mBinding.etOtp2.setText(splitOtp?.get(2).toString().trim())
            mBinding.etOtp3.setText(splitOtp?.get(3).toString().trim())
            mBinding.etOtp4.setText(splitOtp?.get(4).toString().trim())
            mBinding.etOtp5.setText(splitOtp?.get(5).toString().trim())
            mBinding.etOtp6.setText(splitOtp?.get(6).toString().trim())
        }
    }

    /**
     * Focus moves forward to the next field on input and back to the previous field on backspace.
     * The first field has no previous field and the last has no next one, hence the nulls.
     */
    private fun setupOtpWatchers() {
        mBinding.etOtp1.addTextChangedListener(OtpTextWatcher(mBinding.etOtp1, mBinding.etOtp2))
        mBinding.etOtp2.addTextChangedListener(OtpTextWatcher(mBinding.etOtp2, mBinding.etOtp3))
        mBinding.etOtp3.addTextChangedListener(OtpTextWatcher(mBinding.etOtp3, mBinding.etOtp4))
        mBinding.etOtp4.addTextChangedListener(OtpTextWatcher(mBinding.etOtp4, mBinding.etOtp5))
        mBinding.etOtp5.addTextChangedListener(OtpTextWatcher(mBinding.etOtp5, mBinding.etOtp6))
        mBinding.etOtp6.addTextChangedListener(OtpTextWatcher(mBinding.etOtp6, null))
        mBinding.etOtp1.setOnKeyListener(BackspaceFocusListener(mBinding.etOtp1, null))
        mBinding.etOtp2.setOnKeyListener(BackspaceFocusListener(mBinding.etOtp2, mBinding.etOtp1))
        mBinding.etOtp3.setOnKeyListener(BackspaceFocusListener(mBinding.etOtp3, mBinding.etOtp2))
        mBinding.etOtp4.setOnKeyListener(BackspaceFocusListener(mBinding.etOtp4, mBinding.etOtp3))
        mBinding.etOtp5.setOnKeyListener(BackspaceFocusListener(mBinding.etOtp5, mBinding.etOtp4))
        mBinding.etOtp6.setOnKeyListener(BackspaceFocusListener(mBinding.etOtp6, mBinding.etOtp5))
    }

    /**
     * The button starts disabled at half opacity. Only etOtp6 is watched, so text in the last
     * field alone enables the button; validateFields on click is the remaining check on the other
     * fields.
     */
    private fun setupSubmitButton() {
        mBinding.btnVerify.isEnabled = false
        mBinding.btnVerify.alpha = 0.5f
        mBinding.etOtp6.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                val otpComplete = editable.isNotEmpty()
                if (otpComplete) {
                    AppUtils.hideKeyboard(this@VerificationActivityKT)
                    mBinding.btnVerify.isEnabled = true
                    mBinding.btnVerify.alpha = 1.0f
                } else {
                    mBinding.btnVerify.isEnabled = false
                    mBinding.btnVerify.alpha = 0.5f
                    // Clearing the last field also hides the loader.
                    viewModel.loaderVisibility.set(View.GONE)
                }
            }
        })
    }

    /**
     * The !! on v throws if a null view is passed in.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btnVerifyNow -> {

                val currentTime3 = System.currentTimeMillis()
                // The last click time is shared through DebounceUtils. For example, taps at 10000
                // ms and 11500 ms fall within 2000 ms, so the second returns here, while a tap at
                // 12100 ms goes on.
                if (currentTime3 - DebounceUtils.getLastClickTime() < 2000L) return
                // The time is recorded before validation, so a tap that fails validation still
                // starts a new 2000 ms window.
                DebounceUtils.setLastClickTime(System.currentTimeMillis())
                if (viewModel.validateFields()) {

                    if (AppUtils.isConnected(this)) {
                        // Sends the code built by the otp getter, and only when a phone number is
                        // known. The result comes back through the verifyOtpState collector.
                        viewModel.mobileNumber?.let { viewModel.verifyOtp(otp, it) }
                    } else AppUtils.showErrorMessage(this, resources.getString(2131951903))

                }
            }

            // Goes through the dispatcher, so any registered back callbacks run before the screen
            // closes.
            R.id.cv_back -> onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must be the first step after super, because setupScreenMode and setupListeners both
        // read mBinding.
        mBinding = binding!!

        val phoneNumber = intent.getStringExtra("userMobileNumber")
        // mobileNumber is what verifyOtp and the result branches read; setupScreenMode separately
        // fills the displayed number.
        viewModel.mobileNumber = phoneNumber

        setupScreenMode()

        mBinding.etOtp1.requestFocus()

        // Only content not yet handled is shown, so the same error event produces at most one
        // toast.
        viewModel.errorEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { message ->
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        }

        // Any resend event closes the screen, whatever value it carries.
        viewModel.resendEvent.observe(this@VerificationActivityKT) {
            finish()
        }
        context = this
        setupListeners()
        // The resend timer starts only after the listeners are wired, and the result collectors
        // begin after it.
        viewModel.startResendTimer()
        collectResponse()

    }

    /**
     * The timeout callback only logs; it does not change any view.
     */
    override fun onComplete() {
        Log.e("", "otp time out")
    }

    override
    fun onResume() {
        super.onResume()
        // Reports the screen on every resume, including returns from screens this one opened.
        AppHelper.trackScreen(this)
    }

    override fun getVariableId(): Int {
        return 2
    }

    override fun getLayoutId(): Int {
        return 2131558494
    }

    /**
     * ViewModelProvider(this) scopes the view model to this activity, so the same instance
     * survives configuration changes.
     */
    override fun createViewModel(): VerificationVM {
        return ViewModelProvider(this)[VerificationVM::class.java]
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        super.onStart()

    }

    companion object {
        /**
         * Passes only the phone number, so the mode extra is absent and the normal layout and flow
         * are used.
         */
        fun startActivity(context: Context, userMobileNumber: String) {

            val intent = Intent(context, VerificationActivityKT::class.java)
            intent.putExtra("userMobileNumber", userMobileNumber)

            context.startActivity(intent)
        }

        /**
         * Passing "DELETE_ACCOUNT" as isFromScreen selects deletion mode; any other value behaves
         * like startActivity.
         */
        fun startActivityWithScreen(context: Context, userMobileNumber: String, isFromScreen: String) {

            val intent = Intent(context, VerificationActivityKT::class.java)
            intent.putExtra("userMobileNumber", userMobileNumber)
            intent.putExtra("isFromScreen", isFromScreen)

            context.startActivity(intent)
        }
    }
}
