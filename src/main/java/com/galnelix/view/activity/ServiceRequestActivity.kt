/*
 * Gathers a service request: one or more products, a reported problem, an installation address, a
 * date and time slot and an optional scanned serial number, then submits them as an
 * InsertCaseReqModel through ServiceRequestNewVM. onCreate fixes the order: preferences fill the
 * view model's ids, getIntentData pre-fills a product passed by intent or a default address from
 * the local database, then click listeners and observers are attached. Bottom sheets, the product
 * picker activity and the shared ScheduleViewModel report choices back into view model fields and
 * bound text views. isFormValid reads those text views and drives viewModel.loadingFlag. The
 * insert result arrives on insertResultFlow and leads either to ShowSuccessActivity or to a common
 * API error dialog.
 */
package com.galnelix.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.galnelix.R
import com.galnelix.com.new_ui.scanner.activity.ActivityScanner
import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductResModel
import com.galnelix.com.utils.AppUtils
import com.galnelix.model.AddressReqModel
import com.galnelix.model.GetAllProductResItem
import com.galnelix.model.InsertCaseReqModel
import com.galnelix.model.MultipleProductModel
import com.galnelix.remote.Status
import com.galnelix.view.dialog.InstallationAddressBottomsheetFragment
import com.galnelix.view.dialog.InstallationProductListBottomsheetFragment
import com.galnelix.view.dialog.ReportedProblemBottomsheetFragment
import com.galnelix.viewmodel.activity.ServiceRequestNewVM
import app.databinding.ServiceRequestNewBinding
import app.events.AppHelper
import app.prefs.SharedPrefsHelper
import scheduling.ScheduleViewModel
import dialogs.DataDialogFragment
import listeners.AddressClickListener
import listeners.MyProductSelectListener
import listeners.ProductSelectListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Implements the product, my-product and address listener interfaces so the bottom sheets can pass
 * choices straight back through onProductSelected, onMyProductSelected and onAddressSelected.
 */
class ServiceRequestActivity : HiltServiceRequestActivityBase<ServiceRequestNewBinding, ServiceRequestNewVM>(), ProductSelectListener<GetAllProductResItem>, MyProductSelectListener<MyProductResModel>,AddressClickListener<AddressReqModel> {

    /**
     * Assigned in onCreate by casting the base class binding; reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: ServiceRequestNewBinding
    /**
     * Filled from the "isFromScreen" extra; the value "MY_PRODUCT_SCREEN" makes getIntentData
     * build the product list from the passed product instead of loading addresses from the
     * database.
     */
    var fromScreen: String? = null
    /**
     * Read from the "defaultSelection" extra and false when the extra is absent.
     */
    var defaultSelection: Boolean = false
    private lateinit var mPreferenceManager: SharedPrefsHelper
    /**
     * Registered in observers() during onCreate, which keeps registerForActivityResult ahead of
     * the STARTED state as the Activity Result API requires; until then the safe call in
     * onAddProductClick does nothing.
     */
    private var productListLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Filled by loadPreferences; toString() on a missing preference yields the text "null".
     */
    private var mobileNumber: String? = null

    /**
     * Entry points for opening this screen; the extra keys used here are the ones getIntentData
     * reads back.
     */
    companion object Launcher {
        fun startActivity(context: Context) {
            val intent = Intent(context, ServiceRequestActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets callers pass a non-activity Context such as an
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * Serializes productData to JSON under "data"; getIntentData parses it back into
         * viewModel.selectedProduct, and passing "MY_PRODUCT_SCREEN" as isFromScreen turns it into
         * the single pre-selected product.
         */
        fun startActivityWithProduct(
            context: Context,
            isFromScreen: String,
            defaultSelection: Boolean,
            callingFrom: String,
            productData: MyProductResModel
        ) {
            val intent = Intent(context, ServiceRequestActivity::class.java)
            intent.putExtra("isFromScreen", isFromScreen)
            intent.putExtra("defaultSelection", defaultSelection)
            intent.putExtra("calling_from", callingFrom)
            intent.putExtra("data", Gson().toJson(productData))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            context.startActivity(intent)
        }
    }

    /**
     * Obtained in observers() from this activity's own ViewModelProvider, so any fragment that
     * asks this activity's provider for ScheduleViewModel gets the same instance and its date and
     * slot picks reach the observers below.
     */
    private lateinit var sharedViewModel: ScheduleViewModel

    /**
     * Holds the last value from dateSelection, written in its observer.
     */
    private var selectedProblemName = ""
    /**
     * Holds the last value from timeSlotSelection, written in its observer.
     */
    private var selectedSecondaryValue: String = ""

    /**
     * Lazy, so one sheet instance is created on first use and reused; the isAdded and isVisible
     * checks elsewhere stop that one instance from being shown twice or dismissed when not
     * showing.
     */
    private val showProductListBottomSheet: InstallationProductListBottomsheetFragment by lazy {
        InstallationProductListBottomsheetFragment.newInstance()
    }

    /**
     * Single reused instance shown by showReportedProblemSheetNow and dismissed by the
     * problemListLive observer once a problem is picked.
     */
    private val showReportedProblemListBottomSheet: ReportedProblemBottomsheetFragment by lazy {
        ReportedProblemBottomsheetFragment.newInstance()
    }

    /**
     * Single reused instance shown by showInstallationAddressSheet; it reports back through
     * onAddressSelected because this activity registers itself as the callback.
     */
    private val showAddressListBottomSheet: InstallationAddressBottomsheetFragment by lazy {
        InstallationAddressBottomsheetFragment.newInstance()
    }

    private var savedName = ""
    private var savedCode = ""
    private var savedLabel = ""
    private var savedNote = ""
    private var savedRemark = ""
    private var savedStatus = ""
    private var savedType = ""
    private var savedCategory = ""
    private var savedModel = ""
    private var savedSerial = ""
    private var savedSlot = ""
    private var savedDay = ""
    private var savedMonth = ""
    private var savedYear = ""
    private var savedReference = ""
    private var savedMessage = ""
    private var savedTag = ""
    private var savedSource = ""
    private var savedCount: Int? = 0
    private var savedTitle = ""
    private var savedDetail = ""
    private var savedChoice = "No"



    override fun getVariableId(): Int {
        return 2
    }

    override fun getLayoutId(): Int {
        return R.layout.service_request_new
    }

    /**
     * ViewModelProvider(this) scopes the view model to this activity, so its fields survive
     * configuration changes.
     */
    override fun createViewModel(): ServiceRequestNewVM {
        return ViewModelProvider(this).get(ServiceRequestNewVM::class.java)
    }



    /**
     * Starts the scanner with request code 100; onActivityResult accepts the answer only for that
     * request code together with result code 16.
     */
    private fun onScanClick(view: View) {
        val intent = Intent(this, ActivityScanner::class.java)
        intent.putExtra("fromDashboard", false)
        startActivityForResult(intent, 100)
    }

    /**
     * Restores the header title before handing the press to the dispatcher, mirroring
     * onBackPressed.
     */
    private fun onBackClick(view: View) {
        mBinding.headerLayout.titleView.text = getString(R.string.service_request)
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Sends the current multipleProducts as JSON under "multiProductDetailList"; the picker's
     * answer comes back under the same key in productListLauncher's callback.
     */
    private fun onAddProductClick(view: View) {
        val intent = Intent(this, AddProductListNewActivity::class.java)
        intent.putExtra("isFromScreen", "Service Request")
        intent.putExtra("multiProductDetailList", Gson().toJson(viewModel.multipleProducts))
        productListLauncher?.launch(intent)
    }


    /**
     * The cast to ArrayList requires multipleProducts to be an ArrayList; both Gson's list
     * deserialization and the empty ArrayList assigned in getIntentData produce one.
     */
    private fun onSubmitClick(view: View) {
        Log.e("KENT_RO_INSERT", (viewModel.multipleProducts as ArrayList<MultipleProductModel>).toString())

        // An empty problemField text is sent as null through takeIf; the ids come from
        // loadPreferences, the address and product callbacks, and the product picker.
        val requestModel = InsertCaseReqModel(
            viewModel.customerId,
            viewModel.problemId,
            viewModel.productId,
            viewModel.categoryId,
            viewModel.addressId,
            null,
            null,
            viewModel.serialNumber,
            null,viewModel.problemField.get().toString().takeIf { it != "" }, viewModel.reportedProblem, viewModel.notes, null, null,viewModel.multipleProducts as ArrayList<MultipleProductModel>
        )
        Log.e("_requestModel", requestModel.toString())

        // Only starts the request; the outcome is handled by the insertResultFlow collector set up
        // in observers().
        viewModel.insertCase(requestModel)
    }

    /**
     * Wires every incoming data path: the product picker result, the address, problem, schedule,
     * product and insert-result observers, and the text watchers that toggle loadingFlag; it
     * registers listeners, so it must run once per activity, as onCreate does.
     */
    private fun observers() {
        // Only RESULT_OK with a non-null "multiProductDetailList" extra changes state; a cancelled
        // picker leaves the current products and address untouched.
        productListLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val multiProductDetailList =
                    result.data?.getStringExtra("multiProductDetailList")
                if (multiProductDetailList != null) {
                    Log.e("KENT_JSON", multiProductDetailList)
                    // The anonymous TypeToken subclass keeps the generic element type, so Gson
                    // builds MultipleProductModel entries rather than maps.
                    viewModel.multipleProducts = Gson().fromJson(
                        multiProductDetailList,
                        object : TypeToken<MutableList<MultipleProductModel>>() {}.type
                    )
                    // With several products the label shows the count with the plural string, e.g.
                    // 3 entries give "3 " plus R.string.addresses, and the first entry supplies
                    // the displayed address, problemId and description.
                    if (viewModel.multipleProducts.size > 1) {
                        viewModel.addProductNameField.set(viewModel.multipleProducts.size.toString() + " " + getString(R.string.addresses))
                        mBinding.addressText.text =
                            viewModel.multipleProducts[0].productAssociatedAddress

                        // problemId is overwritten only when the first entry carries an address
                        // id, so an entry without one keeps the earlier address choice.
                        if ((viewModel.multipleProducts[0] != null) && (viewModel.multipleProducts[0].productAssociatedAddressID != null)) {
                            viewModel.problemId =
                                viewModel.multipleProducts[0].productAssociatedAddressID
                        }
                        Log.e(
                            "KENT_JSON",
                            "address: " + viewModel.problemId + " -- addressId: " + viewModel.multipleProducts[0].productAssociatedAddressID
                        )
                        viewModel.description = viewModel.multipleProducts[0].productName

                        mBinding.addressRow.visibility = View.VISIBLE
                        mBinding.addAddressNewLayout.visibility = View.GONE
                    } else if (viewModel.multipleProducts.size == 1) {
                        viewModel.addProductNameField.set(viewModel.multipleProducts.size.toString() + " " + getString(R.string.address))
                        if (viewModel.multipleProducts[0].productAssociatedAddress != null) {

                            Log.e("KENT_RO_NEW", viewModel.multipleProducts[0].toString())
                            Log.e(
                                "KENT_RO_NEW",
                                viewModel.multipleProducts[0].productAssociatedAddress.toString()
                            )
                            mBinding.addressText.text =
                                viewModel.multipleProducts[0].productAssociatedAddress
                            if ((viewModel.multipleProducts[0] != null) && (viewModel.multipleProducts[0].productAssociatedAddressID != null)) {
                                viewModel.problemId =
                                    viewModel.multipleProducts[0].productAssociatedAddressID
                            }
                            Log.e(
                                "KENT_JSON",
                                "address: ${viewModel.multipleProducts[0].productAssociatedAddress} -- addressId: ${viewModel.problemId}"
                            )
                            viewModel.description = viewModel.multipleProducts[0].productName
                        }
                        // Runs even when the entry's address text is null, so problemId and
                        // description follow the single product either way while the displayed
                        // address keeps its previous text.
                        if ((viewModel.multipleProducts[0] != null) && (viewModel.multipleProducts[0].productAssociatedAddressID != null)) {
                            viewModel.problemId =
                                viewModel.multipleProducts[0].productAssociatedAddressID
                        }
                        Log.e(
                            "KENT_JSON",
                            "address: ${viewModel.multipleProducts[0].productAssociatedAddress} -- addressId: ${viewModel.problemId}"
                        )
                        viewModel.description = viewModel.multipleProducts[0].productName
                        mBinding.addressRow.visibility = View.VISIBLE
                        mBinding.addAddressNewLayout.visibility = View.GONE
                    } else {
                        viewModel.addProductNameField.set("+ " + getString(R.string.addCapital))
                        mBinding.addressText.text = ""
                        mBinding.addressRow.visibility = View.GONE
                        mBinding.addAddressNewLayout.visibility = View.VISIBLE
                    }
                    // A final pass over any non-empty list: when the first entry has an address,
                    // its address, product name and address id win over whatever the branches
                    // above set.
                    if (viewModel.multipleProducts.size > 0) {
                        if (viewModel.multipleProducts[0].productAssociatedAddress != null) {
                            Log.e(
                                "KENT_RO_Added",
                                viewModel.multipleProducts.size.toString() + " - " + viewModel.multipleProducts[0].toString()
                            )
                            mBinding.addressText.text =
                                viewModel.multipleProducts[0].productAssociatedAddress
                            viewModel.description = viewModel.multipleProducts[0].productName
                            if ((viewModel.multipleProducts[0] != null) && (viewModel.multipleProducts[0].productAssociatedAddressID != null)) {
                                viewModel.problemId =
                                    viewModel.multipleProducts[0].productAssociatedAddressID
                            }
                            Log.e(
                                "KENT_JSON",
                                "address: ${viewModel.multipleProducts[0].productAssociatedAddress} -- addressId: ${viewModel.problemId}"
                            )

                            mBinding.addressRow.visibility = View.VISIBLE
                            mBinding.addAddressNewLayout.visibility = View.GONE
                        }
                    }
                }
            }
        }
        // Fires when the address sheet posts a choice; a null value changes nothing.
        viewModel.addressListLive.observe(this@ServiceRequestActivity) {
            Log.e("defect", it.toString())
            if (it != null) {
                // The chosen address id is stored in problemId, which becomes the second argument
                // of InsertCaseReqModel in onSubmitClick.
                viewModel.problemId = it.id
                Log.e("KENT_JSON", "address: $it -- addressId: ${viewModel.problemId}")
                // The landmark and its comma are left out when null or empty, e.g. "A B \n1 Road,
                // Flat 2,  Town, State - 123 \nContact Number - 999".
                mBinding.addressText.text =
                    it.firstName + " " + it.lastName + " \n" +
                            it.address1 + ", " + it.address2 + ", " + (if (it.landmark.isNullOrEmpty()) "" else it.landmark + ", ") + " " + it.city + ", " + it.state + " - " + it.pincode + " \nContact Number - " + it.mobileNumber
                mBinding.addAddressNewLayout.visibility = View.GONE
                mBinding.addressRow.visibility = View.VISIBLE
                // Only turns loadingFlag on; an address pick never turns it off.
                if (isFormValid()) {
                    viewModel.loadingFlag.set(true)
                }
            }
        }


        // The product label is the one field whose watcher turns loadingFlag off as well as on, so
        // clearing the products disables the flag again.
        mBinding.addProductNameText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (isFormValid()) {
                    viewModel.loadingFlag.set(true)
                } else {
                    viewModel.loadingFlag.set(false)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Setting the formatted slot text in the datetimeSelection observer fires this watcher,
        // which can enable loadingFlag but never disables it.
        mBinding.dateTimeText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (isFormValid()) {
                    viewModel.loadingFlag.set(true)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Same one-way rule as the date watcher: a problem text change can only turn loadingFlag
        // on.
        mBinding.problemNameText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (isFormValid()) viewModel.loadingFlag.set(true)
            }

            override fun afterTextChanged(s: Editable?) {}
        })


        sharedViewModel = ViewModelProvider(this)[ScheduleViewModel::class.java]

        // Shows the formatted slot, clears any error shown on the field and drops its focus; the
        // text change then runs the date watcher above.
        sharedViewModel.datetimeSelection.observe(this) { date ->
            mBinding.dateTimeText.text = AppHelper.utils.formatSlotLabel(date)
            mBinding.dateTimeText.error = null
            mBinding.dateTimeText.clearFocus()
        }
        // dateSelection is nullable, so this observer is attached only when it exists; the date
        // goes to the view model and is kept in selectedProblemName.
        sharedViewModel.dateSelection?.observe(this) { date ->
            viewModel.setDate(date)
            selectedProblemName = date
        }

        sharedViewModel.timeSlotSelection.observe(this) { date ->
            selectedSecondaryValue = date
        }

        // A picked problem fills reportedProblem and problemField, and closes the sheet only while
        // it is attached and visible, since dismissing an unattached dialog fragment fails.
        viewModel.problemListLive.observe(this) {
            Log.e("defect", it.toString())
            if (it != null) {
                viewModel.reportedProblem = it.name
                // isFormValid runs before problemField is set, so it sees the problem text as it
                // was before this pick.
                if (isFormValid()) {
                    viewModel.loadingFlag.set(true)
                }
                viewModel.problemField.set(it.name)
                if (showReportedProblemListBottomSheet.isAdded && showReportedProblemListBottomSheet.isVisible) {
                    showReportedProblemListBottomSheet.dismiss()
                }
            }
        }


        mBinding.addProductNameText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (isFormValid()) {
                    viewModel.loadingFlag.set(true)
                } else {
                    viewModel.loadingFlag.set(false)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Observe the result flow
        lifecycleScope.launch {
            // lifecycleScope ties collection to the activity and cancels it on destroy;
            // collectLatest drops the handling of an older result when a newer one arrives.
            viewModel.insertResultFlow.collectLatest { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        val data = result.data
                        data?.let {
                            // Status codes 1 and 2 both open the success screen, 3 shows the error
                            // dialog, and any other code does nothing.
                            when (it.statusCode) {
                                1 -> {
                                    Log.e("Insert_case_res", it.id)
                                    // caseProduct comes from viewModel.description, which the
                                    // product picker, the product sheets or the passed product
                                    // last set.
                                    ShowSuccessActivity.start(
                                        context = this@ServiceRequestActivity,
                                        fromWhichView = "SERVICE_REQUEST",
                                        caseId = it.id,
                                        caseMessage = it.message,
                                        caseProduct = viewModel.description,
                                    )
                                }

                                2 -> {
                                    ShowSuccessActivity.start(
                                        context = this@ServiceRequestActivity,
                                        fromWhichView = "SERVICE_REQUEST",
                                        caseId = it.id,
                                        caseMessage = it.message,
                                        caseProduct = viewModel.description,
                                    )
                                }

                                3 -> {
                                    Log.e("KENT_RO", "other than 1 and 2 status code")
                                    showApiError()
                                }
                            }
                        }
                    }

                    // An ERROR result shows the common dialog only when it carries no data; an
                    // error with data is dropped here, as are statuses other than SUCCESS and
                    // ERROR.
                    Status.ERROR -> {
                        val errorData = result.data
                        if (errorData == null) {
                            // Show a common API error dialog
                            showApiError()
                        }
                    }

                    else -> {
                    }

                }
            }
        }

        // These two observers only log non-null values; they keep no state.
        viewModel.productListLive.observe(this@ServiceRequestActivity) {
            if (it != null) {
                Log.e("defect", it.toString())
            }
        }

        viewModel.myProductLive.observe(this@ServiceRequestActivity) {
            if (it != null) {
                Log.e("defect", it.toString())
            }
        }
    }


    /**
     * Called by the address sheet; a null address hides the address row, shows the add-address
     * layout and turns loadingFlag off, so a form without an address cannot stay enabled.
     */
    override fun onAddressSelected(
        address: AddressReqModel?,
        name: String?,
        cityAndState: String
    ) {
        if (address != null) {
            mBinding.addressRow.visibility = View.VISIBLE
            mBinding.addAddressNewLayout.visibility = View.GONE
            Log.e(
                "KENT_RO_n",
                address.addressLine1 + " " + address.addressLine2 + " " + address.landmark + " " + address.customLabel
            )
            // The address id goes into problemId, the same field the address LiveData observer and
            // the product picker write.
            viewModel.problemId = address.addressID

            Log.e("KENT_JSON", "address: $address -- addressId: ${viewModel.problemId}")

            // Uses the cityAndState text supplied by the sheet instead of separate city and state
            // fields; the landmark is omitted when null or empty.
            mBinding.addressText.text =
                address.firstName + " " + address.lastName + " \n" + address.addressLine1 + ", " + address.addressLine2 + ", " + (if (address.landmark.isNullOrEmpty()) "" else address.landmark + ", ") + " " + cityAndState + "  - " + address.pincode + " \nContact Number - " + address.mobileNumber


            // Unlike the address LiveData observer, this path sets loadingFlag both ways from
            // isFormValid.
            if (isFormValid()) {
                viewModel.loadingFlag.set(true)
            } else {
                viewModel.loadingFlag.set(false)
            }
        } else {
            viewModel.loadingFlag.set(false)
            mBinding.addressRow.visibility = View.GONE
            mBinding.addAddressNewLayout.visibility = View.VISIBLE
        }

    }

    /**
     * Called by the product sheet for a customer's own products; a null product is ignored.
     */
    override fun onMyProductSelected(
        product: MyProductResModel?,
        position: Int,
        fromClickKey: String
    ) {
        if (product != null) {
            // The product code is stored in viewModel.addressId, which onSubmitClick passes as the
            // fifth argument of InsertCaseReqModel.
            viewModel.addressId = product?.productCode
            viewModel.description = product?.productName
            if (isFormValid()) {
                viewModel.loadingFlag.set(true)
            }
            // The product row reads "code | name", e.g. code P100 and name Filter give "P100 |
            // Filter".
            viewModel.categoryField.set(product.productCode + " | " + product.productName)
            if (showProductListBottomSheet.isAdded && showProductListBottomSheet.isVisible) {
                showProductListBottomSheet.dismiss()
            }
        }
    }

    /**
     * Same handling as onMyProductSelected for items from the full product catalogue: code into
     * addressId, name into description, label "code | name", then the sheet closes if showing.
     */
    override fun onProductSelected(
        product: GetAllProductResItem?,
        position: Int,
        fromClickKey: String
    ) {
        if (product != null) {

            viewModel.addressId = product?.productCode
            viewModel.description = product?.productName
            if (isFormValid()) {
                viewModel.loadingFlag.set(true)
            }
            viewModel.categoryField.set(product.productCode + " | " + product.productName)
            if (showProductListBottomSheet.isAdded && showProductListBottomSheet.isVisible) {
                showProductListBottomSheet.dismiss()
            }
        }
    }

    /**
     * Shows the sheet only when it is not already attached and the fragment manager has not saved
     * its state, since showing after onSaveInstanceState throws IllegalStateException.
     */
    private fun showInstallationAddressSheet() {
        if (!showAddressListBottomSheet.isVisible && !showAddressListBottomSheet.isAdded && !supportFragmentManager.isStateSaved) {
            showAddressListBottomSheet.setTitle(getString(R.string.txt_installation_adress_new))

            viewModel.customerId?.let {
                showAddressListBottomSheet.setSelectedId(it)
            }
            showAddressListBottomSheet.setAddressCallback(this)
            // Hands over addressListLive itself, the LiveData observed in observers(), alongside
            // this activity as the callback.
            showAddressListBottomSheet.setSelectedItem(viewModel.addressListLive)
            showAddressListBottomSheet.setHeaderVisibility(View.VISIBLE)

            showAddressListBottomSheet.show(supportFragmentManager, "Defect Reason BottomSheet")
        }
    }

    /**
     * Checks isStateSaved when the posted task actually runs, because the state may have been
     * saved between the tap and this call.
     */
    private fun showReportedProblemSheetNow() {
            if (!supportFragmentManager.isStateSaved) {
                showReportedProblemListBottomSheet.setTitle(getString(R.string.txt_select_problem))

                viewModel.customerId?.let {
                    showReportedProblemListBottomSheet.setItemId(it)
                }
                // Passes problemListLive itself, so the observer in observers() sees the sheet's
                // choice and dismisses the sheet.
                showReportedProblemListBottomSheet.setSelectedItem(viewModel.problemListLive)
                showReportedProblemListBottomSheet.setVisibility(View.VISIBLE)
                showReportedProblemListBottomSheet.show(
                    supportFragmentManager,
                    "Reported Problem BottomSheet"
                )
            }
    }

    /**
     * The attached and visible checks run at tap time; the show itself is posted to the main
     * looper and runs after the current message finishes.
     */
    private fun showReportedProblemSheet() {
        if (!showReportedProblemListBottomSheet.isVisible && !showReportedProblemListBottomSheet.isAdded) {
            Handler(Looper.getMainLooper()).post {
                showReportedProblemSheetNow()
            }
        }
    }

    /**
     * Returns false when the product label still shows the "+ " plus addCapital placeholder or
     * when the problem, date or address text is blank after trimming; e.g. "2 addresses", a
     * problem and an address but an empty date give false. The serial number is not checked.
     */
    private fun isFormValid(): Boolean {
        if (mBinding.addProductNameText.text.toString() == "+ " + getString(R.string.addCapital) || mBinding.problemNameText.text.toString()
                .trim().isEmpty() || mBinding.dateTimeText.text.toString()
                .trim().isEmpty() || mBinding.addressText.text.toString()
                .trim().isEmpty() || mBinding.dateTimeText.text.toString()
                .trim { it <= ' ' } == "" || mBinding.addressText.text.toString().trim { it <= ' ' } == ""
        ) {
            return false
        }
        return true
    }

    /**
     * Hides the soft keyboard when a touch ends outside the EditText that had focus before the
     * event was dispatched; super runs first so the touch still reaches its target.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val view = currentFocus
        val ret = super.dispatchTouchEvent(ev)
        if (view is EditText) {
            val focusedView: View = currentFocus!!
            val scrcoords = IntArray(2)
            focusedView.getLocationOnScreen(scrcoords)
            // Turns the raw screen point into the parent's coordinates: with rawX 40, on-screen x
            // 50 and left 20, x is 40 + 20 - 50 = 10, which is left of 20 and so outside the
            // field.
            val x = ev.rawX + focusedView.left - scrcoords[0]
            val y = ev.rawY + focusedView.top - scrcoords[1]
            if (ev.action == MotionEvent.ACTION_UP && (x < focusedView.left || x >= focusedView.right || y < focusedView.top || y > focusedView.bottom)) {
                val imm = getSystemService(
                    INPUT_METHOD_SERVICE
                ) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    window.currentFocus!!.windowToken, 0
                )
            }
        }
        return ret
    }

    /**
     * A View keeps one click listener, so the second editAddressIcon assignment replaces the
     * first; both handlers call showInstallationAddressSheet.
     */
    private fun setClickListeners() {
        mBinding.apply {
            problemNameText.setOnClickListener { view: View -> onProblemClick(view) }
            productNameLayout.setOnClickListener { view: View -> onAddProductClick(view) }
            editAddressIcon.setOnClickListener { view: View -> onAddressEditClick(view) }
            addAddressNewLayout.setOnClickListener { view: View -> onAddressChangeClick(view) }
            scanProductIcon.setOnClickListener { view: View -> onScanClick(view) }
            headerLayout.backButton.setOnClickListener { view: View -> onBackClick(view) }
            dateTimeLayout.setOnClickListener { view: View -> onDataDialogClick(view) }
            editAddressIcon.setOnClickListener { view: View -> onInstallationClick(view) }
            submitButton.setOnClickListener { view: View -> onSubmitClick(view) }

        }
    }

    private fun onProblemClick(view: View) {
        showReportedProblemSheet()
    }

    private fun onAddressEditClick(view: View) {
        showInstallationAddressSheet()
    }

    private fun onAddressChangeClick(view: View) {
        showInstallationAddressSheet()
    }

    /**
     * Shows a new DataDialogFragment on each tap; the chosen date and slot come back through the
     * ScheduleViewModel observers.
     */
    private fun onDataDialogClick(view: View) {
        val dialogFragment = DataDialogFragment()
        dialogFragment.show(supportFragmentManager, "DialogWithData")
    }

    private fun onInstallationClick(view: View) {
        showInstallationAddressSheet()
    }

    /**
     * Handles only the scanner started in onScanClick: request code 100 and result code 16; the
     * scanned text is trimmed into the serial field.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 16 && requestCode == 100) {
            try {
                mBinding.serialNumberEdit.setText(data?.getStringExtra("GET DATA")
                    .toString().trim())
                // Moves the cursor to the end of the inserted serial.
                mBinding.serialNumberEdit.setSelection(mBinding.serialNumberEdit.length())
            } catch (e: Exception) {
                AppUtils.showErrorMessage(
                    this, "Error occurred while scanning"
                )
            }
        }
    }

    override fun onUserInteraction() {

    }

    /**
     * Restores the header title before the default back handling, as onBackClick does.
     */
    override fun onBackPressed() {
        mBinding.headerLayout.titleView.text = getString(R.string.service_request)
        super.onBackPressed()
    }

    /**
     * Order matters: the binding must exist before any view access, preferences fill the view
     * model ids, getIntentData pre-fills product and address before any text watcher exists, and
     * observers() registers the product launcher while still in onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = binding as ServiceRequestNewBinding
        mPreferenceManager = SharedPrefsHelper(this)
        mBinding.headerLayout.titleView.text = getString(R.string.service_request)
        loadPreferences()
        getIntentData()
        // INVISIBLE keeps the name view's space in the layout, while GONE removes the purchase
        // date row completely.
        mBinding.addressNameText.visibility = View.INVISIBLE
        mBinding.purchaseDateRow.visibility = View.GONE
        setClickListeners()
        observers()
    }

    override fun onPause() {
        // Flushes queued analytics events, if an instance exists, before the activity leaves the
        // foreground.
        AppHelper.utils.getMixpanelInstance()?.flush()
        super.onPause()
    }

    /**
     * Fills view model fields from preferences: customerId from "customer_id", productId from
     * "user_first_name", lastName from "user_last_name" and categoryId from "user_mobile_number",
     * with empty strings replacing missing values except for customerId.
     */
    private fun loadPreferences() {
        viewModel.customerId = mPreferenceManager.getString("customer_id")
        viewModel.productId = mPreferenceManager.getString("user_first_name")
            ?: ""
        viewModel.lastName = mPreferenceManager.getString("user_last_name")
            ?: ""
        viewModel.categoryId = mPreferenceManager.getString("user_mobile_number")
            ?: ""


        mobileNumber = mPreferenceManager.getString("user_mobile_number").toString()

    }

    /**
     * Reads the extras, then pre-fills the form from the passed product when fromScreen is
     * "MY_PRODUCT_SCREEN" or from the stored default address otherwise.
     */
    private fun getIntentData() {
        val extras = intent.extras
        if (extras != null) {
            fromScreen = extras.getString("isFromScreen")
            defaultSelection = extras.getBoolean("defaultSelection", false)
            if (extras.containsKey("data")) {
                // Try to get product data as a string
                val productDataJson = extras.getString("data", "")

                viewModel.selectedProduct =
                    Gson().fromJson(productDataJson, MyProductResModel::class.java)

            }
        }
        Log.e("Kent_PRODUCT", viewModel.selectedProduct.toString())

        // Kotlin's equals on a nullable String returns false for null, so a missing extra takes
        // the database branch.
        if (fromScreen.equals("MY_PRODUCT_SCREEN")) {
            val tempPList = ArrayList<MultipleProductModel>()

            viewModel.selectedProduct?.run {
                // The address text is built only when address1 is present and valid; e.g. address1
                // "1 Road", city "Town", state "S" and pincode "123" give "1 Road, Town, \nS,
                // 123", with missing parts skipped.
                val shipToAddress = StringBuilder()

                if (address1 != null) {
                    if (AppHelper.utils.isValidString(address1)) {
                        shipToAddress.append(address1)
                        shipToAddress.append(", ")

                        if (address2 != null && AppHelper.utils.isValidString(address2)) {
                            shipToAddress.append(address2)
                            shipToAddress.append(", ")
                        }

                        if (city != null && AppHelper.utils.isValidString(city)) {
                            shipToAddress.append(city)
                            shipToAddress.append(", ")
                            shipToAddress.append("\n")
                        }

                        if (state != null && AppHelper.utils.isValidString(state)) {
                            shipToAddress.append(state)
                        }

                        if (pincode != null && AppHelper.utils.isValidString(pincode)) {
                            shipToAddress.append(", ")
                            shipToAddress.append(pincode)
                        }

                        if (contactNumber != null && AppHelper.utils.isValidString(contactNumber)) {
                            shipToAddress.append(", ")
                            shipToAddress.append("\nContact Number $contactNumber")
                        }
                    }
                }
                // Wraps the passed product into one MultipleProductModel carrying its code,
                // serial, name, built address text and addressID.
                tempPList.add(MultipleProductModel(productCode,serialNumber,"","","1",insProductId,isSerialized,productName,"",
                    shipToAddress.toString(),"MY_PRODUCT_SCREEN" , addressID))
                // The product row shows the chosen product as the product sheet's pick does ("code | name"),
                // and the serial field its serial.
                viewModel.categoryField.set("$productCode | $productName")
                viewModel.serialField.set(serialNumber ?: "")
            }

            Log.e("Kent_PRODUCT", tempPList.toString())
            val gson = Gson()
            // The JSON round trip turns the temporary list into the list type stored in
            // multipleProducts, the same shape the product picker returns.
            val tempAdd = gson.toJson(tempPList)
            Log.e("Kent_PRODUCT", tempAdd)
            if (tempAdd.isNotEmpty()) {
                viewModel.multipleProducts = gson.fromJson(
                    tempAdd,
                    object : TypeToken<List<MultipleProductModel>>() {}.type
                )
                // tempPList holds one entry when selectedProduct is set and none otherwise, so the
                // singular or empty case applies here.
                if (viewModel.multipleProducts.size > 1) {
                    viewModel.addProductNameField.set(viewModel.multipleProducts.size.toString() + " " + getString(R.string.addresses))
                    mBinding.addressText.text =
                        viewModel.multipleProducts[0].productAssociatedAddress
                    viewModel.selectedProduct?.apply {
                        if (addressID != null) {
                            viewModel.problemId = addressID
                        }
                    }
                    Log.e("KENT_JSON", "addressId: ${viewModel.problemId} - address: " + viewModel.multipleProducts[0].toString())
                } else if (viewModel.multipleProducts.size == 1) {
                    viewModel.addProductNameField.set(viewModel.multipleProducts.size.toString() + " " + getString(R.string.address))
                    mBinding.addressText.text =
                        viewModel.multipleProducts[0].productAssociatedAddress

                    viewModel.selectedProduct?.apply {
                        if (addressID != null) {
                            viewModel.problemId = addressID
                        }
                    }
                    Log.e("KENT_JSON", "addressId: ${viewModel.problemId} - address: " + viewModel.multipleProducts[0].toString())
                } else {
                    viewModel.addProductNameField.set("+ " + getString(R.string.addCapital))
                    mBinding.addressText.text = ""
                }
                Log.e("KENT_RO_DB", viewModel.multipleProducts.size.toString())
                if (viewModel.multipleProducts.size > 0) {
                    mBinding.addressText.text =
                        viewModel.multipleProducts[0].productAssociatedAddress
                }
                viewModel.selectedProduct?.apply {
                    if (addressID != null) {
                        viewModel.problemId = addressID
                    }
                }

                Log.e("KENT_JSON", "addressId: ${viewModel.selectedProduct?.addressID} - address: " + viewModel.multipleProducts.getOrNull(0).toString())
            } else {
                viewModel.multipleProducts = ArrayList()
            }

            // With a passed product the address row is shown even when no address text was built,
            // falling back to an empty text, and the product's addressID becomes problemId.
            if (viewModel.selectedProduct != null) {
                mBinding.addressRow.visibility = View.VISIBLE
                mBinding.addAddressNewLayout.visibility = View.GONE
                mBinding.addressText.text = viewModel.multipleProducts.getOrNull(0)?.productAssociatedAddress ?: ""
                viewModel.selectedProduct?.apply {
                    if (addressID != null) {
                        viewModel.problemId = addressID
                    }
                }

                Log.e("KENT_JSON", "addressId: ${viewModel.problemId} -- address: ${viewModel.selectedProduct}")
            }



        } else {
            // Loads stored addresses through a callback; the address row is shown whenever the
            // list is non-empty, and an empty list otherwise shows the add-address layout.
            viewModel.dataRepository.getAddressListFromDB { address ->
                if (address.size > 0) {
                    mBinding.addressRow.visibility = View.VISIBLE
                    mBinding.addAddressNewLayout.visibility = View.GONE
                    for (item in address) {
                        // Every address marked default rewrites the text and problemId, so when
                        // several are marked the last one in the list wins.
                        if (item.isDefault) {
                            mBinding.addressText.text =
                                item.firstName + " " + item.lastName + " \n" +
                                        item.address1 + ", " + item.address2 + ", " + (if (item.landmark.isNullOrEmpty()) "" else item.landmark + ", ") + " " + item.city + ", " + item.state + " - " + item.pincode + " \nContact Number - " + item.mobileNumber
                            Log.e("KENT_JSON", "addressId: ${item.id} - address: $item")
                            viewModel.problemId = item.id
                            Log.e("KENT_JSON", "addressId: ${item.id} - address: $item")
                            // The form check here sets loadingFlag both ways, since no watcher
                            // listens to the address text.
                            if (isFormValid()) {
                                viewModel.loadingFlag.set(true)
                            } else {
                                viewModel.loadingFlag.set(false)
                            }

                        }
                    }
                } else {
                    if(fromScreen.equals("MY_PRODUCT_SCREEN")){
                        mBinding.addressRow.visibility = View.VISIBLE
                        mBinding.addAddressNewLayout.visibility = View.GONE
                    }else{
                        mBinding.addressRow.visibility = View.GONE
                        mBinding.addAddressNewLayout.visibility = View.VISIBLE
                    }

                }

            }
        }
    }
}
