/*
 * Runs the OTP step of changing a mobile number. It binds the view model, reads the new number
 * from the launching intent, and links six single-digit fields so that typing moves focus forward
 * and backspace moves it back. Verify is throttled, checked by the view model and sent only when
 * the network is available. Resend replaces the SMS receiver, and that receiver's callback fills
 * the fields. The view model's close event finishes the screen, and any live receiver is
 * unregistered in onDestroy.
 */
package com.galnelix.com.new_ui.actvity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import base.BaseActivity2
import app.callback.RequestCallback as ResultCallback
import com.galnelix.R
import com.galnelix.broadcast.SmsBroadcastReceiver
import com.galnelix.com.utils.AppUtils2
import com.galnelix.com.utils.ClickThrottle
import com.galnelix.com.utils.BackspaceFocusListener as OtpKeyListener
import com.galnelix.com.utils.OtpTextWatcher
import app.databinding.OtpBaseBinding as ActivityUpdateNumberOtpBinding
import app.context.MobileUpdateViewModel as UpdateNumberViewModel
import app.context.ContextViewModelFactory as UpdateNumberViewModelFactory
import java.lang.ref.WeakReference

class UpdateNumberOTPActivityKT : BaseActivity2(),ResultCallback, View.OnClickListener {
    lateinit var mBinding: ActivityUpdateNumberOtpBinding
    private val context: Context = this
    private val activity: Activity = this
    private var updateNumber: String? = null
    /**
     * Created on first access, which is the binding call in onCreate; the factory gets this
     * activity wrapped in a WeakReference.
     */
    private val viewModel: UpdateNumberViewModel by viewModels {
        UpdateNumberViewModelFactory(WeakReference(this))
    }
    /**
     * Stays null until resend is tapped, because onClick is the only place that creates it.
     */
    private var smsReceiver: SmsBroadcastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_update_number_otpkt
        )
        setContentView(mBinding.root)

        mBinding.setViewModel(viewModel)

        // Shows a toast only when getContentIfNotHandled returns a message; a null result shows
        // nothing.
        viewModel.errorMessage.observe(this) {
            it.getContentIfNotHandled()?.let { message -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show() }
        }
        viewModel.startTimer(true)

        viewModel.closeEvent.observe(this) {
            finish()
        }

        // Null when the extra is missing, and it is passed unchanged to verifyOtp.
        updateNumber = intent.extras?.getString("updateNumber")
        viewModel.mobileNumber.set(updateNumber)

        mBinding.cvBack.setOnClickListener(this)
        mBinding.btnVerify.setOnClickListener(this)
        mBinding.tvResendOtp.setOnClickListener(this)
        viewModel.checkInternet()
        setupOtpInputs()
        // Puts the OTP title back before dispatching back, so the header reads the same if the
        // screen stays.
        mBinding.header.backButton.setOnClickListener {
            mBinding.header.titleView.text = getString(R.string.otp)
            onBackPressedDispatcher.onBackPressed()
        }

        mBinding.header.titleView.text = getString(R.string.otp)
        mBinding.cvBack.setOnClickListener(this)
        mBinding.btnVerify.setOnClickListener(this)

        setupSubmitButton()
        observeFinish()

        // Close the screen
        mBinding.cvBack.setOnClickListener {
            finish()
        }

        // Handle edit button - return to previous screen with IS_EDIT flag
        mBinding.tvEdit.setOnClickListener {
            val resultIntent = Intent()
            resultIntent.putExtra("IS_EDIT", true)
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }

    }

    /**
     * Timer-expiry callback; it only logs, and the fields and buttons stay as they are.
     */
    override fun onComplete() {
        Log.e("", "otp time out")
    }

    override fun onDestroy() {
        smsReceiver?.let {
            // Any failure to unregister is printed instead of thrown, so super.onDestroy still
            // runs.
            try {
                this.unregisterReceiver(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            smsReceiver = null
        }
        super.onDestroy()
    }

    private fun observeFinish() {
        viewModel.closeEvent.observe(this@UpdateNumberOTPActivityKT) {
            finish()
        }
    }

    /**
     * Each watcher gets the field after it and each key listener the field before it. For example,
     * etOtp3 points to etOtp4 on input and to etOtp2 on backspace. The null at each end stops
     * focus from moving past the first or sixth field.
     */
    private fun setupOtpInputs() {
        mBinding.etOtp1.addTextChangedListener(OtpTextWatcher(mBinding.etOtp1, mBinding.etOtp2))
        mBinding.etOtp2.addTextChangedListener(OtpTextWatcher(mBinding.etOtp2, mBinding.etOtp3))
        mBinding.etOtp3.addTextChangedListener(OtpTextWatcher(mBinding.etOtp3, mBinding.etOtp4))
        mBinding.etOtp4.addTextChangedListener(OtpTextWatcher(mBinding.etOtp4, mBinding.etOtp5))
        mBinding.etOtp5.addTextChangedListener(OtpTextWatcher(mBinding.etOtp5, mBinding.etOtp6))
        mBinding.etOtp6.addTextChangedListener(OtpTextWatcher(mBinding.etOtp6, null))
        mBinding.etOtp1.setOnKeyListener(OtpKeyListener(mBinding.etOtp1, null))
        mBinding.etOtp2.setOnKeyListener(OtpKeyListener(mBinding.etOtp2, mBinding.etOtp1))
        mBinding.etOtp3.setOnKeyListener(OtpKeyListener(mBinding.etOtp3, mBinding.etOtp2))
        mBinding.etOtp4.setOnKeyListener(OtpKeyListener(mBinding.etOtp4, mBinding.etOtp3))
        mBinding.etOtp5.setOnKeyListener(OtpKeyListener(mBinding.etOtp5, mBinding.etOtp4))
        mBinding.etOtp6.setOnKeyListener(OtpKeyListener(mBinding.etOtp6, mBinding.etOtp5))

    }

    /**
     * Only the sixth field switches the button, so the first five can still be empty when it is
     * enabled. validateOtp in onClick must catch that case.
     */
    private fun setupSubmitButton() {
        mBinding.btnVerify.isEnabled = false
        mBinding.btnVerify.alpha = 0.5f

        mBinding.etOtp6.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val enabled = s.isNotEmpty()
                if (enabled) {
                    mBinding.btnVerify.isEnabled = true
                    mBinding.btnVerify.alpha = 1f
                } else {
                    mBinding.btnVerify.isEnabled = false
                    mBinding.btnVerify.alpha = 0.5f
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * For "123456" the split gives ["", "1", "2", "3", "4", "5", "6", ""], so indices 1 to 6 hold
     * the digits. The string needs at least six characters, or get throws.
     */
    override fun onFailure(otp: String?) {
        if (otp != null && AppUtils2.isActivityValid(this)) {
            // Splitting on "" yields one digit per element after a leading empty entry
            val sp = otp?.split("")
            mBinding.etOtp1.setText(sp?.get(1).toString().trim())
            mBinding.etOtp2.setText(sp?.get(2).toString().trim())
            mBinding.etOtp3.setText(sp?.get(3).toString().trim())
            mBinding.etOtp4.setText(sp?.get(4).toString().trim())
            mBinding.etOtp5.setText(sp?.get(5).toString().trim())
            mBinding.etOtp6.setText(sp?.get(6).toString().trim())
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btnVerify -> {
                // ClickThrottle.lastClickTime is shared state. A tap 1500 ms after the last
                // recorded one is ignored, while one at 2000 ms goes through. The time is recorded
                // before validation, so a tap that fails validation also starts a new window.
                if (System.currentTimeMillis() - ClickThrottle.lastClickTime < 2000L) return
                ClickThrottle.lastClickTime = System.currentTimeMillis()
                // Checks the digits first and the network second, so a bad OTP never sends a
                // request and never shows the offline toast.
                if (viewModel.validateOtp()) {
                    if (AppUtils2.isNetworkAvailable(this))
                        viewModel.verifyOtp(updateNumber)
                    else
                        AppUtils2.showToast(this, resources.getString(R.string.toast_message_no_internet))
                }

            }

            R.id.cvBack-> onBackPressedDispatcher.onBackPressed()

            R.id.tvResendOtp -> {
                try {
                    // Drops the old receiver before creating a new one, so only one receiver
                    // delivers OTPs to this activity.
                    smsReceiver?.let {
                        this.unregisterReceiver(it)
                        smsReceiver = null
                    }
                    smsReceiver = AppUtils2.createSmsReceiver(this)
                    smsReceiver!!.setOtpListener(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Runs even if replacing the receiver threw, because the catch only prints the
                // error.
                viewModel.onResendClick()
            }
        }
    }
}
