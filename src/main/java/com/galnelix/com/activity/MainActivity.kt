/*
 * Lets the user scan a spare-part QR code and validate it with a web request. Tapping llQR checks
 * the camera permission, requesting it with code 100 when missing, then shows a camera-option
 * dialog. That dialog's callback delivers the code, which sendKezzelerRequest posts with the
 * profile mobile number through WebServiceHandler. onResponse routes the reply by ResponseStatus
 * to a success dialogue, an error dialogue, QRCodeActivity or a toast. The dialogues and their
 * navigation subscriptions are created in onCreate, and the subscriptions are disposed in
 * onDestroy.
 */
package com.galnelix.com.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.galnelix.com.R
import com.galnelix.com.SparePartsValidation.dialogue.SpearValidationErrorDialogue
import com.galnelix.com.SparePartsValidation.dialogue.SpearValidationSuccessDialogue
import com.galnelix.com.beans.KezzlerCRMResponse
import com.galnelix.com.camerautils.RuntimePermissionUtil
import com.galnelix.com.fragments.MyDialogFragmentCameraOption
import com.galnelix.com.interfaces.CamerOptionsClickListener
import com.galnelix.com.interfaces.RPResultListener
import com.galnelix.com.request.KezzelerApiDataModelRequest
import com.galnelix.com.request.KezzelerApiRequestData
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF
import com.galnelix.com.utils.Common
import com.galnelix.com.utils.ServiceConstant
import com.galnelix.com.utils.URLEndPointsConst
import com.galnelix.com.utils.UserPerference
import com.galnelix.handler.WebServiceHandler
import io.reactivex.disposables.Disposable
import androidx.appcompat.widget.Toolbar

class MainActivity : BaseMasterActivity(), CamerOptionsClickListener, ResponseParserIF {
    var webServiceHandler: WebServiceHandler<Any>? = null

    var errorDialogue: SpearValidationErrorDialogue? = null
    var successDialogue: SpearValidationSuccessDialogue? = null
    var errorDisposable: Disposable? = null
    var successDisposable: Disposable? = null
    private val toolbar1: Toolbar by lazy { findViewById(R.id.toolbar1) }
    /**
     * Request code sent with the web request and matched in onResponse. Any other code there
     * produces the generic error toast.
     */
    private val kezzelerRequestId = 101
    /**
     * Set to this in onCreate. Toasts and the QRCodeActivity intent use it, so they depend on
     * onCreate having run.
     */
    private var context: Context? = null
    private var mobileNumber: String? = null
    /**
     * The last scanned code, stored just before the request. It is forwarded to QRCodeActivity
     * when the status is "4".
     */
    private var qrCode: String? = null
    private var userPreference: UserPerference? = null
    private val cameraPermission = Manifest.permission.CAMERA
    var cameraPermissionGranted = false
    var cameraOptionDialog: MyDialogFragmentCameraOption? = null


    /**
     * When the permission is missing, the answer arrives in onRequestPermissionsResult under the
     * same code 100, which shows the dialog on success.
     */
    private fun requestCameraPermission() {
        cameraPermissionGranted = RuntimePermissionUtil.hasPermission(this, cameraPermission)
        if (cameraPermissionGranted) {
            showCameraOptionDialog()
        } else {
            RuntimePermissionUtil.requestPermission(this, cameraPermission, 100)
        }
    }
    private fun showCameraOptionDialog() {
        // A new dialog is made on each call. The reference is kept so onCameraOptionClick can
        // dismiss it.
        cameraOptionDialog = MyDialogFragmentCameraOption.newInstance()
        cameraOptionDialog!!.setListener(this)
        cameraOptionDialog!!.show(supportFragmentManager, "dialog")
    }


    private fun setupValidationDialogues() {
        errorDialogue = SpearValidationErrorDialogue()
        successDialogue = SpearValidationSuccessDialogue()
        // The returned subscriptions are stored so onDestroy can dispose them.
        errorDisposable = Common.subscribeErrorDialogueNavigation(errorDialogue!!, this)
        successDisposable = Common.subscribeSuccessDialogueNavigation(successDialogue!!, this)
    }

    private fun sendKezzelerRequest() {
        userPreference = UserPerference(this)
        val dataModelRequest = KezzelerApiDataModelRequest()
        val requestData = KezzelerApiRequestData()
        // Authentication is built for the QR-validate endpoint, the same one this request targets.
        val authentication = WebServiceHandler.buildAuthentication(this, URLEndPointsConst.kezzelerQrValidateEndpoint)
        // Shows an error and stops if the profile had no mobile number when onCreate read it.
        // qrCode is set by the caller just before this.
        val mobile = mobileNumber
        if (mobile == null) {
            Common.showErrorToast(this, resources.getString(R.string.lbl_something_went_wrong))
            return
        }
        requestData.mobile = mobile
        requestData.qrcode = qrCode!!
        requestData.remarks = ""
        dataModelRequest.setAuthentication(authentication)
        dataModelRequest.setData(requestData)
        // If webServiceHandler is null the safe call skips the request silently. The reply comes
        // back through onResponse tagged with kezzelerRequestId.
        webServiceHandler?.sendKezzlerCrmRequest(this, kezzelerRequestId, dataModelRequest, this);
    }

    override fun onCameraOptionClick(id: String?) {
        // ServiceConstant.lastClickTime is a shared timestamp, so any update to it also suppresses this.
        // Example: a tap accepted at 10000 ms blocks taps at 11500 ms, and one at 12000 ms goes
        // through.
        if ((System.currentTimeMillis() - ServiceConstant.lastClickTime<2000))
            return
        ServiceConstant.lastClickTime = System.currentTimeMillis()

        // The dialog is dismissed before the code is handled. A failing dismiss, for example after
        // state is saved, is caught and printed.
        if(cameraOptionDialog != null && cameraOptionDialog!!.isVisible) {
            try {
                cameraOptionDialog!!.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        when (id) {
            // A null id returns only after the click time was updated, so it still starts the 2000
            // ms block.
            null -> return
            else -> {

                // The network check comes before qrCode is stored, so an offline tap leaves the
                // previous code in place.
                if (Common.isNetworkAvailable(this)){
                    this.qrCode=id
                    sendKezzelerRequest()
                }else{
                    Common.showErrorToast(context!!, resources.getString(R.string.no_internet))
                }

            }

        }
    }


    override fun onResponse(response: Any?, requestCode: Int, responseCode: Int) {
        // Replies arriving after the activity is no longer alive, or with no body, are dropped
        // before any UI is touched.
        if (!Common.isActivityAlive(this)) {
            return
        }
        if ( response == null) {

            return;
        }
        when (requestCode) {
            kezzelerRequestId -> {
                // The cast assumes the handler delivers a KezzlerCRMResponse for this request
                // code.
                val kezzelerResponse = response as KezzlerCRMResponse
                // Status "1" passes customer, image, amount, product and spare names to the
                // success dialogue. It is shown only when not already added, so the same fragment
                // instance is not shown twice.
                if(kezzelerResponse.ResponseStatus=="1"){
                    val bundle = Bundle()
                    bundle.putString("name",kezzelerResponse.customername)
                    bundle.putString("image",kezzelerResponse.imageURL)
                    bundle.putString("amount",kezzelerResponse.amount)
                    bundle.putString("pro_name",kezzelerResponse.productname)
                    bundle.putString("spear_name",kezzelerResponse.sparename)
                    successDialogue!!.arguments=bundle
                    if(!successDialogue!!.isAdded && !successDialogue!!.isVisible){
                        try {
                            successDialogue!!.show(supportFragmentManager, "FILTER")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }else if(kezzelerResponse.ResponseStatus=="2"||kezzelerResponse.ResponseStatus=="3"||kezzelerResponse.ResponseStatus=="5"){
                    if(!errorDialogue!!.isAdded ){
                        try {
                            errorDialogue?.show(supportFragmentManager, "FILTER")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                else if(kezzelerResponse.ResponseStatus=="4"){
                    // Status "4" opens QRCodeActivity with the scanned code and mobile number. Any
                    // unlisted status falls to the toast below.
                    val intent= Intent(context, QRCodeActivity::class.java)
                    intent.putExtra("qrCode",qrCode)
                    intent.putExtra("mobileNumber",mobileNumber)
                    startActivity(intent)
                }else{
                    Toast.makeText(context, resources.getString(R.string.lbl_something_went_wrong), Toast.LENGTH_LONG).show()
                }
            }
            else -> {
                Toast.makeText(context, resources.getString(R.string.lbl_something_went_wrong), Toast.LENGTH_LONG).show()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        context = this
        // The handler and context are set before the click listener is attached, so any request
        // path finds them ready.
        webServiceHandler= WebServiceHandler(this)
        setSupportActionBar(toolbar1)
        supportActionBar!!.setDisplayShowTitleEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setTitle(R.string.title_qr_code)
        toolbar1.setNavigationOnClickListener { finish() }
        userPreference = UserPerference(context)
        // The mobile number is read once here, so later profile changes are not seen until the
        // activity is recreated.
        this.mobileNumber = userPreference!!.profileMobile
        setupValidationDialogues()

        findViewById<View>(R.id.llQR).setOnClickListener { requestCameraPermission() }


    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            if(errorDisposable!=null){
                errorDisposable!!.dispose()
            }
            if(successDisposable!=null){
                successDisposable!!.dispose()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }


    /**
     * Only request code 100 is handled. The onPaymentSuccess outcome reported by
     * handlePermissionResults opens the camera dialog, and onPaymentFailed leaves the screen
     * unchanged.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            100 -> {
                RuntimePermissionUtil.handlePermissionResults(grantResults, object : RPResultListener {
                    override fun onPaymentSuccess() {
                        showCameraOptionDialog()
                    }

                    override fun onPaymentFailed() {

                    }
                })
            }

        }
    }
}
