/*
 * Collects an un-installation and re-installation request for one or more products and submits it
 * as a single case. Products come back as JSON from AddProductListNewActivity or through the
 * selection callbacks. Two address bottom sheets feed the old and new address. Slots picked in
 * DataDialogFragment arrive through ScheduleViewModel LiveData and are routed by requestType.
 * Selections are stored in view-model fields that onSubmitClick later maps into
 * InsertCaseReqModel, and the insertCaseState flow then opens ShowSuccessActivity or shows an
 * error. After every selection or watched text change, areFieldsFilled recomputes
 * viewModel.isActionEnabled, which gates submitting.
 */
package com.galnelix.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CalendarView
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.UnInstallationReInstallationBinding
import app.events.AppHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.galnelix.R
import com.galnelix.com.new_ui.scanner.activity.ActivityScanner
import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductResModel
import com.galnelix.com.utils.AppUtils
import com.galnelix.enum_.ReportedProblem
import com.galnelix.model.AddressReqModel
import com.galnelix.model.GetAllProductResItem
import com.galnelix.model.InsertCaseReqModel
import com.galnelix.model.MultipleProductModel
import com.galnelix.model.UserAddressListResModel
import com.galnelix.remote.Status
import com.galnelix.view.dialog.InstallationAddressBottomsheetFragment
import com.galnelix.view.dialog.InstallationProductListBottomsheetFragment
import com.galnelix.viewmodel.activity.UnInstallationReInstallationVM
import dialogs.DataDialogFragment
import listeners.AddressClickListener
import listeners.MyProductSelectListener
import listeners.ProductSelectListener
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import scheduling.ScheduleViewModel

/**
 * Implements three listener interfaces so the product list sheet and both address sheets can call
 * back into this activity. Both address sheets share the single onAddressSelected callback and are
 * told apart by the source tag each one is given before it is shown.
 */
class UnInstallationReInstallationActivity : HiltUnInstallationReInstallationActivityBase<UnInstallationReInstallationBinding,UnInstallationReInstallationVM>(),
    ProductSelectListener<GetAllProductResItem>, MyProductSelectListener<MyProductResModel>, AddressClickListener<AddressReqModel> {

    /**
     * Stays null until collectObservers registers it during onCreate. onAddProductClick launches
     * through it with a safe call, so a click before registration does nothing.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Assigned in onCreate from the base class binding. Every view access in this class depends on
     * that assignment having run first.
     */
    private lateinit var mBinding: UnInstallationReInstallationBinding

    /**
     * The old-address and new-address pickers are two separate lazy instances of the same fragment
     * type, so each keeps its own tag, callback and selected item.
     */
    val showAddressListBottomSheet by lazy { InstallationAddressBottomsheetFragment.newInstance() }
    /**
     * This class only dismisses it, in the two product-selection callbacks, when it is added and
     * visible.
     */
    val showProductListBottomSheet by lazy { InstallationProductListBottomsheetFragment.newInstance() }
    val showReAddressListBottomSheet by lazy { InstallationAddressBottomsheetFragment.newInstance() }
    /**
     * Receives the ISO form of the purchase date in init's messageLiveData observer, alongside
     * viewModel.remarks.
     */
    private var contactNumber: String = ""
    /**
     * Holds either "unInstallation" or "reInstallation", set by the two click handlers just before
     * the slot dialog opens. The ScheduleViewModel observers compare against these exact strings,
     * so while it is empty every pick is ignored.
     */
    private var requestType: String = ""
    private var productCode: String = ""


    /**
     * Written only by the secondaryAddresses observer, with the ID of the observed old address.
     */
    var selectedAddressId: String = ""
    override fun getLayoutId(): Int {
        return R.layout.un_installation_re_installation
    }

    override fun getVariableId(): Int = 2

    /**
     * ViewModelProvider(this) scopes the view model to this activity, so it survives configuration
     * changes together with the values stored in it.
     */
    override fun createViewModel(): UnInstallationReInstallationVM {
        return ViewModelProvider(this)[UnInstallationReInstallationVM::class.java]
    }

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
         * Activity.
         */
        fun start(context: Context) {
            val starter = Intent(context, UnInstallationReInstallationActivity::class.java)
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(starter)
        }
    }

    /**
     * Assigned in clickListeners from ViewModelProvider(this), so it is the instance scoped to
     * this activity. Its three LiveData streams deliver the combined slot, the date and the time
     * slot.
     */
    private lateinit var sharedViewModel: ScheduleViewModel

    /**
     * Cached copy of the addresses delivered by getAddressListFromDB in init.
     */
    private var addressList: List<UserAddressListResModel> = emptyList()

    /**
     * Raw date strings from the dateSelection observer, empty until a date of that type is picked.
     * isReInstallAfterUnInstall parses these with the pattern "yyyy-MM-dd HH:mm:ss".
     */
    private var unInstallDate: String = ""
    private var reInstallDate: String = ""

    /**
     * selectedDate keeps the last picked date of either type. productName keeps the last time slot
     * from timeSlotSelection.
     */
    private var selectedDate = ""
    private var productName = ""

    /**
     * Starts the scanner with request code 100, which onActivityResult matches together with
     * result code 16.
     */
    fun onScanClick(view: View) {
        val scanIntent = Intent(this@UnInstallationReInstallationActivity, ActivityScanner::class.java)
        scanIntent.putExtra("fromDashboard",false);
        startActivityForResult(scanIntent, 100)
    }


    /**
     * requestType is set before the dialog is shown, so the ScheduleViewModel observers route the
     * picked slot to the un-installation fields.
     */
    fun onUnInstallClick(view: View) {
       requestType = "unInstallation"
       val dialog =  DataDialogFragment()
        dialog.show(supportFragmentManager, "DialogWithData")
    }

    /**
     * When the un-installation field compares equal to the empty string, a toast is shown and no
     * dialog opens. Otherwise the picked slot is routed to the re-installation fields.
     */
    fun onReInstallClick(view: View) {
        if (mBinding.tvDateTime.text.equals("")) {
            AppUtils.showToast(this@UnInstallationReInstallationActivity, "Please select Un-Installation Date and Time First")
        } else{
            requestType = "reInstallation"
            val dialog = DataDialogFragment()
            dialog.show(supportFragmentManager, "DialogWithData")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The scanner reports a scanned code with result code 16
        if (resultCode == 16 && requestCode == 100) {
            try {
                // Trims the scanned text into the serial field, then moves the cursor to the end
                // of it.
                mBinding.edSerialNumber.setText(data?.getStringExtra("GET DATA").toString().trim())
                mBinding.edSerialNumber.setSelection(mBinding.edSerialNumber.text.length)
            } catch (e: Exception) {
                AppUtils.showErrorMessage(this,"Error occurred while scanning")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast fixes the binding type for the rest of the class, and mBinding must be set
        // before init, clickListeners and collectObservers touch any view.
        mBinding = binding!! as UnInstallationReInstallationBinding
        // These values are read once at creation. productCode, serialNumber and model are sent on
        // submit as callerFirstName, callerLastName and registeredNumber.
        viewModel.caseId = viewModel.preferences.getString("customer_id")
        viewModel.productCode = viewModel.preferences.getString("user_first_name") ?: ""
        viewModel.serialNumber = viewModel.preferences.getString("user_last_name") ?: ""
        viewModel.model = viewModel.preferences.getString("user_mobile_number") ?: ""
        // init registers the purchase-date, insert-result and address observers. clickListeners
        // then wires the views and the ScheduleViewModel observers, and collectObservers registers
        // the result launcher. Activity result registration has to happen before the activity
        // starts, and onCreate satisfies that.
        init()
        clickListeners()
        collectObservers()
    }

    /**
     * Besides the click handlers, this registers the observers for both address LiveData fields
     * and for the three ScheduleViewModel selections, so it must run once per onCreate.
     */
    fun clickListeners() {
        mBinding.header.backButton.setOnClickListener { onBackClick(it) }
        mBinding.llProductName.setOnClickListener { onAddProductClick(it) }
        mBinding.rlPurchaseInner.setOnClickListener { onLocationClick(it) }
        mBinding.ivScanner.setOnClickListener { onScanClick(it) }
        mBinding.llDateTime.setOnClickListener { onUnInstallClick(it) }

        // The old address ID is written to viewModel.productName, which becomes addressId on submit.
        viewModel.secondaryAddresses.observe(this) {
            Log.e("defect", it.toString())
            if (it != null) {
                selectedAddressId = it.id
                viewModel.productName = it.id
                // The same old address ID is also copied into viewModel.selectedCategory and
                // republished through viewModel.addressLiveData.
                viewModel.selectedCategory = it.id
                viewModel.addressLiveData.value = it
                // A non-empty landmark adds "landmark, " before the city. With no landmark, two
                // spaces separate the comma and the city, for example "A B \nL1, L2,  City, State
                // - 110001 \nContact Number - 999".
                mBinding.tvAddress.text =
                    "${it.firstName} ${it.lastName} " + "\n${it.address1}, ${it.address2}, ${
                        if (it.landmark.isNullOrEmpty()) "" else {
                            "${it.landmark}, "
                        }
                    } ${it.city}, ${it.state} - ${it.pincode} " + "\nContact Number - ${it.mobileNumber}"
                Log.e("KENT_JSON", "addressID: ${viewModel.productName}")
                // Hides the "add address" placeholder row and shows the filled row.
                // areFieldsFilled then reads the new text.
                mBinding.rvAddAddressNew.visibility = View.GONE
                mBinding.rvAddress.visibility = View.VISIBLE
                if (areFieldsFilled()) {
                    viewModel.isActionEnabled.set(true)
                }
                else {
                    viewModel.isActionEnabled.set(false)
                }
            }
        }
        // The new address ID goes to viewModel.address, which becomes relocationAddressId on submit.
        viewModel.primaryAddresses.observe(this) {
            Log.e("defect", it.toString())
            if (it != null) {
                viewModel.address = it.id
                mBinding.tvReInstallationAddress.text =
                    "${it.firstName} ${it.lastName} " + "\n${it.address1}, ${it.address2}, ${
                        if (it.landmark.isNullOrEmpty()) "" else {
                            "${it.landmark}, "
                        }
                    } ${it.city}, ${it.state} - ${it.pincode} " + "\nContact Number - ${it.mobileNumber}"
                // Forces a redraw of the re-installation address text after it is replaced.
                mBinding.tvReInstallationAddress.invalidate()
                mBinding.rvReInstallationAddAddressNew.visibility = View.GONE
                mBinding.rvReInstallationAddress.visibility = View.VISIBLE
                if (areFieldsFilled()) {
                    viewModel.isActionEnabled.set(true)
                }
                else {
                    viewModel.isActionEnabled.set(false)
                }
            }
        }
        // Two views open each picker. ivEditAddress and rvAddAddressNew open the old-address
        // picker, while rvReInstallationAddAddressNew and ivReInstallationEditAddress open the
        // new-address picker.
        mBinding.llReInstallationDateTime.setOnClickListener { onReInstallClick(it) }
        mBinding.ivEditAddress.setOnClickListener { onOldAddressClick(it) }
        mBinding.rvAddAddressNew.setOnClickListener { onChangeAddressClick(it) }
        mBinding.rvReInstallationAddAddressNew.setOnClickListener { onNewAddressClick(it) }
        mBinding.ivReInstallationEditAddress.setOnClickListener { onAddAddressClick(it) }

        sharedViewModel = ViewModelProvider(this)[ScheduleViewModel::class.java]

        sharedViewModel.datetimeSelection.observe(this) { date ->
            if (requestType == "unInstallation") {
                Log.e("date_shown",AppHelper.utils.formatSlotLabel(date).toString())
                // For an un-installation pick, the slot is shown through
                // AppHelper.utils.formatSlotLabel and any error mark on the field is removed.
                mBinding.tvDateTime.setText(AppHelper.utils.formatSlotLabel(date))
                mBinding.tvDateTime.error = null
                mBinding.tvDateTime.clearFocus()
            }
            if (requestType == "reInstallation") {
                Log.e("date_shown",AppHelper.utils.formatSlotLabel(date).toString())
                // The check compares the strings stored by the dateSelection observer below, not
                // this date value, so those fields must already hold the current pick. Equal
                // timestamps count as not later.
                if (isReInstallAfterUnInstall(unInstallDate,reInstallDate)) {
                    mBinding.tvReInstallationDateTime.setText(date)
                    mBinding.tvReInstallationDateTime.error = null
                    mBinding.tvReInstallationDateTime.clearFocus()
                }
                else {
                    // Only the displayed text is cleared here. The TextWatcher on this field then
                    // recomputes areFieldsFilled, which disables submitting.
                    AppUtils.showToast(this@UnInstallationReInstallationActivity,resources.getString(R.string.msg_unInstallation))
                    mBinding.tvReInstallationDateTime.setText("")
                    mBinding.tvReInstallationDateTime.error = null
                    mBinding.tvReInstallationDateTime.clearFocus()
                }
            }

        }
        // These dates are what onSubmitClick sends as visitDate and reinstallationDate, and they are the inputs
        // to isReInstallAfterUnInstall.
        sharedViewModel.dateSelection.observe(this) { date ->
            if (requestType == "unInstallation") {
                Log.e("checkDate1",date)
                // requestType decides which view-model field receives the date: warranty for
                // un-installation, issue for re-installation.
                viewModel.warranty = date
                unInstallDate = date
                Log.e("date_shown",unInstallDate.toString())
            }
            if (requestType == "reInstallation") {
                Log.e("checkDate2",date)
                viewModel.issue = date
                reInstallDate = date
                Log.e("date_shown",reInstallDate.toString())
            }
            // Set on every date emission, even when requestType matches neither branch.
            selectedDate = date
        }
        sharedViewModel.timeSlotSelection.observe(this) { slot ->
            productName = slot
        }
        mBinding.btnSubmit.setOnClickListener { onSubmitClick(it) }
    }

    /**
     * invoiceNumber receives the product code that onSubmitClick sends, and purchaseDate receives
     * the product name shown later as caseProduct on the success screen. The sheet is dismissed
     * only when it is both added and visible.
     */
    override fun onProductSelected(item: GetAllProductResItem?, position: Int, fromClickKey: String) {
        if (item != null) {
            viewModel.invoiceNumber = item.productCode
            viewModel.purchaseDate = item.productName
            viewModel.title.set("${item.productCode} | ${item.productName}")
            if (showProductListBottomSheet != null && showProductListBottomSheet.isAdded && showProductListBottomSheet.isVisible) {
                showProductListBottomSheet.dismiss()
            }
        }
    }

    /**
     * Only a RESULT_OK that carries "multiProductDetailList" changes anything. The JSON is parsed
     * into MultipleProductModel items, and the list size picks the label and address rows: more
     * than one, exactly one, or none.
     */
    private fun onProductListResult( result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            val multipleProductJson = intent?.getStringExtra("multiProductDetailList")
            if (multipleProductJson != null) {
                Log.e("KENT_JSON" , multipleProductJson)
                val type = object : TypeToken<List<MultipleProductModel>>() {}.type
                viewModel.products = Gson().fromJson(multipleProductJson, type)
                // With three products, for example, the label becomes "3 " followed by the plural
                // products string, and the first product's address text and address ID become the
                // old address.
                if (viewModel.products.size > 1) {
                    viewModel.addButtonLabel.set(
                        "${viewModel.products.size} " + getString(R.string.products)
                    )
                    mBinding.tvAddress.text = viewModel.products[0].productAssociatedAddress
                    viewModel.purchaseDate = viewModel.products[0].productName
                    if (viewModel.products[0] != null) {
                        if (viewModel.products[0].productAssociatedAddressID != null){
                            // viewModel.productName holds the old address ID here. It is sent as
                            // addressId on submit.
                            viewModel.productName = viewModel.products[0].productAssociatedAddressID
                        }
                    }
                    Log.e("KENT_JSON" , "addressId: " + viewModel.products[0].productAssociatedAddressID)
                    mBinding.rvAddress.visibility = View.VISIBLE
                    mBinding.rvAddAddressNew.visibility = View.GONE
                }
                else if (viewModel.products.size == 1) {
                    viewModel.addButtonLabel.set(
                        "${viewModel.products.size} " + getString(R.string.product)
                    )
                    // A single product with no associated address keeps whatever old-address text
                    // is already shown.
                    if (viewModel.products[0].productAssociatedAddress.isNullOrEmpty()){
                        //nothing
                    }
                    else{
                        mBinding.tvAddress.text = viewModel.products[0].productAssociatedAddress
                    }
                    viewModel.purchaseDate = viewModel.products[0].productName
                    if (viewModel.products[0] != null) {
                        if (viewModel.products[0].productAssociatedAddressID != null){
                            viewModel.productName = viewModel.products[0].productAssociatedAddressID
                        }
                    }
                    Log.e("KENT_JSON" , "addressID: " + viewModel.products[0].productAssociatedAddressID)
                    mBinding.rvAddress.visibility = View.VISIBLE
                    mBinding.rvAddAddressNew.visibility = View.GONE
                }
                else {
                    // This text matches the placeholder that areFieldsFilled treats as "no product
                    // chosen", so an empty list leaves submitting disabled.
                    viewModel.addButtonLabel.set("+ " +
                            getString(R.string.lbl_add_product)
                        )
                    mBinding.rvAddress.visibility = View.GONE
                    mBinding.rvAddAddressNew.visibility = View.VISIBLE
                }
            }
        }

    }

    fun onBackClick(view: View) {
        mBinding.header.titleView.text = getString(R.string.installation_req)
        // Going through onBackPressedDispatcher lets any registered back callbacks run before the
        // default finish.
        onBackPressedDispatcher.onBackPressed()
    }
    fun onSubmitClick(view: View) {
        // The cast requires viewModel.products to be an ArrayList at runtime; otherwise it throws
        // ClassCastException. Gson builds an ArrayList when it deserializes a List type, as in
        // onProductListResult.
        val prodList = viewModel.products as ArrayList<MultipleProductModel>

        Log.e("KENT_RO_INSERT",prodList.toString())

        // Field mapping as sent: addressId is the old address ID (kept in viewModel.productName),
        // relocationAddressId is the new address ID (viewModel.address), visitDate and
        // reinstallationDate are the un-installation and re-installation dates (viewModel.warranty
        // and viewModel.issue), and productCode is the picked product code (viewModel.invoiceNumber).
        val insertCaseModel = InsertCaseReqModel(
            viewModel.caseId,
            viewModel.productName,
            viewModel.productCode,
            viewModel.serialNumber,
            viewModel.invoiceNumber,
            null,
            null,
            viewModel.model,
            viewModel.address,
            null,
            ReportedProblem.DE_INSTALLATION_CUSTOMER_RELOCATING.value,
            viewModel.warranty,
            viewModel.issue,
            null,
            viewModel.products as ArrayList<MultipleProductModel>
        )
        Log.e("KENT_RO_INSERT",insertCaseModel.toString())
        // The response is not returned here. It arrives through viewModel.insertCaseState, which
        // init collects.
        viewModel.submitCase(insertCaseModel)
    }
    fun onAddProductClick(view: View) {
        // The current selection is passed as JSON under the same key that onProductListResult
        // reads back from the result.
        val intent = Intent(this@UnInstallationReInstallationActivity, AddProductListNewActivity::class.java).apply {
            putExtra("isFromScreen" , "UnInstallationReInstallation Request")
            putExtra("multiProductDetailList", Gson().toJson(viewModel.products))
        }
        resultLauncher?.launch(intent)
    }


    /**
     * The date picker opens only when the device uses automatic date and time. On versions below O
     * the click does nothing, since applyDate relies on java.time.
     */
    fun onLocationClick(view: View) {
        if (AppUtils.isAutoTimeEnabled(this@UnInstallationReInstallationActivity)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                showDatePicker()
            }
        } else {
            AppUtils.showAutoDateTimeAlert(this@UnInstallationReInstallationActivity)
        }
    }

    fun collectObservers() {
        // Registered while onCreate runs, which is when activity result callbacks have to be
        // registered.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            onProductListResult( result)
        }

        // Each watcher in this method recomputes isActionEnabled on every text change, so edits to
        // the product label or either date field update the submit state immediately.
        mBinding.tvAddProductName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (areFieldsFilled()) {
                    viewModel.isActionEnabled.set(true)
                }
                else {
                    viewModel.isActionEnabled.set(false)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        mBinding.tvDateTime.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (areFieldsFilled()) {
                    viewModel.isActionEnabled.set(true)
                }
                else {
                    viewModel.isActionEnabled.set(false)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        mBinding.tvReInstallationDateTime.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (areFieldsFilled()) {
                    viewModel.isActionEnabled.set(true)
                }
                else {
                    viewModel.isActionEnabled.set(false)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }
    fun init() {

        mBinding.header.titleView.text = getString(R.string.uninstallation_slash_reinstallation_req)
        // Receives dd/MM/yyyy strings posted by applyDate. The ISO conversion is stored in
        // viewModel.remarks and contactNumber, and the original string is shown in
        // tvPurchasedDate.
        viewModel.messageLiveData.observe(this) {
            val date = it
            val isoDate = AppHelper.utils.convertDateToIso(date)

            viewModel.remarks = isoDate
            contactNumber = isoDate
            mBinding.tvPurchasedDate.setText(date)
            mBinding.tvPurchasedDate.error = null
            mBinding.tvPurchasedDate.clearFocus()
        }

        // lifecycleScope cancels this collection when the activity is destroyed. collectLatest
        // abandons handling of one emission when a newer one arrives.
        lifecycleScope.launch {
            viewModel.insertCaseState.collectLatest { resource ->

                if (resource.status == Status.ERROR) {
                    if (resource.data != null) {
                        Log.e("Insert_case_res", resource.data.message)
                        showApiError()
                    } else {
                        showApiError()
                    }

                }
                if (resource.status == Status.SUCCESS) {
                    if (resource.data != null) {
                            // Status codes 1 and 2 both open the success screen with the same
                            // arguments, and any other code shows the API error.
                            when(resource.data.statusCode) {
                                1-> {
                                    Log.e("Insert_case_res", resource.data.toString())
                                    ShowSuccessActivity.start(
                                        context = this@UnInstallationReInstallationActivity,
                                        fromWhichView = "UN_INSTALLATION_REQUEST",
                                        caseId = resource.data.id,
                                        caseMessage = resource.data.message,
                                        caseProduct = viewModel.purchaseDate
                                    )
                                }
                                2 -> {
                                    ShowSuccessActivity.start(
                                        context = this@UnInstallationReInstallationActivity,
                                        fromWhichView = "UN_INSTALLATION_REQUEST",
                                        caseId = resource.data.id,
                                        caseMessage = resource.data.message,
                                        caseProduct = viewModel.purchaseDate
                                    )
                                }
                                else -> {
                                    Log.e("KENT_RO", "other than 1 and 2 status code")
                                    showApiError()
                                }
                            }
                    }

                }
            }
        }
        // Without saved addresses, the else branch shows the "add" placeholders for both old and
        // new address.
        viewModel.dataRepository.getAddressListFromDB { addresses ->
            addressList = addresses
            if (addresses.isNotEmpty() && addresses.size > 0) {
                mBinding.rvAddress.visibility = View.VISIBLE
                mBinding.rvAddAddressNew.visibility = View.GONE
                // The new-address row is reset to its "add" state on an emission only while no new
                // address has been chosen.
                if (viewModel.address.isNullOrEmpty()) {
                    mBinding.rvReInstallationAddAddressNew.visibility = View.VISIBLE
                    mBinding.rvReInstallationAddress.visibility = View.GONE
                }
                // Unless an old address is already chosen, every default address overwrites the
                // text, so the last default in the list wins.
                // With no default the old-address text is left as it was, even though its row is
                // made visible.
                val oldAddressChosen = !viewModel.productName.isNullOrEmpty()
                addresses.forEach {
                    if (it.isDefault && !oldAddressChosen) {
                        mBinding.tvAddress.text =
                            "${it.firstName} ${it.lastName} " + "\n${it.address1}, ${it.address2}, ${
                                if (it.landmark.isNullOrEmpty()) "" else {
                                    "${it.landmark}, "
                                }
                            } ${it.city}, ${it.state} - ${it.pincode} " + "\nContact Number - ${it.mobileNumber}"

                        viewModel.productName = it.id
                        Log.e("KENT_JSON", "addressID: ${viewModel.productName}")
                    }
                }
                // Recomputed after the default address may have filled tvAddress, because no
                // TextWatcher is attached to that field.
                if (areFieldsFilled()) {
                    viewModel.isActionEnabled.set(true)
                }
                else {
                    viewModel.isActionEnabled.set(false)
                }

            } else {
                // With no saved addresses, both address sections fall back to their "add"
                // placeholder rows.
                mBinding.rvAddress.visibility = View.GONE
                mBinding.rvAddAddressNew.visibility = View.VISIBLE
                mBinding.rvReInstallationAddAddressNew.visibility = View.VISIBLE
                mBinding.rvReInstallationAddress.visibility = View.GONE
            }
        }

        // tvUnInstallDetails is not one of areFieldsFilled's inputs, but editing it still triggers
        // a recompute.
        mBinding.tvUnInstallDetails.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (areFieldsFilled()) {
                    viewModel.isActionEnabled.set(true)
                }
                else {
                    viewModel.isActionEnabled.set(false)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Both product LiveData streams are only logged here and drive no view.
        viewModel.productsLiveData.observe(this) {
            if (it != null){
                Log.e("defect", it.toString())
            }
        }
        viewModel.myProductsLiveData.observe(this) {
            if (it != null){
                Log.e("defect", it.toString())
            }

        }
    }
    /**
     * maxDate is set to now, so no future date can be picked. selectedDateInMillis starts at now,
     * so pressing select without touching the calendar yields today.
     */
    fun showDatePicker() {
        val bottomSheetDialog = BottomSheetDialog(this, R.style.RoundedBottomSheetDialog)
        val bottomSheetView = LayoutInflater.from(this).inflate(R.layout.dialog_date_picker, null)
        var selectedDateInMillis = System.currentTimeMillis()

        val calendarView = bottomSheetView.findViewById<CalendarView>(R.id.calendarView)
        val btnSelectDate = bottomSheetView.findViewById<Button>(R.id.btnSelectDate)
        val ivCancel = bottomSheetView.findViewById<ImageView>(R.id.ivCancel)
        calendarView.maxDate = System.currentTimeMillis()

        // CalendarView reports a zero-based month, which Calendar.set expects as well. The current
        // time of day is kept and only the date part changes.
        calendarView.setOnDateChangeListener { _, year, month, day ->
            val cal = Calendar.getInstance()
            cal.set(year, month, day)
            selectedDateInMillis = cal.timeInMillis
        }

        ivCancel.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        // The dialog is dismissed before applyDate posts the formatted date to messageLiveData,
        // whose observer fills the purchase-date field.
        btnSelectDate.setOnClickListener {
            val selectedDateStr = formatDate(selectedDateInMillis)
            bottomSheetDialog.dismiss()
            applyDate(selectedDateStr)
        }

        bottomSheetDialog.setContentView(bottomSheetView)
        bottomSheetDialog.show()
    }

    /**
     * Builds an unpadded day/month/year string. MONTH is zero-based, so day 5 of month index 2
     * gives "5/3/" followed by the year.
     */
    fun formatDate(dateInMillis: Long): String {
        val cal = Calendar.getInstance()
        cal.timeInMillis = dateInMillis
        return "${cal.get(Calendar.DAY_OF_MONTH)}/${cal.get(Calendar.MONTH) + 1}/${cal.get(Calendar.YEAR)}"
    }

    /**
     * Parses with "d/M/yyyy", the format formatDate produces, then re-emits zero-padded, so "5/3/"
     * plus the year becomes "05/03/" plus the same year. Any other input makes LocalDate.parse
     * throw.
     */
    fun applyDate(dateStr: String) {
        val formatter = DateTimeFormatter.ofPattern("d/M/yyyy")
        val date = LocalDate.parse(dateStr, formatter)

        val desiredFormat = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        val formattedDate = date.format(desiredFormat)
        viewModel.nameField.set(formattedDate)
        viewModel.messageLiveData.value = formattedDate
    }



    // True when a product, both dates and both addresses are filled in
    fun areFieldsFilled(): Boolean {
        // The product check compares against the exact placeholder text, so a label with any other
        // wording counts as a chosen product.
        if (mBinding.tvAddProductName.text.toString() == "+ "+getString(R.string.lbl_add_product))
            return false
        if (TextUtils.isEmpty(mBinding.tvDateTime.text.toString().trim()))
            return false
        if (mBinding.tvDateTime.text.toString().trim { it <= ' ' } == "")
            return false
        if (TextUtils.isEmpty(mBinding.tvAddress.text.toString().trim()))
            return false
        if (mBinding.tvAddress.text.toString().trim { it <= ' ' } == "")
            return false

        // The purchase date and tvUnInstallDetails are not checked. Only the product label, both
        // date fields and both address fields decide the result.
        if (TextUtils.isEmpty(mBinding.tvReInstallationDateTime.text.toString().trim()))
            return false
        if (mBinding.tvReInstallationDateTime.text.toString().trim { it <= ' ' } == "")
            return false
        if (TextUtils.isEmpty(mBinding.tvReInstallationAddress.text.toString().trim()))
            return false
        if (mBinding.tvReInstallationAddress.text.toString().trim { it <= ' ' } == "")
            return false
        return true
    }

    /**
     * Both strings must match "yyyy-MM-dd HH:mm:ss", or SimpleDateFormat.parse throws
     * ParseException; an empty string does not match. Only a strictly later re-installation
     * counts: two identical strings compare as 0 and return false.
     */
    fun isReInstallAfterUnInstall(unInstallDate: String, reInstallDate: String): Boolean {
        // The pattern uses 24-hour HH. The formatter is built on each call with the default
        // locale.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val dateUnInstall = sdf.parse(unInstallDate)
        val dateReInstall = sdf.parse(reInstallDate)
        // compareTo returns a positive value only for a strictly later re-installation. The safe
        // calls with == true turn a null result into false.
        return dateReInstall?.compareTo(dateUnInstall)?.let { it > 0 } == true
    }
    /**
     * fromClickKey must equal the tag given to the sheet: "NewAddress" fills the re-installation
     * address and "OldAddress" the old one. A null key or any other key changes nothing, and
     * cityAndState from the callback replaces the item's own city and state in the text.
     */
    override fun onAddressSelected(item: AddressReqModel?, fromClickKey: String?, cityAndState: String) {
        if (fromClickKey != null) {
            Log.e("EEEE", fromClickKey)

            if (fromClickKey == "NewAddress") {
                mBinding.rvReInstallationAddress.visibility = View.VISIBLE
                mBinding.rvReInstallationAddAddressNew.visibility = View.GONE
                if (item != null) {

                    Log.e("KENT_RO_n", item.addressLine1 + " " + item.addressLine2 + " " + item.landmark + " " + item.customLabel)

                    viewModel.address = item.addressID
                    mBinding.tvReInstallationAddress.text =
                        "${item.firstName} ${item.lastName} " + "\n${item.addressLine1}, ${item.addressLine2}, ${if (item.landmark.isNullOrEmpty()) "" else "${item.landmark}, "}" +
                                " $cityAndState  - ${item.pincode} " + "\nContact Number - ${item.mobileNumber}"
                    if (areFieldsFilled()) {
                        viewModel.isActionEnabled.set(true)
                    }
                    else {
                        viewModel.isActionEnabled.set(false)
                    }
                } else {
                    viewModel.isActionEnabled.set(false)
                    mBinding.rvReInstallationAddress.visibility = View.GONE
                    mBinding.rvReInstallationAddAddressNew.visibility = View.VISIBLE
                }
            }

            if (fromClickKey == "OldAddress") {
                if (item != null) {
                    mBinding.rvAddress.visibility = View.VISIBLE
                    mBinding.rvAddAddressNew.visibility = View.GONE
                    Log.e("KENT_RO_n", item.addressLine1 + " " + item.addressLine2 + " " + item.landmark + " " + item.customLabel)

                    // The picked old address ID goes into viewModel.productName, the field that is
                    // later sent as addressId on submit.
                    viewModel.productName = item.addressID
                    mBinding.tvAddress.text =
                        "${item.firstName} ${item.lastName} " + "\n${item.addressLine1}, ${item.addressLine2}, ${if (item.landmark.isNullOrEmpty()) "" else "${item.landmark}, "}" + " $cityAndState " + " - ${item.pincode} " + "\nContact Number - ${item.mobileNumber}"
                    Log.e("KENT_JSON", "addressID: ${viewModel.productName}")
                    if (areFieldsFilled()) {
                        viewModel.isActionEnabled.set(true)
                    }
                    else {
                        viewModel.isActionEnabled.set(false)
                    }
                } else {
                    viewModel.isActionEnabled.set(false)
                    mBinding.rvAddress.visibility = View.GONE
                    mBinding.rvAddAddressNew.visibility = View.VISIBLE
                }
            }
        }
    }



    override fun onMyProductSelected(item: MyProductResModel?, position: Int, fromClickKey: String) {
        if (item != null) {
            viewModel.invoiceNumber = item.productCode
            // Unlike onProductSelected, this also passes insProductId to setReason.
            viewModel.reason = item.insProductId
            viewModel.purchaseDate = item.productName
            viewModel.title.set("${item.productCode} | ${item.productName}")
            if (showProductListBottomSheet != null && showProductListBottomSheet.isAdded && showProductListBottomSheet.isVisible) {
                showProductListBottomSheet.dismiss()
            }
        }
    }


    /**
     * Two entry points open each picker: both handlers here open the old-address sheet, and the
     * next two open the new-address sheet.
     */
    fun onChangeAddressClick(view: View) {
        showOldAddressPicker()
    }

    fun onOldAddressClick(view: View) {
        showOldAddressPicker()
    }

    fun onNewAddressClick(view: View) {
        showNewAddressPicker()
    }

    fun onAddAddressClick(view: View) {
        showNewAddressPicker()
    }

    fun showOldAddressPicker() {
        // The same lazy fragment instance is reused, so it is shown only when it is neither added
        // nor visible, and not after the state has been saved. Showing it in either case would
        // make the fragment manager throw IllegalStateException.
        if (!showAddressListBottomSheet.isVisible && !showAddressListBottomSheet.isAdded && !supportFragmentManager.isStateSaved) {
            val fragment = showAddressListBottomSheet
            fragment.setTitle(getString(R.string.txt_installation_adress))
            val caseId = viewModel.caseId
            if (caseId != null) {
                // The preselected ID comes from viewModel.caseId, which onCreate reads from the
                // "customer_id" preference.
                showAddressListBottomSheet.setSelectedId(caseId)
            }
            showAddressListBottomSheet.setAddressCallback(this)
            // This tag comes back as fromClickKey in onAddressSelected and selects the old-address
            // branch there.
            showAddressListBottomSheet.setSourceTag("OldAddress")
            showAddressListBottomSheet.setSelectedItem(viewModel.secondaryAddresses)
            showAddressListBottomSheet.setHeaderVisibility(View.VISIBLE)
            showAddressListBottomSheet.show(supportFragmentManager, "Pre Add BottomSheet")
        }
    }

    fun showNewAddressPicker() {
        // Applies the same reuse and saved-state guard to the second sheet instance. The tag
        // "NewAddress" routes its callback to the re-installation address.
        if (!showReAddressListBottomSheet.isVisible && !showReAddressListBottomSheet.isAdded && !supportFragmentManager.isStateSaved) {
            val fragment = showReAddressListBottomSheet
            fragment.setTitle(getString(R.string.txt_installation_adress))
            val caseId = viewModel.caseId
            if (caseId != null) {
                showReAddressListBottomSheet.setSelectedId(caseId)
            }
            showReAddressListBottomSheet.setAddressCallback(this)
            showReAddressListBottomSheet.setSourceTag("NewAddress")
            showReAddressListBottomSheet.setSelectedItem(viewModel.primaryAddresses)
            showReAddressListBottomSheet.setHeaderVisibility(View.VISIBLE)
            showReAddressListBottomSheet.show(supportFragmentManager, "Re Add BottomSheet")
        }
    }

}
