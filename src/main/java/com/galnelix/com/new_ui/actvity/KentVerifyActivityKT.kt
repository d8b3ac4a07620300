/*
 * Lets the user pick one of their products and verify a scanned code against it. onCreate sends a
 * "ProductDetails" request, and its reply fills productList and saves it to preferences; it also
 * reads the required "qrCode" extra. The picker card opens FragmentMyProducts with that list, and
 * updateUi sets the shown name and the productCode. The verify button checks the network, a chosen
 * product, a non-empty list and a non-empty code, then throttles on the shared
 * ServiceConstant.lastRequestTime before verifyProduct sends the request. Depending on the reply,
 * the code opens ProductVerifiedActivity, shows a toast or opens ProductNotVerifiedActivity, and
 * every back press reopens the scanner screen.
 */
package com.galnelix.com.new_ui.actvity

import app.events.AppHelper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.reflect.TypeToken
import com.galnelix.com.R
import com.galnelix.com.beans.ProductDetailsResponse
import com.galnelix.com.databinding.ActivityVerificationNewBinding
import com.galnelix.com.new_ui.fragment.FragmentMyProducts
import com.galnelix.com.new_ui.interfaces.ItemClickListener
import com.galnelix.com.new_ui.interfaces.UpdateUI
import com.galnelix.com.new_ui.utils.FileUtils
import com.galnelix.com.request.Authentication
import com.galnelix.com.request.NewKezzelerDataRequest
import com.galnelix.com.request.NewKezzelerRequest
import com.galnelix.com.request.NewKezzlerResponse
import com.galnelix.com.request.ProductListRequest
import com.galnelix.com.request.ProductReqData
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF
import com.galnelix.com.retrofit.ResponseParser
import com.galnelix.com.utils.Common
import com.galnelix.com.utils.ServiceConstant
import com.galnelix.com.utils.URLEndPointsConst
import com.galnelix.com.utils.UserPerference
import com.galnelix.handler.WebServiceHandler

class KentVerifyActivityKT : AppCompatActivity(), ResponseParserIF, ItemClickListener, UpdateUI {

    private var webServiceHandler: WebServiceHandler<Any>? = null
    private lateinit var binding: ActivityVerificationNewBinding
    var productList: ArrayList<ProductDetailsResponse.ProductData>? = null
    private var lastClickTime: Long = 0
    private var productCode: String? = null
    val activity: Activity = this
    private val context: Context = this
    /**
     * Request codes 100 and 103 route replies in onResponse; code 404 is handled there as a server
     * issue.
     */
    private val productListRequestCode = 100
    private val verifyRequestCode = 103
    /**
     * Holds the raw scanned text; qrCodeValue holds it after the prefix is removed and is the
     * value sent and passed on.
     */
    var qrCode: String = ""
    private var qrCodeValue: String = ""
    /**
     * Read again from the intent on each resume and forwarded to the scanner when leaving.
     */
    private var fromDashboard = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerificationNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        KentVerifyActivityKT::class.simpleName?.let { AppHelper.trackEvent(this, "visit", it) }

        binding.cardView1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressed()
            }
        })

        loadMyProducts()

        // The launching intent must carry "qrCode"; the !! throws when it is missing, after the
        // product request has already gone out.
        qrCode = intent.getStringExtra("qrCode")!!

        webServiceHandler = WebServiceHandler<Any>(this)

        // Selecting Product
        binding.cardView2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // Two-second debounce on the picker, using elapsed realtime.
                if (SystemClock.elapsedRealtime() - lastClickTime < 2000) return

                lastClickTime = SystemClock.elapsedRealtime()

                try {
                    binding.textView.error = null // Resetting error message
                    binding.textView.clearFocus()

                    // productList stays null until the product reply arrives; a tap before then
                    // throws here, and the catch only prints the trace, so no picker opens.
                    if (productList!!.isNotEmpty()) {
                        val fm = supportFragmentManager
                        val editNameDialogFragment = FragmentMyProducts.newInstance(productList!!)
                        editNameDialogFragment.show(fm, editNameDialogFragment.tag)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        // Verify Product
        binding.button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                if (Common.isNetworkAvailable(this@KentVerifyActivityKT)) {

                    val productName = binding.textView.text.toString()

                    // A product counts as chosen once the label no longer shows the placeholder
                    // string; updateUi is what replaces it.
                    if (productName.trim() != resources.getString(R.string.plz_select_product)) {
                        if (productList!!.isNotEmpty()) {

                            // An empty qrCode makes the tap do nothing, with no message.
                            if (qrCode != "") {
                                if (Common.isNetworkAvailable(this@KentVerifyActivityKT)) {
                                    // ServiceConstant.lastRequestTime is shared static state, so
                                    // any request stamped within the last 2000 ms of wall-clock
                                    // time blocks this one silently. For example, a stamp at 10000
                                    // ms drops a tap at 11500 ms.
                                    if (System.currentTimeMillis() - ServiceConstant.lastRequestTime >= 2000) {
                                        ServiceConstant.lastRequestTime = System.currentTimeMillis()
                                        verifyProduct()
                                    }

                                } else {
                                    Common.showErrorToast(this@KentVerifyActivityKT, resources.getString(R.string.no_internet_conn))
                                }
                            }

                        } else {
                            Toast.makeText(activity, activity.getString(R.string.no_products_to_verify), Toast.LENGTH_LONG).show()
                        }
                    } else {
                        Common.showErrorToast(this@KentVerifyActivityKT, resources.getString(R.string.please_select_product))
                    }

                } else {
                    Common.showErrorToast(this@KentVerifyActivityKT, resources.getString(R.string.no_internet_conn))
                }

            }
        })

    }

    override fun onPause() {
        FileUtils.mixpanelApi?.flush()
        super.onPause()
    }

    override fun onResponse(result: Any?, requestCode: Int, isResponseSuccess: Int) {
        // Null results and replies that arrive after the activity is gone are ignored.
        if (result == null || !Common.isActivityAlive(this)) return

        when (requestCode) {
            productListRequestCode -> {

                // The fresh list is replaced two lines below by the response's inspData, so
                // productList ends as that value, which may be null.
                productList = ArrayList()
                productList!!.clear()
                productList = (result as ProductDetailsResponse).inspData
                // Saving products in user preferences
                UserPerference(context).setProductDetails(productList)
            }

            404 -> {
                Toast.makeText(context, resources.getString(R.string.serverIssue), Toast.LENGTH_SHORT).show()
            }

            verifyRequestCode -> {

                val kezzlerResponseData: NewKezzlerResponse = result as NewKezzlerResponse

                // A null status skips the when and falls to the run block below; like any status
                // other than "1" or "0", it opens ProductNotVerifiedActivity and finishes.
                kezzlerResponseData.responseStatus?.let {

                    when (kezzlerResponseData.responseStatus) {
                        "1" -> {
                            // Status "1" passes the product and spare names, the stripped code and
                            // the image URL to the verified screen. This screen then finishes, so
                            // back does not return here. The "prductName" key is spelled as shown
                            // and must match the reading side.
                            val intent = Intent(this, ProductVerifiedActivity::class.java)
                            intent.putExtra("prductName", kezzlerResponseData.productName)
                            intent.putExtra("spareName", kezzlerResponseData.spareName)
                            intent.putExtra("qrCodeData", qrCodeValue)
                            intent.putExtra("imageUrl", kezzlerResponseData.imageURL)
                            startActivity(intent)
                            finish()
                        }

                        "0" -> {
                            // Status "0" keeps the user here and shows the server message, or the
                            // scan prompt if that message is null or empty.
                            if (!kezzlerResponseData.message.isNullOrEmpty()) {
                                Toast.makeText(this, kezzlerResponseData.message, Toast.LENGTH_LONG).show()
                            } else {
                                Toast.makeText(this, resources.getString(R.string.please_scan_code), Toast.LENGTH_LONG).show()
                            }
                        }

                        else -> {
                            startActivity(Intent(this, ProductNotVerifiedActivity::class.java))
                            finish()
                        }
                    }
                } ?: run {
                    startActivity(Intent(this, ProductNotVerifiedActivity::class.java))
                    finish()
                }
            }
        }
    }

    /**
     * productName becomes the shown product name, and productId becomes the productCode that verifyProduct sends.
     * subTitle and labelValue are not used.
     */
    override fun updateUi(subTitle: String, productName: String, productId: String, labelValue: String) {
        binding.textView.text = productName
        productCode = productId
        // Resetting error message
        binding.textView.error = null
        binding.textView.clearFocus()
    }

    override fun onItemClick(item: String) {}


    private fun verifyProduct() {
        // The button handler already required a non-empty qrCode, so this branch only guards
        // direct calls.
        if (!TextUtils.isEmpty(qrCode)) {

            // Strip the verification URL prefix from the QR code
            qrCodeValue = qrCode.removePrefix("https://www.kent.co.in/verify?sc=")

            val kezzlerRequest = NewKezzelerRequest()
            val kezzlerDataRequest = NewKezzelerDataRequest()

            val authentication: Authentication? = WebServiceHandler.buildAuthentication(this, URLEndPointsConst.validateKezzelerEndpoint)
            // productCode comes only from updateUi and stays null if no product was picked. The
            // mobile number comes from the "mobileNumber" extra, not from the stored profile that
            // loadMyProducts uses.
            kezzlerDataRequest.setSerialNumber(productCode)
            kezzlerDataRequest.setMobile(intent.getStringExtra("mobileNumber"))
            kezzlerDataRequest.setCode(qrCodeValue)
            kezzlerDataRequest.setIp(Common.getIpAddress(true))
            kezzlerRequest.setAuthentication(authentication)
            kezzlerRequest.setData(kezzlerDataRequest)

            // The reply comes back through onResponse under verifyRequestCode 103.
            webServiceHandler?.sendNewKezzlerRequest(this, verifyRequestCode, kezzlerRequest, this)
        } else {
            Toast.makeText(this, resources.getString(R.string.please_scan_code), Toast.LENGTH_LONG).show()
        }
    }

    fun loadMyProducts() {

        val request = ProductListRequest()

        val auth = WebServiceHandler.buildAuthentication(context, "Products")
        val prodRequest = ProductReqData()

        prodRequest.mobile = UserPerference(context).profileMobile

        request.authentication = auth
        request.data = prodRequest

        val type = object : TypeToken<ProductListRequest?>() {}.type
        val cityListType = object : TypeToken<ProductDetailsResponse?>() {}.type
        val requestParam: String = Common.toJson(request, type)

        // The reply comes back through onResponse under productListRequestCode 100 and is parsed
        // as ProductDetailsResponse.
        ResponseParser.getInstance().postRequest(requestParam, context, cityListType, productListRequestCode, "ProductDetails", this)
    }

    override fun onResume() {
        super.onResume()
        fromDashboard = intent.getBooleanExtra("fromDashboard", false)
    }

    fun openScanner() {
        val i = Intent(this, ScanVerifyPrdActivity::class.java)
        // With CLEAR_TOP, an existing scanner instance in the task is brought forward and the
        // activities above it are cleared.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        i.putExtra("fromDashboard", fromDashboard)
        startActivity(i)
    }

    override fun onBackPressed() {
        // The scanner is started before the default back handling finishes this screen, so back,
        // including the cardView1 tap, always leads to the scanner.
        openScanner()
        super.onBackPressed()
    }
}
