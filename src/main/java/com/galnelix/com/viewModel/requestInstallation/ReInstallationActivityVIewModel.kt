/*
 * Backs a screen that requests a service visit or an installation. It loads products from the
 * local database into LiveData, lets the user pick a date no later than today in a bottom sheet,
 * and builds request objects from form input and stored preferences. These are sent through
 * ApiClient with this object as the listener, and onResponse routes each reply to LiveData by
 * request code. sentCode, written by insertHistory, is the history row onResponse may delete.
 * userAddress must be set through setPurchaseDate before submitInstallationRequest, or the
 * purchase date goes out empty.
 */
package com.galnelix.com.viewModel.requestInstallation

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.Button
import android.widget.CalendarView
import android.widget.ImageView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galnelix.com.R
import com.galnelix.com.beans.ServiceResponse
import com.galnelix.com.beans.productdelete.AnotherProductServiceResponse
import com.galnelix.com.database.KentServiceAppDatabase
import com.galnelix.com.utils.AppUtils2
import com.galnelix.com.utils.ClickThrottle
import com.galnelix.com.beans.ProfileImageResponse
import app.prefs.SharedPrefsHelper as PreferenceManager
import app.events.Event as Resource2
import com.galnelix.com.database.entity.InstallationProduct
import products.AMCProduct as ProductData
import app.entity.InstallationData
import com.galnelix.com.database.entity.ServiceRecord
import app.model.ServiceVisitRequest as InstallationRequest
import app.model.ServiceVisitDetails as InstallationRequestBody
import app.model.ServiceCreateRequest as ServiceRequest
import app.model.ServiceCreateData as ServiceRequestBody
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF as ApiResponseListener
import app.api.ApiService as ApiClient
import java.lang.ref.WeakReference
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar

class ReInstallationActivityVIewModel(private val weakContext: WeakReference<Context?>) :
    ViewModel(),
    ApiResponseListener {
    /**
     * Request codes handed to ApiClient with each call and compared with requestType in onResponse
     * to route the reply; 102 tags service requests and 104 installation requests.
     */
    private val profileImageRequestCode = 106
    private val serviceRequestCode = 102
    private val anotherProductRequestCode = 104

    /**
     * Read for the keys user_mobile_number and profile_name whenever a request body is built.
     */
    private val prefs = PreferenceManager(weakContext.get())
    val installationsLiveData = MutableLiveData<List<InstallationProduct>>()
    val productsLiveData = MutableLiveData<List<ProductData>>()
    val anotherProductLiveData: MutableLiveData<AnotherProductServiceResponse> = MutableLiveData()

    val serviceResponseLiveData = MutableLiveData<ServiceResponse>()
    val installationLiveData = MutableLiveData<InstallationData>()

    val messageLiveData = MutableLiveData<Resource2<String>>()
    val submitButtonEnable = ObservableBoolean(false)
    val formattedDate = ObservableField("")
    val dateLiveData = MutableLiveData<String>()
    /**
     * Changed only by setPurchaseDate and sent as the installation purchase date; starts as an
     * empty string.
     */
    private var userAddress: String? = ""
    /**
     * Holds only the last code written by insertHistory, and onResponse deletes the history row
     * with this value, so only the most recent request can be rolled back.
     */
    private var sentCode = ""

    private val database: KentServiceAppDatabase =
        KentServiceAppDatabase.getInstance(weakContext.get())

    /**
     * The DAO query runs on the calling thread; postValue then delivers the result to observers on
     * the main thread.
     */
    fun loadCurrentEntry() {
        installationLiveData.postValue(database.productDao().getProductDetails())
    }


    /**
     * Calendar.MONTH is zero-based, hence the +1: month index 2 and day 5 yield "5/3/" followed by
     * the year. Nothing is zero-padded, which is why updateSelectedDate parses with single-letter
     * d and M.
     */
    fun formatDate(timeInMillis: Long): String {
        val selectedCalendar = Calendar.getInstance()
        selectedCalendar.timeInMillis = timeInMillis
        val day = selectedCalendar[Calendar.DAY_OF_MONTH]
        val month = selectedCalendar[Calendar.MONTH] + 1
        val year = selectedCalendar[Calendar.YEAR]
        return "$day/$month/$year"
    }

    fun updateSelectedDate(selected: String) {
        // Pads day and month to two digits, so "5/3/yyyy" becomes "05/03/yyyy". Input not in
        // d/M/yyyy form makes LocalDate.parse throw. dateLiveData is set with setValue, so this
        // must run on the main thread.
        val inputFormatter = DateTimeFormatter.ofPattern("d/M/yyyy")
        val outputFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        val finaldate = LocalDate.parse(selected, inputFormatter).format(outputFormatter)
        formattedDate.set(finaldate)
        dateLiveData.value = finaldate
    }

    /**
     * Casts the context to LifecycleOwner, so it must be an activity or other owner or the cast
     * throws. Each call registers another pair of observers, which LiveData removes when that
     * owner is destroyed. Null service-product lists are not forwarded.
     */
    fun installationRequestRetrofit() {
        database.productDao().getInstallationProducts().observe(weakContext.get() as LifecycleOwner) {
            installationsLiveData.postValue(it)
        }
        database.productDao().getServiceProducts().observe(weakContext.get() as LifecycleOwner) {
            if (it != null) {
                productsLiveData.postValue(
                    it)
            }
        }

    }

    /**
     * Records that a request was sent for code so that requestService can refuse a repeat. The
     * date stored is the Date.toString text of the current time.
     */
    private fun insertHistory(code: String) {
        sentCode = code
        val record = ServiceRecord()
        record.date = Calendar.getInstance().time.toString()
        record.code = code
        database.serviceRecordDao().insert(record)
    }

    /**
     * Builds a service request from the form and the stored profile. If a history row already
     * exists for product_code, showAlert runs and nothing is sent. The serial number falls back to
     * product_code when product_codeSerialNumber is empty. Inside this method, database is the
     * parameter rather than the field: a null argument skips the lookup and the request is sent,
     * while insertHistory always writes through the field.
     */
    fun requestService(
        problemName: String,
        product_codeSerialNumber: String,
        product_code: String,
        dateStr: String,
        remarks: String,
        product_serial: String,
        database: KentServiceAppDatabase?,
        pinCode: String,
        addressOne: String,
        addressTwo: String,
        userAddressSame: String,
    ) {
        val client = ApiClient<Any>(weakContext.get())
        val serviceRequest = ServiceRequest()
        val serviceBody = ServiceRequestBody()
        serviceBody.setReportProblem(problemName)
        serviceBody.setSerialNumber(product_codeSerialNumber.ifEmpty { product_code })
        serviceBody.setVisitDate(dateStr)
        if (TextUtils.isEmpty(remarks)) {
            serviceBody.setRemarks("")
        } else {
            serviceBody.setRemarks(remarks)
        }
        serviceBody.setMobile(prefs.getString("user_mobile_number"))
        serviceBody.setCallerNumber(prefs.getString("user_mobile_number"))
        serviceBody.setCallerName(prefs.getString("profile_name"))
        serviceBody.setPincode(pinCode)
        serviceBody.setAddress1(addressOne)
        serviceBody.setAddress2(addressTwo)
        serviceBody.setLandMark("")
        serviceBody.setIsAddressUpdate("Yes")
        serviceRequest.setAuthentication(ApiClient.createBaseRequest(weakContext.get(), "RequestForService"))
        serviceRequest.setData(serviceBody)
        // Without a product code there is no duplicate check; the request is always sent and
        // history is keyed by product_serial instead.
        if (!TextUtils.isEmpty(product_code)) {
            // A product code already stored locally means the request was sent before
            val record = database?.serviceRecordDao()?.find(product_code!!)
            if (record == null) {
                client.createServiceRequest(weakContext.get(), serviceRequestCode, serviceRequest, this)
                // The history row is written right after the send call; onResponse removes it
                // again when the send fails or is not accepted, so the request can be resent.
                insertHistory(product_code)
            } else {
                showAlert()
            }
        } else {
            client.createServiceRequest(weakContext.get(), serviceRequestCode, serviceRequest, this)
            insertHistory(product_serial)
        }
    }

    /**
     * Sends through requestAnotherProductService under anotherProductRequestCode, so the reply
     * reaches anotherProductLiveData in onResponse. Unlike requestService, it writes no history
     * and makes no duplicate check.
     */
    fun submitInstallationRequest(
        problem: String,
        productCode: String,
        dateStr: String,
        remarks: String,
        pinCode: String,
        flatNo: String,
        streetAddress: String,
        serialCode: String,
    ) {
        val client = ApiClient<Any>(weakContext.get())
        val installationRequest = InstallationRequest()
        val installationBody = InstallationRequestBody()
        installationBody.setProductCode(productCode)
        installationBody.setPurchaseDate("")
        installationBody.setCallerNumber(prefs.getString("user_mobile_number"))
        installationBody.setCallerName(prefs.getString("profile_name"))
        installationBody.setRemarks(remarks)
        installationBody.setVisitDate(dateStr)
        installationBody.setReportedProblem(problem)
        installationBody.setInvNo("invoice")
        installationBody.setInvoiceUrl("")
        installationBody.setSerialNumber(serialCode)
        installationBody.setPincode(pinCode)
        installationBody.setInsAddress1(flatNo)
        installationBody.setInsAddress2(streetAddress)
        // This overwrites the empty purchase date set a few lines earlier. userAddress is "" until
        // setPurchaseDate is called.
        installationBody.setPurchaseDate(userAddress)
        installationRequest.setAuthentication(ApiClient.createBaseRequest(weakContext.get(), ClickThrottle.INSTALLATION_REQUEST))
        installationRequest.setData(installationBody)
        client.requestAnotherProductService(
            weakContext.get(),
            anotherProductRequestCode,
            installationRequest,
            this
        )
    }

    fun setPurchaseDate(address: String?) {
        userAddress = address
    }

    /**
     * Caps the calendar at the current time, so future days cannot be chosen. The one-element
     * array holds the choice shared by both listeners and starts at now, so pressing select
     * without touching the calendar picks today. Select formats the stored millis and passes the
     * text to updateSelectedDate; cancel only dismisses. A cleared context throws at the
     * inflater's !!.
     */
    fun showDatePicker() {
        val bottomSheet = weakContext.get()?.let { BottomSheetDialog(it, R.style.BottomSheetDialog) }
        val bottomSheetView =
            LayoutInflater.from(weakContext.get()!!).inflate(R.layout.bottom_sheet_date_picker, null)
        val selectedDateInMillis = longArrayOf(System.currentTimeMillis())
        val calendarView = bottomSheetView.findViewById<CalendarView>(R.id.calendarView)
        val selectDateButton = bottomSheetView.findViewById<Button>(R.id.btnSelectDate)
        val cancelIcon = bottomSheetView.findViewById<ImageView>(R.id.ivCancel)
        calendarView.maxDate = System.currentTimeMillis()
        calendarView.setOnDateChangeListener { view, year, month, dayOfMonth ->
            val selectedCalendar = Calendar.getInstance()
            // Only the date fields are replaced, so the time of day stays at the current time,
            // which formatDate ignores.
            selectedCalendar.set(year, month, dayOfMonth)
            selectedDateInMillis[0] = selectedCalendar.timeInMillis
        }
        cancelIcon.setOnClickListener { view -> bottomSheet?.dismiss() }
        selectDateButton.setOnClickListener { view ->
            val formattedDate = formatDate(selectedDateInMillis[0])
            bottomSheet?.dismiss()
            updateSelectedDate(formattedDate)
        }
        bottomSheet?.setContentView(bottomSheetView)
        bottomSheet?.show()
    }

    /**
     * The first check compares requestStatus with serviceRequestCode. When they match and obj is
     * not a ServiceResponse whose ResponseStatus is "1", the history row for sentCode is deleted
     * before any routing. Routing to LiveData then depends on requestType.
     */
    override fun onResponse(obj: Any?, requestType: Int, requestStatus: Int) {
        if (requestStatus == serviceRequestCode && (obj as? ServiceResponse)?.ResponseStatus != "1") {
            database.serviceRecordDao().deleteByCaseId(sentCode)
        }
        // Without a network connection a callback that carries no result is dropped silently,
        // and no LiveData is updated.
        if (obj == null && !AppUtils2.isNetworkAvailable(weakContext.get())) {
            return
        }
        if (requestType == serviceRequestCode) {
            val response = obj as ServiceResponse?
            response ?: return
            serviceResponseLiveData.postValue(response)
        } else if (requestType == profileImageRequestCode) {
            val profile = obj as ProfileImageResponse
            // messageLiveData is set with setValue, which must be called on the main thread.
            // Status "1" yields the fixed success string; any other status yields the server's
            // message.
            if (profile.ResponseStatus == "1") {
                messageLiveData.value =
                    Resource2(weakContext.get()!!.getString(R.string.st_successfully_updated))
            } else {
                messageLiveData.value = Resource2(profile.message)
            }
        } else if (requestType == anotherProductRequestCode) {
            val response = obj as AnotherProductServiceResponse
            anotherProductLiveData.postValue(response)
        }
    }

    /**
     * Shown by requestService when a history row already exists for the product code. It needs a
     * live activity context to display.
     */
    fun showAlert() {
        val builder = AlertDialog.Builder(weakContext.get())
        builder.setCancelable(true)
        builder.setTitle("Alert")
        builder.setMessage(weakContext.get()?.getString(R.string.already_requested))
        builder.setPositiveButton(
            "OK",
            DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                dialog?.dismiss()
            }
        )
        val alertDialog = builder.create()
        alertDialog.show()
    }
}
