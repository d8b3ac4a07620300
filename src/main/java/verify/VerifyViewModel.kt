/*
 * Sends a scanned QR code to the server for product verification and routes the user to a result
 * screen. checkQrCode extracts the code, builds a request with the stored mobile number, and
 * passes this view model as the response callback. onResponse then maps the returned status to a
 * screen, and every route that starts a screen posts true to finishEvent. The Context is held
 * weakly, so any step may find it released.
 */
package verify

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import camera.CameraScanner
import api.ApiRequestManager
import app.api.ApiService
import app.model.SparePartData
import app.model.SparePartRequest
import app.prefs.SharedPrefsHelper
import com.galnelix.com.R
import com.galnelix.com.beans.KezzlerCRMResponse
import com.galnelix.com.new_ui.actvity.KentVerifyActivityKT
import com.galnelix.com.new_ui.actvity.ProductVerifiedActivity
import com.galnelix.com.new_ui.actvity.ScanProductNotVerified
import com.galnelix.com.utils.AppUtils
import com.galnelix.com.utils.ServiceNames
import java.lang.ref.WeakReference
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF as ResponseCallback
import com.google.gson.reflect.TypeToken

class VerifyViewModel(private val weakContext: WeakReference<Context?>) : ViewModel(), ResponseCallback {

    /**
     * Posted with true after a result screen is started; postValue allows posting from a
     * background thread.
     */
    val finishEvent = MutableLiveData<Boolean>()

    /**
     * Tags the verification request so onResponse can ignore replies to other requests.
     */
    val verifyRequestCode = 101

    val titleText = ObservableField<String>("")
    val subtitleText = ObservableField<String>("")

    /**
     * Holds the space-stripped scan so the result screens can forward it.
     */
    var scannedCode:String?=null

    init {
        loadStrings()
    }

    /**
     * Either field is set to null if the Context has already been released.
     */
    fun loadStrings() {
        titleText.set(weakContext.get()?.getString(R.string.kezzler_verification))
        subtitleText.set(weakContext.get()?.getString(R.string.qr_check_string))
    }

    internal fun checkQrCode(qrCode:String)
    {
        Log.e("checkQRCodeValue",qrCode)

        // Only spaces are removed, so a scan of "AB 12" is stored as "AB12".
        val qrKey=qrCode.replace(" ","")
        scannedCode=qrKey

        // The lookbehind captures the alphanumeric run after sc=, so text ending in sc=AB12&x=1
        // yields AB12, and text without sc= gives no match.
        val regex = Regex("(?<=sc=)[A-Za-z0-9]+")
        val matchResult = regex.find(qrCode)

        // An empty scan sends nothing, although scannedCode has already been updated.
        if (!TextUtils.isEmpty(qrCode))
        {
            val prefsHelper = SharedPrefsHelper(weakContext.get())

            val sparePartRequest=SparePartRequest()
            val sparePartData= SparePartData()
            val authentication= ApiService.createBaseRequest(weakContext.get(),ServiceNames.validateKezzelerSerialPath)

            sparePartData.mobile= prefsHelper.getString("user_mobile_number")
            // Without a match, the whole space-stripped scan is sent as the code.
            if (matchResult?.value.isNullOrEmpty())
            {
                sparePartData.qrCode= qrKey
                Log.e("checkQRCodeValue2", qrKey)
            }
            else
            {
                sparePartData.qrCode= matchResult?.value
                Log.e("checkQRCodeValue3", matchResult!!.value)
            }

            // The serial is sent blank in each request built here.
            sparePartData.serial=""

            sparePartRequest.setAuthentication(authentication)
            sparePartRequest.setData(sparePartData)

            // The request is serialized to JSON and sent with the validation path and
            // verifyRequestCode, and the reply is expected as a KezzlerCRMResponse.
            val serverRequest=AppUtils.toJson(sparePartRequest, object :
                TypeToken<SparePartRequest>() {}.type)
            ApiRequestManager.getInstance().sendRequest(serverRequest, weakContext.get(), object :
                TypeToken<KezzlerCRMResponse>() {}.type, verifyRequestCode, ServiceNames.validateKezzelerSerialPath, this)

        }

    }

    /**
     * Expects a KezzlerCRMResponse when the code is verifyRequestCode, and the cast fails on any
     * other type.
     */
    override fun onResponse(response: Any?, requestCode: Int, callCode: Int) {

        /*Checking if activity is alive*/
        if (!AppUtils.isActivityAlive(weakContext.get()) || response == null) {
            return
        }
        if (requestCode==verifyRequestCode)
        {
            val sparePartResponse=response as KezzlerCRMResponse

            Log.e("checkStatuskjkj", sparePartResponse.getResponseStatus().toString())

            // Status 1 opens the verified screen and 4 the verify screen. Statuses 0, 2, 3 and 7
            // open the not-verified screen with the status as checkError, and any other value
            // falls through below.
            when (sparePartResponse.ResponseStatus)
            {
                "1" ->
                {
                    /*Verification successful*/

                    val intent = Intent(weakContext.get(), ProductVerifiedActivity::class.java)
                    intent.putExtra("productName", sparePartResponse.productname)
                    intent.putExtra("spareName", sparePartResponse.sparename)
                    // substringAfter returns the whole string when the prefix is missing, so a
                    // bare code passes through unchanged.
                    intent.putExtra("qrCodeData",scannedCode?.substringAfter("https://www.product-verify.example/verify?sc="))
                    intent.putExtra("imageUrl", sparePartResponse.getImageURL())
                    weakContext.get()?.startActivity(intent)
                    finishEvent.postValue(true)
                    return
                }

                "2" -> {

                   openNotVerifiedScreen("2")

                    return
                }
                "4" ->
                {
                    openVerifyScreen()

                    return
                }
                "7" ->
                {
                    openNotVerifiedScreen("7")

                    return

                }
                "3" -> {

                    openNotVerifiedScreen("3")

                    return
                }

                "0" -> {

                    openNotVerifiedScreen("0")

                    return
                }
            }

            // Reached only for unlisted statuses, and opens the not-verified screen with
            // networkerror as checkError.
            finishEvent.postValue(true)
            val intent = Intent(weakContext.get(), ScanProductNotVerified::class.java)
            intent.putExtra("qrCodeData", scannedCode?.substringAfter("https://www.product-verify.example/verify?sc="))
            intent.putExtra("checkError", "networkerror")
            weakContext.get()?.startActivity(intent)
            finishEvent.postValue(true)


        }
    }

    /**
     * Shared route for failing statuses, which passes the status as checkError along with the
     * prefix-stripped code.
     */
    fun openNotVerifiedScreen(checkStatus:String)
    {
        val intent = Intent(weakContext.get(), ScanProductNotVerified::class.java)
        intent.putExtra("qrCodeData",scannedCode?.substringAfter("https://www.product-verify.example/verify?sc="))
        intent.putExtra("checkError", checkStatus)
        weakContext.get()?.startActivity(intent)
        finishEvent.postValue(true)
    }


    /**
     * Unlike the other routes, this one forwards the full scanned code, together with the stored
     * mobile number and fromDashboard.
     */
    fun openVerifyScreen() {
        val intent = Intent(weakContext.get(), KentVerifyActivityKT::class.java)
        intent.putExtra("qrCode",scannedCode)
        intent.putExtra("mobileNumber", SharedPrefsHelper(weakContext.get()).getString("user_mobile_number"))
        intent.putExtra("fromDashboard",fromDashboard)
        weakContext.get()?.startActivity(intent)
        finishEvent.postValue(true)
    }

    /**
     * Nullable and false by default; openVerifyScreen passes it on as an extra.
     */
    internal var fromDashboard: Boolean? = false

    internal var poller: CameraScanner? = null


    internal var polling: Boolean = false


    /**
     * Calls stop only while polling is true, and any exception from it is printed rather than
     * rethrown.
     */
    fun stopPolling() {
        try {
            if (polling) {
                poller?.stop()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
