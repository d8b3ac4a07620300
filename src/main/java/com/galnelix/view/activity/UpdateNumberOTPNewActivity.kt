/*
 * Verifies a new email address or mobile number by collecting a six-digit OTP in six boxes.
 * onCreate reads the extras, sets the title, wires listeners and starts collecting three
 * view-model state flows. Verify joins the boxes and sends either an email-verification or a
 * mobile-update request, chosen by isEmail. A success status on either flow opens
 * SubmitSuccessActivity and finishes. Resend re-registers the SMS receiver, with this activity as
 * its listener, and re-sends the mobile-change request, whose result only shows a toast.
 */
package com.galnelix.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.callback.RequestCallback
import com.galnelix.R
import com.galnelix.broadcast.SmsBroadcastReceiver
import com.galnelix.com.new_ui.actvity.SubmitSuccessActivity
import com.galnelix.com.utils.AppUtils
import com.galnelix.com.utils.BackspaceFocusListener
import com.galnelix.com.utils.DebounceUtils
import com.galnelix.com.utils.OtpTextWatcher
import com.galnelix.model.RMNUpdateReqModel
import com.galnelix.model.RegisterEmailVerifyReqModel
import com.galnelix.model.RegisterMobNoChangeReqModel
import com.galnelix.remote.Status
import com.galnelix.viewmodel.activity.UpdateNumberNewVM
import app.databinding.AbstractUpdateNumberBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class UpdateNumberOTPNewActivity : HiltUpdateNumberOTPNewActivityBase<AbstractUpdateNumberBinding, UpdateNumberNewVM>(), RequestCallback, View.OnClickListener {
    /**
     * New email or number from the "updateNumber" extra. It is shown through fieldLabel, sent as
     * the second request argument, and saved as "profile_email" once the email is verified.
     */
    var updateNumber: String? = null
    /**
     * Previous number from extras. Resend and both verify paths send nothing while it is null.
     */
    var oldMobNumber: String? = null
    /**
     * Chooses the title and which request Verify sends.
     */
    var isEmail: Boolean = false
    /**
     * Assigned from binding in onCreate, so no view work may run before that.
     */
    private lateinit var mBinding: AbstractUpdateNumberBinding
    /**
     * Non-null only after a resend click. onDestroy unregisters it and clears it.
     */
    private var smsReceiver: SmsBroadcastReceiver? = null
    override fun getVariableId(): Int {
        return 2
    }

    override fun getLayoutId(): Int {
        return R.layout.abstract_update_number
    }

    override fun createViewModel(): UpdateNumberNewVM {
        var viewModel = ViewModelProvider(this).get(
            UpdateNumberNewVM::class.java
        )
        return viewModel
    }


    override fun onComplete() {
        Log.e("", "otp time out")

    }

    override fun onDestroy() {
        // unregisterReceiver throws if the receiver is not registered, so the call is caught. The
        // field is cleared either way.
        smsReceiver?.let {
            try {
                unregisterReceiver(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            smsReceiver = null
        }
        super.onDestroy()
    }


    override fun onFailure(otp: String?) {
        // The isActivityAlive check keeps a late callback from writing into a closing screen. Only
        // the first six characters are used, and the string needs at least six. For example,
        // "123456" fills boxes 1 to 6 with one digit each.
        if (otp != null && AppUtils.isActivityAlive(this)) {
            // split("") puts an empty entry first, so the digits start at index 1
            val split = otp?.split("")
            mBinding.etOtp1.setText(split?.get(1).toString().trim())
            mBinding.etOtp2.setText(split?.get(2).toString().trim())
            mBinding.etOtp3.setText(split?.get(3).toString().trim())
            mBinding.etOtp4.setText(split?.get(4).toString().trim())
            mBinding.etOtp5.setText(split?.get(5).toString().trim())
            mBinding.etOtp6.setText(split?.get(6).toString().trim())


        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.cvBack -> onBackPressedDispatcher.onBackPressed()
            R.id.tvResendOtp -> {
                try {
                    // The old receiver is dropped before a new one is registered, so at most one
                    // stays registered through this field. If registration throws, the resend
                    // request below is still sent.
                    smsReceiver?.let {
                        unregisterReceiver(it)
                        smsReceiver = null
                    }
                    smsReceiver = AppUtils.registerSmsReceiver(this)
                    smsReceiver!!.setOtpListener(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Both numbers must be known. The response arrives on changeMobileState.
                oldMobNumber?.let {old ->
                    updateNumber?.let {up  ->
                        viewModel.submitMobileChange(RegisterMobNoChangeReqModel(up, old))
                    }
                }
            }

            R.id.btnVerify-> {
                // Prevent multiple clicks
                val now = System.currentTimeMillis()
                if (now - DebounceUtils.getLastClickTime() >= 2000L) {
                    DebounceUtils.setLastClickTime( System.currentTimeMillis())
                } else {
                    return
                }
                if (viewModel.validateInputs()) {
                    if (AppUtils.isConnected(this)) {
                        // viewModel.email holds the stored customer_id set in onCreate. If any of
                        // the three values is null, the click does nothing and shows no message.
                        val email = viewModel.email
                        val old = updateNumber
                        val  oldNumber = oldMobNumber
                        if (isEmail) {
                            if (email != null && old != null && oldNumber != null) {
                                // Empty boxes simply shorten the string: boxes 1, 2, 4, 5 and 6
                                // filled with box 3 empty give "12456".
                                val otp =
                                    "${mBinding.etOtp1.text}${mBinding.etOtp2.text}${mBinding.etOtp3.text}${mBinding.etOtp4.text}${mBinding.etOtp5.text}${mBinding.etOtp6.text}"
                                // The response arrives on verifyEmailState.
                                viewModel.submitEmailVerification(
                                    "Customer",
                                    RegisterEmailVerifyReqModel(email, old, otp)
                                )

                            }

                        } else {
                            if (email != null && old != null && oldNumber != null) {
                                val otp =
                                    "${mBinding.etOtp1.text}${mBinding.etOtp2.text}${mBinding.etOtp3.text}${mBinding.etOtp4.text}${mBinding.etOtp5.text}${mBinding.etOtp6.text}"
                                // Sends the customer id, the new number, the OTP and the old
                                // number. The response arrives on updateMobileState.
                                viewModel.submitMobileUpdate(
                                    "Customer",
                                    RMNUpdateReqModel(email, old, otp, oldNumber)
                                )

                            }

                        }
                    } else {
                        AppUtils.showErrorMessage(this, resources.getString(R.string.alert_internet))
                    }
                }
            }

        }

    }

    fun onHeaderBackClick(view: View){
        // The header title is reset before leaving.
        mBinding.header.titleView.setText(getString(R.string.register_details))
        onBackPressedDispatcher.onBackPressed()
    }

    fun onEditClick(view: View){
        // Returns RESULT_OK with IS_EDIT=true so the calling screen can tell an edit request from
        // a cancel.
        val resultIntent = Intent().apply {
            putExtra("IS_EDIT", true)
        }
        setResult(RESULT_OK, resultIntent)
        finish()
    }


    private fun setupOtpWatchers() {
        // Typing moves focus forward through OtpTextWatcher, and the second list moves focus back
        // on backspace. The last box has no next box and the first has no previous one.
        listOf(
            mBinding.etOtp1 to mBinding.etOtp2,
            mBinding.etOtp2 to mBinding.etOtp3,
            mBinding.etOtp3 to mBinding.etOtp4,
            mBinding.etOtp4 to mBinding.etOtp5,
            mBinding.etOtp5 to mBinding.etOtp6,
            mBinding.etOtp6 to null
        ).forEach { (current, next) ->
            current.addTextChangedListener(OtpTextWatcher(current, next))
        }

        listOf(
            mBinding.etOtp1 to null,
            mBinding.etOtp2 to mBinding.etOtp1,
            mBinding.etOtp3 to mBinding.etOtp2,
            mBinding.etOtp4 to mBinding.etOtp3,
            mBinding.etOtp5 to mBinding.etOtp4,
            mBinding.etOtp6 to mBinding.etOtp5
        ).forEach { (current, previous) ->
            current.setOnKeyListener(BackspaceFocusListener(current, previous))
        }
    }

    private fun setupVerifyButtonState() {
        // Starts disabled at half opacity. Only the sixth box is watched, so the button follows
        // whether that box has text.
        mBinding.btnVerify.apply {
            isEnabled = false
            alpha = 0.5f
        }

        mBinding.etOtp6.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    mBinding.btnVerify.isEnabled = true
                    mBinding.btnVerify.alpha = 1.0f
                } else {
                    mBinding.btnVerify.isEnabled = false
                    mBinding.btnVerify.alpha = 0.5f
                }
            }
        })
    }

    private fun setupFinishObserver() {
        // Any value emitted on loadingState finishes the activity, whatever its content.
        viewModel.loadingState.observe(this) { finish() }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base class fills binding during super.onCreate, so this must follow that call.
        mBinding = binding!!

        // email receives the stored "customer_id" value.
        viewModel.email = viewModel.appHelper.getString("customer_id")
        viewModel.messageEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { msg ->
                Log.e("AppLog", msg)

            }
        }
        viewModel.startResendTimer(true)
        // Any emission of progressState also finishes the screen.
        viewModel.progressState.observe(this) { finish() }
        val bundle: Bundle? = intent.extras
        updateNumber = bundle?.getString("updateNumber")
        oldMobNumber = bundle?.getString("oldMobNumber")
        // The caller must pass an extras bundle. A missing "isEmail" key reads as false, which
        // selects the mobile path.
        isEmail = bundle?.getBoolean("isEmail")!!

        viewModel.fieldLabel.set(updateNumber)
        if (isEmail) {
            mBinding.tvTitle.text = getString(R.string.email_verification)
        } else {
            mBinding.tvTitle.text = getString(R.string.mobile_number_verification)
        }

        mBinding.tvResendOtp.setOnClickListener(this)
        mBinding.btnVerify.setOnClickListener(this)
        mBinding.tvTimerOtp.setOnClickListener(this)
        viewModel.checkNetworkAndNotify()

        setupOtpWatchers()
        mBinding.header.backButton.setOnClickListener(this::onHeaderBackClick)
        mBinding.header.titleView.setText(getString(R.string.register_details))
        mBinding.tvResendOtp.setOnClickListener(this)
        mBinding.btnVerify.setOnClickListener(this)
        setupVerifyButtonState()
        setupFinishObserver()

        mBinding.cvBack.setOnClickListener(this::onCloseClick)
        mBinding.tvEdit.setOnClickListener(this::onEditClick)
        // Runs in lifecycleScope until the activity is destroyed. collectLatest cancels the
        // handling of an older emission when a newer one arrives.
        lifecycleScope.launch {
            viewModel.updateMobileState.collectLatest { resource ->
                when (resource.status) {
                    Status.ERROR -> {
                        if (resource.data != null) {
                            showApiError()

                        } else showApiError()

                    }

                    Status.SUCCESS -> {

                        val data = resource.data
                        // Only status 1 counts as success. Other values, or null data, leave the
                        // screen as it is.
                        if (data != null && data.status == 1) {
                            Toast.makeText(this@UpdateNumberOTPNewActivity, data.message, Toast.LENGTH_SHORT).show()

                            val intent = Intent(this@UpdateNumberOTPNewActivity, SubmitSuccessActivity::class.java)
                            // The check is case-sensitive on the server message and picks the
                            // label sent to SubmitSuccessActivity.
                            if (data.message.contains("Email")) {
                                intent.putExtra("productMap", "UpdateEmail")
                            } else {
                                intent.putExtra("productMap", "UpdateNumber")
                            }
                            startActivity(intent)
                            finish()

                        }

                    }
                    else -> {
                    }
                }
            }
        }
        // Results of submitEmailVerification.
        lifecycleScope.launch {
            viewModel.verifyEmailState.collectLatest { resource ->
                when (resource.status) {
                    Status.ERROR -> {
                        if (resource.data != null) {
                            showApiError()

                        } else showApiError()

                    }

                    Status.SUCCESS -> {

                        val commonApiRes = resource.data
                        // The new address is saved locally only after status 1, and before
                        // navigating away.
                        if (commonApiRes != null && commonApiRes.status == 1) {
                            Toast.makeText(this@UpdateNumberOTPNewActivity, commonApiRes.message, Toast.LENGTH_SHORT).show()
                            // Only a verified email becomes the profile's email.
                            viewModel.appHelper.putString("profile_email", updateNumber)

                            val intent = Intent(this@UpdateNumberOTPNewActivity, SubmitSuccessActivity::class.java)
                            intent.putExtra("productMap", "UpdateEmail")

                            startActivity(intent)
                            finish()

                        }

                    }
                    else -> {
                    }
                }
            }
        }

        // Results of the resend request. Success only shows the message, and the user stays on
        // this screen.
        lifecycleScope.launch {
            viewModel.changeMobileState.collectLatest { resource ->
                when (resource.status) {
                    Status.ERROR -> {
                        if (resource.data != null) {
                            showApiError()

                        } else showApiError()

                    }

                    Status.SUCCESS -> {

                        val data = resource.data

                        if (data != null && data.status == 1) {
                            Toast.makeText(this@UpdateNumberOTPNewActivity, data.message, Toast.LENGTH_SHORT).show()
                        }

                    }

                    else -> {}
                }
            }
        }

    }

    /**
     * The close button finishes without setting a result, unlike onEditClick.
     */
    private fun onCloseClick(view: View) = finish()

}
