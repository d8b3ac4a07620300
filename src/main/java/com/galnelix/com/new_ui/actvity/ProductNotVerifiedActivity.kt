/*
 * Shows the result screen for a scanned code that did not verify. It puts the scanned "qrCodeData"
 * extra into the product name field, binds a StatusViewModel to the layout and sets the header
 * title. Its click handlers either open the phone dialer with a fixed support number, go back to
 * the scan screen when a network is available, or close the screen. The layout must be inflated
 * before any binding field or listener is touched.
 */
package com.galnelix.com.new_ui.actvity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.galnelix.com.R
import com.galnelix.com.utils.AppUtils
import app.viewmodel.StatusViewModel
import app.viewmodel.StatusViewModelFactory
import base.BaseActivity2
import app.prefs.SharedPrefsHelper
import app.databinding.ProductScanBinding
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF as ResponseCallback
import java.lang.ref.WeakReference

class ProductNotVerifiedActivity : BaseActivity2(),ResponseCallback {
    private lateinit var mBinding: ProductScanBinding
    val context: Context = this
    val activity: Activity = this
    private lateinit var contextHelper: SharedPrefsHelper

    /**
     * viewModels creates the view model lazily on first access. The factory gets only a
     * WeakReference to this activity, so the view model does not keep the activity strongly
     * reachable after it is destroyed.
     */
    private val viewModel: StatusViewModel by viewModels {
        StatusViewModelFactory(WeakReference((this)))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setContentView inflates the layout and returns its binding, so it has to run before any
        // mBinding access below.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_not_verified)
        mBinding.setViewModel(viewModel)
        contextHelper = SharedPrefsHelper(context)


        // getStringExtra returns null when the extra is missing, and setText(null) leaves the
        // field empty.
        mBinding.productName.setText(intent.getStringExtra("qrCodeData"))

        mBinding.scanButton.setOnClickListener { v-> onCallClick(v) }
        mBinding.closeButton.setOnClickListener { v-> onScanClick(v) }
        mBinding.header.backButton.setOnClickListener { v->
            onCloseClick(v)
        }
        mBinding.header.titleView.setText(getString(R.string.mKent_success))



    }

    private fun onScanClick(view: View?) {


        // With no network the user stays on this screen and sees a toast, not the scan screen.
        if(AppUtils.isNetworkAvailable(context)){

            val intent = Intent(this,ScanVerifyPrdActivity::class.java)

            // If a ScanVerifyPrdActivity is already in the task, CLEAR_TOP removes the activities
            // above it instead of stacking a new copy, and finish() drops this screen as well.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
        else{
            AppUtils.showToast(context,resources.getString(R.string.msg_check_internet_connection))
        }




    }

    public fun callSupport() {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so no call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL)
        val phoneNumber = "tel:01200000000"
        intent.data = Uri.parse(phoneNumber)
        startActivity(intent)
    }

    private fun onCallClick(view: View?) {

     callSupport()
    }

    private fun onCloseClick(view: View?) {
        // Finishing returns to whichever activity launched this one.
        finish()
    }

 override fun onResponse(
        result: Any?,
        first: Int,
        second: Int
    ) {
        TODO("Not yet implemented")
    }
}
