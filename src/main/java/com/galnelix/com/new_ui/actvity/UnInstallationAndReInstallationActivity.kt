/*
 * Collects one request that covers two visits, an un-installation and a re-installation, each with
 * its own address and date slot, and submits it through UnInstallationVM. The view model's
 * LiveData supplies the profile address and the product, and also the submit result, which leads
 * to a success screen or the dashboard. The address fragment reports back through updateAddress,
 * and the shared scheduling view model reports through its selection observers. flowType and
 * dialogType are set by the click handlers before a fragment or dialog opens, and they decide
 * whether a callback fills the un-installation half or the re-installation half. Text watchers
 * turn on submit once the form looks complete, and validateForm decides on a debounced tap whether
 * submitDeInstallation runs.
 */
package com.galnelix.com.new_ui.actvity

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
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.galnelix.com.R
import com.galnelix.com.beans.InstallationModel
import com.galnelix.com.beans.productdelete.AnotherProductServiceResponse
import com.galnelix.com.database.KentServiceAppDatabase
import com.galnelix.com.new_ui.fragment.FragmentAddAddress
import com.galnelix.com.new_ui.fragment.FragmentInstallationRequestProducts
import com.galnelix.com.new_ui.fragment.FragmentServiceRequestProducts
import com.galnelix.com.new_ui.scanner.activity.ActivityScanner
import com.galnelix.com.new_ui.searchProduct.fragment.FragmentSearch
import com.galnelix.com.new_ui.viewmodel.uninstallation.UnInstallationVM
import com.galnelix.com.new_ui.viewmodel.uninstallation.UnInstallationViewModelFactory
import com.galnelix.com.utils.AppUtils2
import app.prefs.SharedPrefsHelper as PreferenceManager
import app.events.AppHelper as AnalyticsTracker
import com.galnelix.com.database.entity.InstallationProduct
import app.entity.InstallationData
import com.galnelix.com.database.entity.ProductItem
import app.databinding.UnInstallationBinding
import dialogs.DataDialogFragment as DialogWithDataFragment
import scheduling.ScheduleViewModel as AddressSelectionViewModel
import com.galnelix.com.new_ui.interfaces.ItemClickListener as ActionListener
import com.galnelix.com.new_ui.interfaces.UpdateAddress as AddressListener
import events.ProductUpdateListener as ItemClickListener
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat

/**
 * The override methods onItemClick, updateAddress and onPinCodeChecked are how other screens feed
 * choices back in. They write straight into the same fields and views that the form and the submit
 * read.
 */
class UnInstallationAndReInstallationActivity : AppCompatActivity(), ActionListener, ItemClickListener,
    AddressListener {
    /**
     * false after a product choice that carries no Yes/No answer; true after either a Yes or a No.
     */
    var sameAddress: Boolean? = null
/**
 * elapsedRealtime of the last submit tap that was accepted, used by the one-second debounce in
 * onSubmitClick; the starting zero lets the first tap through.
 */
private var lastClickTime: Long = 0
    lateinit var mPreferenceManager: PreferenceManager

    /**
     * Created lazily on first access by the factory, which is given only a weak reference to this
     * activity.
     */
    private val viewModel: UnInstallationVM by viewModels {
        UnInstallationViewModelFactory(WeakReference(this))
    }

    /**
     * Read by the newProducts observer and by the Search action; each of them returns without
     * acting while this is null.
     */
    private var installationModel: InstallationModel? = null

    lateinit var userMobileNumber: String
    lateinit var mBinding: UnInstallationBinding
     /**
      * Stays null if getInstance throws in onCreate, because that exception is caught and ignored.
      */
     var database: KentServiceAppDatabase? = null
    companion object {
        /**
         * Kept in the companion, so it is shared by every instance and outlives this activity; it
         * holds the latest newProducts list.
         */
        var cachedProducts: List<InstallationProduct> = ArrayList()
    }

    private lateinit var sharedViewModel: AddressSelectionViewModel

    private var userDetails: InstallationData? = null

    /**
     * Captured at construction as this activity itself and passed wherever a Context is needed.
     */
    private val context: Context = this
    /**
     * Activity-level address. The productDetails observers fill it from the profile, and the
     * re-installation branch of updateAddress overwrites it. lastAddress, currentAddress and the
     * composed address texts are all built from these fields.
     */
    var pinCode: String = ""
    var city: String = ""
    var state: String = ""
    var address1: String = ""
    var contactName: String = ""
    var mobileNumber: String = ""
    var address2: String = ""

    /**
     * Latest values from the shared view model's date and time-slot LiveData, whichever dialog
     * produced them.
     */
    var sharedDate: String = ""
    var sharedOrderId: String = ""
    /**
     * Written only by the re-installation branch of updateAddress and passed with !! to
     * submitDeInstallation.
     */
    var reInstallAddress1:String? = ""
    var reInstallAddress2:String? = ""

    /**
     * Un-installation address. It starts from the profile and is then replaced by updateAddress or
     * onPinCodeChecked; unInstallCity is set only by onPinCodeChecked.
     */
    var unInstallAddress1:String? = ""
    var unInstallAddress2:String? = ""
    var unInstallPinCode:String? = ""
    var unInstallCity:String? = ""

    /**
     * ISO form of the date chosen through formattedDate, or empty once onPinCodeChecked clears it;
     * sent as the last argument of submitDeInstallation.
     */
    var extraNote: String? = ""
    var pinCodeText: String? = ""
    /**
     * Raw selectedValue from onPinCodeChecked; when it is Yes or No, updateAddress also asks the
     * view model to validate the un-installation address.
     */
    var sameAddressAnswer: String? = ""
    var serialNumber: String? = ""
    var productId: String? = ""
    var productItems: List<ProductItem> = ArrayList()
    var pendingValue: String = ""
    /**
     * lastAddress is captured when an address form opens and currentAddress when
     * updateAddressChangedFlag runs. addressChanged starts as No and only ever moves to the yes
     * string.
     */
    var lastAddress:String = ""
    var currentAddress:String = ""
    var addressChanged:String="No"
    /**
     * Each holds unInstallation or reInstallation once set, and stays empty until the first date
     * or address tap.
     */
    var dialogType:String=""
    var flowType:String=""
    /**
     * Raw date strings from dateSelection. isUnInstallDateAfter parses them with the pattern
     * yyyy-MM-dd hh:mm:ss, and they are submitted unchanged.
     */
    var unInstallDate:String=""
    var reInstallDate:String=""
    /**
     * Opens an empty address form for the re-installation visit. The title stays Add address until
     * updateAddress, onCancelClick or onBackPressed restores it.
     */
    fun onReInstallAddAddressClick(view: View) {
        Log.e("rvAddAddressNewRe","rvAddAddressNewRe")
        // flowType decides which half of the form updateAddress fills, so it must be set
        // before the address fragment opens.
        flowType="reInstallation"
        mBinding.header.titleView.text=getString(R.string.add_address)
        showEmptyAddressFragment()
    }
    /**
     * Works like the add click but pre-fills the form from the activity-level address, which holds
     * the re-installation address once one has been saved.
     */
    fun onReInstallEditAddressClick(view: View) {
        flowType="reInstallation"
        mBinding.header.titleView.text=getString(R.string.add_address)
        showReInstallAddressFragment()
    }
    /**
     * Pre-fills the form with the un-installation fields; state comes from the shared
     * activity-level field, since there is no separate un-installation state.
     */
    fun onUnInstallEditAddressClick(view: View) {
        flowType="unInstallation"
        mBinding.header.titleView.text=getString(R.string.add_address)
        showUnInstallAddressFragment()
    }


    /**
     * Wires taps on the rlPurchaseInner row to onRetryClick.
     */
    private fun setupBackClick() {
        mBinding.rlPurchaseInner.setOnClickListener {
            onRetryClick(it)
        }
    }

    /**
     * Asks the view model to show its date picker only when AppUtils2 reports a connection;
     * otherwise it shows the no-internet notice.
     */
    private fun onRetryClick(it: View) {
        if (AppUtils2.isInternetAvailable(context)) {
            viewModel.showDatePicker()
        } else {
            AppUtils2.showNoInternet(context)
        }

    }
    /**
     * Records lastAddress before the form opens so that updateAddressChangedFlag can compare
     * against it later. lastAddress uses the order address1,address2,city,state,pinCode, while
     * newInstance takes pinCode,city,state,address1,address2.
     */
    fun showReInstallAddressFragment() {
        lastAddress=address1+","+address2+","+city+","+state+","+pinCode


        // replace puts the form into search_frame, and addToBackStack lets Back pop it and return
        // to the request form.
        supportFragmentManager.beginTransaction()
            .replace(R.id.search_frame,
                FragmentAddAddress.newInstance(pinCode,city,state,address1,address2)
                , )
            .addToBackStack(null)
            .commit()

        Log.e("addAddress", " :: " + pinCode)
    }

    /**
     * Opens a blank form, but lastAddress is still taken from the activity-level fields.
     */
    fun showEmptyAddressFragment() {
        lastAddress=address1+","+address2+","+city+","+state+","+pinCode

        supportFragmentManager.beginTransaction()
            .replace(R.id.search_frame, FragmentAddAddress.newInstance("","","","","") )
            .addToBackStack(null)
            .commit()
    }
    fun showUnInstallAddressFragment() {

        // This lastAddress mixes the un-installation fields with the shared state field.
        lastAddress=unInstallAddress1+","+unInstallAddress2+","+unInstallCity+","+state+","+unInstallPinCode

        supportFragmentManager.beginTransaction()
            .replace(R.id.search_frame,
                FragmentAddAddress.newInstance(unInstallPinCode,unInstallCity,state,unInstallAddress1,unInstallAddress2)
            )
            .addToBackStack(null)
            .commit()

        Log.e("addAddress", " :: " + pinCode )
    }
    /**
     * Builds currentAddress from the activity-level fields in the same order as lastAddress, and
     * sets addressChanged to the yes string when the two differ. Example: lastAddress a,b,c,d,1
     * against currentAddress a,b,c,d,2 compares as non-zero, so the flag becomes yes. Equal
     * strings leave the flag as it was, and nothing here resets it.
     */
    fun updateAddressChangedFlag() {
        currentAddress = "$address1,$address2,$city,$state,$pinCode"
        Log.d("PurifierApp", "newUserAddress: $currentAddress")
        if (lastAddress.compareTo(currentAddress) != 0) {
            addressChanged = resources.getString(R.string.st_yes)
        }
    }

    fun observeViewModel() {
        // Each call to observeViewModel first removes this screen's earlier observers, then adds a
        // fresh set. It runs from onCreate and again from updateAddress and onPinCodeChecked.
        viewModel.productDetails.removeObservers(this)
        // Removal is needed because each observe call adds another observer. It also drops the
        // formattedDate observers that the profile callback adds.
        viewModel.formattedDate.removeObservers(this)
        viewModel.serviceList.removeObservers(this)
        viewModel.newProducts.removeObservers(this)
        viewModel.anotherProductResponse.removeObservers(this)
        // A newly added LiveData observer receives the latest value if one exists, so every
        // re-registration replays the current profile into these fields again.
        viewModel.productDetails.observe(this) { profile ->
            userDetails = profile
            Log.d("PurifierApp", "onCreate: ${userDetails?.address1}${userDetails?.city}")
            contactName = userDetails?.contactName.toString()
            address1 = userDetails?.address1.toString()
            address2 = userDetails?.address2.toString()
            city = userDetails?.city.toString()
            state = userDetails?.state.toString()
            pinCode = userDetails?.pinCode.toString()
            mobileNumber = userDetails?.mobileNumber.toString()

                    // Registered from inside the profile callback, so date choices reach
                    // tvPurchasedDate only after a profile has arrived. extraNote keeps the ISO
                    // form while the field shows the raw text.
                    viewModel.formattedDate
                        .observe(this, androidx.lifecycle.Observer { dateString ->
                            extraNote = AnalyticsTracker.convertDateToIso(dateString)
                            mBinding.tvPurchasedDate.setText(dateString)
                            mBinding.tvPurchasedDate.error = null
                            mBinding.tvPurchasedDate.clearFocus()
                        })

                Log.d(
                    "PurifierApp",
                    "getObserverDataFromViewModel: $address1 $address2 $city $state $pinCode"
                )
            }
            // Only the first product is used; an empty list still replaces productItems but leaves
            // the shown name and productId unchanged.
            viewModel.serviceList.observe(this) { products ->
                productItems = products
                val range: List<ProductItem> = productItems
                if (range.isEmpty()) return@observe
                mBinding.tvProductName.text = range[0].productName()
                productId = range[0].productId()
            }
        // Stores the list in the shared companion field. A non-empty list opens the installation
        // products sheet only when installationModel is set; otherwise the return skips both the
        // sheet and the contact refresh.
        viewModel.newProducts.observe(this) { list ->
            cachedProducts = list
            if (cachedProducts.size > 0) {
                val bottomSheet = FragmentInstallationRequestProducts.newInstance(installationModel ?: return@observe)
                bottomSheet.show(supportFragmentManager, bottomSheet.tag)
                updateContactInfo()
            }
        }

        // A second observer on the same LiveData. Both run on every emission, and only this one
        // switches between the add-address row and the address row.
        viewModel.productDetails?.observe(this) { profile ->
            userDetails = profile
            contactName = userDetails?.contactName.toString()
            address1 = userDetails?.address1.toString()
            address2 = userDetails?.address2.toString()
            city = userDetails?.city.toString()
            state = userDetails?.state.toString()
            pinCode = userDetails?.pinCode.toString()
            mobileNumber = userDetails?.mobileNumber.toString()

            Log.d("tester", ": ")

            // toString on a null pinCode yields the text null, which is why contentEquals checks
            // for it. Example: a profile with no pin code gives pinCode the text null, so the
            // add-address row shows and rvAddress hides.
            val isProfileIncomplete =
                pinCode!!.contentEquals("null") || pinCode!!.isNullOrBlank()

            if (isProfileIncomplete) {
                mBinding.rvAddAddressNew.visibility = View.VISIBLE
                mBinding.rvAddress.visibility = View.GONE
            } else {
                mBinding.rvAddAddressNew.visibility = View.GONE
                mBinding.rvAddress.visibility = View.VISIBLE
                mBinding.tvAddressName.text = mPreferenceManager.getString("profile_name")
                mBinding.tvAddress.text = "Contact Name - $contactName \n$address1, $address2 \n$city ,$state ,$pinCode, \nContact Number -" +
                        mPreferenceManager.getString("user_mobile_number")

                // A complete profile also becomes the default un-installation address.
                unInstallAddress1=address1
                unInstallAddress2=address2
                unInstallPinCode=pinCode
                // On first load flowType is still empty, so updateContactInfo changes nothing here
                // and the text set just above stays.
                updateContactInfo()
            }
        }

        // Routes on responseStatus. 10 shows the message and after 3000 ms restarts at the
        // dashboard with the task cleared. 0 only shows the message. 2 opens the success screen
        // and keeps this one on the stack. 1 stores fan_machine_count and opens the success screen
        // with the task cleared, then finishes this activity. Any other code does nothing.
        viewModel.anotherProductResponse.observe(this, Observer { response ->
            if(response.responseStatus=="10") {
                AppUtils2.showToast(context,response.message)
                // The delay runs on the main looper. Nothing here removes the posted Runnable, so
                // it still runs if this activity finishes first.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(Runnable {
                    // Return user to main screen (clearing all other screens)
                    val mIntent = Intent(this, DashboardActivityKT::class.java)
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(mIntent)
                    finish()
                }, 3000)
                // Returning here skips the remaining status checks for code 10.
                return@Observer
            }
            if(response.responseStatus=="0") {
                AppUtils2.showToast(context,response.message)
            }

            if (response.responseStatus.equals("2", ignoreCase = true)) {
                val paribartan = Intent(this, SubmitSuccessActivity::class.java)
                paribartan.putExtra("IS SAME", true)
                paribartan.putExtra("caseId", response.caseid)
                paribartan.putExtra("productName", response.message)
                paribartan.putExtra("GET DATA", response.message)
                paribartan.putExtra("productMap", "uninstall_and_reinstall")
                startActivity(paribartan)
            }
            if (response.responseStatus.equals("1", ignoreCase = true)) {
                mPreferenceManager.putInt("fan_machine_count", 1)
                val paribartan = Intent(this, SubmitSuccessActivity::class.java)
                paribartan.putExtra("productMap", "uninstall_and_reinstall")
                paribartan.putExtra("caseId", response.caseid)
                paribartan.putExtra("GET DATA", response.message)
                paribartan.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(paribartan)
                finish()
            }
        })

    }
    /**
     * Used by the text watchers. It returns true when a product other than the placeholder is
     * chosen and the un-installation date and both address texts are non-blank. The
     * re-installation date and the serial are left to validateForm on submit.
     */
    fun isFormFilled(): Boolean {
        if (mBinding.tvProductName.text.toString() == resources.getString(R.string.your_products)) {
            return false
        }
        else if (TextUtils.isEmpty(mBinding.tvDateTime.text.toString().trim())) {
            return false
        }  else if (TextUtils.isEmpty(mBinding.tvAddress.text.toString().trim())) {
            return false
        }
        else if (TextUtils.isEmpty(mBinding.tvReInstallationAddress.text.toString().trim())) {
            return false
        }
        return true
    }


    /**
     * Order matters: mBinding and mPreferenceManager are lateinit and are assigned before
     * observeViewModel registers callbacks that read them. loadProductDetails runs last, after
     * every observer and listener is in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_un_installation_and_re_installation)

        mBinding.setViewModel(viewModel)
        mPreferenceManager = PreferenceManager(this)
        mBinding.header.titleView.text = getString(R.string.un_re_installation)
        mBinding.tvAddressName.visibility = View.INVISIBLE
        mBinding.header.backButton.setOnClickListener { onCancelClick(it) }
        // The purchase-date row starts hidden. onPinCodeChecked shows it only for a No answer, and
        // validateForm requires a date while it is visible.
        mBinding.rvPurchasedate.visibility = View.GONE
        userMobileNumber = mPreferenceManager.getString("user_mobile_number").toString()
        // A failure to open the database is ignored, which leaves database null.
        try {
            database = KentServiceAppDatabase.getInstance(context)
        } catch (e: Exception) {
        }
        observeViewModel()
        setupBackClick()
        // Re-installation starts with only its add button visible; updateAddress swaps these two
        // rows once an address is saved.
        mBinding.rvReInstallationAddress.visibility = View.GONE
        mBinding.rvAddAddressNewRe.visibility = View.VISIBLE
        mBinding.rvAddAddressNewRe.setOnClickListener { onReInstallAddAddressClick(it) }

        mBinding.rvAddAddressNew.setOnClickListener { onUnInstallAddAddressClick(it) }
        mBinding.tvProductName.setOnClickListener { onProductsClick(it) }
        mBinding.tvAddress.addTextChangedListener(object : TextWatcher {
            //_______________    UN Installation
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // All three watchers set submitButtonEnable to true once the form is complete. None of them
                // ever sets it back to false.
                if (isFormFilled()) {
                    viewModel.submitButtonEnable.set(true)
                }
            }
        }
        )
        mBinding.tvReInstallationAddress.addTextChangedListener(object : TextWatcher {
            //_______________    RE Installation
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (isFormFilled()) {
                    viewModel.submitButtonEnable.set(true)
                }
            }
        }
        )
        mBinding.tvDateTime.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (isFormFilled()) {
                    viewModel.submitButtonEnable.set(true)
                }
            }
        }
        )

        mBinding.ivScanner.setOnClickListener { onScanClick(it) }

        // Both date rows open the same dialog. The handlers set dialogType first so the shared
        // observers below know which row the answer belongs to.
        mBinding.llDateTime.setOnClickListener {
            onUnInstallDialogClick(it)
        }
        mBinding.llReInstallationDateTime.setOnClickListener {
            onReInstallDialogClick(it)
        }

        // Obtained with this activity as owner, so any component that asks this activity's
        // ViewModelProvider for the same class gets this instance and its selections.
        sharedViewModel = ViewModelProvider(this)[AddressSelectionViewModel::class.java]
        // Un-installation text is reformatted through formatSlotLabel, while re-installation text
        // is shown as received. While dialogType is still empty, neither field changes.
        sharedViewModel.datetimeSelection.observe(this) { addr ->
                 if (dialogType.contentEquals("unInstallation")) {
                             mBinding.tvDateTime.setText(AnalyticsTracker.formatSlotLabel(addr))
                             mBinding.tvDateTime.error = null
                             mBinding.tvDateTime.clearFocus()
                     }
            if (dialogType.contentEquals("reInstallation")) {
                    mBinding.tvReInstallationDateTime.setText(addr)
                    mBinding.tvReInstallationDateTime.error = null
                    mBinding.tvReInstallationDateTime.clearFocus()
                    }
        }
        // Each visit's date feeds isUnInstallDateAfter and submitDeInstallation, while sharedDate
        // takes every date whatever dialogType is.
        sharedViewModel.dateSelection.observe(this){ date ->
            if (dialogType.contentEquals("unInstallation")) {
                Log.e("checkDate1",date)
                unInstallDate=date
            }
            if (dialogType.contentEquals("reInstallation")) {
                Log.e("checkDate2",date)
                reInstallDate=date
            }
            sharedDate = date

        }
        sharedViewModel.timeSlotSelection.observe(this){ order ->
            sharedOrderId = order

        }
        mBinding.ivEditAddress.setOnClickListener {
            onUnInstallEditAddressClick(it)
        }
        mBinding.ivReInstallationEditAddress.setOnClickListener {
            onReInstallEditAddressClick(it)
        }

        viewModel.loadProductDetails()
        mBinding.btnSubmit.setOnClickListener { onSubmitClick(it) }
    }
    /**
     * Restores the form title first, since the address forms replace it, then lets the back
     * dispatcher handle the press.
     */
    fun onCancelClick(view: View) {
        mBinding.header.titleView.text =getString(R.string.un_re_installation)
        onBackPressedDispatcher.onBackPressed()
    }
    /**
     * Returns true only when the un-installation instant is strictly later. Equal instants compare
     * as 0, so the result is false. Example: an un-installation one day after the re-installation
     * compares as 1, the result is true, and validateForm rejects the form. Text that does not
     * match the pattern makes parse throw ParseException. In the pattern, hh is the 1-12 hour
     * field, and the default locale and time zone apply.
     */
    fun isUnInstallDateAfter(unInstallDate: String, reInstallDate: String): Boolean {
        val selectedDateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss")


        val selectedDate =selectedDateFormat.parse(unInstallDate)
        val disableStartDate = selectedDateFormat.parse(reInstallDate)
        val comparison = selectedDate?.compareTo(disableStartDate)
        return comparison != null && comparison > 0
    }

    /**
     * Like the re-installation add click, but it marks the un-installation flow before opening a
     * blank form.
     */
    private fun onUnInstallAddAddressClick(view: View) {
        Log.e("rvAddAddressNew","rvAddAddressNew")
        flowType="unInstallation"
        mBinding.header.titleView.text=getString(R.string.add_address)
        showEmptyAddressFragment()
    }

    /**
     * Opens the service products sheet with an empty starting list.
     */
    private fun onProductsClick(view: View) {
        mBinding.tvProductName.clearFocus()
        val bottomSheet = FragmentServiceRequestProducts.newInstance(ArrayList())
        bottomSheet.show(supportFragmentManager, bottomSheet.tag)
    }

    /**
     * Request code 100 pairs with onActivityResult, which handles only result code 16 for it.
     */
    private fun onScanClick(view: View) {
            val intent = Intent(this, ActivityScanner::class.java)
            intent.putExtra("fromDashboard", false)
            startActivityForResult(intent, 100)


    }

    /**
     * Sets dialogType before showing the dialog so the shared selection observers send its date to
     * the un-installation fields.
     */
    private fun onUnInstallDialogClick(view: View) {
        dialogType="unInstallation"

        val dialog = DialogWithDataFragment()
        dialog.show(supportFragmentManager, "DialogWithData")
    }
    private fun onReInstallDialogClick(view: View) {
        dialogType="reInstallation"
        val dialog = DialogWithDataFragment()
        dialog.show(supportFragmentManager, "DialogWithData")
    }

    /**
     * Drops any tap within 1000 ms of the last accepted one, and a dropped tap does not move
     * lastClickTime. Example: after a tap accepted at T, a tap at T+600 ms is dropped and a tap at
     * T+1100 ms is accepted.
     */
    fun onSubmitClick(view: View) {
        if (SystemClock.elapsedRealtime()-lastClickTime<1000){
            return
        }
        lastClickTime= SystemClock.elapsedRealtime()
        if((validateForm())) {
            val screen = UnInstallationAndReInstallationActivity::class.java.kotlin.simpleName
            if (screen != null) {
                AnalyticsTracker.readClickCount(this, "clicked_Submit", screen, productId)
            }
            // validateForm has already rejected a non-blank serial shorter than 8 characters, so
            // productId is used here only when the field is blank.
            if(mBinding.edSerialNumber.text.toString().trim().length>=8) {
                serialNumber = mBinding.edSerialNumber.text.toString().trim()
            }else{
                serialNumber = productId
            }
            // Each !! throws if its value is null. sameAddress is set only in onPinCodeChecked; unset, it
            // is sent as "No".
            viewModel.submitDeInstallation(serialNumber!!,unInstallDate,reInstallDate,pinCodeText!!,
                reInstallAddress1!!,reInstallAddress2!!,unInstallAddress1!!,unInstallAddress2!!,unInstallPinCode!!
                ,toYesNo(sameAddress ?: false),extraNote!!)
        }
    }
    fun toYesNo(b: Boolean): String {
        return if (b) "Yes" else "No"
    }

    /**
     * Checks run in order and the first failure stops the rest: product chosen, un-installation
     * date, re-installation date, re-installation address, then an optional serial. The final
     * check depends on which row is visible. The un-installation add row needs a profile name, the
     * purchase-date row needs a date, and the two dates are compared only when neither row shows.
     */
    fun validateForm(): Boolean {
        if (mBinding.tvProductName.text.toString().trim() == resources.getString(R.string.your_products)) {
            mBinding.tvProductName.requestFocus()
            AppUtils2.showToast(context,resources.getString(R.string.select_products))
            mBinding.tvProductName.error = resources.getString(R.string.select_products)
            mBinding.tvProductName.setTextColor(ContextCompat.getColor(context, R.color.red))
            return false
        } else if (AnalyticsTracker.isEmpty( mBinding.tvDateTime.text.toString().trim())) {
            mBinding.tvDateTime.requestFocus()
            mBinding.tvDateTime.error = resources.getString(R.string.unistallation_address_error)
            return false
        } else if (AnalyticsTracker.isEmpty( mBinding.tvReInstallationDateTime.text.toString().trim())) {
            AppUtils2.showToast(context,resources.getString(R.string.unistallation_address_error))
            return false
        } else if (AnalyticsTracker.isEmpty( mBinding.tvReInstallationAddress.text.toString().trim())) {
            mBinding.tvReInstallationAddress.requestFocus()
            AppUtils2.showToast(context,resources.getString(R.string.common_cd_text))
            return false
        }
        // The serial is optional: blank passes, 7 characters fail and 8 pass.
        if (AnalyticsTracker.isNotBlank( mBinding.edSerialNumber.text.toString().trim())) {
            if (mBinding.edSerialNumber.text.toString().trim().length < 8) {
                mBinding.edSerialNumber.requestFocus()
                mBinding.edSerialNumber.error =resources.getString(R.string.serial_number_error)
                return false
            }
        }
        // Exactly one of these three checks runs, chosen by row visibility, in this order of
        // priority.
        if(mBinding.rvAddAddressNew.visibility == View.VISIBLE)
        {
            if(AnalyticsTracker.isEmpty( mBinding.tvAddressName.text.toString().trim())) {
                AppUtils2.showToast(context, resources.getString(R.string.common_cd_text))
                return false
            }
        }
        else if(mBinding.rvPurchasedate.visibility == View.VISIBLE)
        {
            if (AnalyticsTracker.isEmpty( mBinding.tvPurchasedDate.text.toString().trim())) {
                AppUtils2.showToast(context,resources.getString(R.string.select_date_slot))
                return false
            }
        }else {
            if (isUnInstallDateAfter(unInstallDate, reInstallDate)) {
                AppUtils2.showToast(context,resources.getString(R.string.your_un_installation_date_is_after_your_re_installation_date_please_select_correctly))
                return false
            }
        }
        return true
    }

    /**
     * Dispatches on the action string. showProducts calls setViewsNewProduct, and Search opens
     * FragmentSearch only while installationModel is set. Close ends the call, and any other
     * action shows a message naming it.
     */
    override fun onItemClick(action: String) {
        if (action == "showProducts") {
            viewModel.setViewsNewProduct()
            return;
        }
        if (action == "Search") {
            if (installationModel == null) {
            } else {
                val fragment = FragmentSearch.create()

                // Replace the current fragment with FragmentSearch
                fragment?.let {
                    // addToBackStack records the transaction, so Back pops FragmentSearch and
                    // returns to the form.
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.search_frame, it)
                        .addToBackStack(null)  // Allows back navigation to the previous fragment
                        .commit()
                }
            }
            return;
        }
        if (action == "Close") {
            supportFragmentManager
            FragmentServiceRequestProducts.newInstance(ArrayList()).isHidden
            return
        } else {
            AppUtils2.showMessage(this, "$action clicked")
        }
    }
    /**
     * Receives the address saved in the form. When flowType is empty, only the title changes.
     */
    override fun updateAddress(pinCode: String, city: String, state: String, address1: String, address2: String) {
        mBinding.header.titleView.text =getString(R.string.un_re_installation)
        Log.e("reAndUnInstallationAddress", " :: " + flowType )
        if (flowType.contentEquals("unInstallation")) {
            unInstallAddress1=address1
            unInstallAddress2=address2
            unInstallPinCode=pinCode
            // Validation runs only after onPinCodeChecked has stored a Yes or No answer;
            // observeViewModel runs first and replays the latest LiveData values.
            if(sameAddressAnswer == "Yes" || sameAddressAnswer == "No") {
                observeViewModel()
                viewModel.validateAddress(userMobileNumber,pinCode.toString(),address1.toString(),address2.toString(),city.toString(),state.toString()
                )
            }

            mBinding.rvAddAddressNew.visibility = View.GONE
            mBinding.rvAddress.visibility = View.VISIBLE
            mBinding.tvAddressName.text = mPreferenceManager.getString("profile_name")
            // The un-installation address is also saved to preferences under user_address1,
            // user_address2, user_city, user_state and user_pin_code.
            address1?.let { mPreferenceManager.putString("user_address1", it) }
            address2?.let { mPreferenceManager.putString("user_address2", it) }
            city?.let { mPreferenceManager.putString("user_city", it) }
            state?.let { mPreferenceManager.putString("user_state", it) }
            pinCode?.let { mPreferenceManager.putString("user_pin_code", it) }
            val contactAddress = "$address1, $address2,\n$city, $state, $pinCode"
            mBinding.tvAddress.text = "Contact Name - $contactName, \n$contactAddress \nContact Number -" +
                    mPreferenceManager.getString("user_mobile_number")
            // updateAddressChangedFlag reads the activity-level fields, not the parameters stored
            // just above.
            updateAddressChangedFlag()
        }
            // The re-installation address replaces the activity-level fields, so later
            // re-installation edits pre-fill from it and updateContactInfo shows it.
            if (flowType.contentEquals("reInstallation")) {
            mBinding.rvReInstallationAddress.visibility = View.VISIBLE
            mBinding.rvAddAddressNewRe.visibility = View.GONE
            mBinding.tvAddressName.text = mPreferenceManager.getString("profile_name")
                this.pinCode=pinCode.toString()
                this.state=state.toString()
                this.city=city.toString()
                this.address1=address1.toString()
                this.address2=address2.toString()
            val contactAddress = "$address1, $address2,\n$city, $state, $pinCode"
            mBinding.tvReInstallationAddress.text =
                "Contact Name - ${this.contactName}, \n$contactAddress \nContact Number -" +
                        mPreferenceManager.getString("user_mobile_number")
            reInstallAddress1=address1.toString()
            reInstallAddress2=address2.toString()
            // pinCodeText is the pin code sent along with the re-installation address.
            pinCodeText=this.pinCode
        }

    }
    /**
     * Rewrites only the half named by flowType, using the activity-level fields and stored
     * preferences; with flowType empty, neither text changes.
     */
    fun updateContactInfo() {
        val isUnInstallation = (flowType).contentEquals("unInstallation")

        if (isUnInstallation) {
            mBinding.tvAddressName.text = mPreferenceManager.getString("profile_name")
            mBinding.tvAddress.text = "Contact Name - $contactName, \n$address1, $address2 \n$city ,$state ,$pinCode, " +
                    "\nContact Number -${mPreferenceManager.getString("user_mobile_number")}"
        }


        val isReInstallation = (flowType).contentEquals("reInstallation")

        if (isReInstallation) {
            mBinding.tvReInstallationAddressName.text = mPreferenceManager.getString("profile_name")
            mBinding.tvReInstallationAddress.text = "Contact Name - $contactName, \n$address1, $address2 \n$city ,$state ,$pinCode, " +
                    "\nContact Number -${mPreferenceManager.getString("user_mobile_number")}"
        }
    }
    //____________________________  SELECT PRODUCT ______________________
    override fun onPinCodeChecked(
        productId: String?,
        productName: String?,
        serialNumber: String?,
        selectedValue: String?,
        contactName: String?,
        address1: String?,
        address2: String?,
        city: String?,
        pinCode: String?,
        state: String?
    ) {

         // Any selectedValue other than Yes or No, null included, takes the supplied address as
         // the un-installation address and sets sameAddress false. Yes or No re-registers the
         // observers and sets sameAddress true for either answer. It shows the purchase-date row
         // only for No, and picks the add row or the address row by whether the activity-level
         // pinCode is empty.
         if (selectedValue != "Yes" && selectedValue != "No") {
            mBinding.rvPurchasedate.visibility = View.GONE
            mBinding.rvAddress.visibility = View.VISIBLE
            mBinding.rvAddAddressNew.visibility = View.GONE
            mBinding.tvAddress.text = "Contact Name - ${this.contactName}, \n$address1, $address2 \n$city,$pinCode, \nContact Number -" +
                    mPreferenceManager.getString("user_mobile_number")
            unInstallAddress1 = address1
            unInstallAddress2 = address2
            unInstallPinCode = pinCode
            unInstallCity = city
            mBinding.tvProductName.text = productName
            mBinding.edSerialNumber.setText(serialNumber)
            // Clearing extraNote drops any earlier purchase date from the submit.
            this@UnInstallationAndReInstallationActivity.extraNote = ""
            this.serialNumber = serialNumber
            sameAddress = false
            mBinding.tvProductName.setTextColor(ContextCompat.getColor(context, R.color.physics_color))
            this.productId = productId
            mBinding.tvProductName.error = null
            mBinding.tvProductName.clearFocus()
            sameAddressAnswer = selectedValue
        }else{
            observeViewModel()
            mBinding.tvProductName.text = productName
            this.serialNumber = serialNumber
            mBinding.edSerialNumber.setText(serialNumber)
            sameAddress = true
            mBinding.tvProductName.setTextColor(ContextCompat.getColor(context, R.color.physics_color))
            this.productId = productId
            mBinding.tvProductName.error = null
            mBinding.tvProductName.clearFocus()
            sameAddressAnswer=selectedValue
            if(sameAddressAnswer == "No") {
                mBinding.rvPurchasedate.visibility = View.VISIBLE

            } else {
                mBinding.rvPurchasedate.visibility = View.GONE
                this@UnInstallationAndReInstallationActivity.extraNote =""
            }
            
            if (this@UnInstallationAndReInstallationActivity.pinCode.isEmpty()) {
                mBinding.rvAddress.visibility = View.GONE
                mBinding.rvAddAddressNew.visibility = View.VISIBLE
            } else {
                mBinding.rvAddress.visibility = View.VISIBLE
                mBinding.rvAddAddressNew.visibility = View.GONE

                updateContactInfo()
            }

        }
        // Runs after either branch, so the product name, colour, id and error state end up the
        // same way in both.
        mBinding.tvProductName.text = productName
        mBinding.tvProductName.setTextColor(ContextCompat.getColor(context, R.color.physics_color))
        this.productId = productId
        mBinding.tvProductName.error = null
        mBinding.tvProductName.clearFocus()
    }

    /**
     * Only the scanner's request 100 with result 16 is handled. The scanned text is trimmed and
     * put in the serial field with the cursor moved to its end, and any exception while doing so
     * shows an error message instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 16 && requestCode == 100) {
            try {
                mBinding.edSerialNumber.setText(data?.getStringExtra("GET DATA").toString().trim())
                mBinding.edSerialNumber.setSelection(mBinding.edSerialNumber.text.length)
            } catch (e: Exception) {
                AppUtils2.showMessage(context, "Error occurred while scanning")
            }
        }
    }

    /**
     * Restores the form title before the default back handling, since the address forms set it to
     * Add address.
     */
    override fun onBackPressed() {
        mBinding.header.titleView.text =getString(R.string.un_re_installation)
        super.onBackPressed()
    }
}
