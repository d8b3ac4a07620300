/*
 * Shows the result screen for a spare part that failed verification, using the code and status
 * passed in the launch intent. start strips a fixed URL prefix from the scanned code, puts the
 * code and the status into extras, and opens this screen in a new task. onCreate inflates the
 * binding, creates prefs and sets the title; bindIntentData then shows the code and hands the
 * status to the view model before the click handlers are wired. Depending on the status, the
 * network state and the scan button's label, the buttons either return to
 * ScanProductVerificationActivity, close the screen, or open the dialer.
 */
package com.galnelix.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.galnelix.R
import com.galnelix.com.utils.AppUtils
import com.galnelix.viewmodel.activity.ScanProductNotVerifyVM

import app.databinding.ScanProductBinding
import app.prefs.SharedPrefsHelper

class ScanProductNotVerifyActivity : BaseVmBindingActivity<ScanProductBinding, ScanProductNotVerifyVM>() {
    /**
     * Holds the check_error extra and is null when that extra is absent.
     */
    private var checkError: String ?= null
    private lateinit var prefs: SharedPrefsHelper
    private val context: Context = this
    private val activity: Activity = this
    private lateinit var mBinding: ScanProductBinding

    fun onInitComplete() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = inflateBinding()!!
        prefs = SharedPrefsHelper(context)
        init()
        bindIntentData()
        onInitComplete()
        setClickListeners()
    }

    override fun getVariableId(): Int = 2

    override fun getLayoutId(): Int = R.layout.scan_product

    override fun createViewModel(): ScanProductNotVerifyVM {
        return ViewModelProvider(this)[ScanProductNotVerifyVM::class.java]
    }

    fun setClickListeners() {
        mBinding.btnScan.setOnClickListener { view -> onVerifyClick(view) }
        mBinding.btnClose.setOnClickListener { view -> onRetryClick(view) }
        mBinding.header.backButton.setOnClickListener { view -> onContinueClick(view) }
    }

    fun init() {
        mBinding.header.titleView.text = getString(R.string.spare_part_not_verify)
    }

    fun bindIntentData() {
        mBinding.spareCodeText.text = intent.getStringExtra("qr_code_data")
        checkError = intent.getStringExtra("check_error")
        Log.e("checkErrorValue", checkError.toString())
        // The view model receives the raw status, and a null status is passed on unchanged.
        viewModel.updateForCode(checkError)

    }

    fun dialSupport() {
        val callIntent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        callIntent.data = Uri.parse("tel:" + "5550100")
        startActivity(callIntent)
    }

    fun onContinueClick(view: View) {
        // The header back control returns to the scanner only when the network is available;
        // otherwise a toast is shown and this screen stays open.
        if(AppUtils.isNetworkAvailable(context)){
            val scanIntent = Intent(this, ScanProductVerificationActivity::class.java)
            // With CLEAR_TOP and NEW_TASK, an existing scanner activity in the task is brought
            // forward and the screens above it are removed; finish() then closes this one.
            scanIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            scanIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(scanIntent)
            finish()
        }else{
            AppUtils.showToast(context, resources.getString(R.string.no_internet))
        }
    }

    fun onRetryClick(view: View) {
        // A status of exactly "0" closes the screen without checking the network; any other value,
        // null included, falls through, since equals on a null String? returns false.
        if (checkError.equals("0")){
            finish()
            return
        }
        if(AppUtils.isNetworkAvailable(context)) {
            val scanIntent = Intent(this, ScanProductVerificationActivity::class.java)
            scanIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            scanIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(scanIntent)
            finish()
        }else{
            AppUtils.showToast(context, resources.getString(R.string.no_internet))
        }
    }

    fun onVerifyClick(view: View) {
        // The scan button's label decides what it does: if it reads the btnRetry string the scan
        // restarts, otherwise support is dialled.
        if (mBinding.btnScan.text == resources.getString(R.string.btnRetry)) {
            val scanIntent = Intent(this, ScanProductVerificationActivity::class.java)
            scanIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            scanIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(scanIntent)
            finish()
            return
        }
        dialSupport()
    }

    companion object {
        fun start(context: Context, qrCode: String?, status: String) {
            val intent = Intent(context, ScanProductNotVerifyActivity::class.java)
            // removePrefix leaves the string unchanged when the prefix is missing, and a null code
            // stays null, so this extra can be null.
            intent.putExtra("qr_code_data", qrCode?.removePrefix("https://www.brand.example/verify?sc="))
            intent.putExtra("check_error", status)
            // NEW_TASK allows a context that is not an activity to start this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
