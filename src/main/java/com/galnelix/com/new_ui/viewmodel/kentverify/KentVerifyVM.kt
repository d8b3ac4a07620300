/*
 * Drives a product verification screen. It reads installation products and the user's products
 * from the local database, sends a scanned QR code with the user's mobile number to a verify
 * service, and opens a result screen chosen by the reply. The usual path is onQrScanned, then
 * sendVerifyRequest, then the network call with this view model as listener, then onResponse. The
 * weakly held context serves toasts, intents, string resources and observer lifecycles, while
 * scannedCode and lastQrCode carry the scan into the reply handling.
 */
package com.galnelix.com.new_ui.viewmodel.kentverify

import android.content.Context
import com.galnelix.handler.WebServiceHandler
import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galnelix.com.database.KentServiceAppDatabase
import com.galnelix.com.new_ui.actvity.ProductNotVerifiedActivity
import com.galnelix.com.new_ui.actvity.ScanProductNotVerified
import com.galnelix.com.new_ui.actvity.ScanVerifyPrdActivity
import com.galnelix.com.new_ui.actvity.SubmitSuccessActivity
import com.galnelix.com.utils.AppUtils2
import com.galnelix.com.utils.RequestTypes
import app.prefs.SharedPrefsHelper as PreferenceManager
import com.galnelix.com.database.entity.InstallationProduct
import products.AMCProduct as ProductData
import com.galnelix.com.request.NewKezzelerRequest as VerifyRequest
import com.galnelix.com.request.NewKezzelerDataRequest as VerifyRequestBody
import com.galnelix.com.request.NewKezzlerResponse as VerifyResponse
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF as ApiResponseListener
import app.api.ApiService as ApiClient
import java.lang.ref.WeakReference

class KentVerifyVM(private val weakContext: WeakReference<Context>) : ViewModel(), ApiResponseListener {

    
    private val database: KentServiceAppDatabase
    private var requestSender: ApiClient<Any>? = null

    
    val installationProducts = MutableLiveData<List<InstallationProduct>?>()
    val myProducts = MutableLiveData<List<ProductData?>?>()
    /**
     * Set to true once any verify reply with a non-null body is handled, whatever its status.
     */
    val successLiveData = MutableLiveData<Boolean?>()

    private var preferences: PreferenceManager? = null

    
    private val scanRequestCode = 100
    
    /**
     * Sent with the verify request and matched in onResponse to recognize its reply.
     */
    private val verifyRequestCode = 103

    /**
     * Scanned code with the verify-URL prefix removed. It is written by sendVerifyRequest and sent
     * as the qrCodeData extra for status 2, unknown and null statuses.
     */
    private var scannedCode: String? = ""
    /**
     * Raw text of the latest scan. It is written before any check in onQrScanned and read only by
     * the status 0 branch.
     */
    private var lastQrCode = ""

    /**
     * Forwarded to the scan screen as the fromDashboard extra; nothing in this class changes it
     * from false.
     */
    private var fromDashboard: Boolean? = false

    val titleField = ObservableField<String?>("")

    val subtitleField = ObservableField<String?>("")


    init {

        preferences = PreferenceManager(weakContext.get())
        database = KentServiceAppDatabase.getInstance(weakContext.get())
        val context = weakContext.get()!!
        requestSender = ApiClient<Any>(context)
        initTexts()
        preferences = PreferenceManager(weakContext.get())
    }


    /**
     * Starts the scan screen. NEW_TASK lets a non-Activity context start it, and CLEAR_TOP brings
     * back an existing instance by finishing the activities above it.
     */
    fun openScanVerify() {
        val intent = Intent(weakContext.get(), ScanVerifyPrdActivity::class.java)
        // Both CLEAR_TOP and NEW_TASK are sent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("fromDashboard", fromDashboard)
        weakContext.get()?.startActivity(intent)
    }

    /**
     * The context must be a LifecycleOwner or the cast throws. Each call registers one more
     * observer, and every emission replaces myProducts.
     */
    fun getMyProductsList() {
        database.installationProductDao().getAllMyProducts().observe(
            weakContext.get() as LifecycleOwner,
            KentVerifyObserver { serverProducts: List<ProductData?>? ->
                this.myProducts.setValue(serverProducts)
            })
    }

    fun sendVerifyRequest(qrCode: String?, amcid: String?, pId: String?) {
        // A null or empty code skips the request and shows an error toast instead.
        if (!TextUtils.isEmpty(qrCode)) {
            // Example: the verify-URL prefix followed by ABC123 yields ABC123. Text without the
            // prefix is kept whole, since substringAfter returns the input when the delimiter is
            // missing.
            scannedCode = qrCode!!.substringAfter("https://www.verify.example/verify?sc=")
            val request = VerifyRequest()
            val body = VerifyRequestBody()
            val header =
                WebServiceHandler.buildAuthentication(weakContext.get(), RequestTypes.VERIFY_PRODUCT)
            body.setSerialNumber(amcid)
            body.setMobile(preferences!!.getString("user_mobile_number"))

            body.setCode(scannedCode)
            body.setIp(AppUtils2.isDeviceRooted(true))
            request!!.setAuthentication(header)
            request.setData(body)

            // The reply comes back through onResponse tagged with verifyRequestCode, which is how
            // it is told apart from other requests.
            requestSender?.submitNewKezzelerRequest(weakContext.get(), verifyRequestCode, request, this)
        } else {
            Toast.makeText(
                weakContext.get(),
                weakContext.get()?.resources?.getString(2131952409),
                Toast.LENGTH_LONG
            )
                .show()
        }
    }

    /**
     * Follows the same pattern as getMyProductsList, but for installation products. Each call adds
     * an observer bound to the context's lifecycle, and each emission replaces
     * installationProducts.
     */
    fun installationRequestRetrofit() {
        val productsLiveData = database.installationProductDao().getAllProducts()
        productsLiveData.observe(
            weakContext.get() as LifecycleOwner,
            KentVerifyObserver(function = { serverProducts: List<InstallationProduct>? ->
                this.installationProducts.setValue(serverProducts)
            })
        )
    }

    /**
     * Gates a scan in order before sendVerifyRequest runs: the product list must be non-empty, the
     * code non-empty, the network available and the two-second throttle passed. An empty product
     * list or a missing network shows a toast; an empty code or a throttled scan is dropped
     * silently.
     */
    fun onQrScanned(qrCode: String, product_code: String, productDataList: List<ProductData>, PId: String) {
        // Recorded before any check, so even a rejected scan becomes the code later used by the
        // status 0 branch.
        lastQrCode = qrCode
        if (productDataList.size > 0) {
            if (qrCode != "") {
                if (com.galnelix.com.utils.AppUtils2.isNetworkAvailable(weakContext.get())) {
                    // Ignore scans arriving within two seconds of the previous accepted one
                    val currentClickTime = System.currentTimeMillis()
                    val elapsedTime =
                        currentClickTime - com.galnelix.com.utils.ClickThrottle.getLastClickTime()
                    // Example: the last accepted scan was at 10,000 ms. A scan at 11,500 gives
                    // 1,500 and is dropped without moving the timestamp, while one at 12,000 gives
                    // 2,000 and passes.
                    if (elapsedTime >= 2000L) {
                        com.galnelix.com.utils.ClickThrottle.setLastClickTime(
                            System.currentTimeMillis()
                        )
                        // product_code is passed as amcid and so becomes the serial number sent to
                        // the server.
                        sendVerifyRequest(qrCode, product_code, PId)
                    }
                } else {
                    com.galnelix.com.utils.AppUtils2.showToast(
                        weakContext.get(), weakContext.get()?.resources?.getString(
                            2131951903
                        )
                    )
                }
            }
        } else {
            Toast.makeText(
                weakContext.get(),
                weakContext.get()?.getString(2131952106),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    fun initTexts() {
        titleField.set(weakContext.get()?.getString(2131952785))
        subtitleField.set(weakContext.get()?.getString(2131952413))
    }


    /**
     * Does nothing for a null reply, or when the network check fails by the time the reply
     * arrives. Only verifyRequestCode replies are routed to screens. Request code 404 just shows a
     * short toast, and any other code is ignored.
     */
    override fun onResponse(response: Any?, requestCode: Int, status: Int) {
        if (response != null) {
            if (com.galnelix.com.utils.AppUtils2.isNetworkConnected(
                    weakContext.get()
                )
            ) {
                if (requestCode == verifyRequestCode) {
                    // The reply must be a VerifyResponse, otherwise this cast throws.
                    val apiResponse = response as VerifyResponse?
                    if (apiResponse!!.responseStatus != null) {
                        // Status "1" opens the success screen, and "0" toasts a message and opens
                        // ScanProductNotVerified. "2", any other value and a null status all open
                        // ProductNotVerifiedActivity with the same four extras.
                        if (apiResponse.responseStatus == "1") {
                            val intent = Intent(weakContext.get(), SubmitSuccessActivity::class.java)
                            intent.putExtra("productMap", "productMap")
                            weakContext.get()?.startActivity(intent)
                            successLiveData.setValue(true)
                        } else if (apiResponse.responseStatus == "0") {
                            // Uses the server message when it is non-empty, otherwise a fallback
                            // string resource.
                            if (apiResponse.message != null && apiResponse.message!!.isNotEmpty()) {
                                Toast.makeText(
                                    weakContext.get(),
                                    apiResponse.message,
                                    Toast.LENGTH_LONG
                                ).show()
                            } else {
                                Toast.makeText(
                                    weakContext.get(),
                                    weakContext.get()?.resources?.getString(2131952409),
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                            }
                            successLiveData.setValue(true)
                            val intent =
                                Intent(weakContext.get(), ScanProductNotVerified::class.java)
                            // Built from lastQrCode with the same prefix stripped, so it reflects
                            // the latest scan even if that scan was throttled or never sent.
                            intent.putExtra(
                                "qrCodeData", lastQrCode.substringAfter("https://www.verify.example/verify?sc=")
                            )
                            intent.putExtra(
                                "checkError", "networkerror"
                            )

                            weakContext.get()?.startActivity(intent)
                            successLiveData.setValue(true)

                        } else if (apiResponse.responseStatus == "2") {
                            val intent =
                                Intent(weakContext.get(), ProductNotVerifiedActivity::class.java)
                            intent.putExtra("productName", apiResponse.productName)
                            intent.putExtra("spareName", apiResponse.spareName)
                            intent.putExtra("qrCodeData", scannedCode)
                            intent.putExtra("imageUrl", apiResponse.imageURL)
                            weakContext.get()?.startActivity(intent)
                            successLiveData.setValue(true)
                        } else {
                            val intent =
                                Intent(weakContext.get(), ProductNotVerifiedActivity::class.java)
                            intent.putExtra("productName", apiResponse.productName)
                            intent.putExtra("spareName", apiResponse.spareName)
                            intent.putExtra("qrCodeData", scannedCode)
                            intent.putExtra("imageUrl", apiResponse.imageURL)
                            weakContext.get()?.startActivity(intent)
                            successLiveData.setValue(true)
                        }
                    } else {
                        val intent =
                            Intent(weakContext.get(), ProductNotVerifiedActivity::class.java)
                        intent.putExtra("productName", apiResponse.productName)
                        intent.putExtra("spareName", apiResponse.spareName)
                        intent.putExtra("qrCodeData", scannedCode)
                        intent.putExtra("imageUrl", apiResponse.imageURL)
                        weakContext.get()?.startActivity(intent)
                        successLiveData.setValue(true)
                    }
                } else if (requestCode == 404) {
                    Toast.makeText(
                        weakContext.get(),
                        weakContext.get()?.resources?.getString(2131952271),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }
    }

}
