/*
 * Shows a confirmation screen whose headings, animation and button label depend on a flow-type
 * string and a duplicate flag passed in the launching intent. onCreate reads the intent extras
 * into fields once and then fills in the views for the one flow that matches. The same flowType
 * field later decides where the button and the back press go. For UpdateNumber, both the button
 * and the back press call logout, which wipes stored data and opens login in a fresh task. Every
 * other flow, including an unknown one, reopens the dashboard as the only activity in its task.
 */
package com.galnelix.com.new_ui.actvity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import base.BaseActivity2
import com.galnelix.R
import com.galnelix.roomdbnew.AppDatabase
import com.galnelix.view.activity.DashboardActivity
import com.galnelix.view.activity.LoginActivityKT
import app.databinding.ActivitySubmitSuccessBinding
import app.prefs.SharedPrefsHelper
import com.galnelix.com.utils.AppUtils

class SubmitSuccessActivity : BaseActivity2() {
    lateinit var binding: ActivitySubmitSuccessBinding
    /**
     * Read from the "IS SAME" extra and false when that extra is absent. In the serviceRequest,
     * BuyAmcNCR, installation, ReInstallation and uninstall_and_reinstall flows it switches to the
     * duplicate heading and the clock animation.
     */
    var isSameFlag: Boolean = false
    var caseId:String=""
    var extraData:String=""
    val mainHandler = Handler(Looper.getMainLooper())
    var productName:String=""
    lateinit var preferenceManager: SharedPrefsHelper
    val delayMillis = 2000L
    lateinit var database: AppDatabase
    /**
     * Chooses which block of onCreate runs and how the screen is left. It is compared by exact,
     * case-sensitive string equality, so a value such as "updatenumber" matches nothing and falls
     * through to the dashboard route.
     */
    var flowType: String=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_submit_success)
        database = AppDatabase.getInstance(this)
        preferenceManager = SharedPrefsHelper(this)
        binding.header.backButton.visibility=View.GONE
        // getStringExtra gives null when the key is missing, and toString turns that into the text
        // "null". The flow then matches no branch and the layout keeps its default texts.
        flowType=intent?.getStringExtra("productMap").toString()
        caseId=intent?.getStringExtra("caseId").toString()
        // A missing "GET DATA" extra becomes the text "null" by the same rule, and the flow
        // branches below copy that text into successRequestTxt.
        extraData=intent?.getStringExtra("GET DATA").toString()
        productName=intent?.getStringExtra("productName").toString()
        isSameFlag=intent.getBooleanExtra("IS SAME",false)
        // The checks are separate ifs rather than else-if. Each compares against a different
        // literal, so at most one block changes the views.
        if (flowType.equals("productMap")){
            binding.successTxt.text="Spare Mapped to Product \n Successfully"
            binding.successSubTxt.visibility=View.GONE
            binding.header.titleView.setText(getString(R.string.spare_application))
            binding.successSubTxt.setText("Successfully")
            // INVISIBLE hides the request text but keeps its space in the layout, unlike the GONE
            // used for the sub text.
            binding.successRequestTxt.visibility=View.INVISIBLE
        }


        // UpdateNumber is the only flow whose button and back press log the user out instead of
        // returning to the dashboard.
        if (flowType.equals("UpdateNumber")){
            binding.successTxt.text=getString(R.string.request_placed_successfully)
            binding.successRequestTxt.text=getString(R.string.mobile_number_change_success)
            binding.successSubTxt.visibility=View.GONE
            binding.header.titleView.setText(getString(R.string.change_mobile))
            binding.btnBackHomePage.text=getString(R.string.back)
        }
        if (flowType.equals("UpdateEmail")){
            binding.successTxt.text=getString(R.string.request_placed_successfully)
            binding.successRequestTxt.text=getString(R.string.email_change_success)
            binding.successSubTxt.visibility=View.GONE
            binding.header.titleView.setText(getString(R.string.change_mobile))
            binding.btnBackHomePage.text=getString(R.string.back)
        }

        if (flowType.equals("serviceRequest")){
            binding.header.titleView.text=getString(R.string.service_request)
            // The duplicate case still shows extraData as the detail line. Only the heading
            // changes to the duplicate string, and the default animation is replaced by the clock
            // resource.
            if (isSameFlag){
                binding.successTxt.text=getString(R.string.Duplicate)
                binding.successRequestTxt.text=extraData
                binding.successSubTxt.visibility=View.GONE
                binding.successlottie.setAnimation(R.raw.clock)
                binding.btnBackHomePage.text=getString(R.string.back_to_home)

            }else {

                binding.successTxt.text=getString(R.string.request_placed_successfully)
                binding.successRequestTxt.text=extraData
                binding.successSubTxt.visibility=View.GONE
                binding.btnBackHomePage.text=getString(R.string.back_to_home)
            }

        }

        // Uses the same duplicate/new split as serviceRequest. The new case uses the
        // payment_successful heading instead of request_placed_successfully.
        if (flowType.equals("BuyAmcNCR")){
            binding.header.titleView.text=getString(R.string.amc_and_ncr)
            if (isSameFlag){
                binding.successTxt.text=getString(R.string.Duplicate)
                binding.successRequestTxt.text=extraData
                binding.successSubTxt.visibility=View.GONE
                binding.successlottie.setAnimation(R.raw.clock)
                binding.btnBackHomePage.text=getString(R.string.back_to_home)
            }else {
                binding.successTxt.text=getString(R.string.payment_successful)
                binding.successRequestTxt.text=extraData
                binding.successSubTxt.visibility=View.GONE
                binding.btnBackHomePage.text=getString(R.string.back_to_home)
            }
        }

        if (flowType.equals("installation")){
            binding.header.titleView.text=getString(R.string.installation)
            if (isSameFlag){
                binding.successTxt.text=getString(R.string.Duplicate)
                binding.successRequestTxt.text=extraData
                binding.successSubTxt.visibility=View.GONE
                binding.successlottie.setAnimation(R.raw.clock)
                binding.btnBackHomePage.text=getString(R.string.back_to_home)
            }else {
                binding.successTxt.text=getString(R.string.request_placed_successfully)
                binding.successRequestTxt.text=extraData
                binding.successSubTxt.visibility=View.GONE
                binding.btnBackHomePage.text=getString(R.string.back_to_home)
            }
        }

        if (flowType.equals("ReInstallation")){
            binding.header.titleView.text=getString(R.string.reinstallation)
            if (isSameFlag){
                binding.successTxt.text=getString(R.string.Duplicate)
                binding.successRequestTxt.text=extraData
                binding.successSubTxt.visibility=View.GONE
                binding.successlottie.setAnimation(R.raw.clock)
                binding.btnBackHomePage.text=getString(R.string.back_to_home)
            }else {
                binding.successTxt.text=getString(R.string.request_placed_successfully)
                binding.successRequestTxt.text=extraData
                binding.successSubTxt.visibility=View.GONE
                binding.btnBackHomePage.text=getString(R.string.back_to_home)
            }
        }

        // Shares the reinstallation title with the ReInstallation flow. Both of its cases show
        // extraData, just as the other request flows do.
        if (flowType.equals("uninstall_and_reinstall")){
            binding.header.titleView.text=getString(R.string.reinstallation)
            if (isSameFlag){
                binding.successTxt.text=getString(R.string.Duplicate)
                binding.successSubTxt.visibility=View.GONE
                binding.successlottie.setAnimation(R.raw.clock)
                binding.btnBackHomePage.text=getString(R.string.back_to_home)
                Log.d("HEYY", "onCreate:"+productName)
                binding.successRequestTxt.text=extraData
            }else {
                binding.successTxt.text=getString(R.string.request_placed_successfully)
                binding.successRequestTxt.text=extraData
                binding.successSubTxt.visibility=View.GONE
                binding.btnBackHomePage.text=getString(R.string.back_to_home)
            }
        }

        // This flow ignores isSameFlag and never hides successSubTxt, so the sub text keeps
        // whatever visibility the layout gives it.
        if (flowType.equals("paymentSuccessful")){

            binding.successTxt.text=getString(R.string.payment_successful)
            binding.successRequestTxt.text=getString(R.string.thank_you_for_your_paying)
            binding.btnBackHomePage.text=getString(R.string.back_to_home)
            binding.header.titleView.setText(R.string.amc_and_ncr)
        }

        // flowType is checked when the click happens, using the field set in onCreate. The button
        // and the back press therefore always follow the same route.
        binding.btnBackHomePage.setOnClickListener {
            if (flowType.equals("UpdateNumber")){
                    logout()
                }else {
                val intent = Intent(this@SubmitSuccessActivity, DashboardActivity::class.java)
                // NEW_TASK together with CLEAR_TASK removes every activity already in the task,
                // this one included. The dashboard ends up as the only screen, with no way back to
                // this confirmation.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
        }
    }

    /**
     * Clears the preferences, the app data, the database and the in-memory session, in that
     * order. Then it opens login as the only activity in a new task, so no
     * signed-in screen stays on the back stack.
     */
    fun logout(){

        // Each of these four clears runs before the login launch below. Login therefore starts
        // with empty preferences, tables and session.
        preferenceManager.clear()
        AppUtils.clearAppData(this@SubmitSuccessActivity)
        database.clearAllTables()
        ApiClient.getInstance().clearSession()

        val intent = Intent(this@SubmitSuccessActivity, LoginActivityKT::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    /**
     * super is not called, so the default finish never happens. The dashboard or login launch with
     * CLEAR_TASK is what removes this screen.
     */
    override fun onBackPressed() {

        if (flowType.equals("UpdateNumber")){
            // The home-launcher intent is started before logout. The device home screen is sent
            // first, and then logout launches login in a cleared task after it.
            val startMain = Intent(Intent.ACTION_MAIN)
            startMain.addCategory(Intent.CATEGORY_HOME)
            startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(startMain)

            logout()
            // The return skips the dashboard launch below. Without it, logout would be followed by
            // a second launch that reopens the dashboard.
            return
        }
        // This runs for every flow except UpdateNumber.
        val intent = Intent(this@SubmitSuccessActivity, DashboardActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    /**
     * Only delegates to the base class; no extra cleanup is done here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
