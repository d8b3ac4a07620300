/*
 * Backs a spare-part QR verification screen. The toolbar title and both prompt texts are set from
 * string resources at construction. verifyQrCode removes spaces from the scanned text and takes
 * the code after "sc=", or the whole text when there is none. When scanSource has been set, it
 * sends that source and code through DBController.scanSparePart. The callback hides the progress
 * indicator and publishes success or error on resultFlow, so scanSource must be assigned before
 * any scan is verified.
 */
package com.galnelix.viewmodel.activity

import camera.CameraScanner
import android.app.Application
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.resonseClasses.SparePartScanAPIRes
import com.galnelix.com.utils.DeviceUtils
import com.galnelix.controller.DBController
import com.galnelix.remote.ApiCallback
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.Resource
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.repository.DataRepository
import kotlinx.coroutines.flow.MutableStateFlow
import base.BaseViewModel
import base.ProgressState
import toolbar.ToolbarState

class ScanProductVerificationVM(
    application: Application, private val repositoryImpl: RepositoryImpl,
    private val resourcesProvider: ResourceProvider,
    private val dataRepository: DataRepository
) : BaseViewModel(application) {

    val orTextField = ObservableField("")
    val scanQrTextField = ObservableField("")
    val progress = ProgressState()
    val toolbar = ToolbarState()

    /**
     * Built on first access from the injected repositories, so the controller is not created until
     * a scan is verified.
     */
    val dbController: DBController by lazy {
        DBController(repositoryImpl, dataRepository)
    }

    /**
     * Starts as loading, and verifyQrCode sets it back to loading before each request.
     */
    val resultFlow = MutableStateFlow<Resource<SparePartScanAPIRes>>(Resource.loading())

    val loadingLive = MutableLiveData<Boolean>()

    var normalizedQrCode: String? = null
    var qrValue: String? = null
    var scanSource: String? = null
    var defaultFlag: Boolean? = false

    var scanner: CameraScanner? = null
    /**
     * stopScanning reads this flag, so the screen has to keep it true while the camera is running.
     */
    var scanning: Boolean = false

    init {
        toolbar.title.set(resourcesProvider.getString(R.string.spare_parts))
        initTexts()
    }

    /**
     * Stops the camera only while scanning is true, and prints any exception from stop instead of
     * passing it on.
     */
    fun stopScanning() {
        try {
            if (this.scanning) scanner?.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initTexts() {
        orTextField.set(resourcesProvider.getString(R.string.qr_code_verification_title))
        scanQrTextField.set(resourcesProvider.getString(R.string.qr_code_verification_subtitle))
    }

    fun verifyQrCode(qrCode: String) {
        Log.e("checkQRCodeValue", qrCode)
        // This local shadows the property of the same name, and the next lines copy the space-free
        // text into that property.
        var normalizedQrCode = qrCode
        normalizedQrCode = normalizedQrCode.replace(" ", "")
        this.normalizedQrCode = normalizedQrCode
        // Code that follows "sc=" in the scanned text
        val pattern = "(?<=sc=)[A-Za-z0-9]+"
        val regex = Regex(pattern)
        // The match runs on the normalized text, so spaces inside the code are dropped. For
        // example, "x?sc=AB12&y" gives AB12, and "sc=AB 12" gives AB12.
        val match = regex.find(normalizedQrCode)
        var condition = !TextUtils.isEmpty(qrCode)
        if (condition) {
            // With no "sc=" code, the whole space-free text becomes the value sent. For example,
            // "AB 12" gives qrValue "AB12".
            if (match?.value.isNullOrEmpty()) {
                qrValue = normalizedQrCode
                Log.e("checkQRCodeValue2", normalizedQrCode)
            } else {
                qrValue = match!!.value
                Log.e("checkQRCodeValue3", match.value)
            }
            // Both branches above set qrValue, so whether a request goes out depends only on the
            // caller having assigned scanSource.
            condition = (scanSource != null) && (qrValue != null)
            if (condition) {
                progress.visibility.set(View.VISIBLE)
                // Cleared first, so an outcome equal to the last one is still emitted.
                resultFlow.value = Resource.loading()
                // Network state is read at call time and passed together with the context, the
                // callback, the source and the code.
                dbController.scanSparePart(resourcesProvider.context,
                    DeviceUtils.isNetworkConnected(resourcesProvider.context),
                    object : ApiCallback<SparePartScanAPIRes> {
                        // Publishes the response before hiding progress, so observers see the
                        // result while the indicator is still shown.
                        override fun onSuccess(model: SparePartScanAPIRes) {
                            resultFlow.value = Resource.success(model)
                            Log.e("CasesResponseCheck", model.message + "--StatusCode--" + model.status)
                            progress.visibility.set(View.GONE)
                        }
                        // Hides progress first, then publishes the error text so the screen can
                        // react to it.
                        override fun onError(errorMessage: String) {
                            progress.visibility.set(View.GONE)
                            Log.e("CasesResponseCheck_ERROR", "getPost: $errorMessage")
                            resultFlow.value = Resource.error(errorMessage)
                        }
                    },
                    (scanSource!!), (qrValue!!)
                )
            }
        }
    }
}
