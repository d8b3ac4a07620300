/*
 * Drives an installation or service-request form: it picks a date through a bottom-sheet calendar,
 * optionally uploads an invoice image, then sends either a save-installation request or a
 * service-creation request and publishes the replies through LiveData. The entry methods
 * prepareInstallation and startInstallation first copy their arguments into private fields, which
 * the request builders read later, so those fields must be set before checkSerialNumber or
 * requestService runs. Every upload and API reply comes back through onResponse, which tells them
 * apart only by request code. The Context is held weakly and fetched again at each use, and the
 * two nested callbacks let outside code post product and service lists into this ViewModel.
 */
package com.galnelix.com.new_ui.viewmodel.installation

import android.content.Context
import android.graphics.Bitmap
import android.text.Editable
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CalendarView
import android.widget.ImageView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galnelix.com.R
import com.galnelix.com.beans.AWSResponse
import com.galnelix.com.beans.SerialDataModel
import com.galnelix.com.beans.ServiceResponse
import com.galnelix.com.beans.productdelete.CommanResponse
import com.galnelix.com.database.KentServiceAppDatabase
import com.galnelix.com.utils.AppUtils
import com.galnelix.com.utils.DebounceUtils
import com.galnelix.com.utils.LogUtils
import app.response.SaveInstallationResponse
import app.prefs.SharedPrefsHelper
import app.events.AppHelper
import app.events.Event
import products.AMCProduct
import app.entity.InstallationData
import products.Product
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import app.model.InstallationData as SaveInstallationData
import app.model.SaveInstallationRequest
import app.model.ServiceCreateData
import app.model.ServiceCreateRequest
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF as ResponseCallback
import com.galnelix.com.upload_image.AwsUpload as ImageUploader
import app.api.ApiService
import java.lang.ref.WeakReference
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import kotlin.coroutines.CoroutineContext

/**
 * Acts as its own ResponseCallback: uploads and API calls are handed this instance, and their
 * results arrive in onResponse together with the request code they were started with.
 */
class InstallationViewModel(private val weakContext: WeakReference<Context>) : ViewModel(),
    ResponseCallback, CoroutineScope {

    val loading = MutableLiveData<Boolean>()
    /**
     * Tag for the save-installation call made by checkSerialNumber; onResponse uses it to publish
     * the reply to serialCheckResult.
     */
    private val serialCheckRequestCode = 1013
    val serialCheckResult = MutableLiveData<SaveInstallationResponse>()
    val serialData = MutableLiveData<SerialDataModel>()
    val productList = MutableLiveData<List<Product>>()
    val serviceList = MutableLiveData<List<AMCProduct>>()
    val serviceResponse = MutableLiveData<ServiceResponse>()
    val installationData = MutableLiveData<InstallationData>()
    private val preferences = SharedPrefsHelper(weakContext.get())
    private val profileUpdateRequestCode = 105
    private val serialDataRequestCode = 107
    /**
     * Tag for the service-creation call made by requestService; its reply is published to
     * serviceResponse.
     */
    private val installRequestCode = 102
    /**
     * Tag given to ImageUploader; onResponse checks it first, treats a matching reply as an
     * AWSResponse and decides from it which request follows.
     */
    private val imageUploadRequestCode = 105
    /**
     * Set only from a successful upload reply and read by both request builders as the invoice
     * URL.
     */
    private var uploadedImageUrl: String? = ""
    private var productCode = ""
    private var serialNumber = ""
    private var invoiceDate = ""
    private var remarks = ""
    /**
     * Chooses the request that follows a successful upload: exactly "Yes" or "No" leads to
     * checkSerialNumber, and any other value leads to requestService.
     */
    private var installationStatus = ""
    private var userAddress = ""
    private val productCodeLabel = ObservableField<String>("")
    private val serialNumberLabel = ObservableField<String>("")
    private val invoiceDateLabel = ObservableField<String>("")
    private val remarksLabel = ObservableField<String>("")
    private val contactLabel = ObservableField<String>("")
    val hintText = ObservableField<String>("")
    private val formattedDate = ObservableField<String>("")
    private val formattedDateResult = MutableLiveData<String>()
    /**
     * Set through setServiceNote and sent by checkSerialNumber as the purchase date.
     */
    private var serviceNote: String? = ""
    val updateResult = MutableLiveData<Event<String>>()
    val buttonEnabled = ObservableBoolean(false)
    val editSerial = ObservableField<String>("")
    val searchQuery = MutableLiveData<String>()
    val errorResult = MutableLiveData<Event<String>>()
    private val database = KentServiceAppDatabase.getInstance(weakContext.get())
    private val scope = MainScope()
    private var validated: Boolean? = null

    init {
        loadLabels()
    }

    /**
     * Makes the ViewModel a CoroutineScope backed by MainScope, so coroutines launched on it use
     * the main dispatcher and a supervisor job.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Builds and shows a bottom sheet holding a CalendarView; the Select button formats the chosen
     * day and passes it through applyDate, while the cancel icon only dismisses the sheet.
     */
    fun showDatePicker() {
        val bottomSheetDialog = weakContext.get()?.let {
            BottomSheetDialog(
                it,
                R.style.BottomSheetSaveDialog
            )
        }
        val view: View =
            LayoutInflater.from(weakContext.get()!!).inflate(R.layout.layout_bottom_sheet_date, null)
        // Starts at the current time, so pressing Select without touching the calendar yields
        // today's date.
        var selectedDateInMillis = System.currentTimeMillis()
        val calendarView = view.findViewById<CalendarView>(R.id.calendarView)
        val selectButton = view.findViewById<Button>(R.id.btnSelectDate)
        val cancelButton = view.findViewById<ImageView>(R.id.ivCancel)
        // Future dates cannot be picked
        calendarView.maxDate = System.currentTimeMillis()
        // Calendar.getInstance keeps the current time of day; only the year, the 0-based month and
        // the day delivered by CalendarView are replaced.
        calendarView.setOnDateChangeListener { _, year, month, dayOfMonth ->
            val calendar = Calendar.getInstance()
            calendar.set(year, month, dayOfMonth)
            selectedDateInMillis = calendar.timeInMillis
        }
        cancelButton.setOnClickListener {
            bottomSheetDialog?.dismiss()
        }
        selectButton.setOnClickListener {
            // Produces an unpadded d/M/yyyy string, which applyDate then parses with a matching
            // pattern.
            val date = formatMillis(selectedDateInMillis)
            bottomSheetDialog?.dismiss()
            applyDate(date)
        }
        bottomSheetDialog?.setContentView(view)
        bottomSheetDialog?.show()
    }

    /**
     * Called from init; if the context has already been cleared, each label is set to null.
     */
    fun loadLabels() {
        productCodeLabel.set(weakContext.get()?.getString(R.string.str_product_code))
        serialNumberLabel.set(weakContext.get()?.getString(R.string.str_serial_number))
        invoiceDateLabel.set(weakContext.get()?.getString(R.string.str_invoice_date))
        remarksLabel.set(weakContext.get()?.getString(R.string.str_remarks))
        contactLabel.set(weakContext.get()?.getString(R.string.str_mobile_number))
    }

    /**
     * Stores the form values, then either uploads the image first or, when there is no image,
     * calls checkSerialNumber at once.
     */
    fun prepareInstallation(
        productCode: String,
        serialNo: String,
        dateStrInvoice: String,
        bitmap: Bitmap?,
        tag: String,
        installationStatus: String?
    ) {
        // installationStatus must not be null; a null throws here before any other field is
        // stored.
        this@InstallationViewModel.installationStatus = installationStatus!!
        this@InstallationViewModel.productCode = productCode
        serialNumber = serialNo
        invoiceDate = dateStrInvoice
        if (bitmap != null) {
            val b64Image: String = AppHelper.bitmapToString(bitmap)
            ImageUploader.getInstance().upload(
                weakContext.get(),
                b64Image,
                tag,
                true,
                true,
                this@InstallationViewModel,
                imageUploadRequestCode
            )
        } else {
            Log.e("ErrorCheckClick8", "True")
            checkSerialNumber()
        }
    }

    /**
     * Reads the stored installation record synchronously on the calling thread and publishes it
     * with setValue, so it must be called on the main thread.
     */
    fun loadInstallationData() {
        val data: InstallationData? = database.installationDao().getInstallationData()

        installationData.setValue(data)
    }

    private fun formatMillis(millis: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        val day = calendar[Calendar.DATE]
        // Calendar months are 0-based, so March (2) becomes 3; for example, 5 March 2024 gives
        // "5/3/2024" with no zero padding.
        val month = calendar[Calendar.MONTH] + 1
        val year = calendar[Calendar.YEAR]
        return "$day/$month/$year"
    }

    /**
     * Routes each reply by request code; the image-upload code is tested first, and only a
     * successful upload sends the follow-up request.
     */
    override fun onResponse(response: Any?, requestCode: Int, statusCode: Int) {
        // Replies are dropped without any LiveData update when AppUtils.isActivityAlive reports
        // the context gone or when the reply is null.
        if (AppUtils.isActivityAlive(weakContext.get())) {
            if (response != null) {
                try {
                    if (requestCode == imageUploadRequestCode) {
                        val awsResponse: AWSResponse = response as AWSResponse
                        // An upload succeeds only when the status is the string "1" and the
                        // returned URL is non-empty; in every other case a toast is shown and no
                        // request follows.
                        if (awsResponse.getStatus() == "1") {
                            uploadedImageUrl = awsResponse.getUrl()

                            if (TextUtils.isEmpty(uploadedImageUrl)) {
                                AppUtils.showToast(
                                    weakContext.get(),
                                    weakContext.get()!!.getString(R.string.something_wrong)
                                )
                            } else {
                                if (installationStatus.contentEquals("Yes") || installationStatus.contentEquals(
                                        "No"
                                    )
                                ) {
                                    Log.e("checkErrorIns2", "True")
                                    checkSerialNumber()
                                } else {
                                    requestService()
                                }
                            }
                        } else {
                            AppUtils.showToast(
                                weakContext.get(),
                                weakContext.get()?.getString(R.string.something_wrong)
                            )
                        }
                    } else if (requestCode == serialCheckRequestCode) {
                        Log.e("checkErrorIns1", "True")
                        // setValue must run on the main thread, so this branch and the serialData
                        // branch rely on the callback arriving there, while the postValue branches
                        // do not.
                        serialCheckResult.value = response as SaveInstallationResponse?
                    } else if (requestCode == installRequestCode) {
                        serviceResponse.value = response as ServiceResponse?
                    } else if (requestCode == profileUpdateRequestCode) {
                        val commanResponse: CommanResponse = response as CommanResponse
                        if (commanResponse.ResponseStatus == "1") {
                            val successMessage: String = weakContext.get()!!
                                .getString(R.string.st_successfully_updated)
                            updateResult.postValue(Event<String>(successMessage))
                        } else {
                            updateResult.postValue(Event<String>(commanResponse.message))
                        }
                    } else if (requestCode == serialDataRequestCode) {
                        serialData.setValue(response as SerialDataModel?)
                    } else if (requestCode == 404) {
                        errorResult.postValue(weakContext.get()?.resources?.let {
                            Event(it.getString(R.string.service_hit_error))
                        })
                    }
                } catch (e: Exception) {
                    // A failed cast or any other exception is only logged, so the matching
                    // LiveData keeps its previous value.
                    e.message?.let { LogUtils.logInfo("Error", it) }
                }
            }
        }
    }

    /**
     * Turns any d/M/yyyy string into zero-padded dd/MM/yyyy, for example "5/3/2024" into
     * "05/03/2024"; input that does not match throws from LocalDate.parse and is not caught here.
     */
    fun applyDate(date: String?) {
        // Example input format: "14/12/2024"
        val inputFormatter = DateTimeFormatter.ofPattern("d/M/yyyy") // Parses day/month/year
        val outputFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy") // Formats as day/month/year

        // Parse the input date string to a LocalDate object
        val localDate = LocalDate.parse(date, inputFormatter)

        // Format the LocalDate to the desired output format
        val formattedDate = localDate.format(outputFormatter)

        // Set the formatted date to the observable field and post the result
        this.formattedDate.set(formattedDate)
        // postValue allows a call from any thread; observers obtain this LiveData through
        // getFormattedDate.
        formattedDateResult.postValue(formattedDate)
    }


    /**
     * Builds a service-creation request from the stored fields and the user's saved profile, then
     * sends it tagged with installRequestCode so that the reply reaches serviceResponse.
     */
    fun requestService() {
        val apiService = ApiService<Any>(weakContext.get())
        Log.e("cheCkSerialNumber2", productCode.toString())
        val createServiceRequest = ServiceCreateRequest()
        val serviceCreateData = ServiceCreateData()
        serviceCreateData.setReportProblem("Installation")
        serviceCreateData.setSerialNumber(productCode)
        // The invoice date chosen in the form is sent as the visit date.
        serviceCreateData.setVisitDate(invoiceDate)
        serviceCreateData.setInvoiceUrl(uploadedImageUrl)
        if (TextUtils.isEmpty(remarks)) {
            serviceCreateData.setRemarks("")
        } else {
            serviceCreateData.setRemarks(remarks)
        }
        // Contact and address details are read from SharedPrefsHelper keys, not from the
        // userAddress field that startInstallation stores.
        serviceCreateData.setMobile(preferences.getString("user_mobile_number"))
        serviceCreateData.setCallerNumber(preferences.getString("user_mobile_number"))
        serviceCreateData.setCallerName(preferences.getString("profile_name"))
        serviceCreateData.setPincode(preferences.getString("user_pin_code"))
        serviceCreateData.setAddress1(preferences.getString("user_address1"))
        serviceCreateData.setAddress2(preferences.getString("user_address2"))
        serviceCreateData.setLandMark("")
        serviceCreateData.setIsAddressUpdate("Yes")
        // The authentication block is built for the request name "RequestForService".
        createServiceRequest.setAuthentication(
            ApiService.createBaseRequest(
                weakContext.get(),
                "RequestForService"
            )
        )
        createServiceRequest.setData(serviceCreateData)
        apiService.createServiceRequest(
            weakContext.get(),
            installRequestCode,
            createServiceRequest,
            this@InstallationViewModel
        )
    }

    /**
     * Builds a save-installation request from the stored fields and saved profile values, then
     * sends it tagged with serialCheckRequestCode so that the reply reaches serialCheckResult.
     */
    fun checkSerialNumber() {
        val apiService = ApiService<Any>(weakContext.get())
        val creatInstallationRequest = SaveInstallationRequest()
        val installationData = SaveInstallationData()
        val preference = SharedPrefsHelper(weakContext.get())
        installationData.setCustomerName(preference.getString("profile_name"))
        installationData.setMobile(preference.getString("user_mobile_number"))
        installationData.setProductCode(productCode)
        // The installation type is the fixed value "101" on every request built here.
        installationData.setInstallationType("101")
        installationData.setSerialNumber(serialNumber)
        // The later setPurchaseDate(serviceNote) call replaces this value, so the purchase date
        // that is sent is serviceNote.
        installationData.setPurchaseDate("")
        installationData.setVisitDate(invoiceDate)
        installationData.setInvoiceUrl(uploadedImageUrl)
        installationData.setPincode(preference.getString("user_pin_code"))
        installationData.setInsAddress1(preference.getString("user_address1"))
        installationData.setInsAddress2(preference.getString("user_address2"))
        installationData.setLandMark("")
        installationData.setIsSameAddress("No")
        installationData.setPurchaseDate(serviceNote)
        // The request name comes from DebounceUtils.SaveInstallation.getReqName().
        creatInstallationRequest.setAuthentication(
            ApiService.createBaseRequest(
                weakContext.get(),
                DebounceUtils.SaveInstallation.getReqName()
            )
        )
        creatInstallationRequest.setData(installationData)
        apiService.saveInstallation(
            weakContext.get(),
            serialCheckRequestCode,
            creatInstallationRequest,
            this@InstallationViewModel
        )
    }

    /**
     * Like prepareInstallation, but without an image it goes straight to requestService, whatever
     * installationStatus holds; with an image, onResponse picks the next request from
     * installationStatus.
     */
    fun startInstallation(
        productCode: String,
        serialNo: String,
        dateStrInvoice: String,
        userAddress: String,
        bitmap: Bitmap?,
        installationStatus: String?,
        tag: String,
    ) {
        serialNumber = serialNo
        // Clears the remarks so that requestService does not reuse them from an earlier call.
        remarks = ""
        this@InstallationViewModel.userAddress = userAddress
        this@InstallationViewModel.productCode = productCode
        invoiceDate = dateStrInvoice
        // A null installationStatus throws here, after the preceding fields have already been
        // overwritten.
        this@InstallationViewModel.installationStatus = installationStatus!!
        if (bitmap != null) {
            val b64Image: String = AppHelper.bitmapToString(bitmap)
            ImageUploader.getInstance().upload(
                weakContext.get(),
                b64Image,
                tag,
                true,
                true,
                this@InstallationViewModel,
                imageUploadRequestCode
            )
        } else {
            requestService()
        }
    }

    fun onSearchTextChanged(s: Editable) {
        // Uses setValue, so it must be called on the main thread, as text-change callbacks are.
        searchQuery.value = s.toString()
    }

    /**
     * Returns the same LiveData that applyDate posts to, so observers see each selected date.
     */
    fun getFormattedDate(): MutableLiveData<String> {
        return formattedDateResult
    }

    fun setServiceNote(note: String?) {
        this.serviceNote = note
    }

    fun setValidated(value: Boolean?) {
        this.validated = value
    }

    /**
     * Function object for code that expects a (List<Product>) -> Unit callback; it logs the list
     * size and uses postValue, so it may be invoked from a background thread.
     */
    internal class ProductListCallback(private val viewModel: InstallationViewModel) :
        (List<Product>) -> Unit {
        override fun invoke(inspectionDataList: List<Product>) {
            Log.e("insertListIntoDatabase11", inspectionDataList.size.toString() + "")
            viewModel.productList.postValue(inspectionDataList)
        }
    }

    internal class ServiceListCallback(private val viewModel: InstallationViewModel) :
        (List<AMCProduct>?) -> Unit {
        /**
         * A null list is ignored and the previously posted service list stays in place.
         */
        override fun invoke(amcProductList: List<AMCProduct>?) {
            amcProductList?.let {
                viewModel.serviceList.postValue(it)
            }
        }
    }
}
