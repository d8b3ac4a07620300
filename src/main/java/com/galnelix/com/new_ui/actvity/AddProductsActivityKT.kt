/*
 * Registers a product the user already owns: pick it from a list loaded from the server, choose a
 * purchase date, give a serial or invoice number, attach an invoice image, then submit. Every
 * network result comes back through onResponse and is routed by request code, so one submission
 * can chain several calls: image upload, then serial validation, then the add-product call, and
 * sometimes a login refresh. Screen fields are copied into serialNumber, invoiceNumber,
 * productCode and serialAnswer before those calls read them. productList must arrive before the
 * product picker or the submission can use it. The local database keeps timestamped records that
 * saveUploadRecord writes and deleteExpiredDrafts prunes.
 */
package com.galnelix.com.new_ui.actvity

import app.events.AppHelper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeWarningDialog
import com.google.gson.reflect.TypeToken
import com.galnelix.com.R
import com.galnelix.com.activity.HomeActivity
import com.galnelix.com.beans.AWSResponse
import com.galnelix.com.beans.AddProductResponse
import com.galnelix.com.beans.AddressList
import com.galnelix.com.beans.InstallationModel
import com.galnelix.com.beans.SerialDataModel
import com.galnelix.com.beans.productdelete.CommanResponse
import com.galnelix.com.database.DataGenerator
import com.galnelix.com.database.KentServiceAppDatabase
import com.galnelix.com.database.entity.AddProductReq
import com.galnelix.com.databinding.ActivityAddProductsBinding
import app.image.ImageUtils
import com.galnelix.com.new_ui.dateTime.viewModel.SharedViewModel
import com.galnelix.com.new_ui.fragment.FragmentInstallationRequestProducts
import com.galnelix.com.new_ui.interfaces.ItemClickListener
import com.galnelix.com.new_ui.interfaces.UpdateUI
import com.galnelix.com.new_ui.searchProduct.fragment.FragmentSearch
import com.galnelix.com.new_ui.utils.customcalendar.CalendarWeekDay
import com.galnelix.com.new_ui.utils.customcalendar.builders.DatePickerBuilder
import com.galnelix.com.new_ui.utils.customcalendar.listeners.OnSelectDateListener
import com.galnelix.com.request.Authentication
import com.galnelix.com.request.OldCusInsProData
import com.galnelix.com.request.OldCusInsProReq
import com.galnelix.com.request.SerialNoValData
import com.galnelix.com.request.SerialNoValReq
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF
import com.galnelix.com.retrofit.ResponseParser
import com.galnelix.com.upload_image.AwsUpload
import com.galnelix.com.utils.AppLogger
import com.galnelix.com.utils.Common
import com.galnelix.com.utils.UserPerference
import com.galnelix.handler.WebServiceHandler
import com.galnelix.response.LoginResponse
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import java.util.stream.Stream

/**
 * Acts as the listener for every callback it implements: the search and close items, product
 * choice from the picker through updateUi, web results through onResponse, and the calendar
 * through onDatesSelected.
 */
class AddProductsActivityKT : AppCompatActivity(), ItemClickListener, UpdateUI, ResponseParserIF,
    OnSelectDateListener {
    /**
     * Brings a date-time string, a file name and a note from other screens through LiveData
     * observed in onCreate.
     */
    private lateinit var sharedViewModel: SharedViewModel
    private lateinit var binding: ActivityAddProductsBinding
    /**
     * One timestamp serves two tap guards, the product card (2000 ms) and the submit button (1000
     * ms), so a tap on one can briefly block the other.
     */
    private var lastClickTime: Long = 0
    /**
     * Assigned only when the installation-list response arrives; any read before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var productList: InstallationModel
    /**
     * Set in onCreate while the activity is alive; deleteExpiredDrafts dereferences it with !!.
     */
    var database: KentServiceAppDatabase? = null
    /**
     * Filled in onActivityResult from the picked image; the submit button encodes it to a string
     * for upload.
     */
    var bitmap: Bitmap? = null
    var selectedFileName: String? = null
    var sharedNote: String? = null
    private val context: Context = this@AddProductsActivityKT
    private val activity: Activity = this@AddProductsActivityKT
    /**
     * These codes go out with each request and come back in onResponse, which picks the handling
     * branch by them.
     */
    private val requestInstallationList = 100
    private val requestUpload = 105
    private val requestAddProduct = 106
    private val requestRefreshUser = 101
    private val requestSerialValidation = 107
    /**
     * serialNumber and invoiceNumber are re-read from the edit texts in validateFields;
     * productCode and serialAnswer are set in updateUi.
     */
    var serialNumber = ""
    var invoiceNumber = ""
    var productCode = ""
    var serialAnswer = ""
    /**
     * Starts empty and is replaced by the URL from a successful upload response.
     */
    var uploadedUrl: String? = ""
    var imageDescription: String = ""
    /**
     * "Search" swaps FragmentSearch into R.id.layout and adds it to the back stack, so Back
     * returns to the form. Any unmatched name shows a toast naming the item.
     */
    override fun onItemClick(itemName: String) {
        when (itemName) {
            "Search" -> {
                var transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
                transaction.replace(R.id.layout, FragmentSearch.create())
                transaction.addToBackStack(null)
                transaction.commit()
            }

            "Close" -> FragmentInstallationRequestProducts.newInstance(productList).isHidden
            else -> Common.showErrorToast(this@AddProductsActivityKT, "$itemName clicked")
        }
    }

    /**
     * Does nothing once the activity is gone or when data is null. Each branch casts data to the
     * type its request code expects. A cast or other failure is caught and only logged, and only
     * when the exception has a message.
     */
    override fun onResponse(data: Any?, requestCode: Int, error: Int) {
        if (Common.isActivityAlive(context) && data != null) {
            try {
                if (requestCode == requestInstallationList) {
                    productList = data as InstallationModel
                } else if (requestCode == requestUpload) {
                    val awsResponse: AWSResponse = data as AWSResponse
                    // Only status "1" with a non-empty URL continues the chain. Any other status,
                    // or an empty URL, ends in the try-later toast.
                    if (awsResponse.status == "1") {
                        uploadedUrl = awsResponse.url
                        if (!TextUtils.isEmpty(uploadedUrl)) {
                            deleteExpiredDrafts()
                            // With a serial number, the chain goes through server validation
                            // first, and the submit happens only on a "1" result below. Without
                            // one, the product is submitted at once with the URL.
                            if (!TextUtils.isEmpty(serialNumber)) {
                                validateSerial(
                                    context,
                                    requestSerialValidation,
                                    productCode,
                                    serialNumber,
                                    this
                                )
                            } else {
                                uploadedUrl?.let { submitOldCustomerInstall(it) }
                            }
                        } else {
                            Common.showFilteredToast(
                                context,
                                resources.getString(R.string.err_try_later)
                            )
                        }
                    } else {
                        Common.showFilteredToast(context, resources.getString(R.string.err_try_later))
                    }
                } else if (requestCode == requestAddProduct) {
                    // An empty status shows the generic error and "0" shows the server message.
                    // "2" and "10" both save a timestamped record and show the warning dialog. "1"
                    // is success. Any other status does nothing.
                    val response: CommanResponse = data as AddProductResponse
                    if (TextUtils.isEmpty(response.ResponseStatus)) {
                        Common.showFilteredToast(
                            context,
                            resources.getString(R.string.something_went_wrong)
                        )
                    } else if (response.responseStatus == "0") {
                        Common.showFilteredToast(context, response.message)
                    } else if (response.responseStatus == "2") {
                        // The text of thirdTextView, which onActivityResult fills with the picked
                        // file name, is stored as the record's mobile number.
                        val phone = binding.thirdTextView.text.toString().trim()
                        saveUploadRecord(phone)
                        showWarningDialog(response.message)
                    } else if (response.responseStatus == "10") {
                        val phone = binding.thirdTextView.text.toString().trim()
                        saveUploadRecord(phone)
                        showWarningDialog(response.message)
                    } else if (response.responseStatus == "1") {
                        // Anchored at both ends, so the whole case id must be six digits,
                        // optionally followed by a dash and five digits. "123456" and
                        // "123456-12345" go straight to MyProducts. "12345" goes through
                        // openMyProductsOrRefresh instead.
                        val pattern: Pattern = Pattern.compile("^\\d{6}(-\\d{5})?$")
                        val matcher: Matcher = pattern.matcher(response.caseid)
                        if (matcher.find()) {
                            Common.showFilteredToast(context, response.message)
                            startActivity(
                                Intent(
                                    this@AddProductsActivityKT,
                                    MyProductsActivityKT::class.java
                                )
                            )
                            finish()
                        } else {
                            Common.showFilteredToast(context, response.message)
                            openMyProductsOrRefresh()
                        }
                    }
                } else if (requestCode == requestRefreshUser) {
                    // Reached only after openMyProductsOrRefresh found no installed machines and
                    // logged in again. The fresh login data is saved and the product flag is set
                    // before the dashboard opens.
                    val loginResponse: LoginResponse = data as LoginResponse
                    Common.saveLoginResponse(loginResponse, this)
                    Common.showFilteredToast(context, "Product Added Successfully")
                    var intent = Intent(
                        context,
                        DashboardActivityKT::class.java
                    )
                    // NEW_TASK together with CLEAR_TASK drops the existing back stack, so Back
                    // from the dashboard cannot return to this form.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    val userperfrence =
                        UserPerference(
                            context
                        )
                    userperfrence.setHaveProduct("YES")
                    startActivity(intent)
                    finish()
                } else if (requestCode == requestSerialValidation) {
                    // Status "1" submits with the uploaded URL. "2" hands over to the OTP screen
                    // with the full request in extras. Any other non-empty status is shown as the
                    // toast text itself.
                    val serialModel: SerialDataModel = data as SerialDataModel
                    if (TextUtils.isEmpty(serialModel.status)) {
                        Common.showFilteredToast(
                            context,
                            resources.getString(R.string.something_went_wrong)
                        )
                    } else if ((serialModel.status == "1")) {
                        uploadedUrl?.let { submitOldCustomerInstall(it) }
                    } else if ((serialModel.status == "2")) {
                        var perference =
                            UserPerference(this@AddProductsActivityKT)
                        var intent = Intent(
                            context,
                            AddProductOtpVerificationActivity::class.java
                        )
                        intent.putExtra(
                            "ActivityCallByOTP",
                            "HaveProductActivity"
                        )
                        intent.putExtra("show_successfull_signup", 10)
                        // The OTP is tied to the mobile number the server registered for this
                        // serial, not to the profile number sent as ContactNumber below.
                        intent.putExtra("MobileNumber", serialModel.regMobile)

                        intent.putExtra("SerialNumber", serialNumber)
                        val value = binding.secondTextView.text.toString().trim()
                        intent.putExtra("ProductName", value)
                        intent.putExtra(
                            "ReportProblem",
                            "Routine Service"
                        )
                        intent.putExtra("SerialNumber", serialNumber)

                        // Computed at tap time from the device clock; see buildVisitDate for the
                        // time windows.
                        intent.putExtra(
                            "VisitDate",
                            buildVisitDate()
                        )
                        intent.putExtra("Remarks", "")
                        intent.putExtra(
                            "ContactName",
                            perference.getProfileName()
                        )
                        intent.putExtra(
                            "ContactNumber",
                            perference.getProfileMobile()
                        )
                        // Every address extra comes from the first addressList entry. An empty
                        // list throws here, the outer catch only logs it, and the screen stays
                        // put.
                        intent.putExtra(
                            "Address1",
                            ((productList.addressList.get(0)) as AddressList).address1
                        )
                        intent.putExtra(
                            "Address2",
                            ((productList.addressList.get(0)) as AddressList).address2
                        )
                        intent.putExtra(
                            "Landmark",
                            ((productList.addressList.get(0)) as AddressList).landmark
                        )
                        intent.putExtra(
                            "State",
                            ((productList.addressList.get(0)) as AddressList).state
                        )
                        intent.putExtra(
                            "City",
                            ((productList.addressList.get(0)) as AddressList).city
                        )
                        intent.putExtra(
                            "Pincode",
                            ((productList.addressList.get(0)) as AddressList).pincode
                        )


                        startActivity(intent)
                        finish()
                    } else {
                        Common.showFilteredToast(context, serialModel.status)
                    }
                } else if (requestCode == 404) {
                    Common.showFilteredToast(context, resources.getString(R.string.somethingwentwrng))
                }
            } catch (e: Exception) {
                if (e.message != null) AppLogger.logInfo("Error", e.message!!)
            }
        }
    }

    /**
     * Builds a visit time as yyyy-MM-dd HH:mm:ss from the device clock. From 10:00 to 18:59 it is
     * now plus 15 minutes, so 14:30 gives today at 14:45:00. If the added minutes pass 59 (14:50
     * gives 65), Common.getFormattedExpiryTime() is used instead. Before 10:00 it is today at
     * 10:00:00, and from 19:00 on it is tomorrow at 10:00:00.
     */
    private fun buildVisitDate(): String {
        val calendar = Calendar.getInstance()
        val month = calendar[Calendar.MONTH] + 1
        val date = calendar[Calendar.DATE]
        val year = calendar[Calendar.YEAR]
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute: Int = calendar[Calendar.MINUTE]
        val visitDate: String
        if (hour >= 10 && hour < 19) {
            val nexttime: Int = minute + 15
            if (nexttime > 59) {
                visitDate = Common.getFormattedExpiryTime()
            } else {
                visitDate = year.toString() + "-" + String.format(
                    "%02d",
                    month
                ) + "-" + String.format("%02d", date) + " " + String.format(
                    "%02d",
                    hour
                ) + ":" + String.format("%02d", nexttime) + ":00"
            }
        } else if (hour < 10) {
            visitDate = year.toString() + "-" + String.format(
                "%02d",
                month
            ) + "-" + String.format("%02d", date) + " 10:00:00"
        } else if (hour >= 19) {
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            val futureMonth: Int = calendar[Calendar.MONTH] + 1
            val futureDate = calendar[Calendar.DATE]
            val futureYear = calendar[Calendar.YEAR]
            visitDate = futureYear.toString() + "-" + String.format(
                "%02d",
                futureMonth
            ) + "-" + String.format("%02d", futureDate) + " 10:00:00"
        } else {
            visitDate = ""
        }
        return visitDate
    }


    /**
     * Runs only on API 24 and above, where java.util.stream exists. Stream.of(datesList) makes a
     * one-element stream holding the list itself, so the loop runs once and it[0] is the first
     * picked date. Its Date.toString text is reparsed and shown as dd/MM/yyyy.
     */
    override fun onDatesSelected(datesList: List<Calendar>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Stream.of(datesList).forEach {
                var formated: String? =
                    AppHelper.reformatDate(
                        it[0].time
                            .toString(),
                        "EEE MMM dd HH:mm:ss zzzz yyyy",
                        "dd/MM/yyyy"
                    )
                binding.firstTextView.setText(formated)
            }
        }
    }

    /**
     * Records written by saveUploadRecord keep a Date.toString timestamp in serialNo. Each one is
     * parsed back and deleted once Common.getTimeDifferenceMinutes reports more than 5 minutes
     * between it and now. The same string is the key for deleteByCaseTime.
     */
    private fun deleteExpiredDrafts() {
        val addProductReqs: Array<AddProductReq>? = database!!.addProductDao().all

        // Check if the list is not null
        if (!(addProductReqs == null)) {
            // Iterate through each AddProductReq to check and delete if expired
            for (req: AddProductReq in addProductReqs) {
                var timeVal: String? = req.serialNo
                // Records with a null serialNo are skipped, and records whose text does not parse
                // are kept after the stack trace prints.
                if (timeVal != null) {
                    val cal: Calendar? = Calendar.getInstance()
                    // The current time goes through the same toString and parse round trip as the
                    // stored value, so both sides have whole-second precision and the same zone
                    // handling.
                    val currentTime: String = cal!!.getTime().toString()
                    val format: SimpleDateFormat =
                        SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH)
                    try {
                        val date1: Date = format.parse(timeVal)
                        val date2: Date = format.parse(currentTime)
                        val diffInMinutes: Long = Common.getTimeDifferenceMinutes(date1, date2)
                        // Delete when more than 5 minutes have passed
                        if (diffInMinutes > 5) {
                            database!!.addProductDao().deleteByCaseTime(timeVal)
                        }
                    } catch (ex: ParseException) {
                        ex.printStackTrace()
                    }
                }
            }
        }
    }


    /**
     * pickedCode carries the product code, productName the display name and pickedSerialAnswer the serial answer. "Yes"
     * shows the serial field and any other value shows the invoice field. serialAnswer then
     * decides which field validateFields checks.
     */
    override fun updateUi(pickedCode: String, productName: String, productId: String, pickedSerialAnswer: String) {
        binding.secondTextView.setText(productName)
        // Clears the error that validateFields put here when the placeholder text was still shown.
        binding.secondTextView.setError(null)
        binding.secondTextView.clearFocus()
        productCode = pickedCode
        serialAnswer = pickedSerialAnswer
        if (pickedSerialAnswer == "Yes") {
            binding.thirdLayout.setVisibility(View.VISIBLE)
            binding.secondLayout.setVisibility(View.GONE)
        } else {
            binding.thirdLayout.setVisibility(View.GONE)
            binding.secondLayout.setVisibility(View.VISIBLE)
        }
    }

    /**
     * A null or empty message is replaced by the contact-help string with the helpdesk number on
     * the next line. trimIndent strips the shared indentation and the blank first and last lines
     * of the raw string.
     */
    fun showWarningDialog(message: String?) {
        var message = message
        if (TextUtils.isEmpty(message)) {
            val perference =
                UserPerference(context)
            message = """
                                   ${resources.getString(R.string.contact_help)}
                                   ${perference.getHelpdesk()}
                                   """.trimIndent()
        }
        AwesomeWarningDialog(
            context,
            AwesomeWarningDialog.TwoButtonLisner {
                // The listener acts only when the context is a HomeActivity.
                if (context is HomeActivity) {
                    (context as HomeActivity).onBackPressed()
                }
            },
            getString(R.string.validation),
            2131099710,
            R.drawable.tradesman_register_alert_icon,
            2131099981,
            2131099710,
            resources.getString(com.razorpay.R.string.app_name),
            message,
            false
        ).show()
    }

    /**
     * Parses the chosen date as dd/MM/yyyy in the default locale and compares it with now. Returns
     * true only when Common.getTimeDifferenceMinutes reports more than 525600 minutes, which is
     * 365 × 24 × 60. An empty or unparsable date prints a stack trace and returns false.
     */
    fun isDateTooOld(): Boolean {
        var firstTime = false
        try {
            var secondTimeVal: String?
            val firstTimeVal: String
            val cal = Calendar.getInstance()
            secondTimeVal = cal.time.toString()
            val firstformat2 = SimpleDateFormat("dd/MM/yyyy")
            val secondformat =
                SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH)
            firstTimeVal = binding.firstTextView.text.toString().trim { it <= ' ' }
            val account = firstformat2.parse(firstTimeVal)
            val session = secondformat.parse(secondTimeVal)
            val diffMinutes: Long = Common.getTimeDifferenceMinutes(account, session)
            // 525600 minutes make one year
            if (diffMinutes > 525600) {
                firstTime = true
            }
        } catch (ex: ParseException) {
            ex.printStackTrace()
        }
        return firstTime
    }

    /**
     * Checks run in order and the first failure returns false, with focus and an error on the
     * field or a toast. The two number fields are copied into member state first, because the
     * upload description, serial validation and submission read those members later.
     */
    private fun validateFields(): Boolean {
        serialNumber =
            binding.secondEditText.text.toString().trim()
        invoiceNumber =
            binding.firstEditText.text.toString().trim()
        val value = binding.secondTextView.text.toString()
        // The product view still showing the select_product placeholder means no choice was made
        // through updateUi.
        if ((value.trim()) == (resources.getString(R.string.select_product))) {
            binding.secondTextView.requestFocus()
            binding.secondTextView.error = resources.getString(R.string.error_installProduct)
            return false
        }
        val installDate = binding.firstTextView.text.toString()
        if (TextUtils.isEmpty(installDate.trim())) {
            Common.showFilteredToast(context, resources.getString(R.string.select_Date))
            return false
        }
        if (AppHelper.isNotBlank(serialNumber) && serialAnswer == "Yes" && serialNumber.length < 1) {
            binding.secondEditText.requestFocus()
            binding.secondEditText.error = resources.getString(R.string.enter_serialno)
            return false
        }

        // Applies only when the answer is "No" and the invoice is not blank: "AB" fails and "ABC"
        // passes. A blank invoice is not stopped by this check.
        if (AppHelper.isNotBlank(invoiceNumber) && serialAnswer == "No" && invoiceNumber.length < 3) {
            binding.firstEditText.requestFocus()
            binding.firstEditText.error = resources.getString(R.string.error_wrongInvoice)
            return false
        }

        var thirdTextViewString = binding.thirdTextView.getText().toString()
        // The attachment name is needed only when isDateTooOld is false. Older purchases may go on
        // without one, and the submit button then skips the upload.
        if (TextUtils.isEmpty(thirdTextViewString.trim()) && !isDateTooOld()) {
            Common.showFilteredToast(
                context,
                resources.getString(R.string.error_wrongUploadInvoice)
            )
            return false
        }
        return true
    }

    /**
     * Builds the add-product request with an "OldCustomerIns" token, filled from the form, the
     * saved profile and the first address of productList. It is sent with requestAddProduct, so
     * the result comes back to onResponse. An empty addressList throws here.
     */
    private fun submitOldCustomerInstall(uploadResponse: String) {
        val handler: WebServiceHandler<Any>? = WebServiceHandler(context)
        val loginRequest: OldCusInsProReq? = OldCusInsProReq()
        val token: Authentication? = WebServiceHandler.buildAuthentication(
            context,
            "OldCustomerIns"
        )
        val data: OldCusInsProData? = OldCusInsProData()
        val perference: UserPerference? =
            UserPerference(this)

        val value = binding.secondTextView.text.toString()
        data!!.productName = value.trim()
        data.name = perference!!.profileName
        data.serialNo = serialNumber
        data.productCode = productCode

        var date1: String? = binding.firstTextView.getText().toString()
        // Turns the shown dd/MM/yyyy date into yyyy-MM-dd HH:mm:ss through AppHelper.reformatDate.
        // The same value is sent below as both purchase date and installation date.
        date1 = AppHelper.reformatDate(date1!!, "dd/MM/yyyy", "yyyy-MM-dd HH:mm:ss")
        data.purchaseDate = date1


        data.address1 =
            ((productList.addressList.get(0)) as AddressList).address1
        data.address2 = ((productList.addressList.get(0)) as AddressList).address2
        data.state = ((productList.addressList.get(0)) as AddressList).state
        data.city = ((productList.addressList.get(0)) as AddressList).city
        data.pin = ((productList.addressList.get(0)) as AddressList).pincode

        data.mobile = perference.mobile
        data.email = perference.email
        data.installationDate = date1

        // These fields are sent as fixed values whatever the form holds.
        data.status = ""
        data.emailBody = ""
        data.type = "Yes"
        data.pid = ""
        data.invoiceNo = invoiceNumber
        data.serviceCheck = "no"
        loginRequest!!.authentication = token
        loginRequest.data = data
        handler!!.sendOldCustomerInstall(context, loginRequest, requestAddProduct, this)
    }

    /**
     * Stores a row whose serialNo holds the current Date.toString text and whose mobileNo is the
     * given text. deleteExpiredDrafts later parses that text to expire the row after 5 minutes.
     */
    fun saveUploadRecord(registeredMobNum: String?) {
        val calendar: Calendar = Calendar.getInstance()
        val timeStamp: String = calendar.getTime().toString()

        val addProductReq: AddProductReq? = AddProductReq()
        addProductReq!!.serialNo = timeStamp
        addProductReq.mobileNo = registeredMobNum
        DataGenerator.getInstance(database).insertAddProductReq(addProductReq)
    }

    /**
     * Wraps the item code and serial in a SerialNoValReq with a "ValidateSerial" token and turns
     * it into JSON with Gson. It is posted through the shared ResponseParser. The reply is parsed
     * as SerialDataModel and delivered to rpif with requestCode.
     */
    private fun validateSerial(
        context: Context?,
        requestCode: Int,
        productCode: String?,
        serialNumber: String?,
        rpif: ResponseParserIF?
    ) {
        val request: SerialNoValReq? = SerialNoValReq()
        val data: SerialNoValData? = SerialNoValData()
        data!!.itemCode = productCode
        data.serialNum = serialNumber

        request!!.authentication = WebServiceHandler.buildAuthentication(
            context,
            "ValidateSerial"
        )
        request.data = data
        // Anonymous TypeToken subclasses capture the full generic types for Gson.
        val type: Type = object : TypeToken<SerialNoValReq>() {
        }.type
        val responseType: Type = object : TypeToken<SerialDataModel>() {
        }.type

        val pra: String = Common.toJson(request, type)
        val responseParser: ResponseParser = ResponseParser.getInstance()
        responseParser
            .postRequest(
                pra, context, responseType, requestCode, "ValidateSerial",
                rpif
            )
    }


    /**
     * Chooses the text by which entry layout is on screen. isShown needs the view and all its
     * ancestors to be visible. The serial layout gives "Username: <name>  ImageType: Invoice
     * ProductCode: <code> Serial: <serial>". The other two branches give the same invoice-number
     * text.
     */
    private fun buildImageDescription(): String {
        val perference: UserPerference = UserPerference(context)
        if (binding.thirdLayout.isShown()) {
            imageDescription =
                ("Username: " + perference.username
                        + "  ImageType: Invoice  ProductCode: "
                        + productCode + " Serial: " + serialNumber)
        } else if (binding.secondLayout.isShown()) {
            imageDescription =
                ("Username:" + perference.username
                        + " ImageType: Invoice  ProductCode: "
                        + productCode + " InvoiceNum: " + invoiceNumber)
        } else {
            imageDescription =
                ("Username:" + perference.username
                        + " ImageType: Invoice  ProductCode: "
                        + productCode + " InvoiceNum: " + invoiceNumber)
        }
        return imageDescription
    }

    /**
     * Passes this activity as the listener, so the picked date arrives in onDatesSelected. The
     * maximum date is the current moment, which keeps future dates out of the picker.
     */
    private fun showDatePickerDialog() {
        val calMax: Calendar? = Calendar.getInstance()
        calMax!!.setTimeInMillis(System.currentTimeMillis())

        val builder: DatePickerBuilder? = DatePickerBuilder(context, this)

        builder!!.pickerType(1)
        builder.headerColor(R.color.primaryDark)
        builder.headerLabelColor(R.color.white)
        builder.abbreviationsBarColor(R.color.primaryDark)
        builder.abbreviationsLabelsColor(R.color.white)
        builder.pagesColor(R.color.primaryDark)
        builder.selectionColor(R.color.white)
        builder.selectionLabelColor(2131099981)
        builder.todayLabelColor(2131099712)
        builder.dialogButtonsColor(R.color.red_xml)
        builder.daysLabelsColor(R.color.white)
        builder.anotherMonthsDaysLabelsColor(R.color.colorAccent)
        builder.firstDayOfWeek(CalendarWeekDay.MONDAY)
        builder.maximumDate(calMax)
        builder.build().show()
    }

    /**
     * Only RESULT_OK results for 1111 and 1122 load an image, and any failure in them ends in the
     * generic toast. Result 16 for request 100 puts the returned "GET DATA" text into the serial
     * field.
     */
    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            try {
                if (requestCode == 1111) {
                    var compressedImagePath: String? = null
                    if (data != null) compressedImagePath = data.getStringExtra("data")
                    // A missing "data" extra makes Uri.parse throw on null, and the catch below
                    // shows the error toast.
                    val imageUri: Uri? = Uri.parse(compressedImagePath)
                    if (imageUri != null) {
                        if (compressedImagePath != null) {
                            // The shown name comes from AppHelper.getSplitPart applied twice to
                            // the path: first on "///", then on "/".
                            val displayName: String = AppHelper.getSplitPart(
                                AppHelper.getSplitPart(compressedImagePath, "///", 1),
                                "/", 8
                            )
                            binding.thirdTextView.setText(displayName)
                        }

                        bitmap = ImageUtils.loadBitmap(context, imageUri)

                    }
                } else if (requestCode == 1122) {
                    // The shown name comes from the DocumentFile. The bitmap is decoded from the
                    // path in the MediaStore DATA column, and use closes the cursor. A null URI
                    // fails a !! and lands in the catch.
                    val uri: Uri? = data!!.getData()
                    var singleDocFile: DocumentFile? = null
                    if (uri != null) {
                        singleDocFile = DocumentFile.fromSingleUri(this, uri)
                    }
                    binding.thirdTextView.setText(singleDocFile!!.name.toString())

                    val selectedImage: Uri? = data.getData()

                    val filePathColumn = arrayOf<String?>(MediaStore.Images.Media.DATA)

                    val cursor: Cursor?
                    if (selectedImage != null) {
                        cursor = this.getContentResolver()
                            .query(selectedImage, filePathColumn, null, null, null)
                    } else {
                        cursor = null
                    }
                    val picturePath: String? = cursor!!.use {
                        it.moveToFirst()
                        val columnIndex: Int = it.getColumnIndex(filePathColumn.get(0))
                        it.getString(columnIndex)
                    }
                    bitmap = BitmapFactory.decodeFile(picturePath)
                }
            } catch (e: Exception) {
                Common.showFilteredToast(this, "Some error occurred")
            }
        } else if ((resultCode == 16) && (requestCode == 100)) {
            try {
                binding.secondEditText.setText(data?.getStringExtra("GET DATA").toString().trim())
            } catch (e: Exception) {
                Common.showFilteredToast(this, "Some error occurred")
            }
        }
    }

    /**
     * The installation list is requested right after the layout is set, so productList fills in
     * asynchronously while observers and click handlers are wired.
     */
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddProductsBinding.inflate(getLayoutInflater())
        setContentView(binding.getRoot())
        loadInstallationList()
        try {
            if (Common.isActivityAlive(context)) {
                database =
                    KentServiceAppDatabase.getInstance(context)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        sharedViewModel = ViewModelProvider(this).get(SharedViewModel::class.java)
        // A date-time coming from another screen replaces the purchase date and clears its error.
        sharedViewModel.datetimeLiveData.observe(this, Observer { data: String? ->
            binding.firstTextView.setText(data)
            binding.firstTextView.setError(null)
            binding.firstTextView.clearFocus()
        })

        sharedViewModel.dateLiveData.observe(this, Observer { fileName: String? ->
            selectedFileName = fileName
        })
        sharedViewModel.timeSlotLiveData.observe(this, Observer { data: String? ->
            sharedNote = data
        })

        binding.firstCardView.setOnClickListener(View.OnClickListener { view: View? ->
            onBackPressed()
        })
        binding.secondCardView.setOnClickListener(View.OnClickListener { v: View? ->
            if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                return@OnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            try {
                binding.secondTextView.setError(null)
                binding.secondTextView.clearFocus()
                // The picker opens only when the list has products. A tap before the list arrives
                // throws on productList, which is caught and printed.
                if (productList.listProd.size > 0) {
                    val dialogFragment: FragmentInstallationRequestProducts? =
                        FragmentInstallationRequestProducts.newInstance(
                            productList
                        )
                    dialogFragment!!.show(
                        getSupportFragmentManager(),
                        dialogFragment.getTag()
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })


        binding.firstLayout.setOnClickListener(View.OnClickListener { v: View? ->
            if (Common.isAutoTimeEnabled(context)) {
                showDatePickerDialog()
            } else {
                Common.showAutoDateTimeAlert(context)
            }
        })


        binding.thirdCardView.setOnClickListener(View.OnClickListener { v: View? ->
            AppHelper.showPhotoPickerSheet(context, activity)
        })
        binding.button.setOnClickListener(View.OnClickListener { v: View? ->
            AppHelper.hideKeyboard(context, binding.secondEditText)
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return@OnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            // After validation, a purchase within the year uploads the encoded bitmap, and the
            // chain goes on in onResponse under requestUpload. An older purchase skips the upload
            // and goes straight to serial validation or submission with the current uploadedUrl,
            // which starts as an empty string.
            if (validateFields()) {
                if (!isDateTooOld()) {
                    val base64DoctorImage: String =
                        AppHelper.bitmapToString(
                            bitmap!!
                        )
                    AwsUpload.getInstance().upload(
                        context,
                        base64DoctorImage,
                        buildImageDescription(),
                        true,
                        true,
                        this,
                        requestUpload
                    )
                } else {
                    deleteExpiredDrafts()
                    if (!TextUtils.isEmpty(serialNumber)) {
                        validateSerial(
                            context,
                            requestSerialValidation,
                            productCode,
                            serialNumber,
                            this
                        )
                    } else {
                        uploadedUrl?.let { submitOldCustomerInstall(it) }
                    }
                }
            }
        })
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // For codes 0 and 11, the first denied entry shows the toast and stops. An empty results
        // array shows nothing.
        when (requestCode) {
            0 -> {
                if (grantResults.size != 0) {
                    for (i in grantResults.indices) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            Common.showFilteredToast(
                                context,
                                "User has denied permissions. Hence, it cannot function properly. Please consider granting it required permission"
                            )
                            return
                        }
                    }
                }
            }

            11 -> {
                if (grantResults.size != 0) {
                    for (i in grantResults.indices) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            Common.showFilteredToast(
                                context,
                                "User has denied permissions. Hence, it cannot function properly. Please consider granting it required permission"
                            )
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * The reply comes back to onResponse under requestInstallationList and fills productList.
     */
    fun loadInstallationList() {
        val handler = WebServiceHandler<Any>(context)
        handler.syncInstallation(context, requestInstallationList, this)
    }

    /**
     * With no installed machines stored, it logs in again under requestRefreshUser, and onResponse
     * saves the new data and opens the dashboard. Otherwise it opens MyProducts and closes this
     * screen.
     */
    private fun openMyProductsOrRefresh() {
        val perference = UserPerference(context)
        if (perference.installedMachineList.size <= 0) {
            val handler = WebServiceHandler<Any>(this, false)
            perference.username
            perference.password
            handler.login(
                context, requestRefreshUser, this
            )
        } else {
            startActivity(Intent(this, MyProductsActivityKT::class.java))
            finish()
        }
    }
}
