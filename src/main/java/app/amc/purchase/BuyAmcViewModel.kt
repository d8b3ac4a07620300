/*
 * Drives the AMC purchase screen: it loads AMC products, requests a Razorpay order and opens
 * checkout, submits service requests, and prunes stored requests by age. Network calls go through
 * ApiService with this object as the callback, and onResponse dispatches on the action code that
 * was passed with each call. Results reach the screen through LiveData fields, while dialogs are
 * shown directly on the context held in the weak reference. The receipt, orderId, description and
 * amount fields must be set before the checkout or the request cleanup that read them. dialogShown
 * links the confirm sheet to the empty-products sheet in onResponse.
 */
package app.amc.purchase

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiService
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF as ResponseCallback
import dialogs.MessageDialog
import dao.AmcRequestEntity
import app.model.OrderRequest
import app.model.ServiceCreateRequest
import app.prefs.SharedPrefsHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galnelix.com.beans.AMCData
import com.galnelix.com.beans.AMCResponse
import com.galnelix.com.beans.OrderIdResponse
import com.galnelix.com.beans.ServiceResponse
import com.galnelix.com.database.DataGenerator
import com.galnelix.com.database.KentServiceAppDatabase
import com.galnelix.com.new_ui.actvity.BuyAmcActivity
import com.galnelix.com.new_ui.fragment.PhotoOptionsBottomSheet
import com.galnelix.com.utils.AppUtils
import com.galnelix.com.utils.LogUtils
import com.razorpay.Checkout
import com.razorpay.R
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BuyAmcViewModel(weakContext: WeakReference<Context>) : ViewModel(), ResponseCallback {

    /**
     * True only while the confirm sheet from showConfirmDialog is open; onResponse skips the
     * empty-products sheet while it is set.
     */
    private var dialogShown = false

    /**
     * Last AMC response, stored by onResponse before its status is checked.
     */
    var amcResponse: AMCResponse? = null

    val contextRef: WeakReference<Context>
    var requestManager: ApiService<*>? = null
    var prefs: SharedPrefsHelper? = null
    var database: KentServiceAppDatabase

    /**
     * receipt and orderId double as the key for deleteCurrentRequest, with receipt taking
     * precedence when non-empty.
     */
    var receipt = ""
    var orderId = ""
    var description = ""
    /**
     * Set by requestOrderId and read later by openRazorpayCheckout once the order id arrives.
     */
    var amount: String? = ""

    /**
     * Action codes passed with each API call and matched in onResponse to tell the responses
     * apart.
     */
    val AMC_ACTION_CODE = 10111
    val ORDER_ID_ACTION_CODE = 103
    val SER_REQUEST_CODE = 108

    private val activeProducts = mutableListOf<AMCData>()
    private val inactiveProducts = mutableListOf<AMCData>()

    var redirectLiveData = MutableLiveData<Boolean>()
    var hasAmcLiveData = MutableLiveData<Boolean>()
    var activeProductsLiveData = MutableLiveData<List<AMCData>>()
    var inactiveProductsLiveData = MutableLiveData<List<AMCData>>()
    var serviceResponseLiveData = MutableLiveData<ServiceResponse?>()
    var amcResponseLiveData = MutableLiveData<AMCResponse?>()

    /**
     * Every helper is built from whatever the weak reference holds at construction time.
     */
    init {
        this.contextRef = weakContext
        this.prefs = SharedPrefsHelper(weakContext.get())
        database = KentServiceAppDatabase.getInstance(weakContext.get())
        this.requestManager = ApiService<Any>(weakContext.get())
    }

    fun createRequest(createRequestReq: ServiceCreateRequest) {
        requestManager?.createServiceRequest(contextRef.get(), SER_REQUEST_CODE, createRequestReq, this)
    }

    // Removes stored AMC requests older than the "amc_time" preference, or than 180 when it is not set.
    fun deleteOldAmcRequests() {
        val requests = database.amcRequestDao()?.all
        for (request in requests!!) {
            if (request.date != null) {
                // The current time is rendered with Date.toString and parsed with the same pattern
                // as the stored date, so both sides of the difference use one format.
                val currentDate = Calendar.getInstance().time.toString()
                val sdf = SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH)
                try {
                    val diff = AppUtils.getMinutesBetween(sdf.parse(request.date), sdf.parse(currentDate))
                    val amcTimeString = prefs!!.getString("amc_time")
                    if (amcTimeString != null && amcTimeString.isNotEmpty()) {
                        // The comparison is strict: with "amc_time" set to "60", a request 90 old
                        // is deleted and one exactly 60 old is kept.
                        if (diff > amcTimeString.toInt()) {
                            database.amcRequestDao()?.deleteByDate(request.date)
                        }
                    } else {
                        if (diff > 180L) {
                            database.amcRequestDao()?.deleteByDate(request.date)
                        }
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Deletes stored cases whose caseTime is more than 5 older than now, by the same
     * AppUtils.getMinutesBetween difference; a date that fails to parse leaves that case in place.
     */
    fun deleteOldServiceRequests() {
        val requests = database.caseRequestDao()?.allCases
        for (request in requests!!) {
            if (request.caseTime != null) {
                val currentDate = Calendar.getInstance().time.toString()
                val sdf = SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH)
                try {
                    val diff = AppUtils.getMinutesBetween(sdf.parse(request.caseTime), sdf.parse(currentDate))
                    if (diff > 5L) {
                        database.caseRequestDao()?.deleteCaseByTime(request.caseTime)
                    }
                } catch (e: java.text.ParseException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Removes the local case keyed by receipt, or by orderId when receipt is empty; any exception
     * is printed and ignored.
     */
    fun deleteCurrentRequest() {
        try {
            if (receipt != "") {
                database.caseRequestDao().deleteCaseByPrdSerialNo(receipt)
            } else {
                database.caseRequestDao().deleteCaseByPrdSerialNo(orderId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showErrorDialog(message: String?) {
        var message = message
        // A null or empty message is replaced by a resource string followed by the stored
        // "help_desk" value.
        if (TextUtils.isEmpty(message)) {
            message = """
            ${contextRef.get()?.resources?.getString(2131952696)} 
            ${prefs!!.getString("help_desk")}
            """.trimIndent()
        }

        MessageDialog(
            contextRef.get(),
            EmptyDialogListener(),
            contextRef.get()?.getString(2131952114),
            2131099733,
            2131231064,
            2131100938,
            2131099733,
            contextRef.get()?.resources?.getString(R.string.app_name),
            message,
            false
        ).show()
    }

    /**
     * The amount is kept because the order-id response carries only the order id; onResponse then
     * calls openRazorpayCheckout.
     */
    fun requestOrderId(orderIDRequest: OrderRequest, amount: String?) {
        this.amount = amount
        requestManager!!.createRazorPayOrder(contextRef.get(), ORDER_ID_ACTION_CODE, orderIDRequest, this)
    }

    fun splitProducts(response: AMCResponse) {
        // Clearing first keeps repeated responses from piling up in the lists.
        activeProducts.clear()
        inactiveProducts.clear()
        for (data in response.amcProductMasterList) {
            when {
                // Products with isNCR 1 go to the active list, 0 to the inactive list, and any
                // other value is dropped.
                data.isNCR == 1 -> activeProducts.add(data)
                data.isNCR == 0 -> inactiveProducts.add(data)
            }
        }
        // setValue must run on the main thread; the LiveData holds these same list objects.
        activeProductsLiveData.setValue(activeProducts)
        inactiveProductsLiveData.setValue(inactiveProducts)
    }

    fun showConfirmDialog() {
        val activity = contextRef.get() as BuyAmcActivity
        // Cancelling is disabled below, so only the button can dismiss the sheet and reset
        // dialogShown.
        val bottomSheetDialog = BottomSheetDialog(activity, 2132017167)
        val bottomSheetView: View = (contextRef.get() as BuyAmcActivity).layoutInflater.inflate(
            2131558496,
            null
        )

        val buttonStart = bottomSheetView.findViewById<Button>(2131361988)
        bottomSheetDialog.setContentView(bottomSheetView)
        bottomSheetDialog.show()
        dialogShown = true
        buttonStart.setOnClickListener {
            bottomSheetDialog.dismiss()
            dialogShown = false
        }
        bottomSheetDialog.setCancelable(false)
    }

    override fun onResponse(response: Any?, requestCode: Int, responseCode: Int) {

        // The response is cast to the type expected for the action code, so the two must match.
        if (requestCode == AMC_ACTION_CODE) {
            amcResponse = response as AMCResponse
            amcResponseLiveData.postValue(amcResponse)
            // Status "1" is matched case-insensitively; any other status only shows the response
            // message as a toast.
            if (amcResponse!!.responseStatus.equals("1", ignoreCase = true)) {
                // A null or empty product list sets hasAmcLiveData to true; a non-empty list is
                // split and sets it to false.
                if (amcResponse!!.amcProductMasterList == null || amcResponse!!.amcProductMasterList.size == 0) {
                    // No products returned: show the bottom sheet unless the consent sheet is open
                    if (!dialogShown) {
                        val activity = contextRef.get() as AppCompatActivity?
                        if (activity != null) {
                            val fragmentManager = activity.supportFragmentManager
                            val bottomSheetDialogFragment = PhotoOptionsBottomSheet.create()
                            bottomSheetDialogFragment.show(fragmentManager, bottomSheetDialogFragment.tag)
                        }
                    }
                    hasAmcLiveData.setValue(true)
                } else {
                    splitProducts(amcResponse!!)
                    hasAmcLiveData.setValue(false)
                }
            } else {
                AppUtils.showToast(contextRef.get(), "" + amcResponse!!.message)
            }

        } else if (requestCode == ORDER_ID_ACTION_CODE) {
            val orderIdResponse = response as OrderIdResponse
            // Only status "1" opens checkout; any other status shows a fixed resource string.
            if (orderIdResponse.status == "1") {
                openRazorpayCheckout(orderIdResponse.orderid)
            } else {
                AppUtils.showToast(contextRef.get(), contextRef.get()?.resources?.getString(2131952697))
            }
        } else if (requestCode == SER_REQUEST_CODE) {
            val serviceResponse = response as ServiceResponse?
            AppUtils.showToast(contextRef.get(), serviceResponse?.Message)
            // The response is posted before it is checked, so observers also receive a null
            // response.
            serviceResponseLiveData.postValue(serviceResponse)
            // Null or empty status deletes the local request and shows an error; status "10" keeps
            // it and shows the success dialog.
            if (serviceResponse == null) {
                deleteCurrentRequest()
                showErrorDialog(null)
                return
            }
            if (TextUtils.isEmpty(serviceResponse.responseStatus)) {
                deleteCurrentRequest()
                showErrorDialog(serviceResponse.message)
                return
            }
            if (serviceResponse.responseStatus == "10") {
                showSuccessDialog(serviceResponse.message)
                return
            }
            // All remaining statuses delete the local request first.
            deleteCurrentRequest()
            if (serviceResponse.responseStatus == "0") {
                showErrorDialog(serviceResponse.message)
            } else if (serviceResponse.responseStatus == "2") {
                showErrorDialog(serviceResponse.message)
            } else if (serviceResponse.ResponseStatus == "1") {
                try {
                    if (!TextUtils.isEmpty(serviceResponse.caseid)) {
                        val intent = Intent()
                        intent.putExtra("GET DATA", serviceResponse.message)
                        intent.putExtra("caseId", serviceResponse.caseid)
                    } else {
                        // Without a case id, "caseId" is set to an empty string rather than left
                        // out.
                        val intent = Intent()
                        intent.putExtra("GET DATA", serviceResponse.message)
                        intent.putExtra("caseId", "")
                    }
                } catch (e: Exception) {
                    AppUtils.showToast(contextRef.get(), contextRef.get()?.resources?.getString(2131952227))
                    LogUtils.logInfo("ERROR", e.localizedMessage)
                }
            }
        }
    }

    /**
     * Pressing the dialog button sets redirectLiveData to true for the screen to act on.
     */
    private fun showSuccessDialog(message: String?) {
        MessageDialog(
            contextRef.get(),
            object : MessageDialog.OnButtonClickListener {
                override fun onButtonClick() {
                    redirectLiveData.setValue(true)
                }
            },
            contextRef.get()?.getString(2131952114),
            2131099733,
            2131231064,
            2131100938,
            2131099733,
            contextRef.get()?.resources?.getString(R.string.app_name),
            message,
            false
        ).show()
    }

    /**
     * The date is stored as Date.toString, which is the form deleteOldAmcRequests parses back.
     */
    fun saveAmcRequest(requestData: String?) {
        val amcRequest = AmcRequestEntity()
        amcRequest.date = Calendar.getInstance().time.toString()
        amcRequest.productKey = requestData
        DataGenerator.getInstance(database).insertAmcRequest(amcRequest)
    }

    fun openRazorpayCheckout(orderId: String?) {
        val checkout = Checkout()
        checkout.setImage(2131689479)
        // The key id comes from the "razorpay_id" preference.
        checkout.setKeyID(prefs!!.getString("razorpay_id"))

        val activity = contextRef.get() as Activity
        try {
            val options = JSONObject()
            options.put("name", "Clearwater Appliances")
            options.put("order_id", orderId)
            options.put("description", description)
            options.put("currency", "INR")
            // receipt must already be set by the caller; it defaults to an empty string.
            options.put("receipt", receipt)

            val contactName = prefs!!.getString("profile_name")
            val contactNumber = prefs!!.getString("user_mobile_number")
            val contactEmail = prefs!!.getString("profile_email")
            val preFill = JSONObject()
            preFill.put("email", contactEmail)
            preFill.put("contact", contactNumber)
            preFill.put("name", contactName)

            options.put("prefill", preFill)

            // Amount in the smallest currency unit
            val amt = amount?.toDouble()?.times(100)?.let { Math.round(it) }
            // For "19.99", the product 1998.9999999999998 rounds to 1999, so the floating-point
            // error is removed; a null amount yields null, and org.json removes a key that is put
            // with null.
            options.put("amount", amt?.toDouble())
            // Passed as "1" to ask Razorpay to capture the payment automatically.
            options.put("payment_capture", "1")
            checkout.open(activity, options)
        } catch (e: Exception) {
        }
    }

    fun loadAmcData() {
        // The result returns to onResponse under AMC_ACTION_CODE.
        requestManager?.getOutOfWarrantyProducts(contextRef.get(), AMC_ACTION_CODE, this)
    }

    /**
     * No-op listener so that the error dialog's button just closes it.
     */
    class EmptyDialogListener : MessageDialog.OnButtonClickListener {
        override fun onButtonClick() {}
    }
}
