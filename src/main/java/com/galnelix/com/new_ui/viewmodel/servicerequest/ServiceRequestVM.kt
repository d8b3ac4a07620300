/*
 * ViewModel for the service request screen. It lets the user pick a visit date from a bottom-sheet
 * calendar and builds service create and update requests from form values plus the stored mobile
 * number and profile name. It also keeps a local table of recent service records so the same
 * product is not requested twice. Network results return through onResponse, which routes each one
 * by request code into a LiveData or, for the profile image, an event. requestService calls
 * removeOldRecords before its duplicate lookup, so records older than five days stop blocking new
 * requests.
 */
package com.galnelix.com.new_ui.viewmodel.servicerequest

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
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
import com.galnelix.com.beans.ProfileImageResponse
import com.galnelix.com.beans.ServiceResponse
import com.galnelix.com.beans.ServiceSyncResponse
import com.galnelix.com.beans.productdelete.AnotherProductServiceResponse
import com.galnelix.com.database.KentServiceAppDatabase
import com.galnelix.com.utils.AppUtils2
import com.galnelix.com.utils.ClickThrottle
import app.prefs.SharedPrefsHelper as PreferenceManager
import app.events.Event as Resource
import java.lang.ref.WeakReference
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import com.galnelix.com.database.entity.InstallationProduct
import products.AMCProduct as ProductData
import app.entity.InstallationData
import com.galnelix.com.database.entity.ProductItem
import com.galnelix.com.database.entity.ServiceRecord as ServiceHistoryItem
import com.galnelix.com.database.entity.ServiceRecord
import app.model.ServiceVisitDetails as ServiceRequestDetails
import app.model.ServiceCreateRequest as ServiceRequestWrapper
import app.model.ServiceCreateData as ServiceRequestBody
import app.model.ServiceVisitRequest as ServiceUpdateWrapper
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF as ApiResponseListener
import app.api.ApiService as ApiClient

/**
 * The context is held weakly. showCalendar, the database lookup and the profile image success
 * branch need it still reachable, and observeNewProducts also needs it to be a LifecycleOwner.
 */
class ServiceRequestVM(private val weakContext: WeakReference<Context?>) : ViewModel(), ApiResponseListener {
    /**
     * Request codes are sent with API calls and compared in onResponse to decide which LiveData
     * gets the result. They must stay distinct from each other.
     */
    private val syncRequestCode = 10021

    private val anotherProductRequestCode = 104

    private val profileImageRequestCode = 106

    private val serviceRequestCode = 102

    /**
     * Supplies the user_mobile_number and profile_name values copied into both request bodies.
     */
    private var preferenceManager = PreferenceManager(weakContext.get())

      var syncResponse= MutableLiveData<ServiceSyncResponse>()

      var anotherProductResponse= MutableLiveData<AnotherProductServiceResponse>()

      var serviceResponse= MutableLiveData<ServiceResponse>()

      var productItems= MutableLiveData<MutableList<ProductItem?>>()

      var serviceHistory= MutableLiveData<MutableList<ServiceHistoryItem?>>()

      var newProducts= MutableLiveData<MutableList<InstallationProduct?>>()

      /**
       * This holder is nullable, so loadProductDetails writes to it through a safe call and skips
       * the write when it is null.
       */
      var productDetails: MutableLiveData<InstallationData?>? = MutableLiveData<InstallationData?>()

      /**
       * Wrapped in Resource and set with postValue, so a result arriving on any thread can publish
       * it.
       */
      val profileImageMessage = MutableLiveData<Resource<String>>()

      var installationProducts= MutableLiveData<MutableList<InstallationProduct>>()

      var productDataList= MutableLiveData<MutableList<ProductData>>()

    val isLoading = ObservableBoolean(false)

    val submitButtonEnable = ObservableBoolean(true)

    val searchText = MutableLiveData<String>()

    /**
     * Both this field and dateLive receive the same dd/MM/yyyy string from setSelectedDate: this
     * one for data binding, dateLive for LiveData observers.
     */
    val selectedDate = ObservableField("")

      val dateLive = MutableLiveData<String?>()

    /**
     * updateService sends this value in the purchase date field of the update body.
     */
    var lastAddress: String? = ""


     /**
      * Opened once from the context at construction. saveServiceRecord writes here even when
      * requestService was given a different db.
      */
     var database: KentServiceAppDatabase = KentServiceAppDatabase.getInstance(weakContext.get())

    fun showCalendar() {
        val context = weakContext.get()
        val bottomSheetDialog = if (context != null) BottomSheetDialog(context, R.style.BottomSheetDialogTheme) else null
        val bottomSheetView = LayoutInflater.from(weakContext.get()!!).inflate(R.layout.custom_model_calendar, null)
        // Starts at the current time, so pressing select without touching the calendar picks
        // today.
        var selectedDateInMillis = System.currentTimeMillis()
        // Formats the chosen millis as d/M/yyyy, closes the sheet, then hands the string to
        // setSelectedDate, which re-pads it.
        val selectDateCallback =
            dateCallback@{ view: View? ->
                val date = formatDate(selectedDateInMillis)
                bottomSheetDialog?.dismiss()
                setSelectedDate(date)
            }
        val calendarView: CalendarView = bottomSheetView.findViewById(R.id.calendarView)
        val btnSelectDate: Button = bottomSheetView.findViewById(R.id.btnSelectDate)
        val ivCancel: ImageView = bottomSheetView.findViewById(R.id.ivCancel)
        // Capping the maximum at now means future days cannot be chosen.
        calendarView.setMaxDate(System.currentTimeMillis())

        calendarView.setOnDateChangeListener(object : CalendarView.OnDateChangeListener{
            override fun onSelectedDayChange(
                view: CalendarView,
                year: Int,
                month: Int,
                dayOfMonth: Int
            ) {
                // The fresh Calendar keeps the current time of day, and only year, month and day
                // are replaced. CalendarView's month is zero-based, which matches Calendar.set.
                val calendar = Calendar.getInstance()
                calendar.set(year,month,dayOfMonth)
                selectedDateInMillis=calendar.timeInMillis
            }
        })
        ivCancel.setOnClickListener { view: View? -> bottomSheetDialog?.dismiss() }
        btnSelectDate.setOnClickListener(selectDateCallback)
        bottomSheetDialog?.setContentView(bottomSheetView)
        bottomSheetDialog?.show()
    }


    /**
     * Fields are not zero-padded, and MONTH is zero-based, hence the +1. For example, 5 March 2024
     * gives "5/3/2024".
     */
    fun formatDate(millis: Long): String {
        val calendar = Calendar.getInstance().apply { timeInMillis = millis }
        return "${calendar[Calendar.DAY_OF_MONTH]}/${calendar[Calendar.MONTH] + 1}/${calendar[Calendar.YEAR]}"
    }

    /**
     * Shown by requestService when a stored record already matches the product code or serial.
     */
    fun showErrorAlert() {
        val alert = AlertDialog.Builder(weakContext.get())
        alert.setCancelable(true)
        alert.setTitle("Alert")
        alert.setMessage(weakContext.get()?.getString(R.string.error_same_serial_request_submitted))
        alert.setPositiveButton("OK") { dialog: DialogInterface, id: Int -> dialog.dismiss() }
        val alertDialog = alert.create()
        alertDialog.show()
    }

    fun removeOldRecords(db: KentServiceAppDatabase) {
        alterTableServiceRecord(db)
    }

    // Deletes stored service records that are more than five days old.
    private fun alterTableServiceRecord(db: KentServiceAppDatabase) {
        val dao = db.serviceRecordDao()
        val recordList = dao?.records!!
        for (record in recordList) {
            if (record.date != null) {
                // The current time goes through Date.toString and is parsed back with the same
                // pattern that saveServiceRecord's stored strings use, so both sides compare in
                // one format. A record whose date fails to parse is kept, and only a stack trace
                // is printed.
                val currentDate = Calendar.getInstance().time.toString()
                val dateFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH)
                try {
                    val recordDate = dateFormat.parse(record.date)
                    val currentDateParsed = dateFormat.parse(currentDate)
                    val diff = AppUtils2.daysBetween(recordDate, currentDateParsed)
                    // Only a difference above 5 deletes. A record daysBetween rates at exactly 5
                    // days survives, while one at 6 is removed.
                    if (diff > 5) {
                        val dao2 = db.serviceRecordDao()
                        // Deletion is keyed by the stored date string rather than by the record
                        // object.
                        dao2?.delete(record.date)
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun loadProductDetails() {
        val dao = database.productDao()
        val details = dao.productDetails
        // This sets the value synchronously, so the call must happen on the main thread.
        productDetails?.value = details
    }

    fun loadServiceHistory() {
        val currentServiceHistory = database.serviceRecordDao().records
        // An empty table leaves the previous value in place and does not notify observers.
        if (currentServiceHistory.size > 0) {
            serviceHistory.value = currentServiceHistory
        }
    }

    fun setSelectedDate(date: String?) {
        // The "d/M/yyyy" pattern accepts one- or two-digit day and month, and output is padded, so
        // "5/3/2024" becomes "05/03/2024". Input that does not match throws a
        // DateTimeParseException.
        val originalDate = LocalDate.parse(date, DateTimeFormatter.ofPattern("d/M/yyyy"))
        val formattedDate = originalDate.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        selectedDate.set(formattedDate)
        dateLive.postValue(formattedDate)
    }

    fun saveServiceRecord(productCode: String?) {
        val serviceRecord = ServiceRecord()
        // Stored as Date.toString output, the format alterTableServiceRecord parses when pruning.
        val date = Calendar.getInstance().time.toString()
        serviceRecord.date = date
        serviceRecord.productCode = productCode
        database.serviceRecordDao().insert(serviceRecord)
    }

    fun requestService(serialNumber: String?, problemName: String, product_code: String,
                       dateStr: String, remarks: String, product_serial: String,
                       db: KentServiceAppDatabase?, pinCode: String, addressOne: String,
                       addressTwo: String, userAddressSame: String) {
        val apiClient = ApiClient<Any>(weakContext.get())
        val serviceBody = ServiceRequestWrapper()
        val body = ServiceRequestBody()
        body.setReportProblem(problemName)
        // A null or empty serial number falls back to the product code.
        body.setSerialNumber(if (serialNumber.isNullOrEmpty()) product_code else serialNumber)
        body.setVisitDate(dateStr)
        if (TextUtils.isEmpty(remarks)) {
            body.setRemarks("")
        } else {
            body.setRemarks(remarks)
        }
        body.setCallerNumber(preferenceManager.getString("user_mobile_number"))
        body.setMobile(preferenceManager.getString("user_mobile_number"))
        body.setCallerName(preferenceManager.getString("profile_name"))
        body.setPincode(pinCode)
        body.setAddress1(addressOne)
        body.setAddress2(addressTwo)
        body.setLandMark("")
        body.setIsAddressUpdate("Yes")
        // The authentication header is built for the "RequestForService" operation.
        val header = ApiClient.createBaseRequest(weakContext.get(), "RequestForService")
        serviceBody.setAuthentication(header)
        serviceBody.setData(body)
        // With a null db, pruning and the duplicate lookup are both skipped, so the request is
        // always sent.
        if (db != null) {
            removeOldRecords(db)
        }

        // A request is sent only when no recent record exists for the same product code or serial.
        if (!TextUtils.isEmpty(product_code)) {
            var record: ServiceRecord? = null
            if (db != null) {
                val serviceRecordDao = db.serviceRecordDao()
                if (serviceRecordDao != null) {
                    record = serviceRecordDao.find(product_code)
                }
            }
            if (record == null) {
                apiClient.createServiceRequest(weakContext.get(), serviceRequestCode, serviceBody, this)
                // The record is written as soon as the call is dispatched, before any response
                // arrives.
                saveServiceRecord(product_code)
            } else {
                showErrorAlert()
            }
        } else {
            var record: ServiceRecord? = null
            if (db != null) {
                val serviceRecordDao = db.serviceRecordDao()
                if (serviceRecordDao != null) {
                    record = serviceRecordDao.find(product_serial)
                }
            }
            if (record == null) {
                apiClient.createServiceRequest(weakContext.get(), serviceRequestCode, serviceBody, this)
                saveServiceRecord(product_serial)
            } else {
                showErrorAlert()
            }
        }
    }

    /**
     * The update goes through requestAnotherProductService with anotherProductRequestCode, so its
     * result lands in anotherProductResponse. The invoice number is fixed to "invoice" and the
     * invoice URL is left empty.
     */
    fun updateService(serialNum: String, product_code: String, remarks: String,
                      dateStr: String, pincode: String, flatNo: String, streetAddress: String,
                      problemCode: String) {
        val apiClient = ApiClient<Any>(weakContext.get())
        val serviceUpdateBody = ServiceUpdateWrapper()
        val body = ServiceRequestDetails()
        body.setProductCode(product_code)
        // The purchase date is overwritten further down with lastAddress, so this empty value never
        // reaches the request.
        body.setPurchaseDate("")
        body.setCallerNumber(preferenceManager.getString("user_mobile_number"))
        body.setCallerName(preferenceManager.getString("profile_name"))
        body.setRemarks(remarks)
        body.setVisitDate(dateStr)
        body.setReportedProblem(problemCode)
        body.setInvoiceUrl("")
        body.setSerialNumber(serialNum)
        body.setInvNo("invoice")
        body.setPincode(pincode)
        body.setInsAddress1(flatNo)
        body.setInsAddress2(streetAddress)
        body.setPurchaseDate(lastAddress)
        // The header is keyed by ClickThrottle.UPDATE_KEY instead of a literal operation name.
        val header = ApiClient.createBaseRequest(weakContext.get(), ClickThrottle.UPDATE_KEY)
        serviceUpdateBody.setAuthentication(header)
        serviceUpdateBody.setData(body)
        apiClient.requestAnotherProductService(weakContext.get(), anotherProductRequestCode, serviceUpdateBody, this)
    }

    fun loadProductItems() {
        val currentProductItems = database.productDao().productItems
        // As with service history, an empty table leaves productItems unchanged.
        if (currentProductItems.size > 0) {
            productItems.value = currentProductItems
        }
    }

    override fun onResponse(result: Any?, requestCode: Int, responseCode: Int) {
        // If there is no connectivity when the callback runs, the result is dropped and no
        // LiveData changes.
        if (!AppUtils2.isInternetAvailable(weakContext.get())) {
            return
        }
        if (requestCode == syncRequestCode) {
            // The casts are unchecked, so a result of another type throws ClassCastException. Only
            // the service request branch tolerates a null result, returning without publishing.
            val syncServiceResponse = result as ServiceSyncResponse
            syncResponse.value = syncServiceResponse
        } else if (requestCode == serviceRequestCode) {
            val requestServiceResponse = result as ServiceResponse?
            if (requestServiceResponse == null) {
                return
            }
            serviceResponse.value = requestServiceResponse
        } else if (requestCode == anotherProductRequestCode) {
            val anotherProductServiceResponse = result as AnotherProductServiceResponse
            anotherProductResponse.value = anotherProductServiceResponse
        } else if (requestCode == profileImageRequestCode) {
            val profileImageResponse = result as ProfileImageResponse
            // A ResponseStatus of "1" publishes the localized success string. Any other status
            // forwards the server's message.
            if (profileImageResponse.ResponseStatus == "1") {
                profileImageMessage.postValue(Resource(weakContext.get()!!.getString(R.string.st_successfully_updated)))

            } else {
                profileImageMessage.postValue(Resource(profileImageResponse.getMessage()))
            }
        }
    }


    fun observeNewProducts(){
        // The observer is bound to the context's lifecycle and copies every emitted list into
        // newProducts.
        database.productDao().getInstallationProducts().observe(weakContext.get() as LifecycleOwner) {
            it.let { newProducts.value = it }
        }
    }

    fun onSearchTextChanged(s: Editable) {
        // Only the raw text is stored; observers of searchText react to it.
        searchText.value = s.toString()
    }
}
