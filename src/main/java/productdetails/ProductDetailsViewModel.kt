/*
 * Backs a product details screen through data binding. bindProductData stores the product and
 * status, then fills the observable fields from an AMCProduct, showing the label_notavialable
 * string for any null or blank value. openServiceRequest and loadServiceHistory both read
 * productData, so bindProductData must run first or the lateinit access throws. loadServiceHistory
 * sends a request through ApiRequestManager with this class as the callback, and onResponse either
 * shows a toast or posts the returned cases to caseList. The context is held only weakly, so each
 * use re-reads contextRef and may get null.
 */
package productdetails

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiService
import app.events.AppHelper
import app.model.CaseLookupData
import app.model.CaseLookupRequest
import app.model.Credentials
import app.prefs.SharedPrefsHelper
import api.ApiRequestManager
import com.galnelix.com.R
import com.galnelix.com.beans.CaseData
import com.galnelix.com.beans.ServiceHistoryResponse
import com.galnelix.com.new_ui.actvity.ServiceRequestKT
import com.galnelix.com.utils.AppUtils
import com.galnelix.com.utils.LogUtils
import products.AMCProduct
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF as ResponseCallback
import com.google.gson.reflect.TypeToken
import java.lang.ref.WeakReference
import java.lang.reflect.Type
import java.util.Locale

/**
 * Implements ResponseCallback so ApiRequestManager can hand the service history reply back to
 * onResponse. When the context has been collected, getString calls yield null and that null is
 * what the fields receive.
 */
class ProductDetailsViewModel(private val contextRef: WeakReference<Context?>) : ViewModel(), ResponseCallback {


    /**
     * Written only by onResponse when responseStatus is "1". postValue lets the callback deliver
     * from any thread, and observers receive the list on the main thread.
     */
    val caseList = MutableLiveData<ArrayList<CaseData?>?>()

    val titleText = ObservableField("")
    val subtitleText = ObservableField("")
    val ownerText = ObservableField("")
    val nameLabel = ObservableField("")
    val profileName = ObservableField("")
    val profileHeading = ObservableField("")
    val phoneLabel = ObservableField("")
    val productSerial = ObservableField("")
    val productModelText = ObservableField("")
    val addressLabel = ObservableField("")
    val productIdentifier = ObservableField("")
    val warrantyText = ObservableField("")
    val cityText = ObservableField("")
    val pinCodeText = ObservableField("")
    val productType = ObservableField("")
    val installDate = ObservableField("")
    val purchaseDate = ObservableField("")
    val invoiceDate = ObservableField("")
    val modelText = ObservableField("")
    val serialText = ObservableField("")
    val statusText = ObservableField("")
    val remarksText = ObservableField("")
    val footerText = ObservableField("")
    val addressText = ObservableField("")


    /**
     * Holds an android.view.View visibility constant, assigned at the end of bindProductData.
     */
    var serviceVisibility = ObservableInt()
    /**
     * Posted true when binding starts, so an observer can react before the fields are filled.
     */
    val loadingEvent = MutableLiveData<Boolean>()
    /**
     * Built once from whatever the reference holds at construction. Later reads of "profile_name"
     * and "user_mobile_number" use this instance.
     */
    private val sharedPrefsHelper = SharedPrefsHelper(contextRef.get())
    /**
     * Passed to sendRequest as the request code and matched against the status argument in
     * onResponse.
     */
    val serviceHistoryRequestCode = 10011
    /**
     * Assigned only in bindProductData. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productData: AMCProduct
    lateinit var productStatus: String
    lateinit var serviceHistoryResponse: ServiceHistoryResponse


    /**
     * Fills every bound field in a fixed order: a label line, then its value with the
     * not-available fallback. Finally serviceVisibility becomes VISIBLE only when status equals
     * exactly "REQUEST SERVICE" and GONE otherwise.
     */
    fun bindProductData(
        product: AMCProduct,
        status: String
    ) {

        productData = product
        productStatus = status

        loadingEvent.postValue(true)

        titleText.set(contextRef.get()?.getString(R.string.product_information))
        subtitleText.set(contextRef.get()?.getString(R.string.userprofile))

        val ownerText1: String? = product.productCode
        // The pattern used throughout: a null or blank value shows the label_notavialable string
        // instead of an empty field.
        if (ownerText1 != null && AppHelper.Utils.isNotBlank(ownerText1)) {
            ownerText.set(ownerText1)
        } else {
            ownerText.set(contextRef.get()?.getString(R.string.label_notavialable))
        }

        nameLabel.set(contextRef.get()?.getString(R.string.firstname_lastname))

        val rawName: String? = product.contactName
        // contactName only decides which branch runs. The shown name comes from the "profile_name"
        // preference, with its first letter title-cased, so "abc" becomes "Abc".
        if (rawName != null && AppHelper.Utils.isNotBlank(rawName)) {
            val name = sharedPrefsHelper.getString("profile_name").toString()
            val finalName =
                if (name.isNotEmpty()) name.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } else name
            profileName.set(finalName)

            val first = sharedPrefsHelper.getString("profile_name").toString()
            // This local val shadows the profileName property, so profileHeading receives the
            // capitalised preference string computed here.
            val profileName =
                if (first.isNotEmpty()) first.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } else first
            profileHeading.set(profileName)

        } else {
            profileName.set(contextRef.get()?.getString(R.string.label_notavialable))
            profileHeading.set(contextRef.get()?.getString(R.string.label_notavialable))

        }

        phoneLabel.set(contextRef.get()?.getString(R.string.product_mobile_num))

        val serialNum: String? = product.serialNumber
        val model: String? = product.modelName

        // Both productModelText and productSerial take modelName. When the model is missing,
        // productSerial is set to "" rather than the fallback label.
        if (model != null && AppHelper.Utils.isNotBlank(model)) {
            productModelText.set(product.modelName)
            productSerial.set(product.modelName)
        } else {
            productModelText.set(contextRef.get()?.getString(R.string.label_notavialable))
            productSerial.set("")
        }
        addressLabel.set(contextRef.get()?.getString(R.string.label_address))

        // productIdentifier holds the serial number. openServiceRequest compares it against the
        // fallback label to decide what to send.
        if (serialNum != null && AppHelper.Utils.isNotBlank(serialNum)) {
            productIdentifier.set(serialNum)
        } else {
            productIdentifier.set(contextRef.get()?.getString(R.string.label_notavialable))
        }

        warrantyText.set(contextRef.get()?.getString(R.string.lbl_warranty_status))
        cityText.set(contextRef.get()?.getString(R.string.city_label))

        // pinCodeText receives the purchase date, passed through formatUtcTimestamp.
        var pincode: String? = product.purchaseDate
        if (pincode != null && AppHelper.Utils.isNotBlank(pincode)) {
            pinCodeText.set(AppHelper.Utils.formatUtcTimestamp(pincode))
        } else {
            pinCodeText.set(contextRef.get()?.getString(R.string.label_notavialable))
        }

        productType.set(contextRef.get()?.getString(R.string.productype_title))

        // installDate receives purchaseInvoice as is, without formatting.
        val installDate1: String? = product.purchaseInvoice
        if (installDate1 != null && AppHelper.Utils.isNotBlank(installDate1)) {
            installDate.set(installDate1)
        } else {
            installDate.set(contextRef.get()?.getString(R.string.label_notavialable))
        }

        purchaseDate.set(contextRef.get()?.getString(R.string.item_purchase_date))

        // invoiceDate receives installationDate, formatted with formatUtcTimestamp.
        val dateOfInvoice: String? = product.installationDate
        if (dateOfInvoice != null && AppHelper.Utils.isNotBlank(dateOfInvoice)) {
            invoiceDate.set(AppHelper.Utils.formatUtcTimestamp(dateOfInvoice))
        } else {
            invoiceDate.set(contextRef.get()?.getString(R.string.label_notavialable))
        }

        modelText.set(contextRef.get()?.getString(R.string.install_date))

        // serialText receives the formatted warranty expiry date, or the fallback label.
        var serviceDate: String? = product.warrantyExpiryDate
        if (serviceDate != null && AppHelper.Utils.isNotBlank(serviceDate)) {
            serialText.set(AppHelper.Utils.formatUtcTimestamp(serviceDate))
        } else {
            serviceDate = contextRef.get()?.getString(R.string.label_notavialable)
            serialText.set(serviceDate)
        }

        statusText.set(contextRef.get()?.getString(R.string.lbl_last_service_date))

        // remarksText receives the formatted last service date, or the fallback label.
        var lastServiceDate: String? = product.lastServiceDate
        if (lastServiceDate != null && AppHelper.Utils.isNotBlank(lastServiceDate)) {
            remarksText.set(AppHelper.Utils.formatUtcTimestamp(lastServiceDate))
        } else {
            lastServiceDate = contextRef.get()?.getString(R.string.label_notavialable)
            remarksText.set(lastServiceDate)
        }

        footerText.set(contextRef.get()?.getString(R.string.product_address))

        // Build full address
        val addressBuilder = StringBuilder()
        // The address is built only when address1 is present; otherwise addressText becomes "".
        // With address1 "A", city "B", state "C" and pinCode "1", the result is "A, B, \nC, 1,
        // \nContact Number " followed by the stored mobile number.
        if (product.address1 != null && AppHelper.Utils.isNotBlank(product.address1)) {
            addressBuilder.append(product.address1).append(", ")
            if (product.address2 != null && AppHelper.Utils.isNotBlank(product.address2))
                addressBuilder.append(product.address2).append(", ")
            if (product.city != null && AppHelper.Utils.isNotBlank(product.city))
                addressBuilder.append(product.city).append(", ").append("\n")
            if (product.state != null && AppHelper.Utils.isNotBlank(product.state))
                addressBuilder.append(product.state)
            if (product.pinCode != null && AppHelper.Utils.isNotBlank(product.pinCode))
                addressBuilder.append(", ").append(product.pinCode)
            // The contact-number line is appended only when pinCode is present.
            if (product.pinCode != null && AppHelper.Utils.isNotBlank(product.pinCode))
            addressBuilder.append(", ").append("\nContact Number ")
                .append(sharedPrefsHelper.getString("user_mobile_number"))
        }
        val fullAddress = addressBuilder.toString()
        addressText.set(fullAddress)

        // UI visibility logic
        serviceVisibility.set(
            if (status == "REQUEST SERVICE") android.view.View.VISIBLE else android.view.View.GONE
        )

    }

    /**
     * Returns without doing anything when the context is gone. It needs productData to be set, and
     * it forwards the raw address fields instead of the assembled addressText.
     */
    fun openServiceRequest() {
        val context = contextRef.get() ?: return
        val intent = Intent(context, ServiceRequestKT::class.java)
        intent.putExtra("fromInstallation", true)
        intent.putExtra("calling_from", "FragmentProductDetails")
        // This may be the fallback label text, since productModelText holds that label when the
        // model is missing.
        intent.putExtra("productNameValue", productModelText.get().toString())

        intent.putExtra("PRODUCT_CONTACT_NAME", productData.contactName)
        intent.putExtra("PRODUCT_ADDRESS_1", productData.address1)
        intent.putExtra("PRODUCT_ADDRESS_2", productData.address2)
        intent.putExtra("PRODUCT_CITY", productData.city)
        intent.putExtra("PRODUCT_STATE", productData.state)
        intent.putExtra("PRODUCT_PINCODE", productData.pinCode)

        // Turns the fallback label back into "", so the receiving screen gets an empty serial
        // instead of display text.
        if (productIdentifier.get().toString() == contextRef.get()?.getString(R.string.label_notavialable)) {
            intent.putExtra("productSerialValue", "")
        } else {
            intent.putExtra("productSerialValue", productIdentifier.get().toString())
        }


        contextRef.get()?.startActivity(intent)
    }

    /**
     * Builds a CaseLookupRequest made of credentials plus data (mobile from preferences, case id,
     * serial), serialises it to JSON and sends it asynchronously. The reply arrives later in
     * onResponse.
     */
    private fun requestServiceHistory(caseId: String?, serialNumber: String?) {

        val caseLookupRequest = CaseLookupRequest()

        val authentication: Credentials? =
            ApiService.createBaseRequest(contextRef.get(), "ServiceHistory")

        val serviceHistoryRequest = CaseLookupData()

        serviceHistoryRequest.setMobile(sharedPrefsHelper.getString("user_mobile_number"))


        // A null or blank case id is sent as "". The serial number is passed through unchanged,
        // even if it is null.
        if (caseId != null && AppHelper.Utils.isNotBlank(caseId)) {
            serviceHistoryRequest.setCaseId(caseId)
        } else {
            serviceHistoryRequest.setCaseId("")
        }
        serviceHistoryRequest.setSerialNumber(serialNumber)

        caseLookupRequest.setAuthentication(authentication)
        caseLookupRequest.setData(serviceHistoryRequest)

        // The request type drives JSON serialisation. The response type lets ApiRequestManager
        // parse the reply into ServiceHistoryResponse, which onResponse then checks with is.
        val serviceHistoryRequestToken: Type = object : TypeToken<CaseLookupRequest?>() {
        }.type
        val serviceHistoryResponseToken: Type = object : TypeToken<ServiceHistoryResponse?>() {
        }.type

        val requestBody: String? = AppUtils.toJson(caseLookupRequest, serviceHistoryRequestToken)

        // The request code given here comes back as the status argument of onResponse, which is
        // how the reply is routed.
        ApiRequestManager.getInstance().sendRequest(
            requestBody,
            contextRef.get(),
            serviceHistoryResponseToken,
            serviceHistoryRequestCode,
            "ServiceHistory",
            this
        )

    }

    /**
     * Ignores the reply if the activity is no longer alive. For the service history code,
     * responseStatus "0" toasts the server message, "1" posts casesAll, and any other value shows
     * a generic toast. A response that is not a ServiceHistoryResponse is dropped.
     */
    override fun onResponse(response: Any?, status: Int, requestType: Int) {
        if (!AppUtils.isActivityAlive(contextRef.get())) return
        try {
            when (status) {
                serviceHistoryRequestCode -> if (response is ServiceHistoryResponse) {
                    serviceHistoryResponse = response
                    if (serviceHistoryResponse.responseStatus == "0") {
                        Toast.makeText(
                            contextRef.get(),
                            serviceHistoryResponse.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (serviceHistoryResponse.responseStatus == "1") {
                        // casesAll may be null, which the nullable type of caseList allows.
                        caseList.postValue(serviceHistoryResponse.casesAll)
                    } else {
                        Toast.makeText(
                            contextRef.get(),
                            contextRef.get()?.resources?.getString(R.string.label_response_status2),
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                }

            }

        } catch (e: Exception) {
            // Any exception thrown while handling the reply is logged by message only, and nothing
            // else happens.
            LogUtils.logInfo("Error", e.message)
        }
    }


    /**
     * Needs bindProductData to have run, since it reads the stored product's caseId and
     * serialNumber.
     */
    fun loadServiceHistory() {
        requestServiceHistory(productData.caseId, productData.serialNumber)
    }

}
