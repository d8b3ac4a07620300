/*
 * Collects a re-installation request and submits it as one case through ReInstallationVM. The
 * request is built from three inputs: products chosen on AddProductListNewActivity and returned as
 * JSON, a service address, and a date written into the date/time field from ScheduleViewModel. The
 * address comes from the default entry in the local database, the address bottom sheet, a
 * view-model selection or the first returned product. onCreate assigns the binding and copies the
 * customer id and user names from preferences into the view model before init, observeData and
 * setClickListeners attach the launcher, observers and listeners. After each input change,
 * hasRequiredFields is re-run and its result is written to loadingVisible. Submit builds an
 * InsertCaseReqModel, and the collected insertCaseState either opens ShowSuccessActivity or shows
 * an API error.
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
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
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
import com.galnelix.model.InsertCaseAPIRes
import com.galnelix.model.InsertCaseReqModel
import com.galnelix.model.MultipleProductModel
import com.galnelix.model.UserAddressListResModel
import com.galnelix.remote.Status
import com.galnelix.view.dialog.InstallationAddressBottomsheetFragment
import com.galnelix.view.dialog.InstallationProductListBottomsheetFragment
import com.galnelix.viewmodel.activity.ReInstallationVM
import app.databinding.ActivityReInstallationRequestBinding
import dialogs.DataDialogFragment
import events.ProductUpdateListener
import app.events.Helpers
import listeners.AddressClickListener
import listeners.MyProductSelectListener
import listeners.ProductSelectListener
import app.prefs.SharedPrefsHelper
import scheduling.ScheduleViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar

/**
 * Implements the product, my-product, product-update and address listener interfaces, so bottom
 * sheets and dialogs given this activity as a callback deliver their selections straight into the
 * methods at the end of the class.
 */
class ReInstallationRequestActivity : BaseVmActivity<ActivityReInstallationRequestBinding, ReInstallationVM>(),
    ProductSelectListener<GetAllProductResItem>,
    MyProductSelectListener<MyProductResModel>,
    ProductUpdateListener,
    AddressClickListener<AddressReqModel> {
    /**
     * Stays null until observeData creates it, so every use goes through a safe call; its LiveData
     * fill the date/time text and the time slot sent on submit.
     */
    private var scheduleViewModel: ScheduleViewModel? = null

    private lateinit var preferenceManager: SharedPrefsHelper

    /**
     * Lateinit and assigned only in onCreate, so any touch of a view before that point throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: ActivityReInstallationRequestBinding

    override fun getLayoutId() = R.layout.re_installation

    /**
     * These address fields are written only by onPinCodeChecked; of them, only pinCode is read
     * back, to choose which address layout to show.
     */
    private var stateName = ""
    private var cityName = ""
    private var contactName = ""
    private var districtName = ""
    private var landmarkName = ""
    private var pinCode = ""
    private var pinCodeStatus: String? = ""
    private var pinCodeDetail = ""


    override fun getVariableId(): Int = 2

    /**
     * Both sheets are created lazily on first access and then reused, which is why
     * showAddressSheet checks whether the single instance is already added before showing it
     * again.
     */
    private val addressListSheet: InstallationAddressBottomsheetFragment by lazy {
        InstallationAddressBottomsheetFragment.newInstance()
    }

    private val productListSheet: InstallationProductListBottomsheetFragment by lazy {
        InstallationProductListBottomsheetFragment.newInstance()
    }

    override fun createViewModel(): ReInstallationVM =
        ViewModelProvider(this)[ReInstallationVM::class.java]

    /**
     * Registered in init; the product-list click uses a safe call, so before registration a click
     * does nothing.
     */
    private var productListLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Holds the purchase date in dd/MM/yyyy form, as set by setInstallationDate.
     */
    private var selectedDate = ObservableField("")
    /**
     * Replaced with the full list each time the database callback in observeData delivers the
     * saved addresses.
     */
    private var addressList: List<UserAddressListResModel> = listOf()
    var addressId: String = ""
    private var timeSlot: String = ""
    private var selectedProductCode: String? = ""
    private var selectedProductName: String = ""
    private var unusedField: String = ""
    private var stateValue: String = ""
    /**
     * Takes the unpadded d/M/yyyy string built by formatDateMillis and pads the day and month, so
     * day 5 and month 3 become 05 and 03. Writing purchaseDate then triggers the observer in
     * observeData, which fills purchasedDateText and the API-formatted date.
     */
    private fun setInstallationDate(date: String) {
        val formattedDate = LocalDate.parse(date, DateTimeFormatter.ofPattern("d/M/yyyy"))
            .format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        selectedDate.set(formattedDate)
        viewModel.purchaseDate.value = formattedDate
    }

    /**
     * Runs only for RESULT_OK with a "multiProductDetailList" extra; any other result leaves the
     * current products untouched. The parsed list replaces viewModel.products completely. The
     * first product's address then becomes the request address.
     */
    private fun handleProductResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val jsonString = result.data?.getStringExtra("multiProductDetailList")
            jsonString?.let { json ->
                Log.e("KENT_JSON", "json: $json")
                // The anonymous TypeToken subclass keeps the generic List<MultipleProductModel>
                // type at runtime, so Gson builds typed MultipleProductModel items rather than
                // generic maps.
                val listType = object : TypeToken<List<MultipleProductModel>>() {}.type
                viewModel.products = Gson().fromJson(
                    json,
                    listType
                )
                val productList = viewModel.products
                // With three products, for example, the label reads "3 " followed by the plural
                // product_added string; exactly one product uses the singular string instead.
                if (productList.size > 1) {
                    viewModel.addButtonText.set(productList.size.toString() + " " + getString(R.string.product_added))
                    // Here the product name and address id are copied only when the first product
                    // carries an address text; the single-product branch below copies them
                    // regardless.
                    if (productList[0].productAssociatedAddress != null) {
                        mBinding.addressText.setText(productList[0].productAssociatedAddress)
                        viewModel.productName = productList[0].productName
                        if (productList[0] != null && productList[0].productAssociatedAddressID != null) {
                            viewModel.addressId = productList[0].productAssociatedAddressID
                        }
                        Log.e("KENT_JSON", "${productList[0].productAssociatedAddressID}")
                    }
                    mBinding.addressLayout.visibility = View.VISIBLE
                    mBinding.addAddressLayout.visibility = View.GONE
                    if (hasRequiredFields()) {
                        viewModel.loadingVisible.set(true)
                    } else {
                        viewModel.loadingVisible.set(false)
                    }
                } else if (productList.size == 1) {
                    viewModel.addButtonText.set(productList.size.toString() + " " + getString(R.string.product_added_single))
                    if (productList[0].productAssociatedAddress != null) {
                        mBinding.addressText.setText(productList[0].productAssociatedAddress)
                    }
                    viewModel.productName = productList[0].productName
                    if (productList[0] != null && productList[0].productAssociatedAddressID != null) {
                        viewModel.addressId = productList[0].productAssociatedAddressID
                    }
                    Log.e("KENT_JSON", "${productList[0].productAssociatedAddressID}")
                    mBinding.addressLayout.visibility = View.VISIBLE
                    mBinding.addAddressLayout.visibility = View.GONE
                    if (hasRequiredFields()) {
                        viewModel.loadingVisible.set(true)
                    } else {
                        viewModel.loadingVisible.set(false)
                    }
                } else {
                    // An empty list resets the label to "+ " plus the add string, which is the
                    // same placeholder hasRequiredFields rejects in addProductNameText, and it
                    // clears and hides the address.
                    viewModel.addButtonText.set("+ " + getString(R.string.add))
                    mBinding.addressText.setText("")
                    mBinding.addressLayout.visibility = View.GONE
                    mBinding.addAddressLayout.visibility = View.VISIBLE
                    if (hasRequiredFields()) {
                        viewModel.loadingVisible.set(true)
                    } else {
                        viewModel.loadingVisible.set(false)
                    }
                }
                // For any non-empty list whose first product has an address, this block re-applies
                // the address text, id, product name and layouts. When the first product's address
                // is null, the address text keeps whatever it held before, while the branches
                // above still show addressLayout.
                if (productList.size > 0) {
                    if (productList[0].productAssociatedAddress != null) {
                        mBinding.addressText.setText(productList[0].productAssociatedAddress)
                        if (productList[0] != null && productList[0].productAssociatedAddressID != null) {
                            viewModel.addressId = productList[0].productAssociatedAddressID
                        }
                        Log.e("KENT_JSON", "${productList[0].productAssociatedAddressID}")
                        viewModel.productName = productList[0].productName
                        mBinding.addressLayout.visibility = View.VISIBLE
                        mBinding.addAddressLayout.visibility = View.GONE
                        if (hasRequiredFields()) {
                            viewModel.loadingVisible.set(true)
                        } else {
                            viewModel.loadingVisible.set(false)
                        }
                    }
                }
            }

        }
    }

    /**
     * Showing only when the sheet is neither visible nor added avoids adding the same fragment
     * twice. The isStateSaved check avoids FragmentManager throwing IllegalStateException when
     * show is called after onSaveInstanceState.
     */
    private fun showAddressSheet() {
        if (!addressListSheet.isVisible && !addressListSheet.isAdded && !supportFragmentManager.isStateSaved) {
            addressListSheet.setTitle(getString(R.string.txt_installation_adress_new))
            // The customer id is passed only when preferences held one; otherwise the sheet keeps
            // its previous selected id.
            val customerId = viewModel.customerId
            if (customerId != null) {
                addressListSheet.setSelectedId(customerId)
            }
            addressListSheet.setAddressCallback(this)
            // The current selection and the visible header are set before showing so the sheet opens with them
            // already applied.
            addressListSheet.setSelectedItem(viewModel.selectedAddress)
            addressListSheet.setHeaderVisibility(View.VISIBLE)
            addressListSheet.show(this.supportFragmentManager, "Defect Reason BottomSheet")
        }
    }

    /**
     * Must run during onCreate, because registerForActivityResult has to be called before the
     * activity reaches STARTED.
     */
    private fun init() {
        mBinding.header.titleView.text = getString(R.string.re_installation_request)
        productListLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                handleProductResult(it)
            }

        // Both selection observers only log non-null values; product state is actually set through
        // the selection callbacks at the end of the class.
        viewModel.selectedProduct.observe(this) {
            it?.let { Log.e("defect", it.toString()) }

        }
        viewModel.selectedMyProduct.observe(this) {
            it?.let { Log.e("defect", it.toString()) }

        }
        mBinding.addProductNameText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No action needed
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (hasRequiredFields()) {
                    viewModel.loadingVisible.set(true)
                } else {
                    viewModel.loadingVisible.set(false)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // No action needed
            }
        })
        // This watcher only ever switches loadingVisible on. Clearing the date/time text leaves it
        // as it was until another watcher or observer recomputes it.
        mBinding.dateTimeText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No action needed
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (hasRequiredFields()) {
                    viewModel.loadingVisible.set(true)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // No action needed
            }
        })
    }

    private fun observeData() {
        mBinding.addProductNameText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No action needed
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (hasRequiredFields()) {
                    viewModel.loadingVisible.set(true)
                } else {
                    viewModel.loadingVisible.set(false)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // No action needed
            }
        })
        mBinding.purchasedDateText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No action needed
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (hasRequiredFields()) {
                    viewModel.loadingVisible.set(true)
                } else {
                    viewModel.loadingVisible.set(false)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // No action needed
            }
        })
        // Scoped to this activity, so any component that requests ScheduleViewModel with this
        // activity as owner shares the same instance and its selections.
        scheduleViewModel = ViewModelProvider(this@ReInstallationRequestActivity)[ScheduleViewModel::class.java]

        // The display-formatted value written here fires the dateTimeText watcher from init, which
        // re-runs hasRequiredFields.
        scheduleViewModel?.datetimeSelection?.observe(this@ReInstallationRequestActivity) {
            mBinding.dateTimeText.setText(Helpers.formatDisplayDate(it))
            mBinding.dateTimeText.error = null
            mBinding.dateTimeText.clearFocus()

        }
        // The value is stored in both the activity and the view model; viewModel.timeSlot is the
        // one the submit button sends.
        scheduleViewModel?.dateSelection?.observe(this@ReInstallationRequestActivity) {
            viewModel.timeSlot = it
            timeSlot = it
        }
        scheduleViewModel?.timeSlotSelection?.observe(this@ReInstallationRequestActivity) {
            selectedProductName = it
        }
        // Runs asynchronously through the repository callback, so a selection made before it
        // returns can be overwritten by the default address.
        viewModel.dataRepository.getAddressListFromDB { list ->
            addressList = list
            Log.e("KENT_RO", list.size.toString())

            // This is true for any non-empty list, whether or not an entry is marked default;
            // without a default, addressLayout is shown with whatever text it already held.
            val hasDefault = list.isNotEmpty() // Check if list is not empty
            if (hasDefault) {
                mBinding.addressLayout.visibility = View.VISIBLE
                mBinding.addAddressLayout.visibility = View.GONE

                // Every default entry is written in turn, so if several are marked default, the
                // last one in list order wins.
                for (address in list) {
                    if (address.isDefault) {
                        // Lines are joined with "\n". The landmark and its trailing ", " are left
                        // out when the landmark is null or empty, so an address with no landmark
                        // goes straight from address2 to the city.
                        mBinding.addressText.text =
                            "${address.firstName} ${address.lastName} \n" +
                                    "${address.address1}, ${address.address2}, ${
                                        if (address.landmark.isNullOrEmpty()) {
                                            ""
                                        } else {
                                            address.landmark + ", "
                                        }
                                    } ${address.city}, ${address.state} - ${address.pincode} \n" +
                                    "Contact Number - ${address.mobileNumber}"
                        viewModel.addressId = address.id
                        Log.e("KENT_JSON", "addressId: ${address.id} - address: $address")
                        if (hasRequiredFields()) {
                            viewModel.loadingVisible.set(true)
                        } else {
                            viewModel.loadingVisible.set(false)
                        }
                    }
                }
            } else {
                mBinding.addressLayout.visibility = View.GONE
                mBinding.addAddressLayout.visibility = View.VISIBLE
            }
        }

        // A null selection is ignored. Otherwise the id goes to the activity field, addressId and
        // selectedAddressId, and the item is posted to addressUpdate before the text is rebuilt in
        // the same format as the default address.
        viewModel.selectedAddress.observe(this@ReInstallationRequestActivity) { item ->
            Log.e("defect", item.toString())
            if (item != null) {
                addressId = item.id
                viewModel.addressId = item.id
                viewModel.selectedAddressId = item.id
                viewModel.addressUpdate.postValue(item)
                mBinding.addressText.text =
                    "${item.firstName} ${item.lastName} \n" + "${item.address1}, ${item.address2}, ${
                        if (item.landmark.isNullOrEmpty()) {
                            ""
                        } else {
                            item.landmark + ", "
                        }
                    } ${item.city}, " + "${item.state} - ${item.pincode} \n" +
                            "Contact Number - ${item.mobileNumber}"
                if (hasRequiredFields()) {
                    viewModel.loadingVisible.set(true)
                } else {
                    viewModel.loadingVisible.set(false)
                }
                mBinding.addressLayout.visibility = View.VISIBLE
                mBinding.addAddressLayout.visibility = View.GONE
            }
        }

        // Fed by setInstallationDate. The displayed text keeps the dd/MM/yyyy form, while
        // formattedPurchaseDate holds the form returned by Helpers.formatApiDate.
        viewModel.purchaseDate.observe(this@ReInstallationRequestActivity) {
            viewModel.formattedPurchaseDate = Helpers.formatApiDate(it)
            mBinding.purchasedDateText.setText(it)
            if (hasRequiredFields()) {
                viewModel.loadingVisible.set(true)
            } else {
                viewModel.loadingVisible.set(false)
            }
            mBinding.purchasedDateText.error = null
            mBinding.purchasedDateText.clearFocus()
        }
        // Collection lives as long as lifecycleScope, so it stops when the activity is destroyed.
        // collectLatest cancels an unfinished handler when a newer state arrives.
        lifecycleScope.launch {
            viewModel.insertCaseState.collectLatest { dataState ->
                if (dataState.status == Status.ERROR) {
                    if (dataState.data != null) {
                        Log.e("Insert_case_res", (dataState.data as InsertCaseAPIRes).message)

                    } else {
                        showApiError()
                    }
                }
                if (dataState.status == Status.SUCCESS) {
                    if (dataState.data != null) {
                        // Status codes 1 and 2 both open the success screen with the returned id
                        // and message plus the product name; code 3 shows the API error, and any
                        // other code leaves the screen unchanged.
                        when ((dataState.data as InsertCaseAPIRes).statusCode) {
                            1 -> {
                                Log.e(
                                    "Insert_case_res",
                                    (dataState.data as InsertCaseAPIRes).toString()
                                )
                                ShowSuccessActivity.start(
                                    this@ReInstallationRequestActivity,
                                    "RE_INSTALLATION_REQUEST",
                                    (dataState.data as InsertCaseAPIRes).id,
                                    (dataState.data as InsertCaseAPIRes).message, viewModel.productName
                                )
                            }

                            2 -> {
                                Log.e(
                                    "Insert_case_res",
                                    (dataState.data as InsertCaseAPIRes).toString()
                                )
                                ShowSuccessActivity.start(
                                    this@ReInstallationRequestActivity,
                                    "RE_INSTALLATION_REQUEST",
                                    (dataState.data as InsertCaseAPIRes).id,
                                    (dataState.data as InsertCaseAPIRes).message, viewModel.productName
                                )
                            }

                            3 -> {
                                Log.e("KENT_RO", "other than 1 and 2 status code")
                                showApiError()
                            }
                        }
                    }
                }
            }
        }
        mBinding.addProductNameText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No action needed
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (hasRequiredFields()) {
                    viewModel.loadingVisible.set(true)
                } else {
                    viewModel.loadingVisible.set(false)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // No action needed
            }
        })
    }

    /**
     * The cast binding must come first, because init and observeData both reach views through
     * mBinding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The mBinding is assigned before init and observeData, both of which touch views through
        // it.
        mBinding = binding as ActivityReInstallationRequestBinding

        preferenceManager = SharedPrefsHelper(this)
        // The customer id comes from a new SharedPrefsHelper, while the names and mobile number
        // come from viewModel.prefs and fall back to "" when missing.
        viewModel.customerId = preferenceManager.getString("customer_id")
        viewModel.firstName = viewModel.prefs.getString("user_first_name") ?: ""
        viewModel.lastName = viewModel.prefs.getString("user_last_name") ?: ""
        viewModel.mobileNumber = viewModel.prefs.getString("user_mobile_number") ?: ""

        init()
        observeData()
        setClickListeners()
    }

    private fun setClickListeners() {
        // The title is reset before dispatching back, so the header shows the re-installation
        // title if back is intercepted and the screen stays.
        mBinding.header.backButton.setOnClickListener {
            mBinding.header.titleView.text = getString(R.string.re_installation_request)
            onBackPressedDispatcher.onBackPressed()
        }
        // Sends the current products as JSON under the same "multiProductDetailList" key that
        // handleProductResult reads, so the list screen starts from the existing selection.
        mBinding.dateTimeLayout.setOnClickListener {
            val intent = Intent(this, AddProductListNewActivity::class.java)
            intent.putExtra("isFromScreen", "Re-Installation Request")
            intent.putExtra("multiProductDetailList", Gson().toJson(viewModel.products))
            productListLauncher?.launch(intent)
        }

        // Without a network connection, the no-internet dialog is shown. On devices below API 26,
        // nothing happens, because the picker path reaches setInstallationDate, which uses
        // java.time.
        mBinding.purchaseInnerLayout.setOnClickListener {
            if (AppUtils.isNetworkAvailable(this)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    showDatePicker()
                }
            } else
                AppUtils.showNoInternetDialog(this)
        }

        // Request code 100 is the value onActivityResult checks before reading the scanned text.
        mBinding.scannerButton.setOnClickListener {
            val intent = Intent(this@ReInstallationRequestActivity, ActivityScanner::class.java)
            intent.putExtra("fromDashboard", false)
            startActivityForResult(intent, 100)
        }

        mBinding.innerAddressLayout.setOnClickListener {
            DataDialogFragment().show(
                this@ReInstallationRequestActivity.supportFragmentManager,
                "DialogWithData"
            )

        }
        // The arrow and the add-address layout both open the same address sheet.
        mBinding.rightArrow.setOnClickListener {
            showAddressSheet()

        }
        mBinding.addAddressLayout.setOnClickListener {
            showAddressSheet()
        }
        mBinding.addAddressLayout.setOnClickListener {
            showAddressSheet()
        }

        // viewModel.products must be an ArrayList at submit time or the cast throws
        // ClassCastException; lists parsed by Gson for a List type in handleProductResult are
        // ArrayList instances.
        mBinding.submitButton.setOnClickListener {
            val list = viewModel.products
            Log.e("KENT_RO_INSERT", (list as ArrayList<MultipleProductModel>).toString())
            // Fields this screen does not collect are passed as null. The problem type is fixed to
            // RE_INSTALLATION, and the time slot is the value delivered by
            // ScheduleViewModel.dateSelection.
            val insertCaseReqModel = InsertCaseReqModel(
                viewModel.customerId,
                viewModel.addressId,
                viewModel.firstName,
                viewModel.lastName,
                viewModel.productCode,
                null,
                null,
                viewModel.mobileNumber,
                null,
                null,
                ReportedProblem.RE_INSTALLATION.value,
                viewModel.timeSlot,
                null,
                null,
                viewModel.products as ArrayList<MultipleProductModel>
            )
            Log.e("KENT_RO_INSERT", "$insertCaseReqModel")
            // The outcome is not returned here; it arrives through insertCaseState, collected in
            // observeData.
            viewModel.insertCase(insertCaseReqModel)
        }

    }

    /**
     * All three must hold: the product field no longer shows the "+ add" placeholder, and the
     * date/time and address texts are non-blank after trimming. An address text of only spaces,
     * for example, trims to "" and makes the result false.
     */
    private fun hasRequiredFields(): Boolean {
        return mBinding.addProductNameText.text.toString() != "+ ${getString(R.string.add)}" &&
                !TextUtils.isEmpty(mBinding.dateTimeText.text.toString().trim()) &&
                mBinding.dateTimeText.text.toString().trim { it <= ' ' } != "" &&
                !TextUtils.isEmpty(mBinding.addressText.text.toString().trim()) &&
                mBinding.addressText.text.toString().trim { it <= ' ' } != ""
    }

    /**
     * The maximum date is the current time, so future days cannot be picked. selectedDateInMillis
     * starts at now, so pressing OK without touching the calendar submits today.
     */
    private fun showDatePicker() {
        val dialog = BottomSheetDialog(this@ReInstallationRequestActivity, 2132017654)

        val view = LayoutInflater.from(this@ReInstallationRequestActivity)
            .inflate(R.layout.custom_calendar_layout, null)
        var selectedDateInMillis = System.currentTimeMillis()
        val calendarView = view.findViewById<CalendarView>(R.id.calendarView)
        val btnOk = view.findViewById<Button>(R.id.btnSelectDate)
        val llCross = view.findViewById<ImageView>(R.id.ivCancel)

        calendarView.setMaxDate(System.currentTimeMillis())

        // CalendarView reports a zero-based month, which Calendar.set expects, and the fresh
        // Calendar keeps the current time of day.
        calendarView.setOnDateChangeListener { _, year, month, dayOfMonth ->
            val calendar = Calendar.getInstance()
            calendar.set(year, month, dayOfMonth)
            selectedDateInMillis = calendar.timeInMillis
        }

        llCross.setOnClickListener {
            dialog.dismiss()
        }

        // The date is formatted before the dialog closes and is then pushed through
        // setInstallationDate into the view model.
        btnOk.setOnClickListener {
            val selectedDate = formatDateMillis(selectedDateInMillis)
            dialog.dismiss()
            setInstallationDate(selectedDate)
        }

        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * Calendar.MONTH is zero-based, hence the +1; parts are not zero-padded, so a month index of 2
     * and day 5 give "5/3/" followed by the year, the shape setInstallationDate parses.
     */
    private fun formatDateMillis(millis: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val month = calendar.get(Calendar.MONTH) + 1
        val year = calendar.get(Calendar.YEAR)
        return "$day/$month/$year"
    }

    /**
     * Only result code 16 for request code 100 is handled. The scanned text from the "GET DATA"
     * extra is trimmed, and the cursor is moved to its end; any exception shows a toast instead.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 16 && requestCode == 100) {
            try {
                mBinding.serialNumberInput.setText(data?.getStringExtra("GET DATA").toString().trim())
                mBinding.serialNumberInput.setSelection(mBinding.serialNumberInput.text.length)
            } catch (e: Exception) {
                AppUtils.showToast(this, "Error Occurred while Scanning")
            }
        }
    }

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-activity Context.
         */
        fun start(context: Context) {
            val intent = Intent(context, ReInstallationRequestActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * A null item is ignored. Otherwise the code and name replace the view model's values, and
     * titleText becomes "code | name"; the sheet is dismissed only while it is added and visible.
     */
    override fun onMyProductSelected(item: MyProductResModel?, position: Int, fromClickKey: String) {
        if (item != null) {
            viewModel.productCode = item.productCode
            viewModel.productName = item.productName
            viewModel.titleText.set(item.productCode + " | " + item.productName)
            if (productListSheet != null && productListSheet.isAdded && productListSheet.isVisible) {
                productListSheet.dismiss()
            }
        }
    }

    /**
     * Same handling as onMyProductSelected, but for items from the full product list.
     */
    override fun onProductSelected(
        item: GetAllProductResItem?,
        position: Int,
        fromClickKey: String
    ) {
        if (item != null) {
            viewModel.productCode = item.productCode
            viewModel.productName = item.productName
            viewModel.titleText.set(item.productCode + " | " + item.productName)
            if (productListSheet != null && productListSheet.isAdded && productListSheet.isVisible) {
                productListSheet.dismiss()
            }
        }
    }

    /**
     * City and state arrive already joined in cityAndState. A null address hides the address
     * layout, shows the add-address layout and switches loadingVisible off without checking the
     * other fields.
     */
    override fun onAddressSelected(address: AddressReqModel?, pinCode: String?, cityAndState: String) {
        if (address != null) {
            mBinding.addressLayout.visibility = View.VISIBLE
            mBinding.addAddressLayout.visibility = View.GONE

            Log.e("KENT_RO_n", "${address.addressLine1} ${address.addressLine2} ${address.landmark} ${address.customLabel}")
            viewModel.addressId = address.addressID
            mBinding.addressText.text =
                "${address.firstName} ${address.lastName} \n" + "${address.addressLine1}, ${address.addressLine2}, ${
                    if (address.landmark.isNullOrEmpty()) {
                        ""
                    } else {
                        address.landmark + ", "
                    }
                } $cityAndState - ${address.pincode} \n" +
                        "Contact Number - ${address.mobileNumber}"
            if (hasRequiredFields()) {
                viewModel.loadingVisible.set(true)
            } else {
                viewModel.loadingVisible.set(false)
            }
        } else {
            viewModel.loadingVisible.set(false)
            mBinding.addressLayout.visibility = View.GONE
            mBinding.addAddressLayout.visibility = View.VISIBLE
        }
    }

    /**
     * The pinCode parameter is compared against "Yes" and "No". Either value fills the product
     * name, serial number and selected code, while any other value, including null, also builds a
     * contact-style address from the remaining arguments.
     */
    override fun onPinCodeChecked(
        selectedProduct: String?, productName: String?, serialNumber: String?, pinCode: String?,
        contactName: String?, state: String?, city: String?, district: String?, landmark: String?, contactNumber: String?
    ) {
        if (pinCode == "Yes" || pinCode == "No") {
            Log.e("checkPinCode1", landmark.toString())
            mBinding.productNameText.setText(productName)
            mBinding.serialNumberInput.setText(serialNumber)
            mBinding.productNameText.setTextColor(ContextCompat.getColor(this, R.color.black))
            selectedProductCode = selectedProduct
            mBinding.productNameText.error = null
            mBinding.productNameText.clearFocus()
            pinCodeStatus = pinCode

            // The purchase date layout is shown only for "No"; "Yes" hides it and clears any
            // formatted purchase date already stored.
            if (pinCodeStatus == "No") {
                mBinding.purchaseDateLayout.visibility = View.VISIBLE
            } else {
                mBinding.purchaseDateLayout.visibility = View.GONE
                viewModel.formattedPurchaseDate = ""
            }

            // This reads the pinCode field, which is only updated at the end of this method, so
            // the layout choice depends on the landmark from an earlier call; on a first call it
            // is still empty and the add-address layout is shown.
            if (this.pinCode.isEmpty()) {
                mBinding.addressLayout.visibility = View.GONE
                mBinding.addAddressLayout.visibility = View.VISIBLE
            } else {
                mBinding.addressLayout.visibility = View.VISIBLE
                mBinding.addAddressLayout.visibility = View.GONE
            }
        } else {
            Log.e("checkPinCode2", landmark.toString())
            mBinding.purchaseDateLayout.visibility = View.GONE
            viewModel.formattedPurchaseDate = ""
            pinCodeDetail = landmark.toString()
            stateName = state.toString()
            cityName = city.toString()
            mBinding.addressLayout.visibility = View.VISIBLE
            mBinding.addAddressLayout.visibility = View.GONE
            // The contact name comes from the contactName parameter. The number is read from
            // prefs at this moment.
            mBinding.addressText.text =
                "Contact Name - ${contactName}, \n$state, $city \n$district,$landmark" +
                        "\nContact Number -${viewModel.prefs.getString("user_mobile_number")}"
            mBinding.productNameText.setText(productName)
            mBinding.serialNumberInput.setText(serialNumber)
            mBinding.productNameText.setTextColor(ContextCompat.getColor(this, R.color.black))
            selectedProductCode = selectedProduct
            mBinding.productNameText.error = null
            mBinding.productNameText.clearFocus()
            pinCodeStatus = pinCode
        }
        // A null or empty landmark leaves all four fields as they were. Otherwise the landmark is
        // stored in pinCode, district in landmarkName, state in stateValue and city in
        // districtName.
        if (!landmark.isNullOrEmpty()) {
            this.pinCode = landmark.toString()
            landmarkName = district.toString()
            stateValue = state.toString()
            districtName = city.toString()
        }
    }
}
