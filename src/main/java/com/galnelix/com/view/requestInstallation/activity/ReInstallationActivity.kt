/*
 * Collects a re-installation request and submits it: a product picked from a bottom sheet, an
 * optional scanned or typed serial number, a date/time slot and an address. onCreate wires the
 * view model, an activity-scoped ScheduleViewModel, and the click and text listeners.
 * observeAddress seeds the address from the saved entry, and onPinCodeChecked and
 * onEvent/updateAddress replace it when a product or a new address is chosen. On submit,
 * validateForm runs first; then sameAddress being "Yes" or "No" sends the form through
 * submitInstallationRequest, and any other value sends it through requestService. observeResponses
 * turns each of the two response streams into the success screen, a toast, or a delayed return to
 * the dashboard.
 */
package com.galnelix.com.view.requestInstallation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.galnelix.com.R
import com.galnelix.com.beans.InstallationModel
import com.galnelix.com.database.KentServiceAppDatabase
import com.galnelix.com.database.entity.InstallationProduct as InstallationProductDetails
import products.AMCProduct as MyProductData
import com.galnelix.com.new_ui.actvity.DashboardActivityKT
import com.galnelix.com.new_ui.actvity.SubmitSuccessActivity
import com.galnelix.com.new_ui.fragment.FragmentAddAddress
import com.galnelix.com.new_ui.fragment.FragmentServiceRequestProducts
import com.galnelix.com.new_ui.scanner.activity.ActivityScanner
import com.galnelix.com.new_ui.searchProduct.fragment.FragmentSearch
import com.galnelix.com.utils.AppUtils
import com.galnelix.com.utils.LogUtils
import com.galnelix.com.viewModel.requestInstallation.ReInstallationActivityVIewModel
import dialogs.MessageDialog as StatusDialog
import base.BaseActivity2
import app.prefs.SharedPrefsHelper
import app.events.AppHelper
import java.lang.ref.WeakReference
import products.AMCProduct
import app.entity.InstallationData
import products.Product
import app.databinding.ReInstallationBinding
import androidx.core.content.ContextCompat as ContextHelper
import dialogs.DataDialogFragment
import scheduling.ScheduleViewModel
import events.EventListener
import events.MessageListener
import events.ProductUpdateListener
import com.galnelix.com.new_ui.interfaces.ItemClickListener
import com.galnelix.com.new_ui.interfaces.UpdateAddress
import com.galnelix.com.viewModel.requestInstallation.ReInstallationViewModelFactory

class ReInstallationActivity : BaseActivity2(), ProductUpdateListener, MessageListener, EventListener, ItemClickListener,
    UpdateAddress {
    /**
     * The activity itself, used as the Context for toasts, intents, colours and the error dialog.
     */
    private val context: Context = this
    private lateinit var binding: ReInstallationBinding
    private var mobileNumber: String = ""
    private lateinit var preferenceManager: SharedPrefsHelper
    private lateinit var sharedViewModel: ScheduleViewModel
    private var database: KentServiceAppDatabase? = null
    /**
     * Created lazily by the factory on first access, which receives a weak reference to this
     * activity rather than a strong one.
     */
    private val viewModel: ReInstallationActivityVIewModel by viewModels { ReInstallationViewModelFactory(WeakReference(this)) }
    private var addressInfo: InstallationData? = null
    private var contactName = ""
    /**
     * pinCode, address1, address2, city and state are the address set that
     * submitInstallationRequest sends and updateContactText shows. observeAddress fills them
     * first, onEvent replaces them, and onPinCodeChecked replaces all but state when it gets a
     * non-empty zip code.
     */
    private var address1 = ""
    private var address2 = ""
    private var city = ""
    private var state = ""
    private var pinCode = ""
    private var addressLabel = ""
    /**
     * zipCode, addressLine1 and addressLine2 are the address set that requestService sends. They
     * start empty and are filled only by onEvent, or by onPinCodeChecked when amcType is neither
     * "Yes" nor "No".
     */
    private var zipCode = ""
    private var addressLine1 = ""
    private var addressLine2 = ""
    /**
     * Passed unchanged to requestService; nothing in this class reassigns it.
     */
    private var sameAddressFlag = "No"
    /**
     * Used for the submit click count and sent with submitInstallationRequest; on the
     * requestService path it is first overwritten with the serial-number text.
     */
    private var productCode = ""
    /**
     * Receives ScheduleViewModel.dateSelection and is force-unwrapped on both submit paths, so a
     * null emission there would throw on submit.
     */
    private var serviceId: String? = ""
    /**
     * Set from the amcAllowed argument of onPinCodeChecked. It is force-unwrapped for
     * requestService, and deleteCase falls back to it when caseId is empty.
     */
    private var previousCaseId: String? = ""
    /**
     * Holds the amcType from onPinCodeChecked and decides which submit call the button makes.
     */
    var sameAddress: String? = ""

    /**
     * Serial number sent as the last argument of submitInstallationRequest; it is empty when the
     * field is blank.
     */
    private var typedProductCode = ""
    private var searchText: String? = ""
    var fullAddress = ""
    private var installation: InstallationModel? = null
    /**
     * Only read in this class: passed to requestService and checked first by deleteCase.
     */
    private var caseId: String = ""

    private var serialNumberText: String = ""
    /**
     * Elapsed-realtime timestamp of the last accepted submit tap, used for the one-second
     * debounce.
     */
    private var lastClickTime: Long = 0L

    companion object {
        /**
         * Lives in the companion object, so one list is shared by every instance of this activity.
         */
        var pendingItems: List<Product> = ArrayList()
    }

    /**
     * Request code 100 matches the scanner launch below. Only result code 16 is handled, and it
     * puts the "GET DATA" extra into the serial field with the cursor moved to the end of the
     * text.
     */
    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 16 && requestCode == 100) {
            try {
                binding.serialNumberEdit.setText(data?.getStringExtra("GET DATA").toString().trim())
                binding.serialNumberEdit.setSelection(binding.serialNumberEdit.text.length)
            } catch (e: Exception) {
                AppUtils.showErrorMessage(context, "Error occurred while scanning")
            }
        }
    }

    override fun onBackPressed() {
        // The address fragment changes the header to add_new_address, so leaving it restores the
        // form's title before the normal back handling pops it.
        binding.headerLayout.titleView.text=getString(R.string. reInstallationForm)
        super.onBackPressed()

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binding the view model lets the layout's expressions read it; every later binding access
        // depends on this assignment happening first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_re_installation)
        binding.setViewModel(viewModel)
        preferenceManager = SharedPrefsHelper(this)
        binding.headerLayout.titleView.text=getString(R.string. reInstallationForm)
        Log.e("checkFunctionality", "True")
        binding.headerLayout.backButton.setOnClickListener{
            binding.headerLayout.titleView.text=getString(R.string. reInstallationForm)
            onBackPressedDispatcher.onBackPressed()
        }
        mobileNumber = preferenceManager.getString("user_mobile_number").toString()
        try {
            // If the database cannot be opened, the error is swallowed and database stays null.
            // deleteCase then catches its own failure, and requestService receives null.
            database = KentServiceAppDatabase.getInstance(
                context
            )

        } catch (ex: Exception) {
        }
        // The observers are registered after loadCurrentEntry; LiveData still hands them its
        // latest value once the activity is started, so no emission is lost.
        viewModel.loadCurrentEntry()
        observeAddress()
        observeResponses()
        // Hidden until onPinCodeChecked receives amcType "No".
        binding.purchaseDateRow.visibility = View.GONE

        setupClickListeners()
        observeCalendar()

        binding.productNameText.setOnClickListener {
            // Read only for the log line below; the safe casts on the next lines decide whether
            // the sheet opens.
            val badgeCounts = viewModel.productsLiveData.value as List<AMCProduct>?
            Log.e("checkFunctionality2", badgeCounts?.size.toString())

            // The tap is ignored until both lists have been loaded.
            val amcProducts = viewModel.productsLiveData.value as? ArrayList<MyProductData> ?: return@setOnClickListener
            val issuelist = viewModel.installationsLiveData.value as? ArrayList<InstallationProductDetails> ?: return@setOnClickListener
            // The sheet gets both loaded lists; if either list is missing or not an ArrayList, the
            // tap does nothing.
            val fragment = FragmentServiceRequestProducts.createWith(
                amcProducts, issuelist
            )
            fragment.show(supportFragmentManager, fragment.tag)
        }
        binding.scannerIcon.setOnClickListener {
            val myIntent = Intent(
                this, ActivityScanner::class.java
            )
            myIntent.putExtra("fromDashboard", false)
            // Request code 100 ties the scanner's result back to onActivityResult.
            startActivityForResult(myIntent, 100)
        }


        // Opens the address form prefilled with the current address. onEvent or onBackPressed
        // later restores the title.
        binding.addAddressText.setOnClickListener {
            binding.headerLayout.titleView.text=getString(R.string. add_new_address)
            showAddressFragment()
        }
        binding.dateTimeLayout.setOnClickListener {
            DataDialogFragment().show(supportFragmentManager, "DialogWithData")
        }

        // ViewModelProvider(this) scopes ScheduleViewModel to this activity, so fragments that ask
        // the activity for it get this same instance.
        sharedViewModel = ViewModelProvider(this).get(ScheduleViewModel::class.java)

        // Writing the formatted slot into dateTimeText fires its TextWatcher, which can enable
        // submit. Clearing the error removes any message left by validateForm.
        sharedViewModel.datetimeSelection.observe(this) { data ->
            binding.dateTimeText.setText(AppHelper.utils.formatSlotLabel(data))
            binding.dateTimeText.setError(null)
            binding.dateTimeText.clearFocus()
        }


        sharedViewModel.dateSelection.observe(this) { data ->
            serviceId = data
        }
        // searchText is only stored here; no code in this class reads it.
        sharedViewModel.timeSlotSelection.observe(this) { data ->
            searchText = data
        }



        binding.editAddressIcon.setOnClickListener {
            binding.headerLayout.titleView.text=getString(R.string. add_new_address)
            showAddressFragment()
        }
        viewModel.installationRequestRetrofit()

        // Both watchers only ever turn submitButtonEnable on; nothing in this class turns it back
        // off once product, date/time and address are all filled.
        binding.addressText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (isAddressFilled()) {
                    viewModel.submitButtonEnable.set(true)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.dateTimeText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (isAddressFilled()) {
                    viewModel.submitButtonEnable.set(true)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // A tap must pass the debounce and validateForm before any request is made.
        binding.submitButton.setOnClickListener {
            val currentClickTime = SystemClock.elapsedRealtime()
            // Ignored taps do not move lastClickTime. For example, with accepted taps at 5000 ms,
            // a tap at 5600 gives 600, which is under 1000, so it is ignored; a tap at 6100 gives
            // 1100, so it is accepted.
            if (currentClickTime - lastClickTime < 1000) {
                return@setOnClickListener  // Ignore if clicked within 1 sec
            }
            lastClickTime = currentClickTime
            if (validateForm()) {
                // The click is counted only for taps that pass validation, tagged with the current
                // productCode.
                val screenName = ReInstallationActivity::class.simpleName
                if (screenName != null) {
                    AppHelper.utils.readClickCount(
                        this,
                        "clicked_Submit",
                        screenName,
                        productCode)
                }
                val sameAddressYes = sameAddress == "Yes"
                val sameAddressNo = sameAddress == "No"
                // "Yes" and "No" come from onPinCodeChecked's amcType; an empty or any other value
                // falls through to requestService.
                if (sameAddressYes || sameAddressNo) {
                    if (binding.serialNumberEdit.text.toString().isNotEmpty()) {
                        typedProductCode = binding.serialNumberEdit.text.toString()
                    } else {
                        typedProductCode = ""
                    }
                    // This path sends the pinCode/address1/address2 set and the date selection as
                    // serviceId.
                    viewModel.submitInstallationRequest(
                        "Re-Installation",
                        productCode,
                        serviceId!!,
                        "",
                        pinCode, address1, address2,
                        typedProductCode
                    )
                } else {
                    if (binding.serialNumberEdit.text.toString().isNotEmpty()) {
                        // On this path the serial number travels as productCode, so the field
                        // keeps that value after the call.
                        productCode = binding.serialNumberEdit.text.toString()
                        Log.e("checkproductCodeValue",productCode)
                    } else {
                        productCode = ""
                    }
                    // This path sends the zipCode/addressLine1/addressLine2 set, the possibly null
                    // database, and previousCaseId, which must already be non-null.
                    viewModel.requestService(
                        "Re-Installation",
                        productCode,
                        previousCaseId!!,
                        serviceId!!,
                        "",
                        caseId,
                        database,
                        zipCode,
                        addressLine1,
                        addressLine2,
                        sameAddressFlag
                    )
                }
            }
        }


    }
    /** FragmentAddAddress hands the new address over here; the contact stays the saved one. */
    override fun updateAddress(pinCode: String, city: String, state: String, address1: String, address2: String) =
        onEvent(pinCode, city, state, address1, address2, contactName, null)

    override fun onEvent(
        pinCode: String?, city: String?, state: String?, address1: String?,
        address2: String?, contactName: String?, addressLabel: String?
    ) {
        // Restores the form title that showAddressFragment replaced.
        binding.headerLayout.titleView.text=getString(R.string. reInstallationForm)
        // zipCode/addressLine* feed requestService, while pinCode/address* below feed
        // submitInstallationRequest. Both sets are updated so either submit path uses the new
        // address.
        zipCode = pinCode.toString()
        addressLine1 = address1.toString()
        addressLine2 = address2.toString()
        // Showing addressRow hides the "add new address" row, so validateForm no longer runs its
        // empty-address check.
        binding.addAddressNewRow.visibility = View.GONE
        binding.addressRow.visibility = View.VISIBLE
        if (address1 != null) {
            // Only non-null parts are saved to preferences; a null part leaves the earlier saved
            // value in place.
            preferenceManager.putString("user_address1", address1)
        }

        if (address2 != null) {
            preferenceManager.putString("user_address2", address2)
        }

        if (city != null) {
            preferenceManager.putString("user_city", city)
        }
        if (state != null) {
            preferenceManager.putString("user_state", state)
        }
        if (pinCode != null) {
            preferenceManager.putString("user_pin_code", pinCode)
        }

        this.pinCode = pinCode.toString()
        this.state = state.toString()
        this.city = city.toString()
        this.address1 = address1.toString()
        this.address2 = address2.toString()
        var selectedAddress =
            "Contact Name - $contactName, \n$address1, $address2,\n$city, $state, $pinCode"
        // Setting this text fires the address TextWatcher, which may enable submit.
        binding.addressText.text = "$selectedAddress \nContact Number -${preferenceManager.getString("user_mobile_number")}"

    }

    /** The product sheet's messages, under the name FragmentServiceRequestProducts uses. */
    override fun onItemClick(interaction_tag: String) = onMessage(interaction_tag)

    /**
     * Routes string messages from fragments: "Close", "Search", and anything else as a toast.
     */
    override fun onMessage(msg: String) {
        when (msg) {
            "Close" -> {
                val fragment = FragmentServiceRequestProducts.newInstance(ArrayList())
                fragment.isHidden
            }

            "Search" -> {
                // Opens the search only once the installation products have loaded. Otherwise the
                // message is dropped.
                if (viewModel.installationsLiveData.value != null) {
                    // The search screen replaces fragment_container and goes on the back stack, so
                    // Back returns to the form.
                    val searchFragment = FragmentSearch.create()
                    val transaction = supportFragmentManager.beginTransaction()
                    if (null != searchFragment) {
                        transaction.replace(R.id.fragment_container, searchFragment)
                            .addToBackStack(null)
                            .commit()
                    }
                }
            }

            else -> {
                // Any unrecognised message is shown as "<msg> clicked".
                AppUtils.showErrorMessage(context, "$msg clicked")
            }
        }
    }

    private fun showAddressFragment() {
        // Joins the five address parts with bare commas, e.g. "12 Main St,Block B,Pune,MH,411001".
        fullAddress = address1 + "," + address2 + "," + city + "," + state + "," + pinCode
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container, FragmentAddAddress.newInstance(
                    pinCode, city, state, address1, address2
                )
            )
            .addToBackStack(null)
            .commit()

    }

    /**
     * Deletes the local service record by caseId, or by previousCaseId when caseId is empty. Any
     * failure, a null database included, is printed and not rethrown.
     */
    private fun deleteCase() {
        try {
            if (caseId != "") {
                database!!.serviceRecordDao()?.deleteByCaseId(
                    caseId
                )
            } else {
                database!!.serviceRecordDao()?.deleteByCaseId(
                    previousCaseId
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Watches two streams: anotherProductLiveData, from the submitInstallationRequest path, and
     * serviceResponseLiveData, from the requestService path.
     */
    private fun observeResponses() {
        val responseModelLiveData = viewModel.anotherProductLiveData
        responseModelLiveData.observe(this) { responseModel ->
            if (responseModel.responseStatus == "10") {
                AppUtils.showToast(context, responseModel.message);
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    val intent = Intent(this@ReInstallationActivity, DashboardActivityKT::class.java)
                    // CLEAR_TASK together with NEW_TASK makes the dashboard the only activity in a
                    // fresh task, so Back cannot return here.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    finish() // Close current activity
                }, 3000) // 3000ms = 3 seconds
                return@observe
            }

            // Success case
            if (responseModel.responseStatus.equals("1", ignoreCase = true)) {
                // On success, fan_machine_count is stored as 1 before the success screen opens
                // with the message, case id and product name.
                preferenceManager.putInt("fan_machine_count", 1)

                val success = Intent(context, SubmitSuccessActivity::class.java)
                success.putExtra("GET DATA", responseModel.message)
                success.putExtra("caseId", responseModel.caseid)
                success.putExtra("productName", binding.productNameText.text)
                success.putExtra("productMap", "ReInstallation")
                startActivity(success)
            }

            // Same request already exists
            if (responseModel.responseStatus.equals("2", ignoreCase = true)) {
                val success = Intent(context, SubmitSuccessActivity::class.java)
                // "IS SAME" tells the success screen that a matching request already exists.
                success.putExtra("IS SAME", true)
                success.putExtra("caseId", responseModel.caseid)
                success.putExtra("productName", binding.productNameText.text)
                success.putExtra("GET DATA", responseModel.message)
                success.putExtra("productMap", "ReInstallation")
                startActivity(success)
            }

            // ERROR case
            if (responseModel.responseStatus.equals("0", ignoreCase = true)) {
                AppUtils.showToast(context, responseModel.message)
            }
        }
        val serviceResponseLiveData = viewModel.serviceResponseLiveData
        serviceResponseLiveData.observe(this) { serviceResponse ->
            if (TextUtils.isEmpty(serviceResponse.ResponseStatus)) {
                return@observe
            }
            // This checks status, not ResponseStatus. Every response that gets past the first
            // check reaches the deleteCase call below, whether or not this block ran.
            if (TextUtils.isEmpty(serviceResponse.status)) {
                deleteCase()
                AppUtils.showToast(context, serviceResponse.message)
            }
            deleteCase()
            // Same flow as status "10" above, except the message appears in the failure dialog
            // rather than a toast.
            if (serviceResponse.ResponseStatus == "10") {
                showErrorDialog(serviceResponse.message)
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    val intent = Intent(this@ReInstallationActivity,
                        DashboardActivityKT::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    finish() // Close current activity
                }, 3000) // 3000ms = 3 seconds
                return@observe
            }

            if (serviceResponse.ResponseStatus == "0") {
                AppUtils.showToast(context, serviceResponse.message)
            }
            if (serviceResponse.ResponseStatus == "2") {
                val success = Intent(context, SubmitSuccessActivity::class.java)
                success.putExtra("IS SAME", true)
                success.putExtra(
                    "caseId",
                    serviceResponse.caseId
                )
                success.putExtra("GET DATA", serviceResponse.message)
                success.putExtra("productName", binding.productNameText.text)
                success.putExtra("productMap", "ReInstallation")
                startActivity(success)
            }
            // Success here depends on status "1" and a non-empty caseId. setResult must come
            // before finish so the caller receives code 19 with the message and caseId; the
            // success screen is then started with an empty caseId.
            if (serviceResponse.status == "1") {
                if (!TextUtils.isEmpty(
                        serviceResponse.caseId
                    )
                ) {
                    try {
                        if (!TextUtils.isEmpty(
                                serviceResponse.caseId
                            )
                        ) {
                            val i = Intent()
                            i.putExtra("GET DATA", serviceResponse.message)
                            i.putExtra("caseId", serviceResponse.caseId)
                            setResult(19, i)
                            finish()
                            val intent = Intent(
                                context, SubmitSuccessActivity::class.java
                            )
                            intent.putExtra("productMap", "ReInstallation")
                            intent.putExtra(
                                "GET DATA", serviceResponse.message
                            )
                            intent.putExtra("caseId", "")
                            context.startActivity(intent)
                        } else {
                            val i = Intent()
                            i.putExtra("GET DATA", serviceResponse.message)
                            i.putExtra("caseId", "")
                            setResult(19, i)
                            finish()
                            val intent = Intent(
                                context, SubmitSuccessActivity::class.java
                            )
                            intent.putExtra("productMap", "ReInstallation")
                            intent.putExtra(
                                "GET DATA", serviceResponse.message
                            )
                            intent.putExtra("caseId", "")
                            context.startActivity(intent)
                        }
                    } catch (e: Exception) {
                        // Any exception while building or starting these intents becomes a
                        // no_response toast.
                        AppUtils.showToast(context, resources.getString(R.string.no_response))
                        LogUtils.logInfo("ERROR", e.localizedMessage)
                    }
                } else {
                    // A status of "1" without a caseId is treated as no response.
                    AppUtils.showToast(context, resources.getString(R.string.no_response))
                }
            }
        }
    }


    /**
     * Checks run in order, and the first failure focuses its field and stops: product chosen,
     * serial length, date/time, short serial, then address or purchase date.
     */
    private fun validateForm(): Boolean {
        if (binding.productNameText.text.toString().trim() == resources.getString(R.string.select_your_product)) {
            binding.productNameText.requestFocus()
            AppUtils.showToast(context, resources.getString(R.string.please_select_product))
            binding.productNameText.setError(resources.getString(R.string.please_select_product))
            binding.productNameText.setTextColor(ContextHelper.getColor(context, R.color.red))
            return false
        }
        if (binding.serialNumberEdit.text.toString().trim().isNotEmpty()) {
            // This length check uses the untrimmed text. For example, seven spaces followed by "a"
            // has length 8 and passes here, but its trimmed length is 1, so the check further down
            // rejects it.
            if (binding.serialNumberEdit.text.toString().length < 8) {
                binding.serialNumberEdit.requestFocus()
                binding.serialNumberEdit.setError(
                    resources.getString(
                        R.string.PRODUCT_CODE_MESG
                    )
                )
                return false
            }
        }

        if (AppHelper.utils.isBlank(binding.dateTimeText.text.toString().trim())) {
            binding.dateTimeText.requestFocus()
            binding.dateTimeText.setError(resources.getString(R.string.pleaseselectdateandtime))
            return false
        }
        if (AppHelper.utils.isNotBlank(binding.serialNumberEdit.text.toString().trim())) {
            if (binding.serialNumberEdit.text.toString().trim().length < 2) {
                binding.serialNumberEdit.requestFocus()
                binding.serialNumberEdit.setError(
                    resources.getString(
                        R.string.serial_number_length
                    )
                )
                return false
            }
        }
        // The address check applies only while the "add new address" row is visible; the purchase
        // date is checked only when that row is hidden and the purchase row is shown.
        if (binding.addAddressNewRow.visibility == View.VISIBLE) {
            if (AppHelper.utils.isBlank(binding.addressText.text.toString().trim())) {
                AppUtils.showToast(context, resources.getString(R.string.no_address_found))
                return false
            }
        } else if (binding.purchaseDateRow.visibility == View.VISIBLE) {
            if (AppHelper.utils.isBlank(binding.purchasedDateText.text.toString().trim())) {
                AppUtils.showToast(context, resources.getString(R.string.please_select_purchase_date))
                return false
            }
        }


        return true
    }

    private fun updateContactText() {
        // Builds the card as contact name, address lines, city, state, pin code, and the saved
        // mobile number.
        binding.addressText.text =
            "Contact Name - "+contactName +", \n"+ address1 + ", " + address2 + " \n" + city + " ," + state + " ," + pinCode + ", \nContact Number -" + preferenceManager.getString(
                "user_mobile_number"
            )
    }

    private fun observeCalendar() {
        viewModel.dateLiveData.observe(this) { date ->
            viewModel.setPurchaseDate(AppHelper.utils.convertDateToIso(date))
            binding.purchasedDateText.setText(date)
            binding.purchasedDateText.setError(null)
            binding.purchasedDateText.clearFocus()
        }
    }

    private fun setupClickListeners() {
        binding.purchaseInnerLayout.setOnClickListener {
            // The purchase-date picker opens only when AppUtils.isAutoTimeEnabled reports true;
            // otherwise an alert asks for automatic date and time.
            if (AppUtils.isAutoTimeEnabled(context)) {
                viewModel.showDatePicker()
            } else {
                AppUtils.showAutoDateTimeAlert(context)
            }
        }
    }

    private fun observeAddress() {
        // Copies the saved installation entry into the pinCode/address set and decides which
        // address row is shown.
        viewModel.installationLiveData.observe(this) { response ->
            addressInfo = response
            contactName = addressInfo?.contactName.toString()
            address1 = addressInfo?.address1.toString()
            address2 =  addressInfo?.address2.toString()
            city =  addressInfo?.city.toString()
            state = addressInfo?.state.toString()
            pinCode =  addressInfo?.pinCode.toString()
            addressLabel =  addressInfo?.landmark.toString()
            Log.d("DebugLog",": ")
            // toString on a null field gives the text "null", so both "null" and blank mean there
            // is no saved address.
            if (pinCode.contentEquals("null") || pinCode.isBlank()) {
                binding.addAddressNewRow.visibility = View.VISIBLE
                binding.addressRow.visibility = View.GONE
            } else {
                binding.addAddressNewRow.visibility = View.GONE
                binding.addressRow.visibility = View.VISIBLE
                updateContactText()
                Log.d("EB","getObserverDataFromViewModel:  this iss running")
            }
        }
    }

    /**
     * amcAllowed is stored as previousCaseId and amcType as sameAddress, which later picks the
     * submit path.
     */
    override fun onPinCodeChecked(
        amcAllowed: String?,
        fullProductName: String?,
        serialNumber: String?,
        amcType: String?,
        finaldate: String?,
        addressLine1: String?,
        addressLine2: String?,
        selectedCity: String?,
        zipCode: String?,
        selectedState: String?
    ) {
        // For "Yes" or "No", the product and serial are filled in and the existing address is
        // kept.
        if (amcType == "Yes" || amcType == "No") {
            Log.e("checkPinCode1", zipCode.toString())
            binding.productNameText.setText(fullProductName)
            binding.serialNumberEdit.setText(serialNumber)
            binding.productNameText.setTextColor(ContextHelper.getColor(context, R.color.black))
            previousCaseId = amcAllowed
            binding.productNameText.setError(null)
            binding.productNameText.clearFocus()
            sameAddress = amcType
            if (amcType == "No") {
                // Only "No" shows the purchase date row and so brings it under validateForm.
                binding.purchaseDateRow.setVisibility(View.VISIBLE)
            } else {
                binding.purchaseDateRow.setVisibility(View.GONE)
                // Clears any date set earlier through observeCalendar, since the row is hidden.
                viewModel.setPurchaseDate("")
            }
            // Uses the same "null" or blank test as observeAddress to decide between the address
            // card and the "add new address" row.
            if (pinCode.contentEquals("null") || pinCode.isBlank()) {
                binding.addressRow.setVisibility(View.GONE)
                binding.addAddressNewRow.setVisibility(View.VISIBLE)
            } else {
                binding.addressRow.setVisibility(View.VISIBLE)
                binding.addAddressNewRow.setVisibility(View.GONE)
                updateContactText()
            }
        } else {
            // For any other amcType, the address that came with the product is shown and stored
            // for requestService.
            Log.e("checkPinCode2", zipCode.toString())
            binding.purchaseDateRow.setVisibility(View.GONE)
            viewModel.setPurchaseDate("")
            this.zipCode = zipCode.toString()
            this.addressLine1 = addressLine1.toString()
            this.addressLine2 = addressLine2.toString()
            binding.addressRow.setVisibility(View.VISIBLE)
            binding.addAddressNewRow.setVisibility(View.GONE)
            // This card lists the city and zip code but not the state.
            binding.addressText.setText("Contact Name - "+contactName +", "+ "\n"+ addressLine1 + ", " + addressLine2 + " \n" + selectedCity + ","+ zipCode + "\nContact Number -" + preferenceManager.getString(
                "user_mobile_number"
            ))
            binding.productNameText.setText(fullProductName)
            binding.serialNumberEdit.setText(serialNumber)
            binding.productNameText.setTextColor(ContextHelper.getColor(context, R.color.black))
            previousCaseId = amcAllowed
            binding.productNameText.setError(null)
            binding.productNameText.clearFocus()
            sameAddress = amcType
        }
        // A non-empty zipCode also overwrites pinCode, city and address lines for
        // submitInstallationRequest. state keeps its earlier value.
        if (zipCode != null && zipCode.isNotEmpty()) {
            this.pinCode = zipCode.toString()
            this.city = selectedCity.toString()
            this.address1 = addressLine1.toString()
            this.address2 = addressLine2.toString()
        }
    }

    /**
     * Shows an error dialog with the given message.
     *
     * @param message The message to display in the dialog.
     */
    private fun showErrorDialog(message: String) {
        // Builds the failure dialog shown for a status-"10" service response; its button listener
        // does nothing.
        val dialog = StatusDialog(
            context,
            DismissListener(),
            getString(R.string.failed),
            R.color.error_dialog_bg,
            R.drawable.wrong_popup_icon,
            R.color.white,
            R.color.error_dialog_bg,
            resources.getString(com.razorpay.R.string.app_name),
            message,
            false
        )
        dialog.show()
    }

    /**
     * Listener passed to the error dialog; it takes no action.
     */
    internal class DismissListener : StatusDialog.OnButtonClickListener {
        /**
         * Tapping the dialog's button only lets the dialog close; no state changes.
         */
        override fun onButtonClick() {

        }
    }

    // Product, date/time and address must all be filled in
    private fun isAddressFilled(): Boolean {
        // The product counts as chosen once its text no longer equals the select_your_product
        // placeholder.
        return if (binding.productNameText.text.toString() == resources.getString(R.string.select_your_product)) {
            false
        } else {
            // Each field must be non-empty after trim() and also after trimming every character up
            // to and including space.
            if (!TextUtils.isEmpty(binding.dateTimeText.text.toString().trim()) &&
                binding.dateTimeText.text.toString().trim { it <= ' ' } != "") {
                if (!TextUtils.isEmpty(binding.addressText.text.toString().trim()) &&
                    binding.addressText.text.toString().trim { it <= ' ' } != "") {
                    true
                }else{false}
            }else{false}
        }
    }
}
