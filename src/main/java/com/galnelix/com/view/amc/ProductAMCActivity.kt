/*
 * Hosts the product AMC screen: it sets up the header, handles back navigation and receives
 * Razorpay payment results. Success and failure are published as the strings "true" and "false" on
 * the shared paymentStatus LiveData, so any observer in the process sees the latest outcome. On
 * failure, a payment bottom sheet built once in onCreate is shown. It closes again when a listener
 * callback delivers "dismiss".
 */
package com.galnelix.com.view.amc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import com.galnelix.com.R
import com.galnelix.com.database.KentServiceAppDatabase
import com.galnelix.view.dialog.ActionBottomSheetFragment as PaymentBottomSheet
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import base.BaseActivity2
import app.databinding.ScreenHeaderBinding as ActivityProductAmcBinding
import com.galnelix.com.new_ui.interfaces.ItemClickListener

class ProductAMCActivity : BaseActivity2(),PaymentResultWithDataListener,ItemClickListener {

    private lateinit var mBinding : ActivityProductAmcBinding
    /**
     * Created once in onCreate and reused for every payment error; being nullable, show and
     * dismiss are skipped before onCreate runs.
     */
    var bottomSheet : PaymentBottomSheet? = null
    private lateinit var database: KentServiceAppDatabase
    companion object{
        /**
         * Held in the companion object, so it outlives the activity and is shared by every
         * instance; the empty string means no result has arrived yet.
         */
        val paymentStatus = MutableLiveData<String>("")
        fun start(context: Context){
            val intent = Intent(context, ProductAMCActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_product_amc)
        mBinding.header.titleView.text = getString(R.string.product_amc)
        database = KentServiceAppDatabase.getInstance(this)
        bottomSheet = PaymentBottomSheet.newInstance()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        mBinding.header.backButton.setOnClickListener { view ->
            handleBackClick(view)
        }
    }

    /**
     * With a previous back stack entry the graph pops one destination; on the first destination
     * there is none, so the whole activity finishes instead.
     */
    private fun handleBackClick(view: View) {
        // R.id.id_7f0a0397 is the navigation host view of this screen
        val navBackStackEntry = findNavController(R.id.id_7f0a0397).previousBackStackEntry
        val previousDestination = navBackStackEntry?.destination
        if(previousDestination != null){
            findNavController(R.id.id_7f0a0397).popBackStack()
        }else{
            finish()
        }
    }

    override fun onPaymentSuccess(razorpayPaymentId: String?, details: PaymentData?) {
        paymentStatus.value = "true"
        Log.e("checkDataPayment","$razorpayPaymentId----${details?.paymentId}----${details?.data}")
        Log.e("checkDataPayment",details?.data?.optString("serialNo").toString())
    }

    override fun onPaymentError(errorCode: Int, detail: String?, details: PaymentData?) {
        try {
            val handler = Handler(Looper.getMainLooper())
            // LiveData.setValue must run on the main thread, so the status update and the sheet
            // are posted to the main looper, 200 ms later.
            handler.postDelayed(Runnable {
                paymentStatus.value = "false"
                Log.e("checkDataPaymentError","$errorCode----${details?.paymentId}----${details?.data}")
                Log.e("checkDataPaymentError1","$errorCode----$detail")
                bottomSheet?.show(supportFragmentManager,"Error")
            }, 200)
        } catch (e:Exception){
            Log.e("cjbjckjv",e.message.toString())
        }
    }

    override fun onItemClick(item: String) {
        // Any other item string is ignored.
        if(item == "dismiss")
            bottomSheet?.dismiss()
    }


}
