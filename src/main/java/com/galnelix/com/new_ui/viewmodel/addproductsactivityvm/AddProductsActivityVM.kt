/*
 * Drives an add-product screen: the user picks a purchase date, images go to an uploader, the
 * serial may be checked, and an add-product request is sent, with the replies to its requests
 * arriving in onResponse and dispatched by request code. The usual chain starts in
 * uploadProductImage, whose upload reply stores imageUrl and calls submitProduct. When the chosen
 * date is over a year old, submitProduct either validates the serial or sends the add request.
 * Otherwise it uploads the stored display bitmap, whose reply stores tagImageUrl and then sends
 * the add request. Steps pass data through mutable fields rather than arguments, so each step
 * relies on earlier ones having set them, and several outcomes open another activity and set
 * productAddedLiveData to true.
 */
package com.galnelix.com.new_ui.viewmodel.addproductsactivityvm

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CalendarView
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galnelix.R
import com.galnelix.com.beans.AWSResponse
import com.galnelix.com.beans.InstallationModel
import com.galnelix.com.beans.SerialDataModel
import com.galnelix.com.beans.productdelete.CommanResponse
import com.galnelix.com.database.KentServiceAppDatabase
import com.galnelix.com.new_ui.actvity.AddProductOtpVerificationActivity
import com.galnelix.com.new_ui.actvity.DashboardActivityKT
import com.galnelix.com.new_ui.actvity.MyProductsActivityKT
import com.galnelix.com.utils.AppLogger as AppLog
import com.galnelix.com.utils.AppUtils2
import com.galnelix.model.LoginResponse
import app.prefs.SharedPrefsHelper as PreferenceManager
import app.events.AppHelper as AnalyticsTracker
import com.galnelix.com.database.DataGenerator as ServiceRecordDatabaseHelper
import com.galnelix.com.database.entity.InstallationProduct
import app.entity.InstallationData
import com.galnelix.com.database.entity.AddProductReq as ProductLog
import app.model.OldInstallationData as AddProductBody
import app.model.OldInstallationRequest as AddProductRequest
import app.model.ItemSerialData as SerialValidationBody
import app.model.ItemSerialRequest as SerialValidationRequest
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF as ApiResponseListener
import dialogs.MessageDialog
import com.galnelix.com.upload_image.AwsUpload as ImageUploader
import com.google.gson.reflect.TypeToken
import app.api.ApiService as ApiClient
import api.ApiRequestManager as RequestManager
import java.lang.ref.WeakReference
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONException

/**
 * Holds the context only through a WeakReference and reads it again at each use. Because the class
 * is its own ApiResponseListener, calls that pass this report back to onResponse with their
 * request code.
 */
class AddProductsActivityVM(val contextRef: WeakReference<Context?>) :
    ViewModel(),
    ApiResponseListener {

    companion object {
        /**
         * Builds a Calendar for the picked day that keeps the current time of day, and writes its
         * millis into the LongRef shared with the confirm button. The month is zero-based as
         * CalendarView supplies it, so 2 stands for March.
         */
        fun updateSelectedDate(
            selectedDateInMillis: Ref.LongRef,
            calendarView: CalendarView,
            year: Int,
            month: Int,
            dayOfMonth: Int
        ) {
            val calendar = Calendar.getInstance().apply { set(year, month, dayOfMonth) }
            selectedDateInMillis.element = calendar.timeInMillis
        }

        /**
         * Reads whatever the LongRef holds at click time, so if the user never touched the
         * calendar, the moment the dialog opened is confirmed. After the sheet closes,
         * setSelectedDate puts the text on both selectedDate and selectedDateLiveData.
         */
        fun onDateConfirmClicked(
            vm: AddProductsActivityVM,
            selectedDateInMillis: Ref.LongRef,
            dialog: BottomSheetDialog?,
            view: View?
        ) {
            val formattedDate = vm.formatDate(selectedDateInMillis.element)
            dialog?.dismiss()
            vm.setSelectedDate(formattedDate)
        }
    }

    // region  Properties
    var productBitmap: Bitmap? = null
    /**
     * Address record loaded by loadInstallationProduct; its parts are copied into the address
     * fields below.
     */
    var installationProduct: InstallationData? = null

    /**
     * Each outgoing call is tagged with one of these codes and onResponse picks its branch by the
     * code, so the values must stay distinct from each other and from 404, which onResponse also
     * handles.
     */
    private val addProductRequestCode = 106
    private val loginRequestCode = 101
    private val imageUploadRequestCode = 105
    private val tagImageRequestCode = 1011
    private val validateSerialRequestCode = 107

    /**
     * Invoice URL taken from the first upload reply and sent as the invoice URL in the add
     * request.
     */
    var imageUrl: String? = ""
    /**
     * Product image URL taken from the tag-image upload reply and sent as the product image URL.
     */
    var tagImageUrl: String? = ""
    /**
     * The serial the add request sends; submitProduct overwrites it from serialNumberInput, and
     * uploadProductImage overwrites it from its argument.
     */
    var serialNumber: String? = ""
    var productCode: String? = ""
    var productId: String? = ""
    var productTag: String? = ""
    /**
     * Serial as entered on the screen; when empty, submitProduct skips serial validation.
     */
    var serialNumberInput: String? = ""

    /**
     * Copied into machineList once, in init.
     */
    private val defaultMachineList =
        
            AnalyticsTracker.defaultMachineList
        
    var installationModelLiveData = MutableLiveData<InstallationModel>()

    /**
     * Read for the profile name, mobile number, help desk text and installed-machine list; the
     * many !! uses below assume it stays non-null.
     */
    var sessionManager: PreferenceManager? =
        PreferenceManager(contextRef.get())
    val machineList = mutableListOf<String>()

    val errorMessageLiveData = MutableLiveData<String>()
    val statusMessageLiveData = MutableLiveData<String>()
    val selectedDateLiveData = MutableLiveData<String>()
    val addProductStatusLiveData = MutableLiveData<String>()
    val productName = ObservableField("")
    /**
     * Purchase date text; isOlderThanOneYear parses it as dd/MM/yyyy, and text that cannot be
     * parsed that way counts as not older than a year.
     */
    val selectedDate = ObservableField("")

    val productNameField = ObservableField("")
    val productTagField = ObservableField("")
    val productAddedLiveData = MutableLiveData<Boolean>()
    /**
     * Set to true by validateInstalledMachines when the saved installed-machine list is not empty.
     */
    val showDialogLiveData =  MutableLiveData<Boolean>()
    /**
     * Mirrors the DAO list once observeInstallationProducts has been called.
     */
    var installationProductListLiveData = MutableLiveData<List<InstallationProduct>>()

    /**
     * These start empty and stay so until loadInstallationProduct finds a record; they travel as
     * extras to the OTP screen when serial validation returns status 2.
     */
    var address1: String? = ""
    var address2: String? = ""
    var city: String? = ""
    var state: String? = ""
    var pincode: String? = ""
    var landmark: String? = ""
    private var database: KentServiceAppDatabase? = null
    // endregion

    init {
        // The database is obtained here because saveLog, removeExpiredLogs and the product loaders
        // dereference it with !!.
        database = KentServiceAppDatabase.getInstance(contextRef.get())
        machineList.addAll(defaultMachineList)
    }

    /**
     * The log's serialNo holds the current time as Date.toString text ("EEE MMM dd HH:mm:ss zzz
     * yyyy"). removeExpiredLogs parses it with the same pattern to age entries and uses the same
     * text as the key to delete them. mobileNo carries the passed product name.
     */
    fun saveLog(productname: String?) {
        val log = ProductLog().apply {
            serialNo = Calendar.getInstance().time.toString()
            mobileNo = productname
        }
        ServiceRecordDatabaseHelper.getInstance(database).insertAddProductReq(log)
    }

    /**
     * Anonymous TypeToken subclasses keep the generic types at runtime, so Gson can write the
     * request and read a SerialDataModel reply.
     */
    class ValidateRequestType : TypeToken<SerialValidationRequest?>()
    class SerialDataType : TypeToken<SerialDataModel?>()

    // region  Validation & Submission
    fun validateSerial(
        context: Context?,
        requestCode: Int,
        productCode: String?,
        serialNumber: String?,
        listener: ApiResponseListener?
    ) {
        /**
         * Wraps the item code and serial in a request carrying the "ValidateSerial" auth header,
         * turns it into JSON and hands it to the request manager, which answers the listener with
         * requestCode. submitProduct passes this and validateSerialRequestCode.
         */
        val request = SerialValidationRequest().apply {
            setAuthentication(ApiClient.createBaseRequest(context, "ValidateSerial"))
            setData(SerialValidationBody().apply {
                setItemCode(productCode)
                setSerialNum(serialNumber)
            })
        }
        val requestType = ValidateRequestType().type
        val responseType = SerialDataType().type
        val requestJson = AppUtils2.toJson(request, requestType)
        RequestManager.getInstance().sendRequest(
            requestJson,
            context,
            responseType,
            requestCode,
            "ValidateSerial",
            listener
        )
    }
    // endregion

    // region  Calendar Dialog
    fun showCalendarDialog() {
        // Requires a live context, since the layout inflation below dereferences it with !!; the
        // dialog calls themselves are null-safe.
        val dialog = contextRef.get()?.let { BottomSheetDialog(it, R.style.BottomSheetDarkDialogTheme) }
        val bottomSheetView = LayoutInflater.from(contextRef.get()!!).inflate(R.layout.dialog_calendar, null)

        // Starts at now, so confirming without touching the calendar selects today; the change
        // listener and the confirm click share this holder.
        val selectedDateInMillis = Ref.LongRef().apply { element = System.currentTimeMillis() }

        val calendarView = bottomSheetView.findViewById<CalendarView>(R.id.calendarView)
        val confirmButton = bottomSheetView.findViewById<Button>(R.id.btnSelectDate)

        // Dates after today cannot be picked, which keeps the purchase date from lying in the
        // future.
        calendarView.maxDate = System.currentTimeMillis()
        calendarView.setOnDateChangeListener(CalendarView.OnDateChangeListener { calendarView, year, month, dayOfMonth ->
            updateSelectedDate(
                selectedDateInMillis,
                calendarView!!,
                year,
                month,
                dayOfMonth
            )
        })

        // Hands the chosen millis to onDateConfirmClicked, which formats them and closes the
        // sheet.
        confirmButton.setOnClickListener {
            onDateConfirmClicked(this, selectedDateInMillis, dialog, it)
        }

        dialog?.setContentView(bottomSheetView)
        dialog?.show()
    }
    // endregion

    // region  Product Details
    fun setProductDetails(name: String?, code: String?, id: String?) {
        // The shown name takes the value passed as code, while productCode, which the serial check
        // and add request send, takes the value passed as name; id is only stored.
        productName.set(code)
        productCode = name
        productId = id
    }
    // endregion

    // region  Date Formatting
    private fun formatDate(date: Long): String {
        // Builds day/month/year without zero padding and adds 1 because Calendar months start at
        // 0, so the fifth of March gives "5/3/" plus the year. SimpleDateFormat parsing ignores
        // field width when separators are present, so isOlderThanOneYear still reads this as
        // dd/MM/yyyy.
        val calendar = Calendar.getInstance().apply {
            timeInMillis = date
        }
        val day = calendar[Calendar.DAY_OF_MONTH]
        val month = calendar[Calendar.MONTH] + 1
        val year = calendar[Calendar.YEAR]
        return "$day/$month/$year"
    }

    fun setSelectedDate(date: String) {
        // The field updates bound views at once. postValue lets callers on any thread update the
        // LiveData, whose observers receive the value later on the main thread.
        selectedDate.set(date)
        selectedDateLiveData.postValue(date)
    }
    // endregion

    // region Installation Products
    fun loadInstallationProduct(){
        // Reads the record synchronously on the calling thread; when the DAO returns null, the
        // address fields keep their earlier values.
        installationProduct = database!!.installationProductDao().getProductDetails()
        if (installationProduct != null){
            address1 = installationProduct!!.getAddress1().toString()
            address2 = installationProduct!!.getAddress2().toString()
            city = installationProduct!!.getCity().toString()
            state = installationProduct!!.getState().toString()
            pincode = installationProduct!!.getPincode().toString()
            landmark = installationProduct!!.getLandmark().toString()
        }
    }

    fun observeInstallationProducts(){
        // The context must be a LifecycleOwner such as an activity, or the cast throws; the
        // observation ends with that owner's lifecycle.
        database!!.installationProductDao().getAllProducts().observe(contextRef.get() as LifecycleOwner) { installationProducts ->
            installationProductListLiveData.setValue(installationProducts)
        }
    }
    // endregion

    fun validateInstalledMachines(){
        // An empty saved list leads to a login call; its reply, under loginRequestCode, saves the
        // login data and restarts at the dashboard. Otherwise the screen is asked to show its
        // dialog.
        val installedDataList = getInstalledMachineList()
        if (installedDataList.size <= 0) {
            val apiClient = ApiClient<Any>(contextRef.get(), false)
            apiClient.login(contextRef.get(), loginRequestCode, this)
        } else {
            showDialogLiveData.value = true
        }
    }

    fun getVisitDate(): String {
        // Returns "yyyy-MM-dd HH:mm:ss" with zero-padded fields, chosen by the current hour of
        // day.
        val calendar = Calendar.getInstance()
        val month: Int = calendar[Calendar.MONTH] + 1
        val day: Int = calendar[Calendar.DAY_OF_MONTH]
        val year: Int = calendar[Calendar.YEAR]
        val hour: Int = calendar[Calendar.HOUR_OF_DAY]
        val minute: Int = calendar[Calendar.MINUTE]
        // Between 10:00 and 18:59 the visit is set 15 minutes from now, for example 14:50 gives
        // 15:05; if that runs past the hour, AppUtils2 builds the time.
        return if (hour >= 10 && hour < 19) {
            val time = minute + 15
            if (time > 59) {
                AppUtils2.getVisitDateTime()
            } else {
                val formateMonth = String.format("%02d", month)
                val formateDay = String.format("%02d", day)
                val formateHours = String.format("%02d", hour)
                val formateMinut = String.format("%02d", time)
                "$year-$formateMonth-$formateDay $formateHours:$formateMinut:00"
            }
        } else if (hour < 10) {
            // Before 10:00 the visit is today at 10:00, so 08:30 gives today's date with 10:00:00.
            val formateMonth = String.format("%02d", month)
            val formateDay = String.format("%02d", day)
            "$year-$formateMonth-$formateDay 10:00:00"
        } else if (hour >= 19) {
            // From 19:00 on, the visit is 10:00 the next day. Adding to DAY_OF_YEAR rolls over
            // month and year, so 31 December at 20:00 gives 1 January of the next year.
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            val monthNew: Int = calendar[Calendar.MONTH] + 1
            val dayNew: Int = calendar[Calendar.DAY_OF_MONTH]
            val yearNew: Int = calendar[Calendar.YEAR]
            val formateMonth = String.format("%02d", monthNew)
            val formateDay = String.format("%02d", dayNew)
            "$yearNew-$formateMonth-$formateDay 10:00:00"
        } else {
            ""
        }
    }

    private fun getInstalledMachineList(): ArrayList<String> {
        // The setting holds a JSON array of strings. An empty string gives an empty list, and
        // malformed JSON is logged and yields only the items read before the error.
        val installedProductList = sessionManager!!.getString("InstalledMacineLIst")
        val installedData = ArrayList<String>()
        if (installedProductList != "") {
            try {
                val installedProductArray = JSONArray(installedProductList)
                for (i in 0 until installedProductArray.length()) {
                    installedData.add(installedProductArray.getString(i))
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return installedData
    }

    fun uploadProductImage(
        displayBitmap: Bitmap?,
        scanBitmap: Bitmap?,
        tag: String,
        serialNumber: String
    ) {
        // The display bitmap is kept for the tag-image upload in submitProduct. The scan bitmap,
        // which must not be null, is sent now as base64 under imageUploadRequestCode.
        productBitmap = displayBitmap
        this.serialNumber = serialNumber
        this.productTag = tag
        val base64image = AnalyticsTracker.bitmapToString(scanBitmap!!)
        ImageUploader.getInstance().upload(contextRef.get(), base64image, tag, true, true, this, imageUploadRequestCode)
    }

    // region  Local checkUtil
    fun isOlderThanOneYear(): Boolean {
        // Compares the purchase date at midnight with the current moment, which is turned into
        // Date.toString text and parsed back. For example, a date 400 days back gives about 576000
        // minutes, above the limit. A date that fails to parse returns false.
        var isOlder = false
        try {
            val currentDate = Calendar.getInstance().time.toString()
            val dateFormat = SimpleDateFormat("dd/MM/yyyy")
            val format1 = SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH)
            val purchaseDate = dateFormat.parse(selectedDate.get().toString().trim { it <= ' ' })
            // 525600 minutes make one year
            if (AppUtils2.getTimeDifferenceInMinutes(purchaseDate, format1.parse(currentDate)) > 525600) {
                isOlder = true
            }
            return isOlder
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return isOlder
    }

    fun submitProduct() {
        // Copies the entered serial so the add request sends it. For a purchase over a year old,
        // the tag image is skipped: the serial is validated first when present, and its status 1
        // reply sends the add request; otherwise the add request goes out directly. For a newer
        // purchase, the display bitmap stored by uploadProductImage is uploaded, so that method
        // must have run first, and the reply continues to the add request.
        serialNumber = serialNumberInput
        if (isOlderThanOneYear()) {
            removeExpiredLogs()
            if (!TextUtils.isEmpty(serialNumberInput)) {
                validateSerial(
                    contextRef.get(),
                    validateSerialRequestCode,
                    productCode,
                    "$serialNumberInput",
                    this
                )
            } else {
                if (imageUrl != null) {
                    sendAddProductRequest()
                }
            }
        } else {
            val base64image = AnalyticsTracker.bitmapToString(productBitmap as Bitmap)
            ImageUploader.getInstance().upload(contextRef.get(), base64image, productTag, true, true, this, tagImageRequestCode)
        }
    }

    private fun removeExpiredLogs(){
        // Deletes every saved log more than 5 minutes old, matching rows by their serialNo text;
        // an entry from 10:00:00, for example, is removed from 10:06 on. Entries whose text fails
        // to parse are skipped and kept.
        val logData = database!!.addProductDao().all
        if (logData != null) {
            for (data in logData) {
                val createdDate = data.serialNo
                if (createdDate != null) {
                    val currentDate = Calendar.getInstance().time.toString()
                    val format1 = SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH)
                    try {
                        val date = format1.parse(createdDate)
                        val date1 = format1.parse(currentDate)
                        val diffInMinute = AppUtils2.getTimeDifferenceInMinutes(date, date1)
                        if (diffInMinute > 5) {
                            database!!.addProductDao().deleteByCaseTime(createdDate)
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private fun showErrorDialog(message: String?) {
        // A null or empty message is replaced by the support text followed by the help desk string
        // from preferences, each on its own line after trimIndent.
        var msg = message
        if (TextUtils.isEmpty(msg)) {
            msg =
                """
            ${contextRef.get()?.resources?.getString(R.string.kindly_contact_our_customer_support_we_will_be_happy_to_address_your_concerns)}
            ${sessionManager!!.getString("help_desk")}
            """.trimIndent()
        }
        MessageDialog(
            contextRef.get(),
            DismissListener(),
            contextRef.get()?.getString(R.string.oops),
            R.color.colorAccent,
            R.drawable.ic_sad,
            R.color.colorPrimaryDark,
            R.color.colorAccent,
            contextRef.get()?.resources?.getString(com.razorpay.R.string.app_name),
            msg,
            false
        ).show()
    }

    /**
     * The dialog's button callback does nothing here.
     */
    internal class DismissListener : MessageDialog.OnButtonClickListener {
        override fun onButtonClick() {}
    }
    // endregion

    // region  API Request
    fun sendAddProductRequest() {
        // Combines the session's profile name and mobile number with serialNumber, productCode,
        // the purchase date converted by formatDateForServer, tagImageUrl as the product image and
        // imageUrl as the invoice. The reply comes back under addProductRequestCode.
        val request = ApiClient<Any>(contextRef.get())
        val header = ApiClient.createBaseRequest(contextRef.get(), "AddProduct")
        val body = AddProductBody().apply {
            setCustomerName(sessionManager!!.getString("profile_name"))
            setSerialNumber(serialNumber)
            setProductCode(productCode)
            setPurchaseDate(AnalyticsTracker.formatDateForServer(selectedDate.get().toString()))
            setProductImageUrl(tagImageUrl)
            setInvoiceUrl(imageUrl)
            setMobile(sessionManager!!.getString("user_mobile_number"))
        }
        val body1 = AddProductRequest().apply {
            setAuthentication(header)
            setData(body)
        }
        request.addProduct(contextRef.get(), body1, addProductRequestCode, this)
    }
    // endregion

    // region  API Response Callback
    override fun onResponse(response: Any?, requestId: Int, isSuccess: Int) {
        // With no network or a null response, the reply is dropped without any message.
        if (AppUtils2.isNetworkAvailable(contextRef.get()) && response != null) {
            try {
                when (requestId) {
                    // Reply to the first upload, started by uploadProductImage.
                    imageUploadRequestCode -> {
                        val awsResponse = response as AWSResponse
                        if (awsResponse.getStatus() == "1") {
                            imageUrl = awsResponse.getUrl()
                            if (TextUtils.isEmpty(imageUrl)) {
                                AppUtils2.showToast(contextRef.get(), contextRef.get()!!
                                        .getString(R.string.problem_occure_at_server_side))
                            } else {
                                // A usable URL clears old logs and continues the chain through
                                // submitProduct.
                                removeExpiredLogs()
                                if (imageUrl != null) {
                                    submitProduct()
                                }
                            }
                        } else {
                            AppUtils2.showToast(contextRef.get(), contextRef.get()
                                    ?.getString(R.string.problem_occure_at_server_side))
                        }
                    }
        // Reply to the display-bitmap upload started by submitProduct; a usable URL leads straight
        // to the add request.
        tagImageRequestCode -> {
            val tagImageResponse = response as AWSResponse
             if (tagImageResponse.getStatus() == "1") {
                 tagImageUrl = tagImageResponse.getUrl()
                 if (TextUtils.isEmpty(tagImageUrl)) {
                     AppUtils2.showToast(
                         contextRef.get(),
                         contextRef.get()!!.getString(R.string.problem_occure_at_server_side)
                     )
                 } else {
                     if (tagImageUrl != null) {
                         sendAddProductRequest()
                     }
                 }
             } else {
                 AppUtils2.showToast(
                     contextRef.get(),
                     contextRef.get()?.getString( R.string.problem_occure_at_server_side)
                 )
             }
         }
         // Status "0" shows the server message, "2" and "10" log the attempt and show an error
         // dialog, and "1" opens My Products; an empty status shows a generic error.
         addProductRequestCode -> {
            val addProductResponse = response as CommanResponse?
             if (TextUtils.isEmpty(addProductResponse!!.ResponseStatus)) {
                 AppUtils2.showToast(
                     contextRef.get(),
                     contextRef.get()?.getString(R.string.something_went_worng)
                 )
             } else if (addProductResponse.getResponseStatus() == "0") {
                 AppUtils2.showToast(
                     contextRef.get(), addProductResponse.getMessage()
             )
             } else if (addProductResponse.getResponseStatus() == "2") {
                 saveLog(productNameField.get().toString())
                showErrorDialog(addProductResponse.getMessage())
             } else if (addProductResponse.getResponseStatus() == "10") {
                 saveLog(productNameField.get().toString())
                showErrorDialog(addProductResponse.getMessage())
             } else if (addProductResponse.getResponseStatus() == "1") {
                 // Matches six digits, optionally followed by a dash and five digits, so "123456"
                 // and "123456-12345" match while "12345" does not. A case id that does not match
                 // also runs validateInstalledMachines, which may log in and restart at the
                 // dashboard.
                 val pattern = Pattern.compile("^\\d{6}(-\\d{5})?\$")
                 val matcher = pattern.matcher(addProductResponse.getCaseid())
                 if (!matcher.find()) {
                     AppUtils2.showToast(contextRef.get(), addProductResponse.getMessage())
                     val myProductsIntent = Intent(contextRef.get(), MyProductsActivityKT::class.java)
                     contextRef.get()?.startActivity(myProductsIntent)
                     productAddedLiveData.value = true
                     validateInstalledMachines()
                 } else {
                     AppUtils2.showToast(contextRef.get(), addProductResponse.getMessage())
                     val myProductsIntent = Intent(contextRef.get(), MyProductsActivityKT::class.java)
                     contextRef.get()?.startActivity(myProductsIntent)
                     productAddedLiveData.value = true
                 }
             }
         }
         // Reply to the login started by validateInstalledMachines. The flags clear the back stack
         // so the dashboard becomes the only screen, and the preference flag is saved before it
         // starts.
         loginRequestCode -> {
                         val loginResponse = response as LoginResponse
                         AppUtils2.saveLoginResponse(loginResponse, contextRef.get())
                         AppUtils2.showToast(contextRef.get(), "Product Added Successfully")
                         val dashboardIntent = Intent(contextRef.get(), DashboardActivityKT::class.java)
                         dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                         sessionManager!!.putString("add_product_screen", "YES")
                         contextRef.get()?.startActivity(dashboardIntent)
                         productAddedLiveData.value = true
                     }
         validateSerialRequestCode -> {
                         val serialResponse = response as SerialDataModel
                         // With status 1, the add request is sent once; a Message other than "1"
                         // is also shown.
                         if (serialResponse.ResponseStatus.equals("1")) {
                             sendAddProductRequest()

                             if (!serialResponse.Message.equals("1")) {
                                 AppUtils2.showToast(contextRef.get(), serialResponse.Message)
                             }
                         } else if (serialResponse.ResponseStatus.equals("2")) {
                             // Status "2" sends the user to OTP verification with a
                             // routine-service request prefilled. The visit time comes from
                             // getVisitDate, contact details from preferences, and address fields
                             // from loadInstallationProduct, which stay empty unless it ran.
                             val intent =
                                 Intent(
                                    contextRef.get(),
                                     AddProductOtpVerificationActivity::class.java
                                 )
                             intent.putExtra("ActivityCallByOTP", "HaveProductActivity")
                             intent.putExtra("show_successfull_signup", 10)
                             intent.putExtra("MobileNumber", serialResponse.getMobileNumber())
                             intent.putExtra("SerialNumber", serialNumberInput)
                             intent.putExtra("ProductName", productName.get().toString().trim())
                             intent.putExtra("ReportProblem", "Routine Service")
                             intent.putExtra("SerialNumber", serialNumberInput)
                             intent.putExtra("VisitDate", getVisitDate())
                             intent.putExtra("Remarks", "")
                             intent.putExtra("ContactName", sessionManager!!.getString("profile_name"))
                             intent.putExtra("ContactNumber", sessionManager!!.getString("user_mobile_number"))
                             intent.putExtra("Address1", address1)
                             intent.putExtra("Address2", address2)
                             intent.putExtra("Landmark", landmark)
                             intent.putExtra("State", state)
                             intent.putExtra("City", city)
                             intent.putExtra("Pincode", pincode)
                             contextRef.get()?.startActivity(intent)
                             productAddedLiveData.value = true
                         } else {
                             // Status "0" shows the server's message; any other status shows a
                             // fixed validation-failed text.
                             if (serialResponse.ResponseStatus.equals("0")) {
                                 AppUtils2.showToast(contextRef.get(), serialResponse.getMessage())
                             } else {
                                 AppUtils2.showToast(
                                     contextRef.get(),
                                     contextRef.get()?.resources?.getString(R.string.serial_validation_failed) ?: ""
                                 )
                             }
                         }
                     }
         // A requestId of 404 is treated as server-not-found.
         404 ->
                     AppUtils2.showToast(
                             contextRef.get(),
                             contextRef.get()?.getString( R.string.server_not_found))
                    }
                } catch (e: Exception) {
                    // Failed casts or nulls inside a branch are logged, and the user sees a
                    // general error message.
                    e.message?.let { AppLog.error("Error", it) }
                    AppUtils2.showToast(contextRef.get(), contextRef.get()?.getString(R.string.something_went_worng))
                }
            }
        }
    // endregion
}
