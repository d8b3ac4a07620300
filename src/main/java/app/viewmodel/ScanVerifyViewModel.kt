/*
 * Drives a scan-and-verify screen: it fills title texts, reports serial-input events to the UI,
 * and sends a scanned QR code to a verification service with itself as the reply callback.
 * onResponse reads the server status and picks the next screen: verified details, not-verified
 * with an error code, the manual verify screen, or a toast. Each branch for its own request code
 * ends by posting closeEvent so the UI can finish itself. The context is held only weakly, so
 * every call re-reads it and may get null.
 */
package app.viewmodel

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF as ResponseCallback
import app.events.AppHelper
import app.model.Credentials
import app.model.SparePartData
import app.model.SparePartRequest
import app.prefs.SharedPrefsHelper
import com.google.gson.reflect.TypeToken
import api.ApiRequestManager
import com.galnelix.com.R
import com.galnelix.com.beans.KezzlerCRMResponse
import com.galnelix.com.new_ui.actvity.KentVerifyActivityKT
import com.galnelix.com.new_ui.actvity.ProductVerifiedActivity
import com.galnelix.com.new_ui.actvity.ScanProductNotVerified
import com.galnelix.com.new_ui.actvity.ScanVerifyPrdActivity
import com.galnelix.com.utils.AppUtils
import com.galnelix.com.utils.ServiceNames
import java.lang.ref.WeakReference

class ScanVerifyViewModel(private val contextRef: WeakReference<Context>) : ViewModel(), ResponseCallback {

    // Events to notify the UI
    val closeEvent = MutableLiveData<Boolean>()
    /**
     * Tags the verification request so onResponse can tell its own reply apart; replies carrying
     * any other code get the network-error toast.
     */
    private val requestCode = 101

    // UI Data
    val titleText = ObservableField<String>("")
    val subtitleText = ObservableField<String>("")
    val footerText = ObservableField<String>("")
    val hintText = ObservableField<String>("")

    // Input Data
    fun onSerialChanged(text: Editable) {
        serialNumber = text.toString()
        if (text.length == 16) {
            serialCompleteEvent.postValue(true) // Serial length is complete (16 chars)
            Log.d("jdoe", "edtSerialNumber1:  this 16")
        } else if (text.length == 0) {
            focusRequestEvent.postValue(true)// Serial is empty, request focus on input
            Log.d("jdoe", "edtSerialNumber2:  this  request focus one ")
        }
    }

    // Events to notify the UI

    val focusRequestEvent = MutableLiveData<Boolean>()
    val serialCompleteEvent= MutableLiveData<Boolean>()

    private var serialNumber: String? = null
    private var qrCodeData: String? = null
    /**
     * Passed to the scanner screen as the fromDashboard extra by openScanner.
     */
    private var fromDashboard = false
    // Action: Opens the Scanner
    fun openScanner() {
        val intent = Intent(contextRef.get(), ScanVerifyPrdActivity::class.java)
        // CLEAR_TOP brings an existing scanner instance forward by closing activities above it,
        // and NEW_TASK lets startActivity run from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("fromDashboard", fromDashboard)
        // If the weak context has been cleared, get() is null and no activity starts.
        contextRef.get()?.startActivity(intent)
    }

    init {
        loadTitles()
    }

    /**
     * Opens the verify screen with the entered serial number.
     */
    fun openVerifyActivity() {
        val intent = Intent(contextRef.get(), KentVerifyActivityKT::class.java)
        // A non-empty trimmed serial goes out as the qrCode extra; otherwise the fixed text
        // "qrCode" is sent.
        if (!AppHelper.utils!!.isEmpty(serialNumber.toString().trim())) {
            intent.putExtra("qrCode", serialNumber.toString().trim())
        } else {
            intent.putExtra("qrCode", "qrCode")
        }
        // The mobile number comes from shared preferences under the same key verifyQrCode reads.
        intent.putExtra("mobileNumber", SharedPrefsHelper(contextRef.get()).getString("user_mobile_number"))
        contextRef.get()?.startActivity(intent)
        closeEvent.postValue(true)
    }

    /**
     * Opens the not-verified screen with the given error code.
     */
    fun openNotVerified(checkError: String) {
        val intent = Intent(contextRef.get(), ScanProductNotVerified::class.java)
        // Holds the last code given to verifyQrCode, or null if it has not run yet.
        intent.putExtra("qrCodeData", qrCodeData)
        intent.putExtra("checkError", checkError)
        contextRef.get()?.startActivity(intent)
        closeEvent.postValue(true)
    }

    /**
     * Sets the static UI texts.
     */
    fun loadTitles() {
        // hintText is not set here and keeps its initial empty value. A cleared context sets these
        // fields to null.
        titleText.set(contextRef.get()?.getString(R.string.scan_verify_product_title))
        subtitleText.set(contextRef.get()?.getString(R.string.scan_verify_product_subtitle))
        footerText.set(contextRef.get()?.getString(R.string.scan_verify_product_footer))
    }

    /**
     * Sends the scanned QR code to the server for verification.
     */
    fun verifyQrCode(qrCode: String?) {

        // Stored before the emptiness check, so an empty or null code still replaces the value
        // later sent to the result screens.
        qrCodeData = qrCode
        // A null or empty code sends no request, so no response, navigation or closeEvent follows.
        if (!TextUtils.isEmpty(qrCode)) {
            val sharedPrefsHelper : SharedPrefsHelper = SharedPrefsHelper(contextRef.get())
            val creds: Credentials = ApiService.createBaseRequest(
                contextRef.get(),
                ServiceNames.validateKezzelerSerialPath
            )
            val data = SparePartData()
            val request = SparePartRequest()
            data.mobile = sharedPrefsHelper.getString("user_mobile_number")
            data.qrCode = qrCode
            // The serial is sent empty; the request identifies the product by QR code and mobile
            // number.
            data.serial = ""

            request.setAuthentication(creds)
            request.setData(data)

            // The type tokens give Gson the declared request and response types for serializing
            // and parsing.
            val crmRequestType = CrmRequestType().type
            val crmResponseType = CrmResponseType().type

            val jsonData = AppUtils.toJson(request, crmRequestType)
            // The reply comes back through onResponse on this instance, tagged with requestCode.
            ApiRequestManager.getInstance().sendRequest(
                jsonData,
                contextRef.get(),
                crmResponseType,
                requestCode,
                ServiceNames.validateKezzelerSerialPath,
                this
            )
        }
    }

    /**
     * Handles the verification response.
     */
    override fun onResponse(data: Any?, requestCode: Int, extraValue: Int) {
        // Replies that arrive after the hosting screen is gone are dropped before any activity or
        // toast starts.
        if (!AppUtils.isActivityAlive(contextRef.get())) {
            return
        }
        // A null payload is ignored and posts no closeEvent.
        if (data == null) return

        if (requestCode == this.requestCode) {
            // The cast relies on the reply being parsed with the response type given to
            // sendRequest.
            val response = data as KezzlerCRMResponse
            // Status "1" opens the verified screen, "3" and "7" open the not-verified screen with
            // that code, "4" opens the manual verify screen, and any other status shows the server
            // message.
            when (response.ResponseStatus) {
                "1" -> {
                    // Verified Product
                    val intent = Intent(contextRef.get(), ProductVerifiedActivity::class.java)
                    intent.putExtra("productName", response.productname)
                    intent.putExtra("spareName", response.sparename)
                    // Keeps only the text after the verify URL's sc= marker, so a code ending
                    // "?sc=AB12" yields "AB12". If the marker is absent, substringAfter returns
                    // the whole string.
                    intent.putExtra("qrCodeData", qrCodeData?.substringAfter("https://www.vendor.example/verify?sc=")
                    )
                    intent.putExtra("imageUrl", response.imageURL)
                    contextRef.get()?.startActivity(intent)
                    closeEvent.postValue(true)
                }
                "3" -> {
                    // Not Verified
                    openNotVerified("3")
                }
                "4" -> {
                    // Go to Standard Verify Logic
                    openVerifyActivity()
                }
                "7" -> {
                    // Not Verified
                    openNotVerified("7")

                }
                else -> {
                    Toast.makeText(
                        contextRef.get(),
                        response.Message,
                        Toast.LENGTH_LONG
                    ).show()
                    // Closes the screen after showing the server message.
                    closeEvent.postValue(true)
                }
            }
        } else {
            // Any other request code gets a generic network-error toast and no closeEvent.
            Toast.makeText(
                contextRef.get(),
                contextRef.get()!!.resources.getString(R.string.unable_to_get_network_error),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    // Type tokens for the request and the response
    class CrmRequestType : TypeToken<SparePartRequest?>()
    /**
     * Subclassing TypeToken keeps the generic type argument at runtime, which verifyQrCode reads
     * through .type.
     */
    class CrmResponseType : TypeToken<KezzlerCRMResponse?>()
}
