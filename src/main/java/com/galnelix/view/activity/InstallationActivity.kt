/*
 * Runs the screen where a user requests an installation service: it collects products, a service
 * address, a scheduled time slot and a purchase date, then submits them as a new installation
 * case. Input arrives through several routes: an activity result carrying product JSON, a shared
 * ScheduleViewModel, LiveData on InstallationVM, bottom-sheet callbacks through the two listener
 * interfaces, and onActivityResult for photo and scanner results. After almost every input change
 * the code runs isFormValid again and writes the result to viewModel.loading, so that flag follows
 * the latest check. onCreate must assign mBinding before init, observers and the listener setup
 * run, because all of them read it. Submission builds an InsertCaseReqModel from view-model
 * fields, and the insertCaseState flow routes the reply to a success screen or an error.
 */
package com.galnelix.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CalendarView
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.galnelix.R
import com.galnelix.com.new_ui.scanner.activity.ActivityScanner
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
import com.galnelix.viewmodel.activity.InstallationVM
import app.databinding.InstallationBinding
import app.events.AppHelper
import app.image.ImageUtils
import scheduling.ScheduleViewModel
import dialogs.DataDialogFragment
import listeners.AddressClickListener
import listeners.ProductSelectListener
import java.util.Calendar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Implements the product and address listener interfaces so the bottom sheets can call
 * onProductSelected and onAddressSelected on this activity directly.
 */
class InstallationActivity : HiltInstallationActivityBase<InstallationBinding, InstallationVM>(),
    ProductSelectListener<GetAllProductResItem>, AddressClickListener<AddressReqModel> {

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers holding a non-Activity Context, such as an
         * application context, start this screen without a crash.
         */
        fun start(context: Context) {
            val intent = Intent(context, InstallationActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private var scanRequested: Boolean? = false
    private var observedViewModel: ScheduleViewModel? = null
    /**
     * ViewModelProvider(this) scopes InstallationVM to this activity, so the same instance
     * survives configuration changes.
     */
    override fun createViewModel(): InstallationVM {
        return ViewModelProvider(this).get(InstallationVM::class.java)
    }
    override fun getLayoutId(): Int = R.layout.installation
    override fun getVariableId(): Int = 2
    /**
     * Assigned first thing in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: InstallationBinding
    /**
     * Stays null until init registers it; onAddProductClicked calls launch through ?. so a tap
     * before registration does nothing.
     */
    private var productListLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Each sheet is created once on first use and reused for every later opening, which is why
     * showAddressSheet checks isAdded before showing it again.
     */
    private val showAddressListBottomSheet by lazy { InstallationAddressBottomsheetFragment.newInstance() }

    private val showProductListBottomSheet by lazy { InstallationProductListBottomsheetFragment.newInstance() }
    private var photo: Bitmap? = null
    /**
     * Holds the full address list last returned by the database read in onCreate.
     */
    private var addressList: List<UserAddressListResModel> = emptyList()

    private fun init() {
        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why init runs from onCreate. The callback acts only on RESULT_OK with a non-null
        // "multiProductDetailList" extra; any other result leaves products and labels unchanged.
        productListLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val json = result.data?.getStringExtra("multiProductDetailList")
                if (json != null) {
                    // The TypeToken carries the generic List<MultipleProductModel> type, so Gson
                    // builds typed elements instead of generic maps.
                    val type = object : TypeToken<List<MultipleProductModel>>() {}.type
                    viewModel.products = Gson().fromJson(json, type)
                    // The label takes one of three forms: 3 products give "3 " plus the
                    // products_added text, 1 gives "1 " plus product_added, and an empty list
                    // restores "+ " plus add_product. Each branch checks validity again because
                    // the product count can flip the form's state.
                    if (viewModel.products.size > 1) {
                        viewModel.cancelLabel.set("${viewModel.products.size} ${getString(R.string.products_added)}")
                        if (isFormValid()) {
                            viewModel.loading.set(true)
                        } else {
                            viewModel.loading.set(false)

                        }
                    } else if (viewModel.products.size == 1) {
                        viewModel.cancelLabel.set("${viewModel.products.size} ${getString(R.string.product_added)}")
                        if (isFormValid()) {
                            viewModel.loading.set(true)
                        } else {
                            viewModel.loading.set(false)

                        }
                    } else {
                        viewModel.cancelLabel.set("+ ${getString(R.string.add_product)}")
                        if (isFormValid()) {
                            viewModel.loading.set(true)
                        } else {
                            viewModel.loading.set(false)

                        }
                    }
                }
            }
        }
        // Checks the form again on each change to the product label, including changes made by
        // setText.
        mBinding.tvAddProductName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (isFormValid()) {
                    viewModel.loading.set(true)
                } else {
                    viewModel.loading.set(false)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding!! throws if the base class has not built the binding by this point.
        mBinding = binding!!
        mBinding.header.titleView.text = getString(R.string.installation_service_request)
        // Four stored preference values are copied into view-model fields that onSubmitClicked
        // later passes into InsertCaseReqModel. A missing key falls back to "" for three of them;
        // customerName keeps whatever getString returns, which may be null.
        viewModel.customerName = viewModel.prefs.getString("customer_id")
        viewModel.mobileNumber = viewModel.prefs.getString("user_first_name") ?: ""
        viewModel.email = viewModel.prefs.getString("user_last_name") ?: ""
        viewModel.alternateNumber = viewModel.prefs.getString("user_mobile_number") ?: ""
        // The callback gets the stored addresses. A non-empty list shows the address card and
        // hides the add-new row; an empty list does the reverse.
        viewModel.dataRepository.getAddressListFromDB { response ->
            addressList = response
            Log.e("KENT_RO", "${response.size}")
            if (response.isNotEmpty()) {
                mBinding.rvAddress.visibility = View.VISIBLE
                mBinding.rvAddAddressNew.visibility = View.GONE
                // map is used only for its side effects. Every default address overwrites subtitle
                // and cityName, so with two defaults the later one in the list wins, and with none
                // the card shows without a subtitle.
                response.map {
                    if (it.isDefault){
                        // For example, landmark "Near Park" gives "..., Near Park,  City, State -
                        // 110001 ..."; an empty or null landmark drops that piece but keeps the
                        // spacing before the city.
                        viewModel.subtitle.set(
                            "${it.firstName} ${it.lastName} " +
                                    "\n${it.address1}, " +
                                    "${it.address2}, " +
                                    "${if (it.landmark.isNullOrEmpty())"" else it.landmark+", "} " +
                                    "${it.city}, " +
                                    "${it.state} - " +
                                    "${it.pincode} " +
                                    "\nContact Number - " +
                                    "${it.mobileNumber}"
                        )
                        // cityName receives the address id; onSubmitClicked sends it as the second
                        // argument of InsertCaseReqModel.
                        viewModel.cityName= it.id
                        if (isFormValid()) {
                            viewModel.loading.set(true)
                        } else {
                            viewModel.loading.set(false)
                        }
                        mBinding.rvAddress.visibility = View.VISIBLE
                        mBinding.rvAddAddressNew.visibility = View.GONE
                    }
                }
            } else {
                mBinding.rvAddress.visibility = View.GONE
                mBinding.rvAddAddressNew.visibility = View.VISIBLE
            }
        }
        // These four calls all read mBinding, so they must stay after its assignment.
        init()
        observers()
        setupTextWatchers()
        setupClickListeners()
    }

    /**
     * Written by the addressListSelected observer when a non-null address arrives.
     */
    var addressId: String = ""

    private fun setupTextWatchers() {
        // Any new inputTextLive value only reveals the address card and checks the form again; the
        // string itself is not read.
        viewModel.inputTextLive.observe(this) {
            onLocationUpdated(it)
        }
        // setText calls made by the observers also fire these watchers, so programmatic changes
        // check the form again just as typing does.
        mBinding.tvDateTime.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (isFormValid()) {
                    viewModel.loading.set(true)
                } else {
                    viewModel.loading.set(false)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        mBinding.tvAddProductName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (isFormValid()) {
                    viewModel.loading.set(true)
                } else {
                    viewModel.loading.set(false)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        mBinding.tvPurchasedDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (isFormValid()) {
                    viewModel.loading.set(true)
                } else {
                    viewModel.loading.set(false)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Makes the address card visible but leaves the add-new row's visibility as it is.
     */
    private fun onLocationUpdated(address: String) {
        mBinding.rvAddress.visibility = View.VISIBLE
        if (isFormValid()) {
            viewModel.loading.set(true)
        } else {
            viewModel.loading.set(false)
        }
    }

    /**
     * Three checks in order: the product label must not be the "+ " plus add_product placeholder,
     * the date-time field must be non-blank, and the address text must be non-blank. The purchase
     * date and serial number are not checked.
     */
    fun isFormValid(): Boolean {
        if (mBinding.tvAddProductName.text.toString() == "+ " + getString(R.string.add_product)) {
            return false
        }
        if (mBinding.tvDateTime.text.toString().trim().isEmpty() || mBinding.tvDateTime.text.toString().trim { it <= ' ' }.isEmpty()) {
            return false
        }
        return mBinding.tvAddress.text.toString().trim().isNotEmpty() && mBinding.tvAddress.text.toString().trim { it <= ' ' }.isNotEmpty()
    }

    private fun observers() {
        // Scoped to this activity, so any fragment that requests ScheduleViewModel from its
        // activity shares this instance and its LiveData.
        observedViewModel = ViewModelProvider(this).get(ScheduleViewModel::class.java)
        // The slot label goes into tvDateTime; its setText fires that field's watcher, which
        // checks the form again. Any earlier error is then cleared and focus dropped.
        observedViewModel?.datetimeSelection?.observe(
            this
        ) { datetime ->
            val timeFromSchedule = AppHelper.utils.formatSlotLabel(datetime)
                mBinding.tvDateTime.setText(timeFromSchedule)
                mBinding.tvDateTime.error = null
                mBinding.tvDateTime.clearFocus()


        }
        // The chosen date becomes installationDate, the twelfth InsertCaseReqModel argument, and
        // is also kept in selectedCity.
        observedViewModel?.dateSelection?.observe(
            this,
        ) {
            viewModel.installationDate = it
            selectedCity = it
        }
        // The chosen slot is kept in selectedState.
        observedViewModel?.timeSlotSelection?.observe(
            this,
        ) {
            selectedState = it
        }
        // A null selection is ignored. Otherwise the address id is copied into addressId,
        // selectedAddressId and cityName, and addressListLive receives the whole address object.
        viewModel.addressListSelected.observe(
            this
        ) {
            Log.e("defect", it.toString())
            if (it != null) {
                addressId = it.id
                viewModel.selectedAddressId = it.id
                viewModel.addressListLive.value = it

                viewModel.subtitle.set(
                    "${it.firstName} ${it.lastName} " +
                            "\n${it.address1}, " +
                            "${it.address2}, " +
                            "${if (it.landmark.isNullOrEmpty())"" else it.landmark+", "} " +
                            "${it.city}, " +
                            "${it.state} - " +
                            "${it.pincode} " +
                            "\nContact Number - " +
                            "${it.mobileNumber}"
                )
                viewModel.cityName= it.id
                mBinding.rvAddAddressNew.visibility = View.GONE
                mBinding.rvAddress.visibility = View.VISIBLE
                if (isFormValid()) {
                    viewModel.loading.set(true)
                } else {
                    viewModel.loading.set(false)
                }
            }
        }

        // The displayed date text is converted to ISO form and stored in remark, while the raw
        // text fills tvPurchasedDate and clears its error.
        viewModel.selectedDateLive.observe(this) { dateText ->
            viewModel.remark = AppHelper.utils.convertDateToIso(dateText)
            mBinding.tvPurchasedDate.setText(dateText)
            if (isFormValid()) {
                viewModel.loading.set(true)
            } else {
                viewModel.loading.set(false)

            }
            mBinding.tvPurchasedDate.error = null
            mBinding.tvPurchasedDate.clearFocus()
        }
        // lifecycleScope keeps collecting until the activity is destroyed, and collectLatest
        // cancels the handling of an older emission once a newer one arrives.
        lifecycleScope.launch {
            viewModel.insertCaseState.collectLatest { resource ->
                var resResource = resource.data
                // An ERROR status always ends in showApiError; the server message is logged only
                // when data is present.
                if (resource.status == Status.ERROR) {
                    if (resResource != null) {
                        Log.e("Insert_case_res", resResource.message)
                        showApiError()
                    } else {
                        showApiError()
                    }
                }
                // SUCCESS with null data does nothing. Status codes 1 and 2 both open the success
                // screen, passing pinCode, which holds the product name set in onProductSelected,
                // as caseProduct. Any other code shows the API error. Statuses other than ERROR
                // and SUCCESS are ignored.
                if (resource.status == Status.SUCCESS) {
                    if (resResource != null) {
                        when (resResource.statusCode) {
                            1 -> {
                                ShowSuccessActivity.start(
                                    this@InstallationActivity,
                                    fromWhichView = "INSTALLATION_REQUEST",
                                    caseId = resResource.id,
                                    caseMessage = resResource.message,
                                    caseProduct = viewModel.pinCode
                                )
                            }

                            2 -> {
                                ShowSuccessActivity.start(
                                    this@InstallationActivity,
                                    fromWhichView = "INSTALLATION_REQUEST",
                                    caseId = resResource.id,
                                    caseMessage = resResource.message,
                                    caseProduct = viewModel.pinCode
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
    }

    /**
     * Hold the date and time-slot values from ScheduleViewModel, not place names.
     */
    private var selectedCity: String = ""
    private var selectedState: String = ""
    /**
     * Here the city and state arrive already joined in cityAndState. A null address sets loading
     * to false and shows the add-new row instead of the card.
     */
    override fun onAddressSelected(addresses: AddressReqModel?, address: String?, cityAndState: String) {
        if (addresses != null) {
            mBinding.rvAddress.visibility = View.VISIBLE
            mBinding.rvAddAddressNew.visibility = View.GONE
            Log.e(
                "KENT_RO_n",
                "${addresses.addressLine1} ${addresses.addressLine2} ${addresses.landmark} ${addresses.customLabel}"
            )
            viewModel.subtitle.set(
                "${addresses.firstName} ${addresses.lastName} " +
                        "\n${addresses.addressLine1}, " +
                        "${addresses.addressLine2}, " +
                        "${if (!addresses.landmark.isNullOrEmpty()) addresses.landmark+", " else ""} " +
                        "$cityAndState - " +
                        "${addresses.pincode} " +
                        "\nContact Number - " +
                        "${addresses.mobileNumber}"
            )
            // addressID becomes cityName and is sent as the second InsertCaseReqModel argument.
            viewModel.cityName= addresses.addressID
            if (isFormValid()) {
                viewModel.loading.set(true)
            } else {
                viewModel.loading.set(false)

            }
        } else {
            viewModel.loading.set(false)
            mBinding.rvAddress.visibility = View.GONE
            mBinding.rvAddAddressNew.visibility = View.VISIBLE
        }
    }

    override fun onProductSelected(
        addresses: GetAllProductResItem?,
        position: Int,
        fromClickKey: String
    ) {
        if (addresses != null) {
            // Product code goes into stateName (the fifth submit argument), product name into
            // pinCode, and the serialized flag into verified.
            viewModel.stateName = addresses.productCode
            viewModel.pinCode = addresses.productName
            viewModel.verified = addresses.isSerialized
            // progressVisibility is hidden for serialized products and shown for all others.
            if (addresses.isSerialized) {
                viewModel.progressVisibility.set(View.GONE)
            } else {
                viewModel.progressVisibility.set(View.VISIBLE)
            }
            if (isFormValid()) {
                viewModel.loading.set(true)
            } else {
                viewModel.loading.set(false)
            }
            viewModel.submitLabel.set(
                "${addresses.productCode} | ${addresses.productName}"
            )
            // Dismisses only when the sheet is both added and visible, so a selection made while
            // it is not showing leaves it alone.
            if (showProductListBottomSheet.isAdded && showProductListBottomSheet.isVisible) {
                showProductListBottomSheet.dismiss()
            }
        }
    }

    private fun showAddressSheet() {
        // Showing a DialogFragment after the activity state is saved throws IllegalStateException,
        // and so does adding the same reused instance twice; these checks skip both cases.
        if (!showAddressListBottomSheet.isVisible && !showAddressListBottomSheet.isAdded && !supportFragmentManager.isStateSaved) {
           showAddressListBottomSheet.apply {
                this.setTitle(this@InstallationActivity.getString(R.string.txt_installation_adress_new))
                this@InstallationActivity.viewModel.customerName?.let {
                    this.setSelectedId(it)
                }
                this.setAddressCallback(this@InstallationActivity)
                // The LiveData object itself, not its current value, is handed to the sheet.
                this.setSelectedItem(this@InstallationActivity.viewModel.addressListSelected)
                this.setHeaderVisibility(View.VISIBLE)
            }.show(
                supportFragmentManager,
                "Defect Reason BottomSheet"
            )
        }
    }


    private fun showCalendarSheet() {
        val bottomSheetDialog =
            BottomSheetDialog(this, R.style.TransparentDialog)
        val bottomSheetView = LayoutInflater.from(this).inflate(R.layout.layout_calendarview, null)
        // Defaults to the current moment, so confirming without touching the calendar picks today.
        var selectedDateInMillis = System.currentTimeMillis()
        val calendarView: CalendarView = bottomSheetView.findViewById(R.id.calendarView)
        val bnConfirm: Button = bottomSheetView.findViewById(R.id.btnSelectDate)
        val ivCancel: ImageView = bottomSheetView.findViewById(R.id.ivCancel)
        // Capping maxDate at now stops the user from picking a future purchase date.
        calendarView.maxDate = System.currentTimeMillis()
        calendarView.setOnDateChangeListener { view, year, month, day ->
            val selectedCalendar = Calendar.getInstance()
            // CalendarView months are zero-based, as Calendar.set expects; the time of day stays
            // the current time taken by getInstance.
            selectedCalendar.set(year, month, day)

            // Store selected date
            selectedDateInMillis = selectedCalendar.timeInMillis

        }
        ivCancel.setOnClickListener {
            // Close calendar
            bottomSheetDialog.dismiss()
        }
        bnConfirm.setOnClickListener {
            // The picked millis are formatted by the view model and then passed to setSelectedDate
            // once the sheet is closed.
            var selectedDate = viewModel.formatDate(selectedDateInMillis)
            bottomSheetDialog.dismiss()
            viewModel.setSelectedDate(selectedDate)

        }
        bottomSheetDialog.setContentView(bottomSheetView)
        bottomSheetDialog.show()

    }

    /**
     * Wires every tappable view; both the edit icon and the add-new row open the same address
     * sheet.
     */
    private fun setupClickListeners() = with(mBinding) {
        header.backButton.setOnClickListener { onBackClicked(it) }
        llProductName.setOnClickListener { onAddProductClicked(it) }
        rlPurchaseInner.setOnClickListener { onCalendarClicked(it) }
        ivSerialNumber.setOnClickListener { onScanClicked(it) }
        llDateTime.setOnClickListener { onShowDialogClicked(it) }
        llUpload.setOnClickListener { onSupportClicked(it) }
        ivEditAddress.setOnClickListener { onAddAddressClicked(it) }
        rvAddAddressNew.setOnClickListener { onChangeAddressClicked(it) }
        btnSubmit.setOnClickListener { view: View->onSubmitClicked(view)  }
    }

    // Header View Click Listeners
    private fun onBackClicked(view: View) {
        // The title is changed before the back dispatch, so the new text shows briefly while the
        // screen closes.
        mBinding.header.titleView.text = getString(R.string.ticket_status)
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onAddProductClicked(view: View) {
        val intent = Intent(this@InstallationActivity, AddProductListNewActivity::class.java)
        intent.putExtra("isFromScreen", "Installation Request")
        // The current products go out under the same extra key the launcher reads back, so the
        // list makes a round trip and can be edited.
        intent.putExtra("multiProductDetailList", Gson().toJson(viewModel.products))
        productListLauncher?.launch(intent)
    }

    // Date View Click Listeners
    private fun onCalendarClicked(view: View) {
        // Automatic time must be on. On devices below Android O, nothing happens even when it is.
        if (AppUtils.isAutoTimeEnabled(this@InstallationActivity)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                showCalendarSheet()
            }
        } else {
            AppUtils.showAutoDateTimeAlert(this@InstallationActivity)
        }
    }


    /**
     * Uses startActivityForResult with request code 100; the scan comes back in the result-code-16
     * branch of onActivityResult.
     */
    private fun onScanClicked(view: View) {
        scanRequested = true
        val intent: Intent = Intent(
            this@InstallationActivity,
            ActivityScanner::class.java
        )
        intent.putExtra("fromDashboard", false)
        startActivityForResult(intent, 100)
    }

    private fun onShowDialogClicked(view: View) {
        val dialog = DataDialogFragment()
        dialog.show(supportFragmentManager, "DialogWithData")
    }

    private fun onSubmitClicked(view: View) {
        // The cast requires products to be an ArrayList at runtime; lists parsed by Gson in init
        // are.
        val products: ArrayList<MultipleProductModel> = viewModel.products as ArrayList<MultipleProductModel>
        Log.e("KENT_RO_INSERT", "$products  ${viewModel.cityName}")
        // Unused positions are null, and the reported problem is fixed to NEW_INSTALLATION; the
        // reply arrives through insertCaseState.
        val payload = InsertCaseReqModel(
            viewModel.customerName,
            viewModel.cityName,
            viewModel.mobileNumber,
            viewModel.email,
            viewModel.stateName,
            null,
            null,
            viewModel.alternateNumber,
            null,
            null,
            ReportedProblem.NEW_INSTALLATION.value,
            viewModel.installationDate,
            null,
            null,
            products
        )
        Log.e("KENT_RO_INSERT", "$payload")
        viewModel.submitInsertCase(payload)
    }
    private fun onSupportClicked(view: View) {
        AppHelper.utils.showPhotoPickerSheet(this@InstallationActivity, this@InstallationActivity)
    }
    private fun onAddAddressClicked(view: View) {
        showAddressSheet()
    }
    private fun onChangeAddressClicked(view: View) {
        showAddressSheet()
    }
    /**
     * Branches on resultCode first and requestCode second. RESULT_OK covers request codes 1111 and
     * 1122, and result code 16 paired with request 100 is the scanner.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                1111 -> {
                    try {
                        // Request 1111 reads a URI string from the "data" extra, shows a file name
                        // taken from parts of that string, and loads the bitmap. Any exception
                        // shows the same error message.
                        val stringUri = data?.getStringExtra("data")
                        val uri = Uri.parse(stringUri)
                        if (uri != null) {
                            if (stringUri != null) {
                                val fileName = AppHelper.utils.getSplitPart(
                                    AppHelper.utils.getSplitPart(stringUri, "///", 1),
                                    "/",
                                    8
                                )
                                mBinding.tvUpload.text = fileName
                            }
                            photo = ImageUtils.loadBitmap(this@InstallationActivity, uri)
                        }
                    } catch (e: Exception) {
                        AppUtils.showErrorMessage(
                            this@InstallationActivity,
                            "Error Occurred while Scanning"
                        )
                    }
                }

                1122 -> {
                    try {
                        // Request 1122 uses the returned URI. Missing data or a null DocumentFile
                        // makes the !! throw, and the catch below turns that into the error
                        // message.
                        val uri = data!!.data
                        val file = if (uri != null) {
                            DocumentFile.fromSingleUri(this, uri)
                        } else null
                        mBinding.tvUpload.setText(file!!.name.toString())

                        val column = arrayOf(MediaStore.Images.Media.DATA)
                        val cursor = data.data?.let {
                            contentResolver.query(
                                it,
                                column,
                                null,
                                null,
                                null
                            )
                        }
                        // use closes the cursor. An empty result makes getString throw, and the
                        // catch then shows the error message.
                        cursor!!.use {
                            it.moveToFirst()
                            val columnIndex = it.getColumnIndex(column[0])
                            val picturePath = it.getString(columnIndex)
                            photo = BitmapFactory.decodeFile(picturePath)
                        }
                    } catch (e: Exception) {
                        AppUtils.showErrorMessage(
                            this@InstallationActivity,
                            "Error Occurred while Scanning"
                        )
                    }
                }
            }

            // result code returned by the scanner screen
            16 -> if (requestCode == 100) {
                try {
                    // If the extra is missing, toString on null gives the text "null", which then
                    // fills the serial field.
                    val qr = data?.getStringExtra("GET DATA").toString().trim()
                    mBinding.edSerialNumber.setText(qr)
                    // Moves the cursor to the end of the inserted serial so further typing
                    // appends.
                    mBinding.edSerialNumber.setSelection(mBinding.edSerialNumber.text.length)
                } catch (e: Exception) {
                    AppUtils.showErrorMessage(
                        this@InstallationActivity,
                        "Error Occurred while Scanning"
                    )
                }
            }
        }
    }
}
