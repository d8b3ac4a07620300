/*
 * Shows a payment result screen: it fills an animation and two text views from intent extras, then
 * closes itself after a fixed delay. The boolean extra picks the failure or success animation and
 * defaults to success when absent, while a missing title or description extra leaves that text
 * null.
 */
package com.galnelix.com.new_ui.actvity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.databinding.DataBindingUtil
import base.BaseActivity2
import com.galnelix.com.R
import app.databinding.SuccessBinding

class BuyAmcPaymentSuccessAndFailed : BaseActivity2() {

    private lateinit var mBinding: SuccessBinding
    /**
     * Bound to the main looper so the posted finish runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val delayMillis = 2000L // 2 seconds

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_buy_amc_payment_success_and_failed)

        populateViews()

        // Auto-close after 2 seconds
        handler.postDelayed({ finish() }, delayMillis)
    }

    private fun populateViews() {
        // Read passed values
        val responseTitle = intent.getStringExtra("title_key")
        val responseDescription = intent.getStringExtra("title_desc_key")
        val isPaymentFailed   = intent.getBooleanExtra("is_payment_failed_key",false)

        Log.d("RECEIVED","onCreate:"+responseTitle)
        Log.d("RECEIVED1","onCreate:"+responseDescription)
        // Set animation and text
        if (isPaymentFailed) {
            mBinding.successAnimation.setAnimation(R.raw.payment_failed)
            mBinding.successText.text = responseTitle
            mBinding.successRequestText.text = responseDescription
        } else {
            mBinding.successAnimation.setAnimation(R.raw.payment_success)
            mBinding.successText.text = responseTitle
            mBinding.successRequestText.text = responseDescription
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending callback, so finish is not called on an activity that
        // is already destroyed.
        handler.removeCallbacksAndMessages(null)
    }
}
