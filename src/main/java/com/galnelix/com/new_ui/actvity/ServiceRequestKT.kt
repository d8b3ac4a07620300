/*
 * Lets a signed-in customer raise a service request. The customer picks a product, a problem, a
 * visit slot and an address, and the form is sent to the server. On creation the screen posts a
 * ServiceSync request, and the reply fills installedProducts and instypes, which back the product
 * and problem pickers. The reply also sets serialRequired, which decides whether submit takes the
 * registered-product path (submitRequest) or the another-product path
 * (submitAnotherProductRequest). Child fragments report choices through the ItemClickListener,
 * UpdateUI, UpdateAddress and UpdateProblem callbacks, and the date-time dialog reports through
 * SharedViewModel live data. Every network reply comes into onResponse and is routed by request
 * code. On the registered path, a local case table keeps one timestamped record per submitted key,
 * and an existing record blocks a repeat submission.
 */
package com.galnelix.com.new_ui.actvity

import app.events.AppHelper

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeWarningDialog
import com.google.gson.reflect.TypeToken
import com.galnelix.com.R
import com.galnelix.com.activity.HomeActivity
import com.galnelix.com.activity.ServiceRequestActivity
import com.galnelix.com.beans.InstallationModel
import com.galnelix.com.beans.InstalledProduct
import com.galnelix.com.beans.Instype
import com.galnelix.com.beans.ServiceResponse
import com.galnelix.com.beans.ServiceSyncResponse
import com.galnelix.com.beans.productdelete.AnotherProductServiceResponse
import com.galnelix.com.database.DataGenerator
import com.galnelix.com.database.KentServiceAppDatabase
import com.galnelix.com.database.entity.caserequest
import com.galnelix.com.databinding.ActivityServiceRequestNeumorphismBinding
import com.galnelix.com.new_ui.dateTime.fragment.FragmentDateTimeDialog
import com.galnelix.com.new_ui.dateTime.viewModel.SharedViewModel
import com.galnelix.com.new_ui.fragment.FragmentAddAddress
import com.galnelix.com.new_ui.fragment.FragmentInstallationRequestProducts
import com.galnelix.com.new_ui.fragment.FragmentServiceRequestProblems
import com.galnelix.com.new_ui.fragment.FragmentServiceRequestProducts
import com.galnelix.com.new_ui.interfaces.ItemClickListener
import com.galnelix.com.new_ui.interfaces.UpdateAddress
import com.galnelix.com.new_ui.interfaces.UpdateProblem
import com.galnelix.com.new_ui.interfaces.UpdateUI
import com.galnelix.com.new_ui.scanner.activity.ActivityScanner
import com.galnelix.com.new_ui.searchProduct.fragment.FragmentSearch
import com.galnelix.com.request.AnotherProductServiceData
import com.galnelix.com.request.AnotherProductServiceReq
import com.galnelix.com.request.CreateReqData
import com.galnelix.com.request.CreateRequestReq
import com.galnelix.com.request.RequestService
import com.galnelix.com.request.RequestServiceData
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF
import com.galnelix.com.retrofit.ResponseParser
import com.galnelix.com.utils.AppLogger
import com.galnelix.com.utils.Common
import com.galnelix.com.utils.ServiceConstant
import com.galnelix.com.utils.UserPerference
import com.galnelix.handler.WebServiceHandler
import com.galnelix.response.LoginResponse
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Acts as its own callback target for fragments and for both network helpers, so every selection
 * and reply lands in the fields below and the handlers read them from there.
 */
class ServiceRequestKT : AppCompatActivity(), ItemClickListener, UpdateUI, ResponseParserIF,
    UpdateAddress,UpdateProblem {
    /**
     * Scoped to this activity by ViewModelProvider(this). Any fragment that asks for the
     * activity's instance shares the same live data observed in onCreate.
     */
    lateinit var sharedViewModel: SharedViewModel
    /**
     * Shared by the product picker, the problem picker and the submit button. A tap on any one of
     * them starts the debounce window for all three.
     */
    private var lastClickTime: Long = 0
    /**
     * When true, submit calls submitAnotherProductRequest; when false, it calls submitRequest. It
     * is set true when sync returns no products or when "showProducts" or "Search" is chosen. It
     * is set false when sync returns at least one product.
     */
    private var serialRequired = false
    lateinit var binding: ActivityServiceRequestNeumorphismBinding
    /**
     * Filled by the installation-sync reply. Search only opens once this is set, and
     * updateAddressUi falls back to its address list.
     */
    var installationModel: InstallationModel? = null
    /**
     * Comes from the ServiceSync reply. Entry 0 is the default product and the first source for
     * the address shown.
     */
    var installedProducts: ArrayList<InstalledProduct>? = null
    /**
     * Problem types from the ServiceSync reply. The problem picker only opens when this list has
     * entries.
     */
    var instypes: ArrayList<Instype>? = null
    /**
     * Assigned in onCreate. If getInstance throws there, this stays null.
     */
    private var database: KentServiceAppDatabase? = null
    private var selectedSlot: String? = null
    /**
     * Set true only after a successful login reply, and then forwarded to the dashboard as
     * "fromProductNotFoundService".
     */
    private var isFromProductNotFound: Boolean = false
    /**
     * Read from the "defaultSelection" extra. When true, the sync reply uses the intent's product
     * name and code instead of the first installed product.
     */
    private var isDefaultSelection: Boolean = false
    private val context: Context = this@ServiceRequestKT
    /**
     * Each request code tags one outgoing request, and onResponse uses the same code to pick how
     * the reply is cast and handled. The value 100 is also the request code the scanner is started
     * with, so onActivityResult matches scan results through this constant.
     */
    private val SYNC_REQUEST_CODE = 100
    private val INSTALATION_REQUEST_CODE = 105
    private val REQUEST_SERVICE_CODE = 102
    private val ANOTHER_PRODUCT_CODE = 104
    private val LOGIN_REQUEST_CODE = 103
    /**
     * The five address fields are filled by updateAddress or updateAddressUi. They prefill
     * FragmentAddAddress and are sent in the another-product request.
     */
    private var pincode = ""
    private var city = ""
    private var state = ""
    private var address1 = ""
    private var address2 = ""
    /**
     * The two paths send different halves of the problem choice: submitRequest sends problemName,
     * and submitAnotherProductRequest sends problemId.
     */
    private var problemName = ""
    private var problemId = ""
    /**
     * Holds the selected product's code (for example the ispid of an installed product).
     * submitRequest sends it as the serial number, the another-product request sends it as the
     * product code, and it is the first-choice key of the case record.
     */
    private var productCode: String? = ""
    /**
     * Used as the case-record key when productCode is empty. removeCaseRecord prefers it whenever
     * it is non-empty.
     */
    private var pendingCaseId = ""
    /**
     * Copied from editText1 on submit. Only the another-product request reads this field.
     */
    private var remarks = ""
    /**
     * Set from dateLiveData and sent as the visit date on both paths.
     */
    private var selectedDate: String? = ""
    private var serialNumber = ""
    /**
     * Read from the "calling_from" extra. A successful registered-path reply only returns a result
     * and finishes when this is empty or "ProductNotFoundActivity". Any other non-empty value just
     * shows a toast.
     */
    private var callingFrom: String? = ""
    /**
     * Handles string commands sent by child fragments. Unknown commands fall through to an error
     * toast that echoes the command text.
     */
    override fun onItemClick(item: String) {
        when (item) {
            "showProducts" -> {
                // Starts the installation sync without waiting. The products dialog is only shown
                // later, from the INSTALATION_REQUEST_CODE branch of onResponse.
                loadInstallationData();
                serialRequired = true;
            }
            "Close" -> {
                supportFragmentManager
                installedProducts?.let { FragmentServiceRequestProducts.newInstance(it).isHidden }
            }
            "Search" ->
            {
                // The fragment is null until the installation reply has set installationModel, so
                // Search opens nothing before then. serialRequired is still switched to true
                // either way.
                val fragment = installationModel?.let { FragmentSearch.create() }
                if (fragment != null) {

                    val fm: FragmentManager = supportFragmentManager
                    // Adding to the back stack means the back button removes the search fragment
                    // and returns to the form instead of leaving the activity.
                    fm.beginTransaction()
                        .replace(R.id.container, fragment)
                        .addToBackStack(null)
                        .commit()
                }
                serialRequired = true;

            }
            else -> {
                Common.showErrorToast(this, "$item clicked")
            }
        }
    }

    /**
     * Single callback for WebServiceHandler and ResponseParser. It returns before touching any
     * view if the activity is no longer alive. Each branch casts response to the type its request
     * code produces.
     */
    override fun onResponse(response: Any?, requestCode: Int, responseCode: Int) {
        if (!Common.isActivityAlive(context)) {
            return
        }
        when (requestCode) {
            SYNC_REQUEST_CODE -> {


                var serviceSyncResponse = response as ServiceSyncResponse
                // A status of "0" means the sync failed. The screen shows the server message and
                // closes. Any other status treats both lists as valid.
                if (serviceSyncResponse.responseStatus != "0") {
                    installedProducts = serviceSyncResponse.listProd
                    instypes = serviceSyncResponse.listSERType
                    // An empty product list means nothing is registered. The screen reveals
                    // linearLayout2 and switches submit to the another-product path.
                    if (installedProducts?.size == 0)
                    {
                        serialRequired = true;
                        binding.linearLayout2.visibility = View.VISIBLE

                    }
                    else
                    {
                        serialRequired = false;

                        // updateAddressUi reads installedProducts[0], which exists because this
                        // branch only runs for a non-empty list.
                        updateAddressUi()

                        binding.linearLayout2.visibility = View.GONE
                        // With a default selection, the name and code come from the
                        // "productNameValue" and "productCodeNo" extras. Otherwise they come from
                        // the first installed product's productName and ispid.
                        if (isDefaultSelection) {
                            val productNameValue = intent.getStringExtra("productNameValue")
                            productCode = intent.getStringExtra("productCodeNo");
                            binding.textView7.setText(productNameValue)
                        } else {
                            val prodObject =
                                installedProducts!![0]
                            binding.textView7.setText(prodObject.productName)
                            productCode = prodObject.ispid
                        }
                    }
                }
                else
                {
                    Common.showFilteredToast(context,serviceSyncResponse.message);
                    finish()
                }
            }
            INSTALATION_REQUEST_CODE ->
            {
                val serInstalationModel = response  as InstallationModel
                installationModel = serInstalationModel
                // The products dialog and the address refresh only happen when the installation
                // reply lists at least one product. An empty list changes nothing on screen.
                if (installationModel!!.listProd!!.size>0)
                {
                    binding.linearLayout2.visibility = View.VISIBLE

                    val manager: FragmentManager = supportFragmentManager
                    val dialog: FragmentInstallationRequestProducts = FragmentInstallationRequestProducts.newInstance(
                        installationModel!!
                    )
                    dialog.show(manager, dialog.getTag())
                    // updateAddressUi prefers the synced installed products. It only falls back to
                    // installationModel's first address when installedProducts is empty.
                    updateAddressUi()

                }
            }
            // Reply to submitRequest. A null reply or blank status removes the case record and
            // shows an error. Status "10" shows the home dialog and keeps the record. Every other
            // status removes the record first. Then "0" and "2" show the server message, and "1"
            // is success.
            REQUEST_SERVICE_CODE -> {
                AppHelper.hideKeyboard(context, binding.editText1)

                val `object` = response as ServiceResponse?
                if (`object` == null) {
                    removeCaseRecord()
                    showErrorDialog(null)
                } else if (TextUtils.isEmpty(`object`.responseStatus)) {
                    removeCaseRecord()
                    showErrorDialog(`object`.message)
                } else if (`object`.responseStatus == "10") {
                    showHomeDialog(`object`.message)
                } else {
                    removeCaseRecord()
                    if (`object`.responseStatus == "0") {
                        showErrorDialog(`object`.message)
                    } else if (`object`.responseStatus == "2") {
                        showErrorDialog(`object`.message)
                    } else if (`object`.responseStatus == "1") {
                        // Example: status "1", callingFrom "" and caseid "C1" gives setResult(19)
                        // with "GET DATA" set to the message and "caseId" set to "C1", and the
                        // screen closes. With the same reply and an empty caseid, the re-login
                        // toast shows and the screen stays open.
                        if (callingFrom != "") {
                            if (callingFrom == "ProductNotFoundActivity") {
                                if (!TextUtils.isEmpty(`object`.caseid)) {
                                    try {
                                        if (!TextUtils.isEmpty(`object`.caseid)) {
                                            val returnIntent = Intent()
                                            returnIntent.putExtra("GET DATA", `object`.message)
                                            returnIntent.putExtra("caseId", `object`.caseid)
                                            setResult(19, returnIntent)
                                            finish()
                                        } else {
                                            val returnIntent = Intent()
                                            returnIntent.putExtra("GET DATA", `object`.message)
                                            returnIntent.putExtra("caseId", "")
                                            setResult(19, returnIntent)
                                            finish()
                                        }
                                    } catch (e: Exception) {
                                        Common.showFilteredToast(
                                            context,
                                            resources.getString(R.string.error_re_login)
                                        )
                                        AppLogger.logInfo("ERROR", e.localizedMessage)
                                    }
                                } else {
                                    Common.showFilteredToast(context, resources.getString(R.string.error_re_login))
                                }
                            } else {
                                Toast.makeText(applicationContext, `object`.message, Toast.LENGTH_SHORT)
                                    .show()
                            }
                        } else if (!TextUtils.isEmpty(`object`.caseid)) {
                            try {
                                if (!TextUtils.isEmpty(`object`.caseid)) {
                                    val returnIntent = Intent()
                                    returnIntent.putExtra("GET DATA", `object`.message)
                                    returnIntent.putExtra("caseId", `object`.caseid)
                                    setResult(19, returnIntent)
                                    finish()
                                } else {
                                    val returnIntent = Intent()
                                    returnIntent.putExtra("GET DATA", `object`.message)
                                    returnIntent.putExtra("caseId", "")
                                    setResult(19, returnIntent)
                                    finish()
                                }
                            } catch (e: Exception) {
                                Common.showFilteredToast(context, resources.getString(R.string.error_re_login))
                                AppLogger.logInfo("ERROR", e.localizedMessage)
                            }
                        } else {
                            Common.showFilteredToast(context, resources.getString(R.string.error_re_login))
                        }
                    }
                }
            }

            // Reply to submitAnotherProductRequest. Status "10" shows the home dialog. Status "1"
            // (any case) returns result 19 with the message and the case id, or "" when there is
            // none, and closes the screen. Any other status shows the server message. No case
            // record is involved on this path.
            ANOTHER_PRODUCT_CODE->{

                val `object` = response as AnotherProductServiceResponse?

                if (`object`!!.responseStatus == "10") {
                    showHomeDialog(`object`.message)
                } else {
                    if (`object`.responseStatus.equals("1", ignoreCase = true)) {
                        val perference = UserPerference(context)
                        if (!TextUtils.isEmpty(`object`.caseid)) {
                            val returnIntent = Intent()
                            returnIntent.putExtra("GET DATA", `object`.message)
                            returnIntent.putExtra("caseId", `object`.caseid)
                            setResult(19, returnIntent)
                            finish()
                        } else {
                            val returnIntent = Intent()
                            returnIntent.putExtra("GET DATA", `object`.message)
                            returnIntent.putExtra("caseId", "")
                            setResult(19, returnIntent)
                            finish()
                        }
                    } else {
                        showErrorDialog(`object`.message)
                    }
                }
            }
            // A request code of 404 is handled as a failed connection and only shows the
            // unable-to-connect toast.
            404->{

                Common.showFilteredToast(context, resources.getString(R.string.error_unable_to_connect_server))
            }
            // On status "1" the login is saved and the dashboard opens. The "iotData" extra is
            // forwarded if present; otherwise "screen_name" is forwarded. Any other status is
            // handed to Common.handleLoginFailure.
            LOGIN_REQUEST_CODE -> {
                val loginResponse = response as LoginResponse
                if (loginResponse.responseStatus == "1") {
                    Common.saveLoginResponse(loginResponse, context)
                    isFromProductNotFound = true
                    val dashboardIntent = Intent(context, DashboardActivityKT::class.java)
                    if (intent.hasExtra("iotData")) {
                        dashboardIntent.putExtra("iotData", intent.getStringExtra("iotData"))
                    } else if (intent.hasExtra("screen_name")) {
                        dashboardIntent.putExtra("screen_name", intent.getStringExtra("screen_name"))
                    }
                    dashboardIntent.putExtra("fromProductNotFoundService", isFromProductNotFound)
                    // NEW_TASK together with CLEAR_TASK starts the dashboard as the only activity
                    // in a fresh task, so back cannot return to this screen.
                    dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(dashboardIntent)
                    finish()
                } else {
                    Common.handleLoginFailure(context)
                }
            }
        }
    }
    /**
     * Prefills the address form with the current address fields, which are empty strings until an
     * address is known. The form goes on the back stack so back returns here.
     */
    private fun openAddAddressFragment() {
        val fm = supportFragmentManager
        fm.beginTransaction()
            .replace(R.id.container, FragmentAddAddress.newInstance(pincode, city,
                state, address1, address2))
            .addToBackStack(null)
            .commit()
        val perference = UserPerference(context)
        binding.textView5!!.setText(perference.profileMobile)
    }

    /**
     * Called by the address form. It stores the address, swaps the add-address prompt (textView1)
     * for the address card and shows the profile name. Example: address1 "A1", address2 "A2", city
     * "C", state "S", pincode "P" displays as "A1, A2," on one line and "C, S, P" on the next.
     */
    override fun updateAddress(pincode: String,
                               city: String,
                               state: String,
                               address1: String,
                               address2: String
    ) {
        binding.textView1.visibility = View.GONE
        binding.cardView2.visibility = View.VISIBLE
        binding.neumorphTextView.visibility = View.VISIBLE
        val perference = UserPerference(context)
        binding.textView4.setText(perference.profileName)
        this.pincode = pincode.toString()
        this.city = city.toString()
        this.state = state.toString()
        this.address1 = address1.toString()
        this.address2 = address2.toString()

        val mAddress: String = "$address1, $address2,\n$city, $state, $pincode";
        binding.textView3.setText(mAddress)

    }
    /**
     * Removes case records older than five minutes so they stop blocking new submissions. The
     * stored caseTime and the current time are both parsed with the Date.toString pattern in
     * English. Example: a record at 10:00:00 checked at 10:06:00 differs by 6, which is more than
     * 5, so it is deleted. At 10:05:00 the difference is exactly 5 and the record is kept.
     */
    private fun deleteOldCaseRequests() {
        val caseRequests: Array<caserequest> = database!!.caseRequestDao().getAllCases()
        for (caseRequest in caseRequests) {
            val caseTime = caseRequest.caseTime
            if (caseTime != null) {
                val c = Calendar.getInstance()
                // The current time is formatted and then parsed again with the same pattern, so
                // both sides are compared at whole-second precision with the same zone handling.
                val presentTime: String = c.getTime().toString()
                val sdf = SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH)
                try {
                    val pastDate = sdf.parse(caseTime)
                    val futureDate = sdf.parse(presentTime)
                    if (Common.getTimeDifferenceMinutes(pastDate, futureDate) > 5) {
                        // Deletion matches on the exact caseTime string, so any other records
                        // stamped in the same second go too.
                        database?.caseRequestDao()?.deleteCaseByTime(caseTime)
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
        }
    }
    /**
     * Deletes the record keyed by pendingCaseId when that is non-empty, otherwise the one keyed by
     * productCode. Any exception is printed and swallowed so the caller still goes on to show its
     * dialog.
     */
    private fun removeCaseRecord() {
        try {
            if (pendingCaseId != "") {
                database!!.caseRequestDao().deleteCaseByPrdSerialNo(pendingCaseId)
            } else {
                database!!.caseRequestDao().deleteCaseByPrdSerialNo(productCode)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Shows the server message when there is one. Otherwise it builds a fallback from the
     * i_am_owner string and the helpdesk value. trimIndent drops the blank first and last lines
     * and the shared 12-space indent, so the result is those two values on separate lines. The OK
     * button only dismisses the dialog, and the screen stays open.
     */
    private fun showErrorDialog(message: String?) {
        var dialog_message: String? = null
        if (!TextUtils.isEmpty(message)) {
            dialog_message = message
        } else {
            val perference = UserPerference(context)
            val customerName: String = "\n            " + resources.getString(R.string.i_am_owner) +
                "\n            " + perference.helpdesk +
                "\n            "
            dialog_message = customerName.trimIndent()
        }
        AwesomeWarningDialog(
            context,
            object : AwesomeWarningDialog.TwoButtonLisner {
                override fun onPositiveClick() {
                }
            },
            getString(R.string.dialog_ok_button),
            R.color.colorPrimaryDark,
            R.drawable.ic_error,
            R.color.white,
            R.color.colorPrimaryDark,
            resources.getString(R.string.app_name),
            dialog_message,
            false
        ).show()
    }

     /**
      * Checks the product, the schedule, the problem and then the address, in that order. It stops
      * at the first failure, which gets focus and an inline error. The product and problem count
      * as unset while their text views still show the select_product and textView4 placeholder
      * strings.
      */
     private fun isFormValid(): Boolean {

        val textViewProduct = binding.textView7.text.toString()
        if (textViewProduct.trim() == resources.getString(R.string.select_product)) {
            binding.textView7.requestFocus()
            binding.textView7.error = resources.getString(R.string.error_product)
            return false
        }
         val textViewSchedule = binding.textView2.text.toString()
         if (AppHelper.isBlank(textViewSchedule.trim())) {
             binding.textView2.requestFocus()
             binding.textView2.error = resources.getString(R.string.error_schedule)
             return false
         }
         val textViewProblem = binding.textView6.text.toString()
         if (textViewProblem.trim() == resources.getString(R.string.textView4)) {
             binding.textView6.requestFocus()
             binding.textView6.error = resources.getString(R.string.textView4)
             return false
         }
        // View.VISIBLE equals 0, so this check runs only while the add-address prompt is showing.
        // It then requires a non-blank name in textView4.
        if (binding.textView1.visibility =="0".toInt()) {
            val textView3 = binding.textView4.text.toString()
            if (AppHelper.isBlank(textView3.trim())) {
                Common.showFilteredToast(context, resources.getString(R.string.select_address))
                return false
            }
        }


        return true
    }
    /**
     * Used for status "10" replies. OK leaves the screen: onBackPressed for a HomeActivity
     * context, finish for a ServiceRequestActivity context, and this activity's finish otherwise.
     */
    fun showHomeDialog(message: String?) {
        AwesomeWarningDialog(
            context,
            object : AwesomeWarningDialog.TwoButtonLisner {
                override fun onPositiveClick() {
                    if (context is HomeActivity) {
                        (context as HomeActivity).onBackPressed()
                    } else if (context is ServiceRequestActivity) {
                        (context as ServiceRequestActivity).finish()
                    } else {
                        finish()
                    }
                }
            },
            getString(R.string.dialog_ok_button),
            R.color.colorPrimaryDark,
            R.drawable.ic_error,
            R.color.white,
            R.color.colorPrimaryDark,
            resources.getString(R.string.app_name),
            message,
            false
        ).show()
    }
    /**
     * For each view that has an error set, shows it if any part is on screen and hides it
     * otherwise, and focuses only the first visible one. getLocalVisibleRect writes into rect, so
     * the caller's rectangle is overwritten on every call and only the boolean result is used.
     */
    private fun setErrorVisibility(rect: Rect, vararg edittextArray: TextView) {
        var firstFocused: Boolean = false
        for (et in edittextArray) {
            if (et.error != null) {
                val view: View = et
                if (view.getLocalVisibleRect(rect)) {
                    et.visibility = View.VISIBLE
                    if (!firstFocused) {
                        firstFocused = true
                        et.requestFocus()
                    }
                } else {
                    et.visibility = View.INVISIBLE
                }
            }
        }
    }
    /**
     * Called by the problem picker. It stores both the name and the id, because each submit path
     * sends a different one, and clears the error that isFormValid may have set.
     */
    override fun updateProblem(problemId: String, problemName: String) {
        binding.textView6.setText(problemName)
        if (problemName != null) {
            this.problemName = problemName
        }
        if (problemId != null) {
            this.problemId = problemId
        }
        binding.textView6.setError(null)
        binding.textView6.clearFocus()
    }
    /**
     * Stamps the record with Date.toString, the same format deleteOldCaseRequests parses back. The
     * record's presence is what blocks a second submission for the same key.
     */
    private fun saveCaseRequest(serialNo: String?) {
        val caseRequest = caserequest()
        val c = Calendar.getInstance()
        caseRequest.caseTime = c.getTime().toString()
        caseRequest.prdserialno = serialNo
        DataGenerator.getInstance(database).insertCaseRequest(caseRequest)
    }
    /**
     * Builds the registered-product request from the problem name, the product code as the serial
     * number, the visit date and the remarks, plus the profile mobile and name. Stale case records
     * are cleared first so an expired one cannot block the submission. The request is only sent
     * when no record exists for the key.
     */
    fun submitRequest() {
        val serviceHandler = WebServiceHandler<Any>(context)
        val requestObj = CreateRequestReq()
        val reqData = CreateReqData()
        reqData.setReportProblem(problemName)
        reqData.setSerialNumber(productCode)
        reqData.setVisitDate(selectedDate)
        val textViewRemarks = binding.editText1.text.toString()
        // Remarks that are empty or only spaces are sent as "". Otherwise the trimmed text is
        // sent.
        if (TextUtils.isEmpty(textViewRemarks.trim())) {
            reqData.remarks = ""
        } else {
            val textView22 = binding.editText1.text.toString()
            reqData.remarks = textView22.trim()
        }
        val perference = UserPerference(context)
        reqData.setMobile(perference.profileMobile)
        reqData.setContactNumber(perference.profileMobile)
        reqData.setContactName(perference.profileName)

        requestObj.setAuthentication(
            WebServiceHandler.buildAuthentication(context, "RequestForService"))
        requestObj.setData(reqData)
        deleteOldCaseRequests()

        //saving case request...
        var `object`: caserequest? = null
        // The key is productCode when set, otherwise pendingCaseId. The record is saved right
        // after the request is issued, so a second tap before the reply finds it and gets the
        // duplicate alert.
        if (!TextUtils.isEmpty(productCode)) {
            `object` = database?.caseRequestDao()?.getCaseByPrdSerialNo(productCode)
            if (`object` == null) {
                serviceHandler.createServiceRequest(context, REQUEST_SERVICE_CODE, requestObj, this)
                saveCaseRequest(productCode)
            } else {
                showAlertDialog()
            }
        } else {
            `object` = database?.caseRequestDao()?.getCaseByPrdSerialNo(pendingCaseId)
            if (`object` == null) {
                serviceHandler.createServiceRequest(context, REQUEST_SERVICE_CODE, requestObj, this)
                saveCaseRequest(pendingCaseId)
            } else {
                showAlertDialog()
            }
        }
    }
    /**
     * Sends a request for a product that is not in the installed list. The serial number comes
     * from editText2, which is typed or filled by the scanner. The address, problemId, remarks and
     * visit date come from fields set earlier. caseId and serviceType go out empty. Unlike
     * submitRequest, there is no duplicate check and no case record.
     */
    private fun submitAnotherProductRequest()
    {
        serialNumber = binding.editText2.text.toString().trim()
        val serviceHandler = WebServiceHandler<Any>(context);
        var requestObj = AnotherProductServiceReq();
        val reqData = AnotherProductServiceData();
        val perference = UserPerference(context);
        reqData.setProductCode(productCode)
        reqData.caseId = ""
        reqData.setMobileNumber(perference.profileMobile)
        reqData.setCustomerName(perference.profileName)
        reqData.setRemarks(remarks)
        reqData.setVisitDate(selectedDate)
        reqData.setPincode(pincode)
        reqData.setInsAddress1(address1)
        reqData.setInsAddress2(address2)
        reqData.setReportedProblem(problemId)
        reqData.serviceType = ""
        reqData.setSerialNumber(serialNumber)

        requestObj.setAuthentication(
            WebServiceHandler.buildAuthentication(context, ServiceConstant.SCRAP_REQUEST_CONST))
        requestObj.setData(reqData)
        serviceHandler.sendAnotherProductService(context,  ANOTHER_PRODUCT_CODE, requestObj, this)
    }
    /**
     * Called by the product picker. Only productName and productCode are used; prodNumber and
     * labelValue are ignored.
     */
    override fun updateUi(productCode: String, productName: String, prodNumber: String, labelValue: String) {
        binding.textView7.setText(productName)
        this.productCode = productCode
        binding.textView7.setError(null)
        binding.textView7.clearFocus()
    }
    /**
     * Re-checks the schedule field's error visibility on every scroll of the form, using the
     * scroll view's hit rect captured when this runs.
     */
    fun setupScrollListener() {
        val scrollBounds = Rect()
        binding.scrollView.getHitRect(scrollBounds)
        val scrollView = binding.scrollView;
        val viewTreeObserver = scrollView.viewTreeObserver;

        viewTreeObserver.addOnScrollChangedListener(object : ViewTreeObserver.OnScrollChangedListener {
            override fun onScrollChanged() {
                setErrorVisibility(scrollBounds, binding.textView2)
            }
        });
    }
    /**
     * Posts the ServiceSync request for the profile's mobile number. The reply is routed to
     * onResponse under SYNC_REQUEST_CODE.
     */
    fun loadServiceSync() {
        val request = RequestService()
        val perference = UserPerference(context)
        val authentication = WebServiceHandler.buildAuthentication(context, "ServiceSync")
        val loginRequestData = RequestServiceData()
        loginRequestData.mobile = perference.profileMobile
        request.authentication = authentication
        request.loginRequestData = loginRequestData
        // The anonymous TypeToken subclasses keep the generic types at runtime, so the request is
        // serialised and the reply parsed as ServiceSyncResponse.
        val reqType: Type = object : TypeToken<RequestService?>() {}.type
        val respType: Type = object : TypeToken<ServiceSyncResponse?>() {}.type
        val requestString = Common.toJson(request, reqType)
        ResponseParser.getInstance().postRequest(requestString, context, respType, SYNC_REQUEST_CODE, "ServiceSync", this)
    }
    /**
     * Chooses the address in this order: the first installed product's address with the profile
     * name, then the installation model's first address with that entry's own name, then the
     * add-address prompt. Both lists are dereferenced with !!, so the matching reply must already
     * have arrived.
     */
    private fun updateAddressUi(){
        if (installedProducts!!.size>0)
        {
            val lastSyncObject: InstalledProduct = installedProducts!![0]

            binding.textView1.visibility = View.GONE
            binding.cardView2.visibility = View.VISIBLE
            binding.neumorphTextView.visibility = View.VISIBLE
            this.pincode = lastSyncObject.Pincode;
            this.city = lastSyncObject.city;
            this.state = lastSyncObject.state;
            this.address1 = lastSyncObject.address1;
            this.address2 = lastSyncObject.address2;
            // With an empty address2, the first path shows "A1," then "C, S, P" on the next line.
            // The installation-address path below puts everything on one line as "A1, C, S, P".
            if (address2.equals("")) {
                val mAddress: String =
                    address1 + ",\n" + city + ", " + state + ", " + pincode;
                binding.textView3.setText(mAddress)
            } else {
                val mAddress: String =
                    address1 + ", " + address2 + ",\n" + city + ", " + state + ", " + pincode;
                binding.textView3.setText(mAddress)
            }
            val perference = UserPerference(context)
            binding.textView4.setText(perference.profileName)
        }
        else
        {
            if (installationModel!!.addressList!!.size>0) {
                val list = installationModel!!.addressList
                binding.textView1.visibility = View.GONE
                binding.cardView2.visibility = View.VISIBLE
                binding.neumorphTextView.visibility = View.VISIBLE
                val objAddress = list!![0]

                pincode = objAddress.pincode
                city = objAddress.city
                state = objAddress.state
                address1 = objAddress.address1
                address2 = objAddress.address2
                if (address2.equals("")) {
                    val mAddress: String =
                        address1 + ", " + city + ", " + state + ", " + pincode;
                    binding.textView3.setText(mAddress)
                } else {
                    val mAddress: String =
                        address1 + ", " + address2 + ", " + city + ", " + state + ", " + pincode
                    binding.textView3.setText(mAddress)
                }

                binding.textView4.setText(objAddress.name)
            }
            else
            {
                binding.textView1.visibility = View.VISIBLE
                binding.cardView2.visibility = View.GONE
                binding.neumorphTextView.visibility =  View.GONE
            }
        }
    }

    /**
     * Starts the installation sync, which replies under INSTALATION_REQUEST_CODE. Exceptions
     * thrown while starting the request are printed and the screen stays as it is.
     */
    private fun loadInstallationData()
    {
        try {
            val serviceHandler =  WebServiceHandler<Any>(context);
            serviceHandler.syncInstallation(context,INSTALATION_REQUEST_CODE,this);

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Duplicate-case alert from submitRequest. It can be cancelled, and OK only dismisses it.
     */
    private fun showAlertDialog() {
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(true)
        builder.setTitle("Alert")
        builder.setMessage(resources.getString(R.string.error_duplicate_case))
        builder.setPositiveButton("OK") { dialog, which -> dialog.dismiss() }
        val alertDialog = builder.create()
        alertDialog.show()
    }
    /**
     * Hides the keyboard when a tap lands outside the focused text field. The check only runs if
     * an EditText had focus before the event was dispatched. The result of the normal dispatch is
     * returned unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val v: View? = currentFocus
        val ret = super.dispatchTouchEvent(ev)
        if (v is EditText) {
            val w: View = currentFocus!!
            val scrcoords = IntArray(2)
            w.getLocationOnScreen(scrcoords)
            // Converts the raw screen touch into the parent's coordinates of the view focused
            // after dispatch. Example: left 20, on-screen x 50 and raw x 40 give 40 + 20 - 50 =
            // 10. That is less than left, so on ACTION_UP the keyboard is hidden.
            val x: Float = ev.getRawX() + w.getLeft() - scrcoords[0]
            val y: Float = ev.getRawY() + w.getTop() - scrcoords[1]

            if (ev.action == MotionEvent.ACTION_UP
                && (x < w.getLeft() || x >= w.getRight()
                        || y < w.getTop() || y > w.getBottom())
            ) {
                val imm: InputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(window.currentFocus!!.windowToken, 0)
            }
        }
        return ret
    }
    /**
     * The scanner is started with request code 100, which equals SYNC_REQUEST_CODE. A result code
     * of 16 carries the scanned text in "GET DATA", and that text is trimmed into the serial field
     * editText2.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 16 && requestCode==SYNC_REQUEST_CODE) {
            try {
                val result = data?.getStringExtra("GET DATA")
                binding.editText2.setText(result.toString().trim())
            } catch (e: Exception) {
                Common.showErrorToast(context, "Error Occered while Scanning")
            }
        }
    }
    /**
     * Inflates the binding before any view access, then wires the scroll listener and reads the
     * intent extras. It starts the sync request, opens the database and observes the date-time
     * live data. Last, it sets the click handlers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityServiceRequestNeumorphismBinding.inflate(layoutInflater)
        setContentView(binding.root)
         AppHelper.trackEvent(this, "visit", ServiceRequestKT::class.java.simpleName)
        setupScrollListener()
         if (intent.hasExtra("calling_from")) {
            callingFrom = intent.getStringExtra("calling_from")
        }
        val perference = UserPerference(context)
        binding.textView5!!.setText(perference.profileMobile)

        if (intent != null)
        {
            // isDefaultSelection must be set before the sync reply is handled, because that reply
            // reads it to choose the initial product.
            isDefaultSelection = intent.getBooleanExtra("defaultSelection", false)

            val productNameValue = intent.getStringExtra("productName")
            val pos = intent.getIntExtra("selectListPosition", 0);
        }

        loadServiceSync()


        // If opening the database fails, the error is swallowed and database stays null.
        try {
            database = KentServiceAppDatabase.getInstance(context)
        } catch (e: Exception) {
        }
        sharedViewModel = ViewModelProvider(this)[SharedViewModel::class.java]
        // The display text also clears any schedule error. The date and the slot are observed
        // separately because only the date is sent with requests.
        sharedViewModel.datetimeLiveData.observe(this, Observer<String?> { datetime ->

            binding.textView2.text = datetime

            binding.textView2.error = null
            binding.textView2.clearFocus()
        });

        sharedViewModel.dateLiveData.observe(this,
            Observer<String?> { datetime -> selectedDate = datetime });

        sharedViewModel.timeSlotLiveData.observe(this,
            Observer<String?> { time -> selectedSlot = time });

        // Opens the scanner. Its result comes back through onActivityResult under request code
        // 100.
        binding.cardView5.setOnClickListener {

                val intent = Intent(this@ServiceRequestKT, ActivityScanner::class.java)
                intent.putExtra("fromDashboard", false)
                startActivityForResult(intent, 100);

        }
        // Product picker. Nothing opens until the sync reply has set installedProducts.
        binding.cardView4.setOnClickListener {
            // Preventing multiple clicks, using threshold of 2 seconds
            if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                return@setOnClickListener;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            try {

                binding.textView7.setError(null)
                binding.textView7.clearFocus()

                val manager: FragmentManager = supportFragmentManager
                val list = installedProducts
                if (list != null) {
                    val dialog: FragmentServiceRequestProducts = FragmentServiceRequestProducts.newInstance(list)
                    dialog.show(manager, dialog.getTag())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.cardView3.setOnClickListener {

            if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                return@setOnClickListener;
            }
            lastClickTime = SystemClock.elapsedRealtime();

            // Problem picker. It only opens once instypes has at least one entry.
            if ((instypes?.size ?: 0) > 0) {
                val manager: FragmentManager = supportFragmentManager
                val list = instypes
                if (list != null) {
                    val dialog: FragmentServiceRequestProblems = FragmentServiceRequestProblems.newInstance(list)
                    dialog.show(manager, dialog.getTag())


                }
            }
        }
        binding.cardView1.setOnClickListener { onBackPressed() }


        // The dialog's selection does not come back through a return value. It arrives through the
        // sharedViewModel observers set up above.
        binding.linearLayout1.setOnClickListener {
                val dateTimeDialog = FragmentDateTimeDialog()

                // Show the DateTime dialog
                dateTimeDialog.show(supportFragmentManager, "DialogWithData")

        }

        binding.textView1.setOnClickListener {
            openAddAddressFragment() }
        binding.imageView.setOnClickListener {
            openAddAddressFragment() }

        binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.button.visibility = View.VISIBLE
            } else {
                binding.button.visibility = View.VISIBLE
            }
        }
        // Submit uses a 1-second debounce and hides the keyboard. After a successful validation it
        // logs the click and stores the remarks, then serialRequired picks the request path.
        binding.button.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return@setOnClickListener
            lastClickTime = SystemClock.elapsedRealtime()
            AppHelper.hideKeyboard(context, binding.editText1)
            if (isFormValid()){
                AppHelper.readClickCount(this, "clicked_Submit", ServiceRequestKT::class.java.simpleName,productCode);
                remarks = binding.editText1.text.toString().trim()
                if (serialRequired)
                {
                    submitAnotherProductRequest();
                }
                else
                {
                 submitRequest();
                }
            }
        }
    }
    override fun onUserInteraction() {
    }
    /**
     * Flushes queued analytics events before the activity pauses, so events recorded on this
     * screen are sent out.
     */
    override fun onPause() {
        val mixpanelAPI = AppHelper.getMixpanel()
        mixpanelAPI?.flush()
        super.onPause()
    }


}
