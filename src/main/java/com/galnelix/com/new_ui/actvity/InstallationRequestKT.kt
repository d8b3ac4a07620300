/*
 * Runs an installation-request form where the user picks a product, a schedule and time slot, an
 * optional serial number (typed or scanned) and a bill image, and confirms an address before
 * submitting through InstallationViewModel. View-model LiveData fills the form fields and the
 * address layouts. Fragment callbacks (onMessage, onEvent, onPinCodeChecked) change the same
 * address fields and the same shared-preference keys, so whichever writes last wins. checkSerial
 * submits only when productCode and productCodeValue are both non-null, and installationStatus
 * decides between prepareInstallation and startInstallation. The response observers then open the
 * dashboard or a success screen, set a result and finish, or show a toast.
 */
package com.galnelix.com.new_ui.actvity

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.ViewModelProvider

import dialogs.MessageDialog

import com.galnelix.com.beans.AddressList
import com.galnelix.com.beans.SerialDataModel
import com.galnelix.com.beans.ServiceResponse
import com.galnelix.com.database.KentServiceAppDatabase
import com.galnelix.com.new_ui.fragment.FragmentAddAddress
import com.galnelix.com.new_ui.fragment.FragmentInstallationRequestProducts
import com.galnelix.com.new_ui.fragment.FragmentServiceRequestProducts
import com.galnelix.com.new_ui.scanner.activity.ActivityScanner
import com.galnelix.com.new_ui.searchProduct.fragment.FragmentSearch
import com.galnelix.com.new_ui.viewmodel.installation.InstallationViewModel
import com.galnelix.com.new_ui.viewmodel.installation.InstallationViewModelFactory
import com.galnelix.com.utils.AppUtils
import com.galnelix.com.utils.LogUtils

import databinding.InstallationRequestBinding

import dialogs.DataDialogFragment as DataDialog

import app.events.AppHelper

import app.image.ImageUtils

import events.EventListener
import events.MessageListener
import events.ProductUpdateListener

import app.entity.InstallationData
import products.Product

import app.prefs.SharedPrefsHelper

import app.response.SaveInstallationResponse

import scheduling.ScheduleViewModel

import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * The three listener interfaces let fragments opened from this screen call back into onMessage,
 * onEvent and onPinCodeChecked. Most form state lives in the mutable fields below, and those
 * callbacks change it in whatever order they arrive.
 */
class InstallationRequestKT : BaseApiResponseActivity(), MessageListener, ProductUpdateListener,
    EventListener {



    /**
     * Assigned in onCreate. Its date, time-slot and date-time LiveData drive scheduleText,
     * productCodeValue and formattedDate.
     */
    private var scheduleViewModel: ScheduleViewModel? = null
    private lateinit var mBinding: InstallationRequestBinding
    /**
     * Created lazily on first access, which is mBinding.setViewModel in onCreate. The factory gets
     * only a WeakReference to this activity.
     */
    private val viewModel: InstallationViewModel by viewModels {
        InstallationViewModelFactory(WeakReference(this))
    }

    /**
     * Elapsed-realtime milliseconds of the last accepted submit click. An ignored click leaves it
     * unchanged, so with an accepted click at 5000, a click at 5600 is dropped (600 < 1000) and
     * one at 6001 is accepted.
     */
    private var lastClickTime = 0L
    /**
     * The empty body means any behaviour a superclass gives this hook does not run for this
     * screen.
     */
    override fun onUserInteraction() {

    }

    private val requestCode = 107
    /**
     * Bill image from onActivityResult (picked file or scanned image), passed as is to both submit
     * calls. Stays null when no image was chosen.
     */
    private var bitmap: Bitmap? = null
    /**
     * Stays null if getInstance throws in onCreate. deleteProducts dereferences it inside a try,
     * so a null database only logs a stack trace.
     */
    private var database: KentServiceAppDatabase? = null
    private lateinit var mPreferenceManager: SharedPrefsHelper
    /**
     * Read from the launching intent's "addressList" extra. Null when the extra is missing.
     */
    private var addressList: ArrayList<AddressList>? = null
    /**
     * Last value emitted by viewModel.installationData.
     */
    private var userAddress: InstallationData? = null
    private val activity: Activity = this
    private val context: Context = this
    /**
     * When empty, deleteProducts deletes by productCode instead.
     */
    private var deleteKey = ""
    /**
     * pincode, city, state, address1 and address2 hold the most recent address from the
     * installationData observer, onEvent or onPinCodeChecked. They feed showAddressDetails and
     * prefill FragmentAddAddress.
     */
    private var pincode = ""
    private var city = ""
    private var contactname = ""
    private var state = ""
    private var address1 = ""
    private var address2 = ""
    private var landmark = ""
    /**
     * Set from the id passed to onPinCodeChecked. Must be non-null for checkSerial to submit, and
     * it also appears in buildInstallationNote.
     */
    private var productCode: String? = ""
    private var selectedName = ""
    private var selectedSerial = ""
    private var serialNumber: String = ""
    /**
     * Holds the latest timeSlotSelection value from scheduleViewModel and is passed as the third
     * argument of either submit call.
     */
    private var productCodeValue: String? = ""
    private var inputmobileNumber: String = ""
    private var formattedDate: String = ""
    /**
     * Status from onPinCodeChecked. "Yes", or any value starting with "No", makes checkSerial call
     * prepareInstallation. Any other value, including the initial "", makes it call
     * startInstallation.
     */
    private var installationStatus: String? = ""
    /**
     * True only while the latest product list holds more than one entry.
     */
    private var isMultipleProducts: Boolean? = false
    /**
     * Set by openScanner, or by checkSerial when the typed serial has 8 or more characters. Once
     * true it stays true, which lets the serial text replace serialNumber in the startInstallation
     * path.
     */
    private var isScanned: Boolean? = false
    private var showDialog: Boolean? = false
    /**
     * Loaded from the "user_mobile_number" preference in onCreate.
     */
    private var mobileNumber: String = ""
    /**
     * Keeps the watcher most recently added to scheduleText. observeAddress runs from onCreate and
     * again from onPinCodeChecked, and removing the previous watcher first keeps only one active.
     */
    private var scheduleWatcher: TextWatcher? = null


    companion object {
        /**
         * A companion field, so it is shared by every instance of this activity and keeps its
         * value after the activity is destroyed. Each productList emission replaces it.
         */
        var products: List<Product> = ArrayList()
    }

    /**
     * Checks that a product is selected and that the schedule and contact name are filled
     */
    private fun isSelectionValid(): Boolean {
        // Product not selected
        if (mBinding.productText.text.toString() ==
            resources.getString(2131952623)
        ) {
            // The product text still equals the placeholder string resource, which means no
            // product was chosen.
            return false
        }
        // Schedule empty
        if (TextUtils.isEmpty(mBinding.scheduleText.text.toString().trim()) ||
            mBinding.scheduleText.text.toString().trim { it <= ' ' } == ""
        ) {
            return false
        }

        // Contact name empty
        if (TextUtils.isEmpty(mBinding.contactNameText.text.toString().trim()) ||
            mBinding.contactNameText.text.toString().trim { it <= ' ' } == ""
        ) {
            return false
        }

        return true
    }


    /**
     * Checks fields in a fixed order and stops at the first failure. Unlike isSelectionValid, it
     * gives visible feedback (focus, error text or toast) and also checks the serial length and
     * the purchase date.
     */
    private fun validateInputs(): Boolean {
        if (mBinding.productText.text.toString().trim()
            == resources.getString(2131952623)
        ) {
            mBinding.productText.requestFocus()
            AppUtils.showToast(context, resources.getString(2131951893))
            mBinding.productText.error = resources.getString(2131951893)
            mBinding.productText
                .setTextColor(ContextCompat.getColor(context, 2131100911))
            return false
        }

        // The serial is optional, but when present it needs at least 8 characters. The emptiness
        // test uses trimmed text and the length test uses raw text, so "ABC1234" (7) fails and "
        // ABC1234" (8 with the space) passes.
        if (mBinding.serialNumberEdit.text.toString().trim().isNotEmpty()) {
            if (mBinding.serialNumberEdit.text.toString().length < 8) {
                mBinding.serialNumberEdit.requestFocus()
                mBinding.serialNumberEdit.error = resources.getString(2131951905)
                return false
            }
        }

        if (AppHelper.isEmpty(mBinding.scheduleText.text.toString().trim())) {
            mBinding.scheduleText.requestFocus()
            mBinding.scheduleText.error = resources.getString(2131951897)
            return false
        }

        // Only one of these two checks runs. The contact name is required while the add-address
        // layout shows (no address yet). Otherwise the purchase date is required while its layout
        // shows, which onPinCodeChecked does only for status "No".
        if (mBinding.addAddressLayout.visibility == View.VISIBLE) {
            if (AppHelper.isEmpty(mBinding.contactNameText.text.toString().trim())) {
                AppUtils.showToast(context, resources.getString(2131951887))
                return false
            }
        } else if (mBinding.purchaseDateLayout.visibility == View.VISIBLE) {
            if (AppHelper.isEmpty(
                    mBinding.purchaseDateText.text.toString().trim()
                )
            ) {
                AppUtils.showToast(context, resources.getString(2131952188))
                return false
            }
        }

        return true
    }

    /**
     * Observes address and form changes and enables submission
     * once the form is complete
     */
    private fun observeAddress() {

        // Clearing earlier observers keeps repeated calls from onPinCodeChecked from stacking
        // duplicate callbacks on the same LiveData.
        viewModel.updateResult.removeObservers(this)
        viewModel.updateResult.observe(this) { _ ->
            val validSelection = isSelectionValid()   // check product + schedule + contact again
            if (validSelection) {
                // This only ever sets true. A failing check leaves buttonEnabled as it was, so
                // clearing a field here does not turn the button back off.
                viewModel.buttonEnabled.set(true)
            }
        }

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val validSelection = isSelectionValid()
                if (validSelection) {
                    viewModel.buttonEnabled.set(true)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        scheduleWatcher?.let { mBinding.scheduleText.removeTextChangedListener(it) }
        scheduleWatcher = watcher
        mBinding.scheduleText.addTextChangedListener(watcher)

        val data = viewModel
            .installationData
        // Removed first for the same reason as updateResult: a later call would otherwise add a
        // second address observer.
        data.removeObservers(this)
        data.observe(this) { address ->
            this.userAddress = address

            // Both the address and its contact name may be null, and either case gives "".
            contactname = userAddress?.contactName?.toString() ?: ""
            if (contactname == null) {
                contactname = ""
            }

            //  Store Address in SharedPref
            address1 = userAddress?.address1.toString()
            // Every address emission writes the same preference keys that onEvent and
            // onPinCodeChecked write, so whichever runs last wins.
            mPreferenceManager.putString(
                "user_address1",
                userAddress?.address1.toString()
            )

            address2 = userAddress?.address2.toString()
            mPreferenceManager.putString(
                "user_address2",
                userAddress?.address2.toString()
            )

            city = userAddress?.city.toString()
            mPreferenceManager.putString(
                "user_city",
                userAddress?.city.toString()
            )

            state = userAddress?.state.toString()
            mPreferenceManager.putString(
                "user_state",
                userAddress?.state.toString()
            )

            // When the address or its pincode is null, this becomes the string "null" rather than
            // an empty string, which the visibility test below relies on.
            pincode = userAddress?.pincode.toString()
            mPreferenceManager.putString(
                "user_pin_code",
                userAddress?.pincode.toString()
            )
            if (pincode == null) {
                pincode = ""
            }
            // Unlike the other parts, landmark is not written to preferences.
            landmark = userAddress?.landmark.toString()

            Log.e("EB", "getObserverDataFromViewModelpibbb: $pincode")
            // The non-short-circuit `or` evaluates both sides. A null pincode, which became
            // "null", or a blank one shows the add-address layout. A value such as "123456" shows
            // the filled address panel instead.
            if (pincode.contentEquals("null") or pincode.isNullOrBlank()) {
                mBinding.addAddressLayout.visibility = View.VISIBLE
                mBinding.addressLayout.visibility =
                    View.GONE

            } else {
                mBinding.addAddressLayout.visibility = View.GONE
                mBinding.addressLayout.visibility =
                    View.VISIBLE
                // Uses the fields just assigned above, so it must run after them.
                showAddressDetails()

                Log.e("EB", "getObserverDataFromViewModel:  thisi iss running")
            }
        }
    }

    /**
     * "Close" removes every FragmentInstallationRequestProducts currently attached. "Search" swaps
     * in FragmentSearch and adds it to the back stack so that back returns here. Any other text is
     * shown as a toast.
     */
    override fun onMessage(message: String) {
        if (message == "Close") {
            supportFragmentManager.fragments
                .filterIsInstance<FragmentInstallationRequestProducts>()
                .forEach { supportFragmentManager.beginTransaction().remove(it).commit() }

        } else if (message == "Search") {

            supportFragmentManager
                .beginTransaction()
                .replace(
                    2131362881,
                    FragmentSearch.create()
                )
                .addToBackStack(null)
                .commit()
        } else {
            AppUtils.showToast(this, "$message clicked")
        }
    }


    /**
     * The dialog's button callback does nothing here, and the same colour and drawable resources
     * are used on every call. Only the message changes between calls.
     */
    private fun showMessageDialog(message: String?) {
        val msgDialog = MessageDialog(
            context,
            object : MessageDialog.OnButtonClickListener {
                override fun onButtonClick() {
                }
            },

            getString(2131952114),
            2131099733,
            2131231064,
            2131100938,
            2131099733,
            resources.getString(com.razorpay.R.string.app_name), message, false

        )

        msgDialog.show()
    }

    /**
     * The contact-name label comes from the "profile_name" preference, while the address text uses
     * contactname from the address source, so the two can differ.
     */
    private fun showAddressDetails() {
        mBinding.contactNameText.text =
            mPreferenceManager.getString("profile_name")


        // For example, with contactname "A", address1 "L1", address2 "L2", city "C", state "S" and
        // pincode "123456", this gives "Contact Name - A, \nL1, L2 \nC ,S ,123456, \nContact
        // Number -" followed by the stored mobile number.
        mBinding.addressText.text =
            "Contact Name - $contactname, \n$address1" + ", " + address2 + " \n" + "$city" + " ," + state + " ," + pincode +
                    ", \nContact Number -" + mPreferenceManager.getString(
                "user_mobile_number"
            )
    }


    /**
     * Hides the soft keyboard when a touch that ends (ACTION_UP) lands outside the focused
     * EditText. super is called first so the touch still reaches its target view.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {

        val view = this.currentFocus

        // Dispatch the event to the parent class
        val result = super.dispatchTouchEvent(event)

        // Handle touch events only on EditText views
        if (view is EditText) {
            // Reads focus again after super has dispatched the touch, so the bounds tested belong
            // to the view that has focus now.
            val focusedView = currentFocus!!

            val location = IntArray(2)
            focusedView.getLocationOnScreen(location) // Get view's location on the screen

            val touchX = event.rawX // Get raw X coordinate of touch event
            val touchY = event.rawY // Get raw Y coordinate of touch event

            // Turns the screen coordinate into the parent's coordinate space so it can be compared
            // with left, right, top and bottom. If left is 20 and the view's screen x is 50, a
            // touch at rawX 40 gives 40 + 20 − 50 = 10, which is below 20 and therefore outside.
            val relativeX = touchX + focusedView.left - location[0]// Calculate X relative to view
            val relativeY = touchY + focusedView.top - location[1]// Calculate Y relative to view

            // Check if the touch event occurred within the bounds of the EditText view
            if (event.action == MotionEvent.ACTION_UP) { // Touch event ended (finger lifted)
                if (relativeX < focusedView.left || relativeX >= focusedView.right || relativeY < focusedView.top || relativeY > focusedView.bottom) {
                    // Touch event occurred outside the bounds of the EditText

                    val imm =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(window.currentFocus!!.windowToken, 0)
                }
            }
        }

        return result
    }


    /**
     * Receives an address entered in the add-address flow. It shows the address panel, stores the
     * five address parts in preferences and fields, and rebuilds the address text.
     */
    override fun onEvent(
        pinCode: String?,
        cityName: String?,
        stateName: String?,
        line1: String?,
        line2: String?,
        contactName: String?,
        addressType: String?
    ) {
        mBinding.toolbar.titleText.setText(getString(2131952225))

        // installationStatus starts as "" rather than null, so the !! holds until something
        // assigns null.
        if (installationStatus == "Yes" || installationStatus!!.startsWith("No")) {
            mPreferenceManager.putString(
                "user_address1",
                line1.toString()
            )

            mPreferenceManager.putString(
                "user_address2",
                line2.toString()
            )

            mPreferenceManager.putString(
                "user_pin_code",
                pinCode.toString()
            )

            mPreferenceManager.putString(
                "user_city",
                cityName.toString()
            )

            mPreferenceManager.putString(
                "user_state",
                stateName.toString()
            )
        }
        Log.e("checkDataAddress1", "Working")

        mBinding.addressLayout.visibility = View.VISIBLE
        mBinding.addAddressLayout.visibility =
            View.GONE
        // These five keys are written whatever the status is. The contact name and address type
        // are not stored.
        mPreferenceManager.putString(
            "user_address1",
            line1.toString()
        )
        mPreferenceManager.putString(
            "user_address2",
            line2.toString()
        )
        mPreferenceManager.putString(
            "user_pin_code",
            pinCode.toString()
        )
        mPreferenceManager.putString(
            "user_city",
            cityName.toString()
        )
        mPreferenceManager.putString(
            "user_state",
            stateName.toString()
        )
        mBinding.contactNameText.text =
            mPreferenceManager.getString("profile_name")

        // Updating the fields keeps a later openAddAddress prefill and showAddressDetails in step
        // with this address.
        pincode = pinCode.toString()
        state = stateName.toString()
        city = cityName.toString()
        address1 = line1.toString()
        address2 = line2.toString()

        // Uses the contactName argument, not the contactname field that showAddressDetails uses.
        val address =
            "Contact Name - " + contactName +
                ", \n" +
                line1 +
                ", " +
                line2 +
                ",\n" +
                cityName +
                ", " +
                stateName +
                ", " +
                pinCode
        mBinding.addressText.text = address + " \n" + "Contact Number -" + mPreferenceManager.getString(
            "user_mobile_number"
        )
    }



    /**
     * Branches on resultCode first and then on requestCode. A result code other than RESULT_OK or
     * 16 is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {

            RESULT_OK -> {
                try {
                    // For request 1122, the picked file's display name is shown. The bitmap is
                    // decoded from the path in the "_data" column, and any failure along the way,
                    // including a null uri or cursor, ends in the toast below.
                    if (requestCode == 1122) {
                        val uri = data!!.data
                        val document = if (uri != null) DocumentFile.fromSingleUri(
                            this,
                            uri
                        ) else null
                        mBinding.billFileText.text = document!!.name.toString()
                        val imageUri = data.data
                        val projection = arrayOf("_data")
                        val cursor = if (imageUri != null) contentResolver.query(
                            imageUri,
                            projection, null, null, null
                        ) else null
                        cursor!!.use {
                            it.moveToFirst()
                            bitmap =
                                BitmapFactory.decodeFile(it.getString(it.getColumnIndex(projection[0])))
                        }
                    } else if (requestCode == 1111) {
                        val res = data?.getStringExtra("data")
                        val uri = Uri.parse(res)
                        if (uri != null) {
                            if (res != null) {
                                mBinding.billFileText.text =
                                    AppHelper.splitPart(AppHelper.splitPart(res, "///", 1), "/", 8)
                            }

                            bitmap = ImageUtils.getBitmap(context, uri)
                        }
                    }
                } catch (e: Exception) {
                    AppUtils.showToast(context, "Error Occurred while Scanning")
                }
            }

            // Result code 16 with request 100 comes from ActivityScanner, started by openScanner.
            // Its "GET DATA" text goes into the serial field.
            16 -> {
                if (requestCode != 100) return
                try {
                    mBinding.serialNumberEdit.setText(
                        data?.getStringExtra(
                            "GET DATA"
                        ).toString().trim()
                    )
                    // Moves the cursor to the end of the inserted text so further typing appends
                    // to it.
                    mBinding.serialNumberEdit.setSelection(mBinding.serialNumberEdit.text.length)
                } catch (e: Exception) {
                    AppUtils.showToast(context, "Error Occurred while Scanning")
                }
            }
        }
    }

    override fun onBackPressed() {

        // The confirmation appears only after onPinCodeChecked has run. Before that, back leaves
        // directly.
        if (showDialog == true) {
            // The positive button runs the normal back handling. The negative button only closes
            // the dialog.
            AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert)
                .setMessage(resources.getString(2131952470))
                .setPositiveButton(
                    resources.getString(2131952727),
                    { _, _ ->
                        onBackPressedDispatcher.onBackPressed()
                    }
                )
                .setNegativeButton(resources.getString(2131952095), null).show()
        } else {
            mBinding.toolbar.titleText.setText(getString(2131952225))
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * The order of steps matters: the binding must exist before the view model is bound to it, and
     * mPreferenceManager must exist before observeAddress, whose observer writes preferences.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(
            this,
            2131558446
        )


        mBinding.setViewModel(viewModel)
        mPreferenceManager = SharedPrefsHelper(this)
        addressList = intent.getParcelableArrayListExtra(
            "addressList"
        )

        // Observers added just below still get the latest value, because LiveData delivers its
        // current value when a new observer starts.
        viewModel.loadInstallationData()
        // INVISIBLE hides the label but keeps its space in the layout.
        mBinding.contactNameText.visibility = View.INVISIBLE

        mobileNumber = mPreferenceManager.getString("user_mobile_number").toString()
        mBinding.purchaseDateLayout.visibility = View.GONE

        getObserverDataFromViewModel()
        observeAddress()

        setupClickListeners()
        setcalendarValue()

        // A failed lookup is ignored and database stays null.
        try {
            database = KentServiceAppDatabase.getInstance(context)
        } catch (e: Exception) {
        }
        // timeSlotSelection feeds productCodeValue, which must be non-null for a submit to happen.
        // formattedDate is kept in sync here as well.
        scheduleViewModel = ViewModelProvider(this)[ScheduleViewModel::class.java]
        // Each picked date shows in scheduleText and clears any "schedule required" error left by
        // validateInputs.
        scheduleViewModel?.dateSelection?.observe(this) {
            mBinding.scheduleText.text = AppHelper.formatDate(it)
            mBinding.scheduleText.error = null
            mBinding.scheduleText.clearFocus()
        }

        scheduleViewModel?.timeSlotSelection?.observe(this) {
            productCodeValue = it
        }

        scheduleViewModel?.datetimeSelection?.observe(this) {
            formattedDate = it
        }

        // The toolbar back button resets the title and runs the same back handling as
        // onAddressEdit.
        mBinding.toolbar.backButton.setOnClickListener { view: View ->
            this.onAddressEdit(
                view
            )
        }

        mBinding.productText.setOnClickListener { view: View ->
            this.onProductSearch(
                view
            )
        }

        mBinding.infoButton.setOnClickListener { view: View ->
            this.openAddressDialog(
                view
            )
        }

        mBinding.uploadBillButton.setOnClickListener { view: View ->
            this.openAddressSheet(
                view
            )
        }

        mBinding.scanButton.setOnClickListener { view: View ->
            this.openScanner(
                view
            )
        }

        // The submit button goes through checkSerial, which throttles clicks, validates and then
        // submits.
        mBinding.submitButton.setOnClickListener { view: View ->
            this.checkSerial(
                view
            )
        }

        mBinding.changeAddressButton.setOnClickListener { view: View ->
            this.openSecondaryAddress(
                view
            )
        }

        // Both address buttons open FragmentAddAddress. This one also clears product and schedule
        // errors first.
        mBinding.addAddressButton.setOnClickListener { view: View ->
            this.clearAddressError(
                view
            )
        }

        mBinding.toolbar.titleText.setText(getString(2131952225))
    }

    /**
     * Receives the chosen product together with its installation status and address. Once it has
     * run, back asks for confirmation.
     */
    override fun onPinCodeChecked(
        id: String?,
        productName: String?,
        filechild: String?,
        status: String?,
        time: String?,
        line1: String?,
        line2: String?,
        cityName: String?,
        pinCode: String?,
        imagePath: String?
    ) {
        // A null status throws at the !!. "Yes", or any status starting with "No", keeps the
        // current address and re-attaches the form observers.
        if (status == "Yes" || status!!.startsWith("No")) {

            observeAddress()

            mBinding.productText.setText(productName)
            mBinding.productText
                .setTextColor(ContextCompat.getColor(context, 2131100920))

            productCode = id
            mBinding.productText.error = null
            mBinding.productText.clearFocus()
            installationStatus = status
            // Only an exact "No" asks for a purchase date and calls setValidated(true). "Yes" or a
            // longer "No…" status hides the date and clears the service note.
            if (status == "No") {
                mBinding.purchaseDateLayout.visibility = View.VISIBLE
                viewModel.setValidated(true)
            } else {
                mBinding.purchaseDateLayout.visibility = View.GONE
                viewModel.setServiceNote("")
                viewModel.setValidated(false)
            }

        } else {

            // For other statuses, the address shown and stored comes from this callback's own
            // lines, city and pin code.
            mBinding.addressText.text =
                "Contact Name - $contactname, \n$line1" + ", " + line2 + " \n" + cityName + ',' + pinCode +
                        "\nContact Number -" + mPreferenceManager.getString(
                    "user_mobile_number"
                )

            mBinding.productText.setText(productName)
            mBinding.purchaseDateLayout.visibility = View.GONE
            mBinding.productText
                .setTextColor(ContextCompat.getColor(context, 2131100920))

            viewModel.setServiceNote("")
            viewModel.setValidated(false)
            productCode = id
            mBinding.productText.error = null
            mBinding.productText.clearFocus()
            installationStatus = status

            mPreferenceManager.putString(
                "user_address1",
                line1.toString()
            )
            mPreferenceManager.putString(
                "user_address2",
                line2.toString()
            )
            mPreferenceManager.putString(
                "user_pin_code",
                pinCode.toString()
            )

            mPreferenceManager.putString(
                "user_city",
                cityName.toString()
            )

            mPreferenceManager.putString(
                "user_state",
                cityName.toString()
            )
        }
        // The address fields change only when a pin code comes with the callback. Otherwise the
        // earlier address stays.
        if (!pinCode.isNullOrEmpty()) {
            pincode = pinCode.toString()
            city = cityName.toString()
            address1 = line1.toString()
            address2 = line2.toString()
        }

        showDialog = true
    }


    /**
     * Wires the view-model result streams (product list, service response, serial check, serial
     * data and error) to navigation and toasts.
     */
    private fun getObserverDataFromViewModel() {
        val productListData = viewModel.productList

        productListData.observe(this) { output ->
            products = output
            Log.d("DATA__LIVE", "getObserverDataFromViewModel:" + products)
            if (products.size > 1) {
                isMultipleProducts = true
            } else {
                isMultipleProducts = false
            }

        }

        val serviceResponseData = viewModel
            .serviceResponse
        // Responses with an empty ResponseStatus are ignored. Every other response deletes the
        // stored product entry before its status is examined.
        serviceResponseData.observe(this) { productDelivery: ServiceResponse ->

            if (TextUtils.isEmpty(productDelivery.ResponseStatus)) return@observe

            if (TextUtils.isEmpty(productDelivery.status)) {
                deleteProducts()
                AppUtils.showToast(
                    context,
                    productDelivery.message
                )
            }
            deleteProducts()
            // "10" shows the message, then after 3000 ms opens the dashboard as a fresh task and
            // finishes this screen.
            if (productDelivery.ResponseStatus == "10") {
                showMessageDialog(
                    productDelivery.message
                )
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    val dashboardIntent = Intent(this, DashboardActivityKT::class.java)
                    dashboardIntent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(dashboardIntent) // Start the dashboard
                    finish()
                }, 3000)
                return@observe

            }
            if (productDelivery.ResponseStatus == "0") {
                AppUtils.showToast(
                    context,
                    productDelivery.message
                )
            }
            // "2" opens the success screen with "IS SAME" set, but this activity stays open.
            if (productDelivery.ResponseStatus == "2") {
                val intent = Intent(this, SubmitSuccessActivity::class.java).apply {
                    putExtra("IS SAME", true)
                    putExtra("caseId", productDelivery.caseId)
                    putExtra("productName", productDelivery.message)
                    putExtra("GET DATA", productDelivery.message)
                    putExtra("productMap", "installation")

                }
                startActivity(intent)
            }

            // Status "1" with a case id sets result code 19 and finishes. Because finish() does
            // not end the method, the success screen is still started afterwards.
            if (productDelivery.status == "1") {
                if (!TextUtils.isEmpty(productDelivery.caseId)) {

                    try {
                        if (!TextUtils.isEmpty(productDelivery.caseId)) {
                            val intent = Intent()
                            intent.putExtra(
                                "GET DATA",
                                productDelivery.message
                            )
                            intent.putExtra(
                                "caseId",
                                productDelivery.caseId
                            )
                            setResult(19, intent)
                            finish()
                            val successIntent = Intent(this, SubmitSuccessActivity::class.java)
                            successIntent.putExtra(
                                "GET DATA",
                                productDelivery.message
                            )
                            successIntent.putExtra(
                                "caseId",
                                productDelivery.caseId
                            )
                            successIntent.putExtra("productMap", "installation")

                            startActivity(successIntent)
                        } else {
                            val intent = Intent()
                            intent.putExtra(
                                "GET DATA",
                                productDelivery.message
                            )
                            intent.putExtra("caseId", "")
                            setResult(19, intent)
                            finish()
                            val successIntent = Intent(this, SubmitSuccessActivity::class.java)
                            successIntent.putExtra(
                                "GET DATA",
                                productDelivery.message
                            )
                            successIntent.putExtra(
                                "caseId",
                                productDelivery.caseId
                            )
                            successIntent.putExtra("productMap", "installation")

                            startActivity(successIntent)
                        }
                    } catch (e: Exception) {


                        // Any exception while building the result shows the generic error string
                        // and logs its message.
                        AppUtils.showToast(
                            context,
                            resources.getString(2131952227)
                        )
                        LogUtils.logError("ERROR", e.localizedMessage)
                    }
                } else {
                    AppUtils.showToast(
                        context,
                        resources.getString(2131952227)
                    )
                }
            }
        }

        // Handles the submit result. Null emissions are ignored, and "0" and "2" are compared
        // without regard to case.
        val serialCheckData = viewModel.serialCheckResult
        serialCheckData.observe(this) { data: SaveInstallationResponse? ->
            Log.e("checkErrorIns4", "True")

            if (data == null) return@observe


            // "10" opens the dashboard as a fresh task after 2000 ms, without the dialog the
            // service-response path shows.
            if (data.ResponseStatus == "10") {
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    val dashboardIntent = Intent(this, DashboardActivityKT::class.java)
                    dashboardIntent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(dashboardIntent) // Start the dashboard
                    finish()
                }, 2000)
                return@observe

            }

            // "1" stores 1 under "fan_machine_count", sets result code 18 with the case id (empty
            // when none came back), finishes, and opens the success screen.
            if (data.ResponseStatus == "1") {
                mPreferenceManager.putInt("fan_machine_count", 1)

                if (TextUtils.isEmpty(data.caseId)) {
                    val intent = Intent()
                    intent.putExtra(
                        "GET DATA",
                        data.message
                    )
                    intent.putExtra("caseId", "")
                    setResult(18, intent)
                    finish()

                    val successIntent = Intent(
                        this,
                        SubmitSuccessActivity::class.java
                    )
                    successIntent.putExtra(
                        "GET DATA",
                        data.message
                    )
                    successIntent.putExtra(
                        "caseId",
                        data.caseId
                    )
                    successIntent.putExtra("productMap", "installation")

                    startActivity(successIntent)
                    return@observe
                }
                val intent = Intent()
                intent.putExtra(
                    "GET DATA",
                    data.message
                )
                intent.putExtra(
                    "caseId",
                    data.caseId
                )
                setResult(18, intent)
                finish()

                val successIntent = Intent(
                    this,
                    SubmitSuccessActivity::class.java
                )
                successIntent.putExtra(
                    "GET DATA",
                    data.message
                )
                successIntent.putExtra(
                    "caseId",
                    data.caseId
                )
                successIntent.putExtra("productMap", "installation")
                startActivity(successIntent)
                return@observe

            } else if (data.ResponseStatus.equals("0", ignoreCase = true)) {
                Log.e("checkErrorIns", "True")
                AppUtils.showToast(
                    context,
                    data.message
                )
            } else if (data.ResponseStatus.equals("2", ignoreCase = true)) {
                val intent = Intent(this, SubmitSuccessActivity::class.java).apply {
                    putExtra("IS SAME", true)
                    putExtra("caseId", data.caseId)
                    putExtra("productName", data.message)
                    putExtra("GET DATA", data.message)
                    putExtra("productMap", "installation")

                }
                startActivity(intent)
            }


        }

        // Turns the serial-check reply into feedback. A null reply shows a toast with null text,
        // and an empty Message shows a generic string.
        val serialData = viewModel.serialData
        serialData.observe(this) { data: SerialDataModel? ->
            if (data == null) {
                AppUtils.showToast(context, null)
                return@observe
            }

            if (TextUtils.isEmpty(data.Message)) {
                AppUtils.showToast(
                    context,
                    resources.getString(2131952283)
                )
                return@observe
            }

            // With status "1", a message of "1" gives no feedback, while any other message is
            // shown as a toast.
            if (data.ResponseStatus.equals("1")) {
                if (data.Message.equals("1")) {
                    if (productCode != null) {
                        productCodeValue
                    }
                } else AppUtils.showToast(context, data.Message)
            } else if (data.ResponseStatus.equals("2")) {
                AppUtils.showToast(context, data.Message)
            } else if (data.ResponseStatus.equals("0")) {
                AppUtils.showToast(context, data.Message)
            } else {
                AppUtils.showToast(
                    context,
                    resources.getString(2131952403)
                )
            }
        }

        // Any emission on errorResult closes the screen, whatever its value.
        val errorResultData = viewModel.errorResult
        errorResultData.observe(this) { _ -> finish() }
    }

    /**
     * Deletes the stored product entry
     */
    private fun deleteProducts() {
        // Deletes by deleteKey when it is set, otherwise by productCode. A null database or a DAO
        // failure is only printed.
        try {
            if (deleteKey != "") database!!
                .productDao().deleteByProductCode(deleteKey) else database!!
                .productDao().deleteByProductCode(productCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * open Add address Fragment
     */
    private fun openAddAddress() {
        // Prefills the fragment with the current address fields and adds it to the back stack so
        // back returns to the form.
        supportFragmentManager
            .beginTransaction()
            .replace(2131362881, FragmentAddAddress.newInstance(pincode, city, state, address1, address2))
            .addToBackStack(null)
            .commit()
    }

    /**
     * Each formatted purchase date becomes the service note in the server date format and is also
     * shown in purchaseDateText.
     */
    private fun setcalendarValue() {
        val data = viewModel
            .getFormattedDate()

        data.observe(this) { date ->
            viewModel.setServiceNote(
                AppHelper.toServerDate(date)
            )

            mBinding.purchaseDateText.setText(date)
            mBinding.purchaseDateText.error = null
            mBinding.purchaseDateText.clearFocus()
        }
    }

    private fun setupClickListeners() {
        mBinding.purchaseDateButton.setOnClickListener { view: View ->
            this.onOpenClick(
                view
            )
        }
    }

    /**
     * Opens the calendar when the network is available, else shows the network error
     *
     * @param view view
     */
    private fun onOpenClick(view: View) {
        // Without a network, a no-internet dialog opens instead of the picker.
        if (AppUtils.isNetworkAvailable(context)) viewModel.showDatePicker() else AppUtils.showNoInternetDialog(
            context
        )
    }

    /**
     * on back button click
     *
     * @param view view
     */
    private fun onAddressEdit(view: View) {
        mBinding.toolbar.titleText.setText(getString(2131952225))
        onBackPressedDispatcher.onBackPressed()

    }

    /**
     * on product search
     *
     * @param view view
     */
    private fun onProductSearch(view: View) {
        try {
            val fragmentManager = supportFragmentManager
            val newFragment = FragmentServiceRequestProducts.newInstance(
                ArrayList()
            )
            newFragment.show(fragmentManager, newFragment.tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * open the data dialog
     *
     * @param v view
     */
    private fun openAddressDialog(v: View) {
        DataDialog().show(supportFragmentManager, "DialogWithData")
    }

    /**
     * open the image selection
     *
     * @param view view
     */
    private fun openAddressSheet(view: View) {
        // The chosen image comes back through onActivityResult as request 1111 or 1122.
        AppHelper.selectImage(context, activity)
    }

    /**
     * Calls ActivityScanner activity to bar code scan
     */
    private fun openScanner(view: View?) {
        // Request code 100 matches the onActivityResult branch for result code 16.
        isScanned = true
        val intent =
            Intent(this, ActivityScanner::class.java)
        intent.putExtra("fromDashboard", false)
        startActivityForResult(intent, 100)

    }

    /**
     * Validates the form and submits the request
     *
     * @param view view
     *
     */
    private fun checkSerial(view: View) {
        Log.e("ErrorCheckClick", "true")
        // Drops clicks that come within 1000 ms of the last accepted one.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return

        lastClickTime = SystemClock.elapsedRealtime()

        if (validateInputs()) {
            Log.e("ErrorCheckClick1", "true")
            val serial = mBinding.serialNumberEdit.text.toString().trim()
            // A typed serial of 8 or more characters counts as scanned, so the startInstallation
            // path sends it as serialNumber.
            if (serial.length > 7) {
                Log.e("ErrorCheckClick2", "true")
                isScanned = true
            }
            Log.e("ErrorCheckClick7", productCode.toString())
            Log.e("ErrorCheckClick8", productCodeValue.toString())
            val code = productCode
            val codeValue = productCodeValue
            // Submission needs both productCode and productCodeValue to be non-null.
            // productCodeValue comes from scheduleViewModel.timeSlotSelection. If either is null, the
            // click sends nothing and shows no message.
            if (code != null && codeValue != null) {
                Log.e("ErrorCheckClick3", "true")
                Log.e("ErrorCheckClick44", installationStatus.toString())

                // The prepareInstallation path sends productCode as the code and the serial text
                // as given.
                if (installationStatus == "Yes" || installationStatus!!.startsWith("No")) {
                    Log.e("ErrorCheckClick45", installationStatus.toString())
                    viewModel
                        .prepareInstallation(
                            code,
                            mBinding.serialNumberEdit.text.toString().trim(),
                            codeValue,
                            bitmap,
                            buildInstallationNote(),
                            installationStatus!!

                        )
                } else {
                    // serialNumber first becomes productCode's text. With productCode "P1" and no
                    // scan it stays "P1", and after a scan of "SN123456" it becomes "SN123456".
                    Log.e("ErrorCheckClick4", productCode.toString().also { serialNumber = it })

                    if (isScanned!! && serial.length > 0 && serial != "") {
                        serialNumber = serial
                    }
                    Log.e("ErrorCheckClick5", "true")

                    // The second argument is always the current serial text, while the first
                    // argument is serialNumber as chosen above.
                    viewModel
                        .startInstallation(
                            serialNumber,
                            mBinding.serialNumberEdit.text.toString().trim(),
                            codeValue,
                            "",
                            bitmap,
                            installationStatus!!,
                            buildInstallationNote()

                        )
                }
            }
        }
    }


    /**
     * Sets the toolbar title and opens FragmentAddAddress, prefilled with the current address
     * fields.
     */
    private fun openSecondaryAddress(view: View) {
        mBinding.toolbar.titleText.setText(getString(2131951656))
        openAddAddress()
    }

    private fun clearAddressError(view: View) {
        mBinding.toolbar.titleText.setText(getString(2131951656))
        if (mBinding.productText.error != null) mBinding.productText.error = null
        if (mBinding.scheduleText.error != null) mBinding.scheduleText.error = null
        openAddAddress()
    }


    /**
     * With profile name "user1" and productCode "P1", this gives "Username:user1 ImageType:
     * Invoice  ProductCode: P1 InvoiceNum:  ". A null productCode appears as "null".
     */
    private fun buildInstallationNote(): String {
        return "Username:" + mPreferenceManager.getString(
            "profile_name"
        ) +
            " ImageType: Invoice" +
            "  ProductCode: " + productCode +
            " InvoiceNum:  "
    }
}
