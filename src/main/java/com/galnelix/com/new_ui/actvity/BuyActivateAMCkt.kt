/*
 * Shows the AMC options screen, where only the buy option is visible. The ProfileResponse parcel
 * received in the intent is passed on to BuyAmcActivity under request code 106. When that screen
 * returns with result code 106, its GET DATA and caseId extras are sent to the dashboard and this
 * screen closes.
 */
package com.galnelix.com.new_ui.actvity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import base.BaseActivity2
import app.databinding.AmcActivationBinding
import com.galnelix.R
import com.galnelix.com.beans.ProfileResponse
import com.galnelix.com.utils.AppUtils
import com.galnelix.com.utils.LogUtils

class BuyActivateAMCkt : BaseActivity2() {
    private val context: Context = this
    private var profileResponse: ProfileResponse? = null
    private var lastClickTime: Long = 0
    private lateinit var binding: AmcActivationBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AmcActivationBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
       val  intent= intent
        profileResponse = intent?.getParcelableExtra<ProfileResponse>("profileResponse")
        binding.cvBuyAmc.setOnClickListener(View.OnClickListener {
            // A tap within 2000 ms of the last accepted tap is ignored.
            if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                return@OnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            if (AppUtils.isNetworkAvailable(context)) {
                val i = Intent(context, BuyAmcActivity::class.java)
                i.putExtra("profileResponse", profileResponse)
                // The same code, 106, must come back as both the request code and the result code
                // for onActivityResult to act.
                startActivityForResult(i, 106)
            } else {
                AppUtils.showToast(context, resources.getString(R.string.internet_not_available))
            }
        })
        // The activate option is hidden, so buying is the only choice on this screen.
        binding.cvActivateAmc.setVisibility(View.GONE)

        binding.header.backButton.setOnClickListener(View.OnClickListener { v: View? ->
            onBackPressedDispatcher.onBackPressed()
        })
        binding.header.titleView.text = getString(R.string.choose_option)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other result, such as a cancel, leaves the user on this screen.
        if (resultCode == 106 && requestCode == 106) {
            try {
                val in1 = Intent(context, DashboardActivityKT::class.java)
                in1.putExtra("screenType", "BuyAMC")
                in1.putExtra("GET DATA", data?.getStringExtra("GET DATA"))
                in1.putExtra("caseId", data?.getStringExtra("caseId"))

                // CLEAR_TOP brings an existing dashboard forward and closes the screens above it.
                in1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(in1)
                finish()
            } catch (e: Exception) {
                // An exception here is logged, and the screen stays open.
                LogUtils.logInfo("ERROR", e.message)
            }
        }
    }
}
