/*
 * Lets the user type a serial number by hand and passes it to ScanManualVerificationVM for
 * checking. onCreate inflates the binding first, then init seeds the view model from preferences,
 * sets the title, hides the clear icon and attaches a text watcher, and clickListeners wires the
 * back, clear and verify controls. The watcher shows the clear icon while the field has text, and
 * clearing the field hides it again through that same watcher. Submitting checks the field locally
 * and calls checkQrCode only when both checks pass.
 */
package com.galnelix.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.galnelix.R
import com.galnelix.com.utils.AppUtils
import com.galnelix.viewmodel.activity.ScanManualVerificationVM

import app.databinding.ScanManualVerificationBinding
import app.events.AppHelper
import app.prefs.SharedPrefsHelper

class ScanManualVerificationActivity : BaseVmActivity<ScanManualVerificationBinding, ScanManualVerificationVM>() {
    private val activity: Activity = this
    val context: Context = this
    private var serialNumber : String?= null
    private var prefs: SharedPrefsHelper? = null
    private lateinit var mBinding: ScanManualVerificationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mBinding must be set before init and clickListeners run, because both read it; the !!
        // throws if inflateBinding returns null.
        mBinding = inflateBinding()!!
        init()
        clickListeners()
    }

    override fun getVariableId(): Int = 2

    override fun getLayoutId(): Int = R.layout.scan_manual_verification

    override fun createViewModel(): ScanManualVerificationVM {
        return ViewModelProvider(this)[ScanManualVerificationVM::class.java]
    }

    fun clickListeners() {
        mBinding.headerLayout.backButton.setOnClickListener { view -> onBackButtonClick(view) }
        mBinding.ivCross.setOnClickListener { view -> onClearClick(view) }
        mBinding.btnVerify.setOnClickListener { view -> onSubmitClick(view) }

    }

    fun init() {
        prefs = SharedPrefsHelper(context)
        // The view model's serialNumber is taken from the stored customer_id value, not from the
        // text field.
        viewModel.serialNumber = prefs!!.getString("customer_id")

        mBinding.headerLayout.titleView.text = getString(R.string.manual_verify)
        // Starts hidden because the field starts empty; from here on the text watcher controls it.
        mBinding.ivCross.visibility = View.GONE
        setupSerialTextWatcher()
    }

    fun onBackButtonClick(view: View) {
        finish()
        // These observers use this activity as lifecycle owner and are attached when the back
        // control is clicked.
        viewModel.closeEvent.observe(this) { finish() }
        viewModel.emptyInputEvent.observe(this) { shouldFocus ->
            if (shouldFocus == true) {
                mBinding.edSerialNumber.requestFocus()
            }
        }
        viewModel.scanCompleteEvent.observe(this) { shouldCompleteScan ->
            if (shouldCompleteScan == true) {
                AppHelper.hideKeyboard(context, mBinding.edSerialNumber)
            }
        }
    }

    fun onSubmitClick(view: View) {
        // The blank check runs on trimmed text, so input made only of spaces shows the
        // serial_number toast and stops here.
        if (AppHelper.isBlank(mBinding.edSerialNumber.text.toString().trim())) {
            AppUtils.showToast(context, resources.getString(R.string.serial_number))
            return
        }
        // length() counts the untrimmed field, and 14 characters or fewer are rejected: 14
        // characters shows the error toast, 15 goes on to the check.
        if (mBinding.edSerialNumber.length() <= 14) {
            AppUtils.showToast(context, resources.getString(R.string.scan_verification_error))
            return
        }
        // The trimmed text is stored and sent; it was just assigned, so the !! cannot throw here.
        serialNumber = mBinding.edSerialNumber.text.toString().trim()
        viewModel.checkQrCode(serialNumber!!)

    }

    fun onClearClick(view: View) {
        // Clearing the text fires the watcher with length 0, which hides the clear icon.
        mBinding.edSerialNumber.text?.clear()
        mBinding.edSerialNumber.clearFocus()
    }

    fun setupSerialTextWatcher() {
        mBinding.edSerialNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Any non-empty text shows the clear icon and empty text hides it.
                if (charSequence?.length!! > 0) {
                    mBinding.ivCross.visibility = View.VISIBLE
                } else {
                    mBinding.ivCross.visibility = View.GONE
                }
            }
            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    companion object {
        /**
         * No extras are passed, so this screen gets its data from preferences and user input.
         */
        fun start(context: Context) {
            val intent = Intent(context, ScanManualVerificationActivity::class.java)
            context.startActivity(intent)
        }
    }
}
