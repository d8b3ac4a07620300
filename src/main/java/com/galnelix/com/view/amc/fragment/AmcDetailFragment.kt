/*
 * Shows one product's AMC details and lets the user either request a service on a chosen date or
 * start a paid order, then sends them to the next screen based on the result. The product comes
 * from the navigation arguments and is stored on AmcViewModel. A date dialog writes its choices
 * into an activity-scoped ScheduleViewModel, and this fragment observes those values to fill the
 * label, remember the date and enable payment. Server replies arrive through serviceResponse and
 * payment results through ProductAMCActivity.paymentStatus. onStop clears the date state, so a
 * returning user has to pick again.
 */
package com.galnelix.com.view.amc.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import dao.AmcRequestEntity
import app.databinding.AmcDetailBinding
import dialogs.DataDialogFragment
import app.events.AppHelper
import app.prefs.SharedPrefsHelper
import com.galnelix.com.database.DataGenerator
import amc.factory.AmcPrimaryViewModelFactory
import com.galnelix.com.R
import com.galnelix.com.database.KentServiceAppDatabase
import com.galnelix.com.new_ui.actvity.DashboardActivityKT
import com.galnelix.com.new_ui.actvity.SubmitSuccessActivity
import com.galnelix.com.utils.AppUtils
import com.galnelix.com.view.amc.ProductAMCActivity
import com.galnelix.com.viewModel.amc.AmcViewModel
import scheduling.ScheduleViewModel
import java.lang.ref.WeakReference
import java.util.Calendar

class AmcDetailFragment : Fragment() {

  private lateinit var mBinding: AmcDetailBinding
  private lateinit var prefsHelper: SharedPrefsHelper
  /**
   * Scoped to the activity, so the child DataDialogFragment and this fragment read and write the
   * same LiveData.
   */
  private lateinit var sharedViewModel: ScheduleViewModel
  private lateinit var mDatabase: KentServiceAppDatabase

  /**
   * Raw value from dateSelection; null or empty means no date was picked, which the buy button
   * checks before requesting service.
   */
  private var selectedDate: String? = ""
  /**
   * Created lazily on first access, which happens inside getArgsData during onCreateView.
   */
  private val viewModel: AmcViewModel by viewModels {
    AmcPrimaryViewModelFactory(
      WeakReference(
        context
      )
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    mBinding = DataBindingUtil.inflate(inflater, R.layout.amc_detail, container, false)
    // Runs before the binding gets the view model and before refreshButtonState, so the product is
    // already set when they read it.
    getArgsData()
    mBinding.viewModel = viewModel
    mDatabase = KentServiceAppDatabase.getInstance(context)
    viewModel.refreshButtonState()

    prefsHelper = SharedPrefsHelper(requireActivity())

    sharedViewModel = ViewModelProvider(requireActivity())[ScheduleViewModel::class.java]
    openDateTimeSelection()
    observePayment()


    return mBinding.root
  }

  override fun onStop() {
    super.onStop()
    selectedDate = ""
    mBinding.tvDateTime.text = null
    viewModel.refreshButtonState()
    // These shared values are reset to "" rather than null, so the datetime observer skips them
    // and leaves paymentEnabled unchanged.
    sharedViewModel.datetimeSelection.value = ""
    sharedViewModel.dateSelection.value = ""
    sharedViewModel.timeSlotSelection.value = ""
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    getArgsData()


    updateUI()
  }

  private fun getArgsData() {
    if (arguments != null) {
      // Safe Args reads the product parcel from the bundle; this line only runs when arguments
      // exist.
      val data = AmcDetailFragmentArgs.fromBundle(requireArguments()).myProductDataArg
      viewModel.product = data
      Log.e("CheckDataVaue", data.toString())
    }
  }


  private fun openDateTimeSelection() {
    mBinding.llDateTime.setOnClickListener {
      val dialog = DataDialogFragment()
      dialog.show(childFragmentManager, "DialogWithData")
    }

    sharedViewModel.dateSelection.observe(viewLifecycleOwner) {

      selectedDate = it

    }


    // Only non-empty values update the label, so the empty resets from onStop do not overwrite it.
    sharedViewModel.datetimeSelection.observe(viewLifecycleOwner) { data ->
      if (!data.isNullOrEmpty()) {
        Log.e("kvskvsv", data)
        mBinding.tvDateTime.text = AppHelper.utils.formatSlotLabelColored(data)

        mBinding.tvDateTime.error = null
        mBinding.tvDateTime.clearFocus()

        viewModel.paymentEnabled.set(true)
      }
    }

  }


  /**
   * Stores the current time with the product key; the non-"1" buy branch looks this key up to
   * block a second order for the same product.
   */
  private fun saveDate(productKey: String?) {
    val amcRequest = AmcRequestEntity()
    amcRequest.date = Calendar.getInstance().time.toString()
    amcRequest.productKey = productKey
    DataGenerator.getInstance(mDatabase).insertAmcRequest(amcRequest)
  }

  private fun updateUI() {
    // This observer is tied to the view lifecycle, so it is removed when the view is destroyed.
    viewModel.serviceResponse.observe(viewLifecycleOwner) {
      // Status "10" shows the message, then after 3000 ms restarts the dashboard as a fresh task.
      // hostActivity is captured first so the delayed block does not call requireActivity after
      // the fragment may have left its host.
      if (it.responseStatus == "10") {
        AppUtils.showToast(context, it.message)

        val handler = Handler(Looper.getMainLooper())
        val hostActivity = requireActivity()
        handler.postDelayed({
          val intent = Intent(hostActivity, DashboardActivityKT::class.java)
          intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
          hostActivity.startActivity(intent)
          hostActivity.finish()
        }, 3000)
      } else {
        // Statuses "0", "1" and "2" are checked separately; any other status is not handled.
        if (it.responseStatus.equals("0", ignoreCase = true)) {
          Log.e("debugError6", it.message)
          AppUtils.showToast(context, it.message)
        }
        if (it.responseStatus.equals("1", ignoreCase = true)) {

          val intent = Intent(requireActivity(), SubmitSuccessActivity::class.java)

          intent.putExtra("productMap", "BuyAmcNCR")
          intent.putExtra("caseId", it.caseid)
          intent.putExtra("GET DATA", resources.getString(R.string.amcTxt))
          intent.putExtra("productName", mBinding.tvProductName.text)

          startActivity(intent)
        }
        // Unlike "1", status "2" passes the server message instead of the string resource and adds
        // the IS SAME flag.
        if (it.responseStatus.equals("2", ignoreCase = true)) {
          val intent = Intent(requireActivity(), SubmitSuccessActivity::class.java)
          intent.putExtra("IS SAME", true)
          intent.putExtra("caseId", it.caseid)
          intent.putExtra("productName", mBinding.tvProductName.text)
          intent.putExtra("GET DATA", it.message)
          intent.putExtra("productMap", "BuyAmcNCR")

          startActivity(intent)
        }
      }
    }

    mBinding.btnBuyAmc.setOnClickListener {
      if (AppUtils.isNetworkAvailable(context)) {
        val region = viewModel.product?.isNCR
        // A null isNCR makes this comparison false, so the product takes the order path below.
        if (region.equals("1", ignoreCase = false)) {

          Log.e("checkPaymentStart", " -- is delhi ncr false")

          if (selectedDate.isNullOrEmpty()) {
            AppUtils.showErrorMessage(
              requireActivity(),
              getString(R.string.Select_premium_type)
            )
          } else {
            Log.e("debugErrror", " $selectedDate")
            // The non-null assertion holds because of the empty check above.
            viewModel.requestService("", selectedDate!!)
          }
        } else {
          Log.e("checkPaymentStart", " -- is delhi ncr true")
          // Expired orders are removed first so a stale stored record does not block a new order
          // in the lookup below.
          viewModel.deleteExpiredOrders()
          if (mDatabase.amcRequestDao().findByProductKey(viewModel.getProductKey()) == null) {
            viewModel.prepareOrder()
          } else {
            AppUtils.showErrorMessage(context, resources.getString(R.string.premium_already_exist))
          }
        }
      } else {
        AppUtils.showErrorMessage(context, resources.getString(R.string.please_check_internet_connection))
      }
    }
  }

  private fun observePayment() {
    // A shared LiveData on the activity's companion, so it keeps its last value between observers.
    ProductAMCActivity.paymentStatus
      .observe(viewLifecycleOwner) {

        if (it == "true") {
          //paymention successful
          saveDate(viewModel.getProductKey())
          // Reset to "" so a later observer, which LiveData gives the latest value, does not
          // handle the same success again.
          ProductAMCActivity.paymentStatus.value = ("")
          val intent = Intent(requireActivity(), SubmitSuccessActivity::class.java)
          intent.putExtra("productMap", "paymentSuccessful")
          intent.putExtra("productMap", "paymentSuccessful")
          startActivity(intent)
        } else if (it == "false") {
          //poment is false
          ProductAMCActivity.paymentStatus.value = ("")
          // After a failed payment, expired orders are removed again before the user retries.
          viewModel.deleteExpiredOrders()
        }


      }
  }

  companion object
}
