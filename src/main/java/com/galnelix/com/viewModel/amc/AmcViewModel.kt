/*
 * Backs an AMC (annual maintenance contract) product screen, exposing observable visibility,
 * button text and formatted product fields for data binding, and runs the payment flow through
 * Razorpay. Payment starts in `prepareOrder`, which builds an order request and calls
 * `generateOrderId`. That method stores the amount, product name and serial number, then asks the
 * API for an order id tagged with `orderRequestCode`. `onResponse` receives that result and opens
 * checkout with the stored fields. Service requests go out through `requestService` tagged with
 * `paymentRequestCode`, and their responses reach observers through `serviceResponse`.
 * `deleteExpiredOrders` prunes locally stored AMC requests by age.
 */
package com.galnelix.com.viewModel.amc

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiService
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF as ResponseCallback
import com.galnelix.com.R
import com.galnelix.com.beans.AMCProductMasterList
import com.galnelix.com.beans.OrderIdResponse
import com.galnelix.com.beans.productdelete.AnotherProductServiceResponse
import com.galnelix.com.database.KentServiceAppDatabase
import com.galnelix.com.request.NcrByAmcRequest
import com.galnelix.com.request.RequestByAmcNCr
import com.galnelix.com.utils.AppUtils
import com.razorpay.Checkout
import java.lang.ref.WeakReference
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.model.OrderData
import app.model.OrderRequest
import app.model.ServiceVisitDetails
import org.json.JSONObject
import app.prefs.SharedPrefsHelper

/**
 * Preferences, the database and the API client are built from the context available at
 * construction, and every later call reads the context again through the weak reference.
 */
class AmcViewModel(private val weakReference: WeakReference<Context>) : ViewModel(), ResponseCallback {
    var formVisibility = ObservableInt(View.VISIBLE)
    var noticeVisibility = ObservableInt(View.VISIBLE)
    var extraVisibility = ObservableInt(View.VISIBLE)
    var buttonText = ObservableField("Submit")
    var submitVisibility = ObservableInt(View.VISIBLE)
    /**
     * Request codes used only to tell the two API callbacks apart in `onResponse`.
     */
    private val paymentRequestCode = 104
    private val orderRequestCode = 103
    var product: AMCProductMasterList? = null

    /**
     * Receives the result of `requestService`, posted from `onResponse`.
     */
    var serviceResponse = MutableLiveData<AnotherProductServiceResponse>()
    private var preferences = SharedPrefsHelper(weakReference.get())
    var placeholder = ""

    /**
     * Filled by `generateOrderId` and read later by `startRazorpayCheckout`, so checkout shows the
     * values from the most recent order request.
     */
    private var amount: String? = ""
    private var productName = ""
    private var receipt = ""

    private var database: KentServiceAppDatabase = KentServiceAppDatabase.getInstance(weakReference.get())
    val paymentEnabled = ObservableBoolean(false)
    private var apiManager: ApiService<*>? = ApiService<Any?>(weakReference.get())



    fun startRazorpayCheckout(orderId: String) {
        val co = Checkout()
        co.setImage(R.mipmap.ic_launcher)
        co.setKeyID(preferences.getString("razorpay_id"))
        // This cast sits outside the try, so the context must still be held and must be an
        // Activity, or the call throws before the options are built.
        val activity: Activity = weakReference.get() as Activity
        try {
            val options = JSONObject()
            options.put("name", "Acme Purifiers")
            options.put("order_id", orderId)
            options.put("description", "$productName")
            options.put("currency", "INR")
            options.put("receipt", receipt)
            val profile_name = preferences.getString("profile_name")
            val user_number = preferences.getString("user_mobile_number")
            val profile_email = preferences.getString("profile_email")
            val preFill = JSONObject()
            preFill.put("email", profile_email)
            preFill.put("contact", user_number)
            preFill.put("name", profile_name)
            options.put("prefill", preFill)
            // Converts rupees to paise: "499.5" becomes 49950.0. A null amount puts null here, and
            // a non-numeric amount throws NumberFormatException, which the catch handles.
            options.put("amount", amount?.toDouble()?.times(100)?.let { Math.round(it).toDouble() })
            options.put("payment_capture", "1")
            co.open(activity, options)
        } catch (e: Exception) {
            Log.e("checkPaymentStart8", "API Error" + e.localizedMessage)
        }
    }

    fun updateButtonState() {

        Log.e("checkValueNCR", product?.isNCR.toString())


        // A null product or a null `isNCR` makes `equals` return false, so that case takes the
        // else branch and enables payment.
        if (product?.isNCR.equals("1")) {
            formVisibility.set(View.GONE)
            noticeVisibility.set(View.GONE)
            extraVisibility.set(View.GONE)
            submitVisibility.set(View.VISIBLE)
            buttonText.set(weakReference.get()?.resources?.getString(R.string.modify_cart))
            paymentEnabled.set(false)
        } else {
            formVisibility.set(View.VISIBLE)
            submitVisibility.set(View.GONE)
            noticeVisibility.set(View.GONE)
            extraVisibility.set(View.GONE)
            buttonText.set(weakReference.get()?.resources?.getString(R.string.addtocart))
            paymentEnabled.set(true)
        }
    }

    /**
     * The "%.0f" format rounds, so "499.6" gives "₹ 500". Input that is not a number, such as
     * "abc", is returned as "₹ abc".
     */
    fun formatRupees(value: String): String {
        val number = value.toFloatOrNull()
        return if (number != null) {
            val formatted =
                String.format("%.0f", number) // %.0f removes decimal places
            "₹ $formatted"
        } else {
            "₹ $value"
        }
    }

    /**
     * Rows with no date are kept. Rows whose date will not parse are skipped.
     */
    fun deleteExpiredOrders() {
        // The `!!` means the DAO must return a list; an empty list deletes nothing.
        val orderData = database.amcRequestDao()?.getAll()
        orderData!!.forEach {
            if (it.date != null) {
                val currentDate =
                    Calendar.getInstance().getTime().toString()
                val dateFormat = SimpleDateFormat(
                    "EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH
                )
                try {
                    val firstDateParsed = dateFormat.parse(it.date)
                    val secondDateParsed = dateFormat.parse(currentDate)
                    val differenceTime =
                        AppUtils.getMinutesBetween(firstDateParsed, secondDateParsed)
                    // "amc_time" is a limit in minutes taken from preferences, and 180 minutes
                    // applies when it is missing or empty. With no stored limit, a row 200 minutes
                    // old is deleted and one 150 minutes old is kept.
                    val orderDeletTime = preferences.getString("amc_time")
                    if (orderDeletTime != null && orderDeletTime.length > 0) {
                        if (differenceTime > orderDeletTime.toInt()) {
                            database.amcRequestDao()?.deleteByDate(it.date)
                        }
                    } else {
                        if (differenceTime > 180L) {
                            database.amcRequestDao()?.deleteByDate(it.date)
                        }
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun generateOrderId(
        orderIDRequest: OrderRequest,
        chargeAmount: String,
        productName: String,
        serialNumber: String
    ) {
        Log.e("checkPaymentStart3", " -- generateOrderId")
        amount = chargeAmount
        this.productName = productName
        receipt = serialNumber
        // The response comes back asynchronously to `onResponse` with `orderRequestCode`, which
        // then starts checkout.
        apiManager!!.createRazorPayOrder(
            weakReference.get(),
            orderRequestCode,
            orderIDRequest,
            this
        )
    }

    fun prepareOrder() {
        // Create order data object
        val orderData = OrderRequest()
        val orderData1 = OrderData()
        Log.e(
            "checkPaymentStart1",
            "--" + product?.serviceChargeAMCAmount + "---" + product?.installedProductId + "----" + product?.productCode
        )

        // A null product leaves every field null here. The arguments passed to `generateOrderId`
        // below then become the text "null".
        orderData1.setAmount(product?.serviceChargeAMCAmount)
        orderData1.setIpGuid(product?.installedProductId)
        orderData1.setMobile(preferences.getString("user_mobile_number"))
        orderData1.setProduct(product?.productCode)
        orderData1.setSerial(product?.serialNumber)

        // Set this orderData object to orderData.data
        orderData.setData(orderData1)


        generateOrderId(
            orderData,
            product?.serviceChargeAMCAmount.toString(),
            product?.productName.toString(),
            product?.serialNumber.toString()
        )

    }


    override fun onResponse(`object`: Any?, requestCode: Int, responseStatus: Int) {
        // Responses that arrive after the screen is gone are dropped before any UI work.
        if (!AppUtils.isActivityAlive(weakReference.get())) {
            return
        }
        if (requestCode == paymentRequestCode) {
            val serviceResponse = `object` as AnotherProductServiceResponse
            // `postValue` can be called from a non-main thread, and the observer receives the
            // value on the main thread.
            this.serviceResponse.postValue(serviceResponse)
        } else if (requestCode == orderRequestCode) {
            Log.e("checkPaymentStart4", " -- SuccessReponse")
            `object`.let {
                val orderResponse = it as OrderIdResponse
                Log.e("checkPaymentStart5", orderResponse.status)
                // Only status "1" opens checkout. Any other status shows the
                // serial-number-required message instead.
                if (orderResponse.status == "1") {
                    Log.e("checkPaymentStart6", "working")
                    startRazorpayCheckout(orderResponse.orderId)

                } else {
                    Log.e("checkPaymentStart7", "API Error" + orderResponse.message)
                    AppUtils.showToast(
                      weakReference.get(),
                        weakReference.get()?.resources?.getString(R.string.serl_no_required)
                    )
                }
            }
        }


    }
    fun getAddressDetails(): String {
        // Null product fields appear as the text "null" inside the joined address.
        return product?.address1 +", "+ product?.address2 +", "+ product?.landmark+", "+product?.city+" - "+product?.pincode +"\nContact Number - " + preferences.getString("user_mobile_number")
    }
    fun getProductImageUri(): Uri? {
        // Both null and empty image strings give a null Uri instead of parsing "".
        return if (product?.image.isNullOrEmpty()) {
            null
        } else {
            Uri.parse(product?.image)
        }
    }

    fun getFormattedPrice(): String {
        return formatRupees(product?.serviceChargeAMCAmount.toString())
    }

    fun getProductCode(): String {
        return product?.productName.toString()
    }

    fun getProductStatus(): String {
        return product?.pincode.toString()
    }

    fun getRegion(): String {
        // `toString` on a null `isNCR` yields "null", which falls through to "-".
        return if (product?.isNCR.toString() == "1") {
            "Delhi NCR"
        } else {
            if (product?.isNCR.toString() == "0") {
                "Rest Of India"
            } else {
                "-"
            }
        }
    }

    fun getProductKey(): String {
        return product?.serialNumber.toString()
    }

    fun refreshButtonState() {
        updateButtonState()
    }
    fun getDescription():String{
        return "${product?.AMCContractType}\n"
    }

    fun requestService(remarks: String, dateStr: String) {
        // A fresh API client is created for each call instead of reusing `apiManager`.
        val apiService = ApiService<Any?>(weakReference.get())

        ServiceVisitDetails()
        val authentication =
            ApiService.createBaseRequest(weakReference.get(), "RequestForService")

        // Each `!!` here throws if the preference or product field is missing, so the product and
        // profile must be set before calling.
        val userMobileNumber = preferences.getString("user_mobile_number")!!
        val serialNumber = product?.serialNumber!!
        val areaName = product?.address1!!
        val pincodeStr = product?.address2!!
        val problem = product?.pincode!!
        val sfRemark = ""
        val contactPerson = ""
        val customerName = preferences.getString("profile_name")!!
        val customerNo = preferences.getString("user_mobile_number")!!
        val ncrByAmcRequest = NcrByAmcRequest(
            userMobileNumber,
            "Yes",
            "AMC Requested",
            serialNumber,
            dateStr,
            areaName,
            pincodeStr,
            problem,
            sfRemark,
            contactPerson,
            customerName,
            customerNo
        )
        var requestByAmcNCr = RequestByAmcNCr(authentication, ncrByAmcRequest)
        Log.e("debugError1", " " + ncrByAmcRequest)


        // The response comes back to `onResponse` tagged with `paymentRequestCode` and is
        // published through `serviceResponse`.
        apiService.requestAmcCr(
           weakReference.get(),
            paymentRequestCode,
            requestByAmcNCr,
            this
        )

    }

}
