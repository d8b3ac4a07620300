/*
 * Hosts the AMC purchase flow inside a navigation host and acts as the Razorpay payment listener.
 * On success it writes "true" into a companion-level LiveData that other code can observe through
 * getPaymentStatus. On failure it shows a reusable bottom sheet that closes through
 * onItemClick("dismiss"). The header back button walks back through the nav graph before finishing
 * the activity.
 */
package com.galnelix.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.navigation.Navigation
import app.databinding.BuyAmcBinding
import listeners.CaseActionListener
import app.prefs.SharedPrefsHelper
import com.galnelix.R
import com.galnelix.view.dialog.ActionBottomSheetFragment
import com.galnelix.viewmodel.activity.BuyAmcVM
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BuyAMCActivity : HiltBuyAMCActivityBase<BuyAmcBinding, BuyAmcVM>(), CaseActionListener,
    PaymentResultWithDataListener {

    /**
     * Created in onCreate; as a lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: SharedPrefsHelper
    /**
     * A single sheet instance is reused for every failure and closed through
     * onItemClick("dismiss").
     */
    private val razorpayPaymentFailureDialog: ActionBottomSheetFragment by lazy {
        ActionBottomSheetFragment.newInstance()
    }

    private lateinit var mBinding: BuyAmcBinding

    companion object {
        /**
         * Held in the companion, so it outlives any single activity instance for the life of the
         * process; it starts as an empty string and is set here only to "true".
         */
        private var paymentStatus: androidx.lifecycle.MutableLiveData<String> = MutableLiveData<String>("")

        fun getPaymentStatus(): androidx.lifecycle.MutableLiveData<String> {
            return paymentStatus
        }

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-activity Context, such as the application context,
         * start this screen.
         */
        fun start(context: Context) {
            Intent(context, BuyAMCActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.also(context::startActivity)
        }
    }


    private fun onBackClick(view: View) {
        // Pops the nav host when it has an earlier destination to return to and finishes the activity otherwise.
        if (Navigation.findNavController(this, R.id.nav_host_fragment).previousBackStackEntry != null) {
            Navigation.findNavController(this, R.id.nav_host_fragment).popBackStack()
        } else {
            finish()
        }
    }


    private fun bindClickListeners() {
        mBinding.header.backButton.setOnClickListener(::onBackClick)
    }

    private fun setupPlaceholder() {
    }


    private fun init() {
        mBinding.header.titleView.text = getString(R.string.buy_amc)
    }

    override fun getVariableId(): Int {
        // data binding variable id of the view model
        return 2
    }

    override fun getLayoutId(): Int {
        return R.layout.buy_amc
    }

    override fun createViewModel(): BuyAmcVM {
        return ViewModelProvider(this).get()
    }

    /**
     * Only "dismiss" is acted on; any other string is ignored.
     */
    override fun onItemClick(item: String) {
        if (item == "dismiss") {
            razorpayPaymentFailureDialog.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = (binding!! as BuyAmcBinding)
        presenter = SharedPrefsHelper(this)

        init()
        setupPlaceholder()
        bindClickListeners()
    }

    override fun onPaymentError(code: Int, response: String?, paymentData: PaymentData?) {
        // The three checks keep the shared sheet from being added twice and from being shown after
        // state is saved, when the fragment transaction would throw IllegalStateException.
        if (!razorpayPaymentFailureDialog.isVisible && !razorpayPaymentFailureDialog.isAdded && !supportFragmentManager.isStateSaved) {
            razorpayPaymentFailureDialog.show(supportFragmentManager,"Payment failed BottomSheet")
        }
    }

    override fun onPaymentSuccess(paymentId: String?, paymentData: PaymentData?) {
        // The value is set synchronously, which LiveData permits only on the main thread;
        // observers of getPaymentStatus then receive "true".
        paymentStatus.value = "true"
        Log.e("checkDataPayment",paymentId.toString() + "----" + paymentData?.paymentId + "----" + paymentData?.data.toString())
        Log.e("checkDataPayment",paymentData?.data?.optString("serialNo").toString())
    }

}
