/*
 * Loads the user's out-of-warranty products, lets them choose one and activates an AMC service for
 * it with a purchase code. onCreate creates the WebServiceHandler and fetches products. onResponse
 * tells replies apart by request code: the product reply is kept in amcResponse and fills the form
 * from the first product, and the activation reply opens the success screen. The five product
 * string fields are the shared selection: onResponse and updateAmcProduct write them, and
 * activateService and the success Bundle read them. Activation is only sent after a product fetch
 * has come back with status "1"; otherwise the activate button fetches again.
 */
package com.galnelix.com.new_ui.actvity

import app.events.AppHelper

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.galnelix.com.beans.AMCData
import com.galnelix.com.beans.AMCResponse
import com.galnelix.com.beans.ActiveServiceRes
import com.galnelix.com.databinding.ActivityActivateAmcBinding
import com.galnelix.com.new_ui.fragment.FragmentAmcProducts
import com.galnelix.com.new_ui.fragment.FragmentSuccessActivateAMC
import com.galnelix.com.new_ui.interfaces.ItemClickListener
import com.galnelix.com.new_ui.interfaces.UpdateAmcProduct
import com.galnelix.com.new_ui.utils.FileUtils
import com.galnelix.com.request.ActiveServiceAMCReq
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF
import com.galnelix.com.utils.Common
import com.galnelix.com.utils.UserPerference
import com.galnelix.handler.WebServiceHandler

class ActivateAmcActivity : AppCompatActivity(), ResponseParserIF, UpdateAmcProduct, ItemClickListener {

    private val context: Context = this@ActivateAmcActivity
    /**
     * Request codes passed to the handler and matched in onResponse, so the two values must stay
     * different.
     */
    private val amcProductsRequest = 100
    private val activateRequest = 102

    /**
     * Shared by the picker card and the activate button, so a tap on either blocks both for two
     * seconds; e.g. a tap at 10000 ms elapsed followed by one at 11500 ms gives 1500 < 2000 and is
     * ignored.
     */
    private var lastClickTime: Long = 0
    /**
     * Set in onCreate; activateService dereferences it with !!, so it must be set before any
     * activation.
     */
    private var handler: WebServiceHandler<*>? = null
    /**
     * Stays null until the first product reply arrives, and is replaced by every later fetch.
     */
    private var amcResponse: AMCResponse? = null

    private lateinit var binding: ActivityActivateAmcBinding

     /**
      * Current selection. The first listed product fills it first, then updateAmcProduct can
      * overwrite it. Serial number and product code go into the activation request, and all five
      * go into the success Bundle.
      */
     var installedProduct: String? = ""
     var serialNumber: String? = ""
     var productCode: String? = ""
     var productName: String?  = ""
     var serviceChargeAmount: String? = ""


    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ActivityActivateAmcBinding.inflate(layoutInflater)
        val views = binding.root
        setContentView(views)

        handler = WebServiceHandler<Any>(context)
        // The reply comes back through onResponse with amcProductsRequest.
        fetchAmcProducts()
        AppHelper.trackEvent(context, "visit", ActivateAmcActivity::class.java.simpleName)

        binding.firstCardView.setOnClickListener {
            onBackPressed()
        }

        binding.secondCardView.setOnClickListener {
            // ignore repeated taps within two seconds
            if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            binding.firstTextView.error = null
            binding.firstTextView.clearFocus()

            // The picker opens only when a product reply exists and its list is not empty;
            // otherwise the tap does nothing.
            amcResponse?.let { amcRes ->
                if(!amcRes.amcProductMasterList.isNullOrEmpty()) {
                    val fm = supportFragmentManager
                    val alertDialog: FragmentAmcProducts = FragmentAmcProducts.newInstance(
                        amcRes.amcProductMasterList as java.util.ArrayList<AMCData>
                    )

                    alertDialog.show(fm, alertDialog.tag)
                }
            }

        }

        // Activation is only reachable while the checkbox is ticked, because unticking hides the
        // button entirely.
        binding.checkBox.setOnCheckedChangeListener { compoundButton, checked ->
            if (checked) {
                binding.activateButton.visibility = View.VISIBLE
            } else {
                binding.activateButton.visibility = View.GONE
            }
        }

        binding.activateButton.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            // Checks run in order: connectivity, then form fields, then the status of the last
            // fetch.
            if (Common.isInternetConnected(currentContext())) {
                if (validateInputs()) {
                    // With no reply yet, the nullable equals gives false, so a missing reply or
                    // any status other than "1" triggers a refetch instead of activation, and the
                    // user has to tap again.
                    if (amcResponse?.responseStatus.equals("1")) {
                        activateService()
                        AppHelper.trackEvent(this, "clicked_redeem", ActivateAmcActivity::class.java.simpleName)
                    }else{
                        fetchAmcProducts()
                    }
                }
            } else {
                Common.showFilteredToast(currentContext(), resources.getString(com.galnelix.com.R.string.network_error2))
            }
        }
    }

    fun currentContext() = context

    /**
     * Stops at the first failing field, focusing it and setting its error. A first field still
     * showing the select_appliance text means no product was chosen. Serial number and purchase
     * code only fail when blank after trimming.
     */
    private fun validateInputs(): Boolean {
        val amcServiceCategory = binding.firstTextView.text.toString().trim()
        if (amcServiceCategory == resources.getString(com.galnelix.com.R.string.select_appliance)) {
            binding.firstTextView.requestFocus()
            binding.firstTextView.error = getString(com.galnelix.com.R.string.no_prod_amc)
            return false
        }

        val serialNumber = binding.secondTextView.text.toString().trim()
        if (serialNumber == "") {
            binding.secondTextView.requestFocus()
            binding.secondTextView.error = ""
            return false
        }

        val purchaseCode = binding.editText.text.toString().trim()
        if (purchaseCode == "") {
            binding.editText.requestFocus()
            binding.editText.error = resources.getString(com.galnelix.com.R.string.enter_purchase_code)
            return false
        }
        return true
    }

    /**
     * Serial number and product code come from the selection fields rather than from the text
     * views; only the scratch card number is read from the form. The order and payment IDs are
     * sent blank.
     */
    private fun activateService() {
        val userPerference = UserPerference(context)
        val activeServiceAMCReq = ActiveServiceAMCReq()
        activeServiceAMCReq.setAction("ActivateServiceAMC")
        activeServiceAMCReq.setMobileNo(userPerference.profileMobile)
        activeServiceAMCReq.setOrderId("")
        activeServiceAMCReq.setPaymentId("")
        activeServiceAMCReq.setPaymentMode("Razorpay")
        activeServiceAMCReq.setSerialNo(serialNumber)
        activeServiceAMCReq.setProductCode(productCode)
        activeServiceAMCReq.setScratchCardNo(binding.editText.text.toString().trim())
        handler!!.activateServiceAmc(context, activeServiceAMCReq, activateRequest, this)
    }

    /**
     * The casts assume the handler delivers an AMCResponse for code 100 and an ActiveServiceRes
     * for code 102. Any other code is ignored.
     */
    override fun onResponse(response: Any?, requestCode: Int, param: Int) {

        if (requestCode == amcProductsRequest) {
            amcResponse = response as AMCResponse
            val responseStatus = amcResponse?.responseStatus
            // The status is compared with "1" ignoring case; a success with an empty or null list
            // shows the no_prod_amc toast instead of filling the form.
            if ("1".equals(responseStatus, ignoreCase = true)) {
                val amcProductsList = amcResponse?.amcProductMasterList
                if (amcProductsList == null || amcProductsList.size == 0) {
                    val strMsg = getString(com.galnelix.com.R.string.no_prod_amc)
                    Common.showFilteredToast(context, strMsg)
                } else {

                    // Only index 0 is used, so with three products the form starts with the first
                    // one until another is chosen.
                    val data: AMCData = amcProductsList[0]
                     installedProduct = data.installedProduct
                    serialNumber = data.serialNumber
                     productCode = data.productCode
                     productName = data.productName
                     serviceChargeAmount = data.serviceChargeAMCAmount

                        binding.firstTextView.text = productName
                        binding.secondTextView.text = serialNumber
                        binding.secondTextView.error=null
                        binding.secondTextView.clearFocus()
                        binding.firstTextView.error = null
                        binding.firstTextView.clearFocus()
                }
            } else {
                // On a failed fetch, the server message is shown as a toast and the form keeps its
                // previous values.
                Common.showFilteredToast(context,amcResponse?.message+"")
            }
        } else if (requestCode == activateRequest) {
            val activeServiceRes: ActiveServiceRes = response as ActiveServiceRes
            val responseStatus2 = activeServiceRes.responseStatus

            if ("1".equals(responseStatus2, ignoreCase = true)) {

                // Carries the selection plus the server's warranty start and end dates as
                // amcPurchased and amcExpiry for the success fragment.
                val bundle = Bundle()

                bundle.putString("installedProduct",installedProduct)
                bundle.putString("serialNumber",serialNumber)
                bundle.putString("productCode",productCode)
                bundle.putString("productName",productName)
                bundle.putString("serviceChargeAMCAmount",serviceChargeAmount)
                bundle.putString("amcPurchased",activeServiceRes.warrantyStartDate )
                bundle.putString("amcExpiry",activeServiceRes.warrantyEndDate )
                bundle.putBoolean("fromActivateAmc",true)

                val ft = supportFragmentManager.beginTransaction()
                ft.replace(com.galnelix.com.R.id.onboard_ui, FragmentSuccessActivateAMC.newInstance(bundle))
                // Putting the transaction on the back stack lets Back return to the form instead
                // of closing the activity.
                ft.addToBackStack(null)
                ft.commit()

            } else {
                Common.showFilteredToast(context,activeServiceRes.message+"")
            }
        }

    }

    /**
     * The safe call sends no request while handler is null; the button then triggers a retry.
     */
    private fun fetchAmcProducts() {
        handler?.fetchOutOfWarrantyProducts(context, amcProductsRequest, this)
    }

    /**
     * Callback that replaces the selection and shows the product name and serial number. Unlike
     * the fetch path, it leaves any field errors in place.
     */
    override fun updateAmcProduct(
        installedProduct: String,
        serialNumber: String,
        productCode: String,
        productName: String,
        serviceChargeAmount: String,
        warrantyEndDate: String,
        amcExpiry: String,
        otherProducts: StringBuilder
    ) {

        this.installedProduct = installedProduct
        this.serialNumber = serialNumber
        this.productCode = productCode
        this.productName  = productName
        this.serviceChargeAmount = serviceChargeAmount

        binding.firstTextView.text = productName
        binding.secondTextView.text = serialNumber

    }

    /**
     * Any item other than "Close" shows an error toast naming the item.
     */
    override fun onItemClick(item: String) {
        if (item == "Close") {
            val fm = supportFragmentManager
            val alertDialog: FragmentAmcProducts = FragmentAmcProducts.newInstance(
                amcResponse!!.amcProductMasterList as java.util.ArrayList<AMCData>
            )
            if (alertDialog.isHidden) {
            }
        }else { Common.showErrorToast(context,"$item clicked")}
    }

    /**
     * Flushes queued analytics events before the activity pauses; the safe call skips this when no
     * shared instance exists.
     */
    override fun onPause() {
        FileUtils.mixpanelApi?.flush()
        super.onPause()
    }
}
