/*
 * Lets the user pick a product for a scanned code and submit the pair for validation, then shows
 * the outcome. onCreate reads the code and user mobile, wires the dialogs and listeners, and
 * requests the product list. That response fills the drop-down. A tap on an item stores the
 * selection and draws the product image into the text field. The submit button checks that the
 * field still matches the selection, then sends the validation request. Every network result comes
 * back through onResponse, which branches on the request code and on the response status to show a
 * dialog or a toast.
 */
package com.galnelix.com.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources

import com.google.gson.reflect.TypeToken
import com.galnelix.com.R
import com.galnelix.com.SparePartsValidation.dialogue.SpearValidationErrorDialogue
import com.galnelix.com.SparePartsValidation.dialogue.SpearValidationSuccessDialogue
import com.galnelix.com.adapters.ScanProductAdapter
import com.galnelix.com.beans.KezzlerCRMResponse
import com.galnelix.com.beans.ProductDetailsResponse
import com.galnelix.com.beans.ProductDetailsResponse.ProductData
import com.galnelix.com.request.NewKezzelerDataRequest
import com.galnelix.com.request.NewKezzelerRequest
import com.galnelix.com.request.NewKezzlerResponse
import com.galnelix.com.request.ProductListRequest
import com.galnelix.com.request.ProductReqData
import com.galnelix.com.retrofit.ResponseParser
import com.galnelix.com.utils.Common
import com.galnelix.com.utils.ServiceConstant
import com.galnelix.com.utils.URLEndPointsConst
import com.galnelix.com.utils.UserPerference
import com.galnelix.handler.WebServiceHandler
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF
import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso

import io.reactivex.disposables.Disposable

import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputLayout

class QRCodeActivity : BaseMasterActivity(), ResponseParserIF {

    /**
     * Created only when the product response has at least one valid product; until then the
     * drop-down has no adapter.
     */
    private var productAdapter: ScanProductAdapter? = null
    /**
     * Stays null until the product response arrives, so the empty-list checks below tell "not
     * loaded yet" (null) apart from "loaded but empty".
     */
    private var productList: ArrayList<ProductDetailsResponse.ProductData>? = null
    /**
     * Set by item taps; validateProductName compares the field text against this product's name.
     */
    private var selectedProduct: ProductDetailsResponse.ProductData? = null
    /**
     * Raw value from the launching intent's "qrCode" extra; submission is blocked while it is null
     * or empty.
     */
    private var qrCode: String? = null
    private var userId: String? = null
    private val txtProductName: AutoCompleteTextView by lazy { findViewById(R.id.txtProductName) }
    private val txtProductNameWrapper: TextInputLayout by lazy { findViewById(R.id.txtProductNameWrapper) }
    private val bt_submit: View by lazy { findViewById(R.id.bt_submit) }
    private val toolbar_Qr_Code: Toolbar by lazy { findViewById(R.id.toolbar_Qr_Code) }
    /**
     * Sent as the product code in the validation request; null until an item is tapped.
     */
    private var productId: String? = null
    private var serviceHandler: WebServiceHandler<Any>? = null
    private var errorDialog: SpearValidationErrorDialogue? = null
    private var successDialog: SpearValidationSuccessDialogue? = null
    private var userPreference: UserPerference? = null
    /**
     * Compared in the crmCheck branch of onResponse; while it is null, that branch can only reach
     * the error dialog.
     */
    private var expectedFlag: String? = null
    private var errorSubscription: Disposable? = null
    private var successSubscription: Disposable? = null

    /**
     * Request codes tag each network call so onResponse can tell the results apart and choose the
     * type to cast to.
     */
    private val productListRequestCode = 100
    private val crmRequestCode = 101
    private val crmCheckRequestCode = 102
    private val kezzlerRequestCode = 103

    private val itemClickListener: ScanProductAdapter.OnItemClick =
        object : ScanProductAdapter.OnItemClick {
            override fun onItemClick(
                parent: ViewGroup?,
                view: View, position: Int, id: Long, mData: ProductData
            ) {
                selectedProduct = mData
                // The id is read from productList at the clicked position, not from mData; if
                // productList is null, productId becomes null.
                productId = if (null != productList && null != productList!![position]) {
                    productList!![position].productid
                } else {
                    null
                }
                // Clears any earlier "enter product name" error, because a valid pick has now been
                // made.
                txtProductNameWrapper?.error = ""
                txtProductNameWrapper?.isErrorEnabled = false
                // The five leading spaces leave room for the image span, which showProductImage
                // places over characters 0 to 3. After trimming, the text compares equal to
                // productName again.
                val spanText = "     " + selectedProduct!!.productName
                val sb = SpannableString(spanText)
                val imageSize = resources.getDimension(R.dimen.drawable_sixty).toInt()
                val picasso = Picasso.get()
                // A throwaway ImageView that serves only as Picasso's target; on success its
                // drawable is copied into the span.
                val itemView = ImageView(applicationContext)
                if (!TextUtils.isEmpty(selectedProduct!!.image)) {
                    val requestCreator = picasso.load(selectedProduct!!.image)
                    requestCreator.resize(imageSize, imageSize)
                    requestCreator.centerCrop()
                    // NO_CACHE makes Picasso skip the memory cache, so each tap fetches the image
                    // again.
                    requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE)
                    requestCreator.into(itemView, object: Callback{
                        override fun onSuccess() {
                            val drawable = itemView.drawable
                            showProductImage(drawable, imageSize, sb)
                        }

                        override fun onError(e: Exception?) {
                            // If loading fails, the placeholder drawable is used, so the name is
                            // still set in the field.
                            showProductImage(null, imageSize, sb)
                        }
                    })
                } else {
                    showProductImage(null, imageSize, sb)
                }
            }
        }

    /**
     * Must run before submitKezzlerRequest, which reads qrCode and userId set here.
     */
    private fun initData(){
        userPreference = UserPerference(this)
        qrCode = intent.getStringExtra("qrCode")
        userId = userPreference!!.profileMobile
    }

    private fun initDialogues() {
        errorDialog = SpearValidationErrorDialogue()
        successDialog = SpearValidationSuccessDialogue()
    }

    /**
     * Needs initDialogues to have run first, because the subscriptions below dereference both
     * dialogs with !!.
     */
    private fun setupListeners(){
        bt_submit?.setOnClickListener {
            // Checks run in order: the name must match the selection, a code must be present, and
            // the network must be up. A missing code fails silently.
            if (validateProductName()) {
                if (!qrCode.isNullOrEmpty()) {
                    if (Common.isNetworkAvailable(this@QRCodeActivity)) {
                        // Two-second debounce on a timestamp kept in ServiceConstant, not on this
                        // activity. Example: a submit at 10000 ms is sent; a tap at 11500 ms gives
                        // 1500 < 2000 and is ignored; a tap at 12100 ms is sent.
                        if (System.currentTimeMillis() - ServiceConstant.lastClickTime >= 2000) {
                            ServiceConstant.lastClickTime = System.currentTimeMillis()
                            submitKezzlerRequest()
                        }
                    } else {
                        Common.showErrorToast(
                            this@QRCodeActivity,
                            resources.getString(R.string.check_network_available)
                        )
                    }
                }
            }
        }
        // Opens the suggestion list on any touch. Returning false lets the normal touch handling
        // go on.
        txtProductName.setOnTouchListener { v, event ->
            txtProductName.isEnabled = true
            txtProductName.showDropDown()
            // Only warns once the list has loaded and is empty; before the product response
            // arrives, productList is null and nothing is shown.
            if (null != productList && productList!!.size <= 0) {
                txtProductName.isFocusable = false
                Toast.makeText(
                    this@QRCodeActivity,
                    this.getString(R.string. no_more_product_available),Toast.LENGTH_LONG
                ).show()
            }
                false
        }
        errorSubscription = Common.subscribeErrorDialogueNavigation(errorDialog!!, this)
        successSubscription = Common.subscribeSuccessDialogueNavigation(successDialog!!, this)
    }

    /**
     * Keeps only products with a non-empty productCode. Example: three items, one with a blank
     * code, gives two. Empty input gives an empty list, which onResponse treats as "no products".
     */
    private fun filterValidProducts(prodData: ArrayList<ProductData>): ArrayList<ProductData> {
        val mProductData = ArrayList<ProductData>()
        for (i in 0 until prodData.size) {
            if (!TextUtils.isEmpty(prodData[i].productCode)) {
                mProductData.add(prodData[i])
            }
        }
        return mProductData
    }

    /**
     * Puts the image (or a placeholder) in front of the name and writes the result into the field,
     * with the caret at the end and the drop-down closed.
     */
    fun showProductImage(drawable: Drawable?, imageSize: Int, sb: SpannableString) {
        val imageSpan: ImageSpan = if (null != drawable) {
            drawable.setBounds(0, 0, imageSize, imageSize)
            ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
        } else {
            val errorDrawable = AppCompatResources.getDrawable(
                this@QRCodeActivity,
                R.drawable.dummy_product_details
            )
            // If even the placeholder can't be loaded, the method returns and the field text is
            // left unchanged.
            if (null == errorDrawable) return
            errorDrawable.setBounds(0, 0, imageSize, imageSize)
            ImageSpan(errorDrawable, ImageSpan.ALIGN_BOTTOM)
        }
        // Covers indices 0 to 3 of the padding spaces. INCLUSIVE_EXCLUSIVE means text typed at the
        // start joins the span, but text typed after it does not.
        sb.setSpan(imageSpan, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        txtProductName.setText(sb)
        txtProductName.setSelection(txtProductName.length())
        txtProductName.dismissDropDown()
    }

    /**
     * Builds the product-list request from the stored mobile number, serializes it to JSON, and
     * posts it. The parsed ProductDetailsResponse returns through onResponse under
     * productListRequestCode.
     */
    private fun productRequestRetrofit() {
        val productListReq = ProductListRequest()
        val authentication = WebServiceHandler.buildAuthentication(this, "Products")
        val productReqData = ProductReqData()
        val prefs = UserPerference(this)
        productReqData.mobile = prefs.profileMobile
        productListReq.authentication = authentication
        productListReq.data = productReqData
        // The TypeTokens keep the generic types for serialization, and for parsing the reply into
        // the right response class.
        val baseType = object : TypeToken<ProductListRequest>() {}.type
        val baseTypeRes = object : TypeToken<ProductDetailsResponse>() {}.type
        val json = Common.toJson(productListReq, baseType)
        ResponseParser.getInstance().postRequest(
            json,
            this,
            baseTypeRes,
            productListRequestCode,
            URLEndPointsConst.productsEndpoint, this
        )
    }

    /**
     * Passes only when the trimmed field text equals the selected product's name. Typing a name by
     * hand without tapping an item leaves selectedProduct null, so the check fails.
     */
    private fun validateProductName(): Boolean {
        val strProduct = txtProductName.text.toString()
        // The local name shadows the txtProductName view inside this method.
        val txtProductName = strProduct.trim()
        txtProductNameWrapper.error = ""
        txtProductNameWrapper.isErrorEnabled = false
        // Example: with "Filter" selected, the field holds five spaces plus "Filter"; after
        // trimming it matches. Editing it to "Filte" shows the error.
        if (selectedProduct?.productName != txtProductName || txtProductName == "") {
            txtProductNameWrapper.isErrorEnabled = true
            txtProductNameWrapper.error =
                resources.getString(R.string.enter_product_name)
            return false
        } else {
            txtProductNameWrapper.error = ""
            txtProductNameWrapper.isErrorEnabled = false
        }
        return true
    }

    override fun onResponse(result: Any?, requestCode: Int, responseCode: Int) {
        // Null results (for example, failed calls) are dropped with no message to the user.
        if (result == null) {
            return
        }
        if (requestCode == productListRequestCode) {
            val response = result as ProductDetailsResponse
            val productData = response.inspData
            productList = filterValidProducts(productData)
            // An empty list makes the field unfocusable and shows a toast instead of setting an
            // adapter.
            if (null != productList && productList!!.size <= 0) {
                txtProductName.isFocusable = false
                Toast.makeText(
                    this@QRCodeActivity,
                    this.getString(R.string. no_more_product_available),Toast.LENGTH_LONG
                ).show()
            } else {
                productAdapter = ScanProductAdapter(this@QRCodeActivity, productList, itemClickListener)
                txtProductName.setAdapter(productAdapter)
                productAdapter!!.notifyDataSetChanged()
            }
        }
        else if (requestCode == crmRequestCode) {
            val response = result as KezzlerCRMResponse
            // Status "1" fills the success dialog's arguments from the response. Statuses "2" and
            // "3" both show the error dialog. Status "4" sends the validation request again. Any
            // other status does nothing.
            if (response?.ResponseStatus == "1") {
                val bundle = Bundle()
                bundle.putString("name", response.customername)
                bundle.putString("image", response.imageURL)
                bundle.putString("amount", response.amount)
                bundle.putString("pro_name", response.productname)
                bundle.putString("spear_name", response.sparename)
                successDialog!!.arguments = bundle
                // The dialog is only shown when it isn't already added or visible, so repeated
                // responses don't try to add the same fragment twice.
                if (!successDialog!!.isAdded && !successDialog!!.isVisible) {
                    try {
                        successDialog!!.show(supportFragmentManager, "FILTER")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }else if (response.ResponseStatus.equals("2")) {
                try {
                    errorDialog?.show(supportFragmentManager, "FILTER")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (response.ResponseStatus.equals("3")) {
                try {
                    errorDialog?.show(supportFragmentManager, "FILTER")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }else if (response.ResponseStatus.equals("4")) {
                // Resubmits without going through the button checks or the debounce.
                submitKezzlerRequest()
            }
        }
        else if(requestCode == kezzlerRequestCode){
            val response = result as NewKezzlerResponse
            // A null status leaves the screen unchanged.
            if (response.responseStatus != null) {
                if (response?.responseStatus?.let { it } == "1") {
                    val bundle = Bundle()
                    bundle.putString("name", response.customerName)
                    bundle.putString("image", response.imageURL)
                    bundle.putString("amount", response.amount)
                    bundle.putString("pro_name", response.productName)
                    bundle.putString("spear_name", response.spareName)
                    successDialog!!.arguments = bundle
                    if (!successDialog!!.isAdded && !successDialog!!.isVisible) {
                        try {
                            successDialog!!.show(supportFragmentManager, "FILTER")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }else if (response.responseStatus == "0") {
                    // Prefers the server's message; a null or empty message falls back to a local
                    // string.
                    if(response.message?.length?: 0 > 0){
                        Toast.makeText(this, response.message, Toast.LENGTH_LONG).show()
                    }else {
                        Toast.makeText(this, resources.getString(R.string.oof), Toast.LENGTH_LONG)
                            .show()
                    }
                }
                else {
                    try {
                        errorDialog?.show(supportFragmentManager, "FILTER")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        else if(requestCode == crmCheckRequestCode){
            val response = result as KezzlerCRMResponse
            // Kotlin's nullable equals returns false when expectedFlag is null, so success needs
            // status "1" and expectedFlag exactly "true".
            if(response.ResponseStatus.equals("1") && expectedFlag.equals("true")){
                val bundle = Bundle()
                bundle.putString("name", response.customername)
                bundle.putString("image", response.imageURL)
                bundle.putString("amount", response.amount)
                bundle.putString("pro_name", response.productname)
                bundle.putString("spear_name", response.sparename)
                successDialog!!.arguments = bundle
                if (!successDialog!!.isAdded && !successDialog!!.isVisible) {
                    try {
                        successDialog!!.show(supportFragmentManager, "FILTER")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            else {
                try {
                    errorDialog?.show(supportFragmentManager, "FILTER")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Back goes to HomeActivity with CLEAR_TOP, clearing activities above it; the toolbar's up
     * arrow only finishes this screen.
     */
    override fun onBackPressed() {
        startActivity(Intent(this@QRCodeActivity, HomeActivity::class.java).addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP))
        finish()
    }

    /**
     * setContentView must come before any lazy view is touched. The init calls run in dependency
     * order, and the product request comes last, so its response finds the listeners and views
     * ready.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr_code)
        serviceHandler = WebServiceHandler(this)
        setSupportActionBar(toolbar_Qr_Code)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(R.string.register_product)
        toolbar_Qr_Code.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
        initData()
        initDialogues()
        setupListeners()
        productRequestRetrofit()
    }

    /**
     * Sends the validation request with the selected product, the user's mobile number, the serial
     * taken from the code, and the device IP. Its result returns to onResponse as
     * kezzlerRequestCode.
     */
    private fun submitKezzlerRequest() {
        var serialNum = ""
        if(!qrCode.isNullOrEmpty()){
            // substringAfter removes a fixed verification-URL prefix. If the code lacks that
            // prefix, the whole code is used as the serial.
            serialNum = qrCode!!.substringAfter("https://www.vendor.example/verify?sc=")
            val kezzlerRequest = NewKezzelerRequest()
            val authentication = WebServiceHandler.buildAuthentication(this, URLEndPointsConst.validateKezzelerEndpoint)
            val kezzlerRequestData = NewKezzelerDataRequest()
            kezzlerRequestData.setCode(productId)
            kezzlerRequestData.setMobile(userId)
            kezzlerRequestData.setSerialNumber(serialNum)
            kezzlerRequestData.setIp(Common.getIpAddress(true))

            kezzlerRequest.setAuthentication(authentication)
            kezzlerRequest.setData(kezzlerRequestData)

            serviceHandler?.sendNewKezzlerRequest(
                this@QRCodeActivity,
                kezzlerRequestCode,
                kezzlerRequest,
                this)
        }
        else{
            // Reached when the code is missing, which can only happen on the status "4" retry
            // path, since the button already blocks an empty code.
            Toast.makeText(this, resources.getString(R.string.error_warranty_label), Toast.LENGTH_LONG).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends both dialog navigation subscriptions with the activity. The safe calls skip them if
        // setupListeners never ran.
        errorSubscription?.dispose()
        successSubscription?.dispose()
    }
}
