/*
 * Shows the outcome of a product scan that did not verify. It reads the scanned code and an error
 * code from the launching intent and passes the error code to the view model. It then shows or
 * hides views, relabels buttons and sets the icon for that code. The scan button's label, fixed
 * during setup, later decides whether the button dials support or returns to
 * ScanVerifyPrdActivity. The close button finishes outright for code "0"; for any other code it
 * returns to the scanner only when the network is available.
 */
package com.galnelix.com.new_ui.actvity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.galnelix.com.R
import com.galnelix.com.utils.AppUtils
import base.BaseActivity2
import app.prefs.SharedPrefsHelper
import com.galnelix.viewmodel.activity.ScanProductNotVerifyVM as InstallationStatusViewModel
import com.galnelix.view.activity.ShopHiltActivity
import app.databinding.InstallationStatusBinding
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF as ResponseCallback

class ScanProductNotVerified : BaseActivity2(), ResponseCallback {

    lateinit var helper: SharedPrefsHelper
    private val context: Context = this
    private val activity: Activity = this

    private lateinit var binding: InstallationStatusBinding

    /**
     * Built lazily through ShopHiltActivity.factory on first access, which is the setViewModel
     * call in onCreate, so it exists before any click handler runs.
     */
    private val viewModel by viewModels<InstallationStatusViewModel> { ShopHiltActivity.factory(application) }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_product_not_verified)
        binding.setViewModel(viewModel)
        helper = SharedPrefsHelper(context)

        val intent = intent
        val qrData = intent.getStringExtra("qrCodeData")
        binding.tvSpareCode.text = intent.getStringExtra("qrCodeData")
        // May be null when the extra is absent; Kotlin's nullable equals then returns false for
        // every literal below, so null falls through to the final else branch.
        val checkError = intent.getStringExtra("checkError")
        Log.e("checkErrorValue", "$checkError")
        viewModel.updateForCode(checkError)
        // "3" shows the sub-status text and keeps the installation request card; "2" shows the
        // same text but hides the card.
        if (checkError.equals("3") || checkError.equals("2")) {
            binding.tvSubStatusDesc.visibility = View.VISIBLE
            if (checkError.equals("2")) {
                binding.cvInstallationRequest.visibility = View.INVISIBLE
            }
        }
        else if (checkError.equals("0")) {
            // For "0" all three description views are hidden, the scan button becomes the support
            // button and the close button reads cancel.
            binding.cvInstallationRequest.visibility = View.INVISIBLE
            binding.tvSubStatusDesc.visibility = View.INVISIBLE
            binding.tvStatusDesc.visibility = View.INVISIBLE
            binding.btnScan.text = resources.getString(R.string.txt_support)
            binding.btnClose.text = resources.getString(R.string.cancel)
            binding.ivVerified.setImageResource(R.drawable.ic_unverified)
        }
        else if (checkError.equals("7")) {
            // For "7" the status text and scan label stay as laid out, so the scan button still
            // leads back to the scanner.
            binding.cvInstallationRequest.visibility = View.INVISIBLE
            binding.tvSubStatusDesc.visibility = View.INVISIBLE
        }
        else {
            // Any other code, null included, gets the "0" layout except that the close button
            // keeps its layout label.
            binding.cvInstallationRequest.visibility = View.INVISIBLE
            binding.tvSubStatusDesc.visibility = View.INVISIBLE
            binding.tvStatusDesc.visibility = View.INVISIBLE
            binding.btnScan.text = resources.getString(R.string.txt_support)
            binding.ivVerified.setImageResource(R.drawable.ic_unverified)
        }

        binding.btnScan.setOnClickListener {
            // The button label chosen above picks the action: the "0" and fallback branches
            // relabel it with txt_support so it dials support, and any other label sends it
            // back to the scanner.
            if(binding.btnScan.text != resources.getString(R.string.txt_support)){
                val goToScan = Intent(this, ScanVerifyPrdActivity::class.java)
                // CLEAR_TOP removes activities above an existing ScanVerifyPrdActivity in the
                // task; finish() then drops this screen too.
                goToScan.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                goToScan.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(goToScan)
                finish()
            }else {
                dialSupport()
            }
        }

        binding.btnClose.setOnClickListener {
            // Code "0" only finishes, with no network check and no new scanner screen.
            if (checkError == "0"){
                finish()
                return@setOnClickListener
            }

            // Offline, a toast is shown and the screen stays open.
            if (AppUtils.isNetworkAvailable(context)) {
                val goToScan = Intent(this, ScanVerifyPrdActivity::class.java)
                goToScan.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                goToScan.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(goToScan)
                finish()
            } else {
                AppUtils.showToast(context, resources.getString(R.string.no_internet_message))
            }

        }

        // Behaves like the close button's non-"0" path for every error code.
        binding.headerLayout.rightButton.setOnClickListener {
            if (AppUtils.isNetworkAvailable(context)) {
                val goToScan = Intent(this, ScanVerifyPrdActivity::class.java)
                goToScan.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                goToScan.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(goToScan)
                finish()
            } else {
                AppUtils.showToast(context, resources.getString(R.string.no_internet_message))
            }
        }
        binding.headerLayout.titleView.text= getString(R.string.txt_installation)


    }



    override fun onResponse(response: Any?, type: Int, apiType: Int) {
        TODO("Not yet implemented")
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; the user still places the call.
     */
    private fun dialSupport() {
        val callIntent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:01234567890")
        }
        startActivity(callIntent)
    }

}
