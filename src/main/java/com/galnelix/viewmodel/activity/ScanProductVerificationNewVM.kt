/*
 * Verifies a spare part by scanning a QR code and holds the screen's labels, progress indicator
 * and camera scanner handle. onQrScanned shows the progress indicator and pulls a code out of the
 * scan. It then sends that code with the preset sparePartId through DBController.scanSparePart,
 * and the callback writes the outcome into resultState and hides the progress. sparePartId must be
 * set before a scan, or no request is made.
 */
package com.galnelix.viewmodel.activity

import android.app.Application
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import base.ProgressState
import toolbar.ToolbarState
import camera.CameraScanner
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.resonseClasses.SparePartScanAPIRes
import com.galnelix.com.utils.AppUtils
import com.galnelix.controller.DBController
import com.galnelix.remote.ApiCallback
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.Resource
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.repository.DataRepository
import kotlinx.coroutines.flow.MutableStateFlow

class ScanProductVerificationNewVM (application: Application,
                                    private val repositoryImpl: RepositoryImpl,
                                    val resourcesProvider: ResourceProvider,
                                    private val dataRepository: DataRepository) : BaseViewModel(application) {
    /**
     * Built on first use from the two repositories passed to the constructor.
     */
    val dbController: DBController by lazy { DBController(repositoryImpl, dataRepository) }
    /**
     * Starts empty; each completed scan request replaces it with a success holding the response or
     * an error holding the message.
     */
    val resultState =
        MutableStateFlow<Resource<com.galnelix.com.new_version.dataClasses.resonseClasses.SparePartScanAPIRes>>(
            Resource.empty()
        )
    /**
     * stopScanner releases the scanner only when this flag is true and a scanner is set.
     */
    var scanning = false
    var scanner: CameraScanner? = null

    val hasResult = MutableLiveData<Boolean>()

    var scannedQr: String? = null

    var torchEnabled: Boolean? = false
    var sparePartId :String? =null
    var normalizedCode: String? = null
    // Labels
    val titleText = ObservableField("")
    val hintText = ObservableField("")

    /**
     * Exceptions from release are printed and swallowed, and neither scanning nor scanner is reset
     * afterwards.
     */
    fun stopScanner() {
        try {
            if (scanning && scanner != null) {
                scanner?.release()

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setupLabels() {
//        Product Verification
        titleText.set(resourcesProvider.getString(R.string.product_verification))
        hintText.set(resourcesProvider.getString(R.string.align_qr_code_top_of_this_section))
    }

    val loadingState = ProgressState()



    fun onQrScanned(qrCode: String) {

        loadingState.progress().set(View.VISIBLE)
        if (sparePartId != null) {

            Log.e("checkQRCodeValue",qrCode.toString())
            // Spaces are removed only from this copy; the regex below and the empty check still
            // read the raw qrCode.
            val code=qrCode.replace(" ", "")
            scannedQr=code
            // Takes the alphanumeric run right after "sc=" and stops at the first other character,
            // so "id=7&sc=AB12&z=1" yields "AB12".
            val regex = "(?<=sc=)[A-Za-z0-9]+".toRegex()
            val matchResult = regex.find(qrCode)

            if (!TextUtils.isEmpty(qrCode)) {
                // Use the value after "sc=" when present, otherwise the whole code
                if (matchResult?.value.isNullOrEmpty()) {
                    // With no "sc=" match the whole despaced code is used, so "AB 12" becomes
                    // "AB12".
                    normalizedCode = code.trim()
                    Log.e("checkQRCodeValue2",code.toString())
                } else{
                    normalizedCode = matchResult?.value.toString().trim()
                    Log.e("checkQRCodeValue3",matchResult?.value!!.toString())
                }



                // Both branches above assign a non-null string, so this check always passes once
                // reached.
                if (normalizedCode != null) {
                    // Passes the context, the current connectivity flag, the callback, the spare
                    // part id and the extracted code.
                    dbController.scanSparePart(
                        resourcesProvider.context,
                        AppUtils.isConnected(resourcesProvider.context),
                        object : ApiCallback<com.galnelix.com.new_version.dataClasses.resonseClasses.SparePartScanAPIRes> {
                            override fun onSuccess(model: com.galnelix.com.new_version.dataClasses.resonseClasses.SparePartScanAPIRes) {
                                resultState.value = Resource.success(model)

                                Log.e("CasesResponseCheck", model.message.toString() + "--StatusCode--" + model.status.toString())
                                loadingState.progress().set(View.GONE)

                            }
                            override fun onError(errorMessage: String) {
                                loadingState.progress().set(View.GONE)
                                Log.e("CasesResponseCheck_ERROR", "getPost: $errorMessage")
                                resultState.value = Resource.error(errorMessage)
                            }
                        }, sparePartId!!, normalizedCode!!


                    )

                }
            }
        }
    }


    val footerBinding = ToolbarState()

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below footerBinding
     * or it would touch an uninitialized field.
     */
    init {
        footerBinding.text().set(resourcesProvider.getString(R.string.intellect_kent))
        setupLabels()
    }

}
