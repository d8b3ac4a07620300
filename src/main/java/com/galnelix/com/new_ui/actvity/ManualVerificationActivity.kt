/*
 * Lets the user type a QR code by hand, checks it locally, and passes it to ScanVerifyViewModel
 * for verification. onCreate sets the layout and wires the header back button, clear icon and
 * verify button to the click handlers. It also observes three view-model events: closing finishes
 * the screen, a focus request moves focus to the serial field, and completion hides the keyboard.
 * Leaving through either back path asks the view model to open the scanner before this activity
 * closes.
 */
package com.galnelix.com.new_ui.actvity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import base.BaseActivity2
import com.galnelix.com.R
import com.galnelix.com.utils.AppUtils
import app.databinding.SerialVerifyBinding
import app.events.AppHelper
import app.viewmodel.ScanVerifyViewModel
import app.viewmodel.ScanVerifyViewModelFactory
import java.lang.ref.WeakReference

class ManualVerificationActivity : BaseActivity2() {

    val context: Context = this
    private val activity: Activity = this

    private lateinit var mBinding: SerialVerifyBinding
    /**
     * Built lazily on first access; the factory receives only a weak reference to this activity.
     */
    private val viewModel by viewModels<ScanVerifyViewModel> {
        ScanVerifyViewModelFactory(WeakReference(this))
    }
    var serialNumber: String? = null
    private var fromDashboard: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_manual_verification)
        // The layout's binding (SerialNotesBinding) binds the program's ScanManualVerificationVM, not this view model.


        mBinding.headerLayout.titleView.text = getString(R.string.verify_qrcode)
        // Starts hidden because the field starts empty; the text watcher toggles it from then on.
        mBinding.crossIcon.visibility = View.GONE

        setupSerialTextWatcher()

        mBinding.headerLayout.backButton.setOnClickListener { view ->
            onCancelClick(view)
        }

        mBinding.crossIcon.setOnClickListener {
            onClearClick(it)
        }

        mBinding.verifyButton.setOnClickListener { view ->
            onSubmitClick(view)
        }

        viewModel.closeEvent.observe(this) {
            finish()
        }

        viewModel.focusRequestEvent.observe(this) { focus ->
            if (focus == true) {
                mBinding.serialNumberEdit.requestFocus()
            }
        }

        viewModel.serialCompleteEvent.observe(this) { complete ->
            if (complete == true) {
                AppHelper.utils.hideKeyboard(context, mBinding.serialNumberEdit)
            }
        }
    }

    fun onCancelClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.openScanner()
        finish()
    }

    fun onClearClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Clearing the text fires the text watcher, which hides the clear icon again.
        mBinding.serialNumberEdit?.text?.clear()
        mBinding.serialNumberEdit?.clearFocus()
    }

    fun onSubmitClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Blank input is rejected first, so the length check only sees non-blank text. length()
        // counts the field text before trimming, while the trimmed value is what gets stored and
        // sent. For example, 15 characters with no spaces passes both checks and goes to
        // verifyQrCode.
        if (AppHelper.utils.isBlank(mBinding.serialNumberEdit.text.toString().trim())) {
            AppUtils.showToast(context, resources.getString(R.string.please_enter_qr_code))
        } else if (mBinding.serialNumberEdit.length() <= 14) {
            // Codes of 14 characters or fewer are rejected
            AppUtils.showToast(context, resources.getString(R.string.qr_code_length_invalid))
        } else {
            serialNumber = mBinding.serialNumberEdit.text.toString().trim()
            viewModel.verifyQrCode(serialNumber)
        }

    }


    override fun onBackPressed() {
        // The scanner is requested first; the dispatcher then runs the normal back handling.
        viewModel.openScanner()
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        if (intent != null) {
            // Re-read on every resume, and false when the extra is absent.
            fromDashboard = intent.getBooleanExtra("fromDashboard", false)
        }
    }

    // Shows the clear icon only while the serial number field has text
    private fun setupSerialTextWatcher() {
        mBinding.serialNumberEdit.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s!!.isNotEmpty()) {
                    mBinding.crossIcon.visibility = View.VISIBLE
                } else {
                    mBinding.crossIcon.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }
}
