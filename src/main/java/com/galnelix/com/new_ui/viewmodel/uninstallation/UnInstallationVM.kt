/*
 * Backs a de-installation screen: it reads product data from the local database into LiveData,
 * lets the user pick a past date in a bottom-sheet calendar, and sends a de-installation request
 * through ApiClient. A chosen date flows from the calendar through formatDate and
 * applySelectedDate into selectedDate and formattedDate. The view model is the network listener,
 * and onResponse routes each reply by its request code into LiveData for the screen. The Context
 * is held only weakly, and replies are ignored once AppUtils2 no longer reports it as valid.
 */
package com.galnelix.com.new_ui.viewmodel.uninstallation

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.CalendarView
import android.widget.ImageView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galnelix.com.R
import com.galnelix.com.beans.ServiceSyncResponse
import com.galnelix.com.beans.productdelete.AnotherProductServiceResponse
import com.galnelix.com.database.KentServiceAppDatabase
import com.galnelix.com.utils.AppUtils2
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF as ApiResponseListener
import com.galnelix.com.database.entity.InstallationProduct
import app.entity.InstallationData
import com.galnelix.com.database.entity.ProductItem
import app.api.ApiService as ApiClient
import app.prefs.SharedPrefsHelper as PreferenceManager
import app.model.ReinstallEnvelope as RequestList
import request.UninstallRequest
import app.events.Event as Resource2
import com.galnelix.com.beans.ProfileImageResponse
import java.lang.ref.WeakReference
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar

class UnInstallationVM(private val weakContext: WeakReference<Context>) :
    ViewModel(), ApiResponseListener {

    /**
     * Passed with the de-installation call; onResponse uses it to read the result as
     * AnotherProductServiceResponse.
     */
    private val uninstallRequestCode = 10102
    /**
     * onResponse reads results under this code as ProfileImageResponse and turns them into an
     * updateMessage event.
     */
    private val profileImageRequestCode = 106
    /**
     * Supplies the stored mobile number and profile name that submitDeInstallation copies into
     * each request.
     */
    private var session = PreferenceManager(weakContext.get())
    var installedProducts = MutableLiveData<List<InstallationProduct>>()

    private var database = KentServiceAppDatabase.getInstance(weakContext.get())

    var serviceSyncResult = MutableLiveData<ServiceSyncResponse>()
    var anotherProductResponse = MutableLiveData<AnotherProductServiceResponse>()

    var serviceList = MutableLiveData<List<ProductItem>>()
    var productDetails = MutableLiveData<InstallationData?>()
    var newProducts = MutableLiveData<List<InstallationProduct>>()
    val updateMessage = MutableLiveData<Resource2<String>>()

    var serviceHistory = MutableLiveData<List<ProductItem>>()

    /**
     * Both are written together by applySelectedDate: the observable field feeds data binding
     * directly, while the LiveData is posted.
     */
    val selectedDate = ObservableField("")  // dd/MM/yyyy
    val formattedDate = MutableLiveData<String>() // dd/MM/yyyy

    val submitButtonEnable = ObservableBoolean(false)
    val errorMessage = MutableLiveData<String>()


    fun loadProductDetails() {
        val details = database.productDao().getProductDetails()
        productDetails?.value = details
    }

    /**
     * Builds an unpadded day/month/year string from local calendar fields; day 5 with Calendar
     * month index 2 gives "5/3/" followed by the year.
     */
    private fun formatDate(millis: Long): String {
        val c = Calendar.getInstance().apply { timeInMillis = millis }
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH) + 1  // Calendar month start from 0
        val day = c.get(Calendar.DAY_OF_MONTH)
        return "$day/$month/$year"
    }

    /**
     * Re-parses formatDate's unpadded d/M/yyyy text and pads it, so "5/3/…" becomes "05/03/…";
     * input that does not fit d/M/yyyy makes LocalDate.parse throw.
     */
    private fun applySelectedDate(date: String) {

        val inputFormatter = DateTimeFormatter.ofPattern("d/M/yyyy")
        val outputFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")

        val localDate = LocalDate.parse(date, inputFormatter)
        val formattedDate = localDate.format(outputFormatter)

        selectedDate.set(formattedDate)
        this@UnInstallationVM.formattedDate.postValue(formattedDate)
    }

    /**
     * Copies the arguments and session values into an UninstallRequest, wraps it in the envelope
     * under a "ReInstallation" header, and sends it; the reply arrives later in onResponse under
     * uninstallRequestCode.
     */
    fun submitDeInstallation(
        serialNum: String,
        dateStr: String,
        dateStrRe: String,
        pincode: String,
        flatNo: String,
        streetAddress: String,
        uninstalladdress1: String,
        uninstalladdress2: String,
        uninstallpincode: String,
        isNewProduct: String,
        purchaseDate: String
    ) {
        val apiClient = ApiClient<Any>(weakContext.get())
        val requestList = RequestList()
        val submit_bulk = UninstallRequest()

        // The same stored mobile number fills both the mobile and contact fields.
        submit_bulk.setMobileNumber(session.getString("user_mobile_number"))
        submit_bulk.setContactNumber(session.getString("user_mobile_number"))
        submit_bulk.setCustomerName(session.getString("profile_name"))

        submit_bulk.setReinstallDate(dateStrRe)
        submit_bulk.setUninstallDate(dateStr)
        submit_bulk.setServiceType("De-Installation")
        submit_bulk.setSerialNumber(serialNum)
        submit_bulk.setPincode(pincode)
        submit_bulk.setFlatNo(flatNo)
        submit_bulk.setStreetAddress(streetAddress) // Address
        // Service type, quantity and confirmation are fixed values rather than inputs.
        submit_bulk.setQuantity("1")
        submit_bulk.setConfirmation("Yes")
        submit_bulk.setIsNewProduct(isNewProduct)
        submit_bulk.setUninstallAddress1(uninstalladdress1)
        submit_bulk.setUninstallAddress2(uninstalladdress2)
        submit_bulk.setUninstallPincode(uninstallpincode)
        submit_bulk.setPurchaseDate(purchaseDate)

        requestList.setHeader(ApiClient.createBaseRequest(weakContext.get(), "ReInstallation"))
        requestList.setBody(submit_bulk)

        apiClient.requestReInstallation(weakContext.get(), uninstallRequestCode, requestList, this)
    }

    fun validateAddress(
        mobileNumber: String,
        pinCode: String,
        address1: String,
        address2: String,
        city: String,
        state: String
    ) {

    }


    fun setViewsNewProduct() {
        // Uses the referenced context as lifecycle owner, so it must be a LifecycleOwner or the
        // cast throws; each database emission is copied into newProducts until that owner is
        // destroyed.
        database.installationProductDao().getAllProducts().observe(weakContext.get() as LifecycleOwner) { products ->
            newProducts.value = products
        }
    }

    /**
     * Only Select applies a date, through formatDate and applySelectedDate; the cancel icon just
     * dismisses the sheet.
     */
    fun showDatePicker() {
        val bottomSheetDialog = weakContext.get()?.let {
            BottomSheetDialog(it, R.style.AppBottomSheetDialogTheme)
        }
        val bottomSheetView = LayoutInflater.from(weakContext.get()!!)
            .inflate(R.layout.bottom_sheet_calendar, null)

        // Starts at the current time, so pressing Select without touching the calendar picks
        // today.
        var selectedDateInMillis = System.currentTimeMillis()

        val calendarView = bottomSheetView.findViewById<CalendarView>(R.id.calendarView)
        val btnSelect = bottomSheetView.findViewById<Button>(R.id.btnSelectDate)
        val btnCancel = bottomSheetView.findViewById<ImageView>(R.id.ivCancel)

        // Caps the calendar at now, so future dates cannot be chosen.
        calendarView.maxDate = System.currentTimeMillis()

        calendarView.setOnDateChangeListener { _: CalendarView?, year: Int, month: Int, dayOfMonth: Int ->
            val selectedCalendar = Calendar.getInstance()
            // Sets year, month and day but keeps the current time of day; the month is
            // CalendarView's zero-based index, which formatDate later shifts by one.
            selectedCalendar[year, month] = dayOfMonth
            selectedDateInMillis = selectedCalendar.timeInMillis
        }

        btnCancel.setOnClickListener { if (bottomSheetDialog != null) bottomSheetDialog.dismiss() }
        btnSelect.setOnClickListener {
            // This local string shadows the selectedDate field.
            val selectedDate: String = formatDate(selectedDateInMillis)
            if (bottomSheetDialog != null) bottomSheetDialog.dismiss()
            applySelectedDate(selectedDate)
        }

        if (bottomSheetDialog != null) bottomSheetDialog.setContentView(bottomSheetView)
        if (bottomSheetDialog != null) bottomSheetDialog.show()
    }

    /**
     * Casts the result by request code alone, so a result of another type under a known code
     * throws ClassCastException; codes matching neither branch are ignored.
     */
    override fun onResponse(result: Any?, requestCode: Int, version: Int) {
        if (!AppUtils2.isValidContext(weakContext.get())) return

        if (requestCode == uninstallRequestCode) {
            val successResponse = result as AnotherProductServiceResponse
            // Assigned with value rather than postValue, unlike updateMessage below.
            anotherProductResponse.value = successResponse
        } else if (requestCode == profileImageRequestCode) {
            val profile = result as ProfileImageResponse
            // A status of "1" yields the app's localized success text; any other status forwards
            // the server's own message.
            if (profile.ResponseStatus == "1") {
                val message = weakContext.get()!!.getString(R.string.st_successfully_updated)
                updateMessage.postValue(Resource2(message))
            } else {
                val message = profile.message
                updateMessage.postValue(Resource2(message))
            }
        }
    }
}

/** Builds UnInstallationVM around the screen's WeakReference. */
class UnInstallationViewModelFactory(private val weakContext: WeakReference<Context>) : ViewModelProvider.Factory {
    /**
     * Returns UnInstallationVM for whatever modelClass is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = UnInstallationVM(weakContext) as T
}
