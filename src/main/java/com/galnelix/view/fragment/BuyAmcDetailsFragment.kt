/*
 * Shows the purchase screen for an AMC on one product and drives the order through to a success
 * screen. onViewCreated reads identity from shared preferences, loads the product from the
 * navigation arguments, requests prices and then wires listeners and observers, in that order. The
 * pay button takes one of two paths: when myProductModel.isNCR is true it sends an insert-case
 * request at once; otherwise it asks the view model for a payment order, starts payment from the
 * order collector and acts on the result posted through BuyAMCActivity.getPaymentStatus. An
 * activity-scoped ScheduleViewModel carries the chosen date and slot in from the dialog, and this
 * screen clears it when its view is destroyed.
 */
package com.galnelix.view.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.galnelix.R
import com.galnelix.com.utils.AppUtils
import com.galnelix.com.utils.getAnalyticsApplication
import com.galnelix.enum_.ReportedProblem
import com.galnelix.model.InsertCaseReqModel
import com.galnelix.model.MultipleProductModel
import com.galnelix.remote.Status
import com.galnelix.view.activity.BuyAMCActivity
import com.galnelix.view.activity.ShowSuccessActivity
import com.galnelix.view.dialog.BottomSheetSelectAMCFragment
import com.galnelix.viewmodel.fragment.BuyAmcDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentBuyAmcDetailBinding
import dialogs.DataDialogFragment
import app.events.AppHelper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.prefs.SharedPrefsHelper
import scheduling.ScheduleViewModel

@AndroidEntryPoint
class BuyAmcDetailsFragment :
    HiltBuyAmcDetailsFragment<FragmentBuyAmcDetailBinding, BuyAmcDetailViewModel>() {
    /**
     * Taken from the base class binding in onViewCreated, so no method below may run before that
     * assignment.
     */
    private lateinit var mBinding: FragmentBuyAmcDetailBinding
    private var sessionManager: SharedPrefsHelper? = null
    /**
     * Scoped to the activity, so its selections outlive this fragment's view and must be cleared
     * in onDestroyView.
     */
    private lateinit var sharedViewModel: ScheduleViewModel
    private var selectedDate: String? = ""
    private var selectedTime: String? = ""
    /**
     * Created once on first use and reused, so every opening of the list shows the same sheet
     * instance.
     */
    private val showAmcListBottomSheet: BottomSheetSelectAMCFragment by lazy {
        BottomSheetSelectAMCFragment.newInstance()
    }

    /**
     * Last price from the selected AMC entry, kept in full while the view model gets only the
     * truncated whole number.
     */
    private var price: Double = 0.0

    private fun openTermsLink(view: View) {
        val intent =
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brand.example/camc-terms"))
        // Starting the intent only when some activity can handle it avoids
        // ActivityNotFoundException on devices with no browser.
        if (intent.resolveActivity(requireActivity().getAnalyticsApplication().packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * Chooses the flow: when isNCR is true, a case is inserted with no payment; false or a null
     * product both go to the payment order path.
     */
    private fun onPayClick(view: View) {
        if (viewModel.myProductModel?.isNCR == true) {
            Log.e("checkPaymentStart", "isNCR= " + viewModel.myProductModel?.isNCR)
            submitInsertCase()

        } else {
            Log.e("checkPaymentStart", " -- is delhi ncr true")
            // Clears earlier view model state before a new order so a stale result is not acted on
            // twice.
            viewModel.reset()
            viewModel.createRazorPayOrder()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_buy_amc_detail
    override fun getVariableId(): Int = 2

    override fun createViewModel(): BuyAmcDetailViewModel {
        return ViewModelProvider(this).get(BuyAmcDetailViewModel::class.java)
    }

    /**
     * Emptying the shared selections stops a later visit from showing the previous date and slot;
     * postValue applies them asynchronously after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        selectedDate = ""
        sharedViewModel.datetimeSelection.postValue("")
        sharedViewModel.dateSelection.postValue("")
        sharedViewModel.timeSlotSelection.postValue("")
    }

    private fun bindClickListeners() {
        mBinding.tvTermsCondition.setOnClickListener { v -> openTermsLink(v) }

        mBinding.btnBuyAmc.setOnClickListener { view ->
            onPayClick(view)
        }

        mBinding.tilAmc.setOnClickListener { view -> onAddQuantityClick(view) }
    }

    private fun collectObservers() {
        // Fetches the same activity-scoped instance already stored in onViewCreated.
        sharedViewModel = ViewModelProvider(requireActivity()).get(ScheduleViewModel::class.java)

        sharedViewModel.datetimeSelection?.observe(viewLifecycleOwner) {
            viewModel.phoneInput.set(AppHelper.utils.formatSlotLabel(it))
        }
        sharedViewModel.dateSelection?.observe(viewLifecycleOwner) {
            // The chosen date is kept as remarks, which submitInsertCase sends in the case
            // request.
            viewModel.remarks = it
            selectedDate = it
        }
        sharedViewModel.timeSlotSelection?.observe(viewLifecycleOwner) {
            selectedTime = it
        }

        viewModel.messageLiveData?.observe(viewLifecycleOwner) {
            if (it == null) {
                AppUtils.showToast(requireActivity(), "Something went wrong")
            }
        }
        // Fires when an AMC entry is picked from the bottom sheet: the name and price are stored,
        // the NCR note is hidden for the "Normal" type (INVISIBLE keeps its space), and any other
        // type shows the note, underlines the terms and displays the price.
        viewModel.priceLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                Log.e("quantity", it.id)
                Log.e("quantity", it.type)
                setPrice(price = it.price)
                viewModel.nameInput.set(it.type)
                if (it.type == "Normal") {
                    viewModel.ncrNoteVisibility.set(View.INVISIBLE)
                } else {
                    viewModel.ncrNoteVisibility.set(View.VISIBLE)
                    val spannableString = SpannableString(mBinding.tvTermsCondition.text.toString())
                    val underlineSpan = UnderlineSpan()
                    spannableString.setSpan(
                        underlineSpan,
                        0,
                        mBinding.tvTermsCondition.text.toString().length,
                        0
                    )
                    mBinding.tvTermsCondition.text = spannableString
                    // The price is truncated, not rounded: 1499.99 is shown as "₹ 1499".
                    mBinding.tvPANIndiaAmcPrice.text = "₹ " + it.price.toInt()
                }
            }
            // Closes the list once a choice has landed; the check avoids dismissing a sheet that
            // is not showing.
            if (showAmcListBottomSheet.isAdded && showAmcListBottomSheet.isVisible) {
                showAmcListBottomSheet.dismiss()
            }

        }

        // This observer is tied to this view, so it can still fire while this fragment is
        // hidden. The isAdded and isVisible check makes a result act only while this
        // screen is showing.
        BuyAMCActivity.getPaymentStatus().observe(viewLifecycleOwner) {
            if (isAdded && isVisible) {
                // "true" and "false" are the only handled values; after either one the status is
                // reset to "", so a view recreated later does not receive the old result again,
                // and "" itself is ignored.
                if (it == "true") {
                    saveSerialNumber(viewModel.myProductModel?.serialNumber)
                    BuyAMCActivity.getPaymentStatus().postValue("")
                    ShowSuccessActivity.start(requireActivity(), "paymentSuccessful")
                } else if (it == "false") {
                    BuyAMCActivity.getPaymentStatus().postValue("")
                    viewModel.reset()
                }
            }
        }

        // These collectors use the view's lifecycleScope, so they run until the view is
        // destroyed. collectLatest cancels the previous block when a newer
        // value arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.amcPriceFlow.collectLatest {
                when (it.status) {
                    Status.SUCCESS -> {
                        val data = it.data
                        // Only a response with status 1 and a result updates the screen; anything
                        // else in a SUCCESS wrapper is ignored without a message.
                        if (data?.result != null && data.status == 1 && data.result != null) {
                            // This PAN India price is the default amount until an entry is picked,
                            // when setPrice replaces it.
                            viewModel.amount = data.result.panIndiaPrice
                            viewModel.addressText.set("₹ " + viewModel.amount)
                            viewModel.amcPriceList.clear()

                            // keep one entry per AMC type
                            data.result.showData.groupBy { it.type }
                                .map { it.value.last() }
                                .also { viewModel.amcPriceList.addAll(it) }
                        }

                    }
                    Status.ERROR -> showApiError()
                    else -> {}
                }
            }
        }


        // insert case response ...
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.insertCaseFlow.collectLatest {
                when (it.status) {
                    Status.SUCCESS -> {
                        val data = it.data
                        if (data != null) {
                            when (data.statusCode) {
                                // Status codes 1 and 2 both count as success and open the success
                                // screen with the case id, the server message and the product
                                // name; every other code shows the generic API error.
                                1, 2 -> {
                                    ShowSuccessActivity.start(
                                        requireActivity(),
                                        "BUY_AMC_INSTALLATION_REQUEST",
                                        data.id,
                                        data.message,
                                        viewModel.myProductModel!!.productName
                                    )
                                }

                                else -> {
                                    Log.e("BRAND_RO", "other than 1 and 2 status code")
                                    showApiError()
                                }
                            }
                        }
                    }
                    // An error response that carries a body is logged and its message shown
                    // to the user.
                    Status.ERROR -> {
                        val errorData = it.data
                        if (errorData != null) {
                            Log.e("Insert_case_res", errorData.message)
                            AppUtils.showToast(requireActivity(), errorData.message)
                        } else {
                            showApiError()
                        }
                    }
                    else -> {}
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.razorPayOrderFlow.collectLatest {
                when (it.status) {
                    Status.SUCCESS -> {
                        val data = it.data
                        if (data != null && data.status == 1 && data.result != null) {
                            // Payment starts only when both the order id and the payment id are
                            // present; otherwise nothing happens and the button gives no feedback.
                            if (data.result!!.orderID != null && data.result!!.paymentID != null) {
                                viewModel.startPayment(
                                    data.result!!.orderID!!, requireActivity(),
                                    data.result!!.paymentID!!
                                )
                            }
                        }
                    }
                    else -> {}
                }
            }
        }

    }

    private fun loadProductArgs() {
        // The product argument is read only when arguments exist; without them myProductModel
        // stays as the view model already had it.
        arguments?.let {
            val productData = BuyAmcDetailsFragmentArgs.fromBundle(requireArguments()).myProductDataArg
            viewModel.myProductModel = productData
            Log.e("CheckDataValue", productData.toString())
            viewModel.updateMyProductModel(productData)
            mBinding.invalidateAll()
        }
        // The product name is cut at the first "|" with trailing spaces removed, so "RO Purifier |
        // Model X" becomes "RO Purifier"; with no product the text ends in the string "null".
        viewModel.hintText.set("Get Free Spare Kit Of " + viewModel.myProductModel?.productName.toString()
            .substringBefore("|").trimEnd())
    }

    /**
     * Underlines the terms text, loads the product, requests prices, initialises the view model
     * and wires the date dialog; loadProductArgs runs before initialize, so initialize already
     * sees the product.
     */
    private fun setupViews() {
        val spannableString = SpannableString(mBinding.tvTermsCondition.text.toString())
        val underlineSpan = UnderlineSpan()
        spannableString.setSpan(underlineSpan, 0, spannableString.length, 0)
        mBinding.tvTermsCondition.text = spannableString

        loadProductArgs()
        viewModel.fetchAmcPrice()
        viewModel.initialize()
        openDateTimeSelection()

    }

    /**
     * Builds a one-item product list from myProductModel, then a case request that carries the
     * session identity, remarks and ReportedProblem.BUY_AMC; the reply is handled by the
     * insertCaseFlow collector.
     */
    private fun submitInsertCase() {
        val listProduct: ArrayList<MultipleProductModel> = arrayListOf(
            MultipleProductModel(
                viewModel.myProductModel!!.productCode,
                viewModel.myProductModel!!.serialNumber, viewModel.myProductModel!!.purchaseDate,
                null,
                null,
                viewModel.myProductModel!!.insProductId,
                false,
                null,
                null,
                null
            )
        )
        Log.e("BRAND_RO_INSERT", viewModel.myProductModel.toString())
        if (viewModel.myProductModel != null) {
            val data = InsertCaseReqModel(
                viewModel.customerId,
                viewModel.myProductModel!!.addressID,
                viewModel.email,
                viewModel.mobile,
                viewModel.myProductModel!!.productCode,
                null,
                null,
                viewModel.contactNumber,
                null,
                null,
                ReportedProblem.BUY_AMC.value,
                viewModel.remarks,
                null,
                null,
                listProduct
            )
            Log.e("BRAND_RO_INSERT", data.toString())
            viewModel.insertCase(data)
        }

    }

    private fun openDateTimeSelection() {
        mBinding.tilPurchaseDate.setOnClickListener { v -> onShowDialogClick(v) }
        sharedViewModel.dateSelection.observe(viewLifecycleOwner) {
            selectedDate = it
        }

        // This observer and the one in collectObservers both write phoneInput. Only this one skips
        // empty values, such as those posted in onDestroyView, and recomputes submitEnabled from
        // isFormValid.
        sharedViewModel.datetimeSelection.observe(viewLifecycleOwner) {

            if (!it.isNullOrEmpty()) {
                Log.e("kvskvsv", it)
                val phoneHtml = AppHelper.utils.formatSlotLabelColored(it)
                viewModel.phoneInput.set(phoneHtml.toString())
                if (viewModel.isFormValid())
                    viewModel.submitEnabled.set(true)
                else
                    viewModel.submitEnabled.set(false)
            }
        }
    }

    private fun openAmcList() {
        // Checking isAdded keeps the same sheet instance from being shown twice, which the
        // fragment manager would reject.
        if (!showAmcListBottomSheet.isAdded && !showAmcListBottomSheet.isVisible) {
            val title = getString(R.string._select_amc)
            showAmcListBottomSheet.setTitle(title)
            showAmcListBottomSheet.setAmcPrices(viewModel.amcPriceList)
            // Hands over the same priceLiveData observed in collectObservers, which is how a
            // choice made in the sheet reaches this screen.
            showAmcListBottomSheet.setSelectedItem(viewModel.priceLiveData)
            showAmcListBottomSheet.setContentVisibility(View.VISIBLE)
            showAmcListBottomSheet.show(childFragmentManager, "Add quantity BottomSheet")
        }
    }

    private fun onAddQuantityClick(view: View) {
        openAmcList()
    }

    private fun saveSerialNumber(serialNumber: String?) {
    }

    private fun onShowDialogClick(view: View) {
        DataDialogFragment().show(
            childFragmentManager,
            "DialogWithData"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first, because setupViews, bindClickListeners and collectObservers all use
        // mBinding.
        mBinding = binding!!
        sessionManager = SharedPrefsHelper(context)
        viewModel.toolbarState.title.set(getString(R.string.buy_amc))
        // Session values are copied into the view model before any listener is wired, so a case
        // request always has the customer and contact fields set.
        viewModel.customerId = sessionManager!!.getString("customer_id")
        viewModel.email = sessionManager!!.getString("user_first_name") ?: ""
        viewModel.mobile = sessionManager!!.getString("user_last_name") ?: ""
        viewModel.contactNumber =
            sessionManager!!.getString("user_mobile_number") ?: ""
        // Assigned before setupViews because openDateTimeSelection observes it; an unassigned
        // lateinit would throw there.
        sharedViewModel = ViewModelProvider(requireActivity()).get(ScheduleViewModel::class.java)
        viewModel.contactNumber = sessionManager!!.getString("user_mobile_number") ?: ""

        setupViews()
        bindClickListeners()
        collectObservers()
    }

    private fun setPrice(price: Double) {
        this.price = price
        // The view model gets only the whole-number text: 2499.5 becomes "2499".
        viewModel.amount = price.toInt().toString()
    }

    companion object

}
