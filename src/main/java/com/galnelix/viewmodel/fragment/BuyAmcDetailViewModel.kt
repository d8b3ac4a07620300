/*
 * ViewModel for buying an AMC on one registered product: the caller stores the product with
 * updateMyProductModel, then calls initialize and fetchAmcPrice, and the display properties read
 * that model. Each network step (price lookup, RazorPay order creation, case insertion) goes
 * through the lazily built DBController, shows loadingState while the call runs, hides it in both
 * callbacks, and publishes the result into its own StateFlow. startPayment then opens RazorPay
 * Checkout with the order id the screen takes from razorPayOrderFlow. The product's isNCR flag
 * decides which sections show, which button label is used and whether submit starts enabled.
 */
package com.galnelix.viewmodel.fragment

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.requestClasses.RazorPayOrderRequest
import com.galnelix.com.new_version.dataClasses.resonseClasses.AmcPriceModel
import com.galnelix.com.new_version.dataClasses.resonseClasses.GetAmcPriceRes
import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductResModel
import com.galnelix.com.new_version.dataClasses.resonseClasses.RazorPayOrderIdAPIRes
import com.galnelix.com.utils.DeviceUtils
import com.galnelix.controller.DBController
import com.galnelix.model.InsertCaseAPIRes
import com.galnelix.model.InsertCaseReqModel
import com.galnelix.remote.ApiCallback
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.Resource
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.repository.DataRepository
import com.razorpay.Checkout
import kotlinx.coroutines.flow.MutableStateFlow
import base.BaseViewModel
import base.ProgressState
import app.prefs.SharedPrefsHelper
import toolbar.ToolbarState
import org.json.JSONObject

class BuyAmcDetailViewModel(application: Application, private val repositoryImpl: RepositoryImpl, val resourcesProvider: ResourceProvider,
    private val dataRepository: DataRepository
) : BaseViewModel(application) {

    var priceVisibility = ObservableInt(View.VISIBLE)
    var ncrNoteVisibility = ObservableInt(View.GONE)
    var errorVisibility = ObservableInt(View.GONE)

    /**
     * String templates print a null model or null field as the text "null", not as an empty
     * string.
     */
    val productName: String get() = "${myProductModel?.productName}"
    val pincode: String get() = "${myProductModel?.pincode}"
    /**
     * Only an explicit true picks the NCR label; false or a null model gives the other one.
     */
    val regionName: String get() = if (myProductModel?.isNCR == true) "Delhi NCR" else "PAN India"
    val serialNumber: String get() = "${myProductModel?.serialNumber}"
    val customerNameLine: String get() = "${myProductModel?.customerName}\n"
    val title = ObservableField(resourcesProvider.getString(2131951620))
    var submitVisibility = ObservableInt(View.VISIBLE)
    var buttonText = ObservableField("Submit")
    var hintText = ObservableField("")
    /**
     * An empty or missing image string gives null instead of parsing an empty Uri.
     */
    val productImageUri: Uri? get() {
        val uriString = myProductModel?.image
        return if (!uriString.isNullOrEmpty()) {
            Uri.parse(uriString)
        } else {
            null
        }
    }
    var contactNumber: String? = null
    var contactVisibility = ObservableInt(View.VISIBLE)
    var priceLiveData = MutableLiveData<AmcPriceModel>()
    var nameInput = ObservableField("")
    var phoneInput = ObservableField("")
    var addressText = ObservableField("")
    var selectedPlan: String = ""
    val loadingState = ProgressState()
    /**
     * Nullable holder: every write goes through ?., so nulling it silently drops messages.
     */
    var messageLiveData: MutableLiveData<String>? = MutableLiveData()
    /**
     * Built on first use, so the repositories are wrapped once and shared by all three network
     * calls.
     */
    val dbController: DBController by lazy { DBController(repositoryImpl,dataRepository) }
    var customerId: String? = null
    var email: String? = null
    var mobile: String? = null
    var amount: String? = null
    var remarks: String? = null
    var quantity: String = "1"
    var couponCode: String = ""
    var paymentMode: String = ""
    /**
     * Starts as loading, so collectors see loading until fetchAmcPrice gets a callback.
     */
    val amcPriceFlow = MutableStateFlow<Resource<GetAmcPriceRes>>(Resource.loading())
    val razorPayOrderFlow = MutableStateFlow<Resource<RazorPayOrderIdAPIRes>>(Resource.loading())
    var myProductModel: MyProductResModel? = null

    var deviceHelper : SharedPrefsHelper = SharedPrefsHelper(resourcesProvider.context)

    /**
     * Starts false; updateVisibilityForRegion and the two text handlers overwrite it.
     */
    val submitEnabled = ObservableBoolean(false)

    /**
     * Needs amount, the model and its serial number, and sends only when customerId is also set;
     * amount is parsed with toInt, so "499" works but "499.50" throws.
     */
    fun createRazorPayOrder() {
        if (amount == null || myProductModel == null || myProductModel!!.serialNumber == null) {
            messageLiveData?.value = myProductModel!!.serialNumber
            return
        }
        // let runs only for a non-null customerId, so the spinner is shown only when a request is
        // actually sent.
        val razorPayOrderRequest = customerId?.let {
            loadingState.visibility.set(View.VISIBLE)
            RazorPayOrderRequest(it, myProductModel!!.serialNumber!!, amount!!.toInt())
        }

        if (razorPayOrderRequest != null) {
            // Connectivity is sampled once, when the call is made.
            dbController.createRazorPayOrder(resourcesProvider.context,DeviceUtils.isNetworkConnected(resourcesProvider.context)
            , object :ApiCallback<RazorPayOrderIdAPIRes>{
                override fun onSuccess(model: RazorPayOrderIdAPIRes) {
                    loadingState.visibility.set(View.GONE)
                    razorPayOrderFlow.value = Resource.success(model)
                }

                override fun onError(errorMessage: String) {
                    loadingState.visibility.set(View.GONE)
                    razorPayOrderFlow.value = Resource.error(errorMessage)
                }

            }, razorPayOrderRequest)
        }
    }

    /**
     * Call after updateMyProductModel, because the region choice reads myProductModel.
     */
    fun initialize() {
        updateVisibilityForRegion()
        Log.e("AquaApp","init:"+myProductModel)
    }
    val toolbarState=ToolbarState().also {
        it.title.set(resourcesProvider.getString(2131951707))
    }

    /**
     * Both fields must contain at least one non-whitespace character: "  " fails, "a" passes; the
     * phone text is not checked for digits or length.
     */
    fun isFormValid(): Boolean {
        val name = nameInput.get().toString()
        val phone = phoneInput.get().toString()
        // trim { it <= ' ' } also strips control characters that trim() keeps
        return if (TextUtils.isEmpty(name.trim())) {
            false
        } else if (name.trim { it <= ' ' } == ""){
            false
        } else if (TextUtils.isEmpty(phone.trim())) {
            false
        } else if (phone.trim { it <= ' ' } == ""){
            false
        } else {
            true
        }
    }

    /**
     * The flow is reset to loading first, so collectors see a new state even when the last result
     * was a success.
     */
    fun insertCase(reqModel: InsertCaseReqModel){
        loadingState.visibility.set(View.VISIBLE)
        insertCaseFlow.value = Resource.loading()
        dbController.insertCase(resourcesProvider.context,DeviceUtils.isNetworkConnected(resourcesProvider.context)
            ,object : ApiCallback<InsertCaseAPIRes>{
                override fun onSuccess(model: InsertCaseAPIRes) {
                    loadingState.visibility.set(View.GONE)
                    insertCaseFlow.value = Resource.success(model)
                }

                override fun onError(errorMessage: String) {
                    loadingState.visibility.set(View.GONE)
                    insertCaseFlow.value = Resource.error(errorMessage)
                }

            },dataRepository ,reqModel)
    }

    /**
     * Initialised during construction, so it exists before any call to insertCase can write to it.
     */
    val insertCaseFlow = MutableStateFlow<Resource<InsertCaseAPIRes>>(Resource.loading())

    /**
     * Does nothing when amount is null; any exception, such as a non-numeric amount, is logged and
     * swallowed, so no checkout opens and the caller gets no signal.
     */
    fun startPayment(orderId : String, activity: Activity, paymentId : String) {
        try {
            amount?.let { amountValue ->
                val finalAmount = Math.round((amountValue.toFloat()) * 100)
                val checkout = Checkout()
                checkout.setKeyID("YOUR_RAZORPAY_KEY_ID")
                checkout.setImage(android.R.drawable.ic_menu_agenda)
                val options = JSONObject()
                options.put("name", "Aqua Purifiers Ltd")
                options.put("description", "Product Name: "+myProductModel?.productName)
                options.put("theme.color", "#11357F")
                options.put("currency", "INR")
                options.put("order_id", orderId)
                options.put("amount", finalAmount)
                options.put("send_sms_hash", true)

                val policy = JSONObject()
                // paymentId goes into the order notes under policy_name, so it comes back with the
                // payment record.
                policy.put("policy_name", paymentId)
                options.put("notes", policy)

                // Lets the user retry a failed payment up to 4 times within the same checkout.
                val retry = JSONObject()
                retry.put("enabled", true)
                retry.put("max_count", 4)
                options.put("retry", retry)
                Log.e("AquaApp","startPayment: "+options)
                checkout.open(activity, options)
            }

        } catch (e: Exception) {
            Log.e("RAZORPAY", "Error in starting Razorpay Checkout", e)
        }
    }

    /**
     * Re-checks both fields on every keystroke, so typing overrides the submitEnabled value set by
     * the region logic.
     */
    fun onNameChanged(s: Editable) {
        nameInput.set(s.toString())
        if (isFormValid()) {
            submitEnabled.set(true)
        } else {
            submitEnabled.set(false)
        }

    }

    fun onPhoneChanged(s: Editable) {
        phoneInput.set(s.toString())
        if (isFormValid()) {
            submitEnabled.set(true)
        } else {
            submitEnabled.set(false)
        }

    }

    /**
     * Both branches hide submitVisibility. NCR shows the contact section and leaves submit
     * disabled until the form is valid; any other value shows the price with submit already
     * enabled.
     */
    fun updateVisibilityForRegion() {
        Log.e("checkValueNCR","${myProductModel?.isNCR}")
        if (myProductModel?.isNCR == true) {
            priceVisibility.set(View.GONE)
            errorVisibility.set(View.GONE)
            submitVisibility.set(View.GONE)
            contactVisibility.set(View.VISIBLE)
            ncrNoteVisibility.set(View.GONE)
            submitEnabled.set(false)
            buttonText.set(resourcesProvider.getString(R.string.registerClaim))

        } else {
            priceVisibility.set(View.VISIBLE)
            contactVisibility.set(View.GONE)
            errorVisibility.set(View.GONE)
            submitVisibility.set(View.GONE)
            ncrNoteVisibility.set(View.GONE)
            submitEnabled.set(true) // ✅ button enabled
            buttonText.set(resourcesProvider.getString(R.string.paySecurely))

        }
    }
    /**
     * Each non-null part is followed by ", ", the pincode by "- " and a newline, and the contact
     * line is always added. For example, address1 "A", city "C", pincode "P" and contact "N" give
     * "A, C, - P\nContact Number - N"; with no model the result is empty.
     */
    fun buildAddressText(): String {
        val sb = StringBuilder()
        myProductModel?.let {
            it.address1?.let { sb.append("$it, ") }
            it.address2?.let { sb.append("$it, ") }
            it.landmark?.let { sb.append("$it, ") }
            it.city?.let { sb.append("$it, ") }
            it.state?.let { sb.append("$it, ") }
            it.pincode?.let { sb.append("- $it\n") }
            sb.append("Contact Number - $contactNumber")
        }
        return sb.toString()
    }

    /**
     * Only stores the model; visibility is not refreshed until initialize runs.
     */
    fun updateMyProductModel (myProductData: MyProductResModel){
        myProductModel = myProductData
        Log.e("AquaApp","updateMyProductModel: "+myProductModel)
    }

    var amcPriceList : MutableList<AmcPriceModel> = ArrayList()

    /**
     * Loading is set before productId is checked, so a null productId sends no request and leaves
     * the spinner and the loading state in place.
     */
    fun fetchAmcPrice(){
        amcPriceFlow.value = Resource.loading()
        loadingState.visibility.set(View.VISIBLE)
        if (myProductModel?.productId != null){
            dbController.getAmcPrice(resourcesProvider.context,DeviceUtils.isNetworkConnected(resourcesProvider.context)
                ,object : ApiCallback<GetAmcPriceRes>{
                    override fun onSuccess(model: GetAmcPriceRes) {
                        loadingState.visibility.set(View.GONE)
                        amcPriceFlow.value = Resource.success(model)
                    }

                    override fun onError(errorMessage: String) {
                        loadingState.visibility.set(View.GONE)
                        amcPriceFlow.value = Resource.error(errorMessage)
                    }

                }, productID = myProductModel?.productId!!)
        }

    }

    /**
     * Empty body: calling it leaves all state as it is.
     */
    fun reset(){

    }
}
