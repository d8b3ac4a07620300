/*
 * Checks a scanned or typed code against a serial number and sends the user to another screen
 * based on the result code that comes back. onTextChanged tracks the input length to fire events
 * and to enable the submit button. checkQrCode cleans the code, takes the part after "sc=" when
 * there is one, and calls dbController.scanSparePart with serialNumber. serialNumber must be set
 * by the caller beforehand, or the call returns without sending anything. Each result path that
 * opens a screen also posts closeEvent so the current view can close.
 */
package com.galnelix.viewmodel.activity

import android.app.Application
import android.text.Editable
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import base.ProgressState
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.resonseClasses.SparePartScanAPIRes
import com.galnelix.com.utils.DeviceUtils
import com.galnelix.controller.DBController
import com.galnelix.remote.ApiCallback
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.repository.DataRepository
import com.galnelix.view.activity.KentVerifyActivity
import com.galnelix.view.activity.ProductVerifyActivity
import com.galnelix.view.activity.ScanProductNotVerifyActivity

class ScanManualVerificationVM(
    application: Application,
    private val repositoryImpl: RepositoryImpl,
    val resourcesProvider: ResourceProvider,
    private val dataRepository: DataRepository
) : BaseViewModel(application) {
    /**
     * Posted true by each result branch that opens another screen, and on no other path.
     */
    val closeEvent = MutableLiveData<Boolean>()
    var scannedCode: String? = null
    var verifiedCode: String? = null

    val requestCode = 101
    var busy: Boolean? = false

    val txtSerialNumber = ObservableField("")
    val txtNotes = ObservableField("")
    val buttonText = ObservableField("")
    val placeholder = ObservableField("")
    val scanCompleteEvent = MutableLiveData<Boolean>()


    val emptyInputEvent = MutableLiveData<Boolean>()

    val progress = ProgressState()

    var inputText : String?=null

    var  serialNumber : String? = null

    val submitButtonEnable = ObservableBoolean(false)


    /**
     * Created lazily on the first checkQrCode that gets past its null checks.
     */
    val dbController: DBController by lazy {
        DBController(repositoryImpl, dataRepository)
    }

    /**
     * Runs loadTexts here so the bound labels already have text when the view first binds.
     */
    init {
        loadTexts()
    }

    /**
     * For example, typing the 16th character posts scanCompleteEvent and enables submit. Deleting
     * down to zero posts emptyInputEvent and disables submit. Any other length only updates the
     * button state.
     */
    fun onTextChanged(s: Editable) {
        inputText = s.toString()

        if( s.length==16){
            // postValue is used, so this may run off the main thread, and observers get the value
            // on a later main-thread pass.
            scanCompleteEvent.postValue(true)
        }else if(s.length==0){
            emptyInputEvent.postValue(true)
        }

        if (s.isNotEmpty()) {
            submitButtonEnable.set(true)
        } else {
            submitButtonEnable.set(false)
        }
    }

    /**
     * Posts closeEvent before it starts KentVerifyActivity, and passes verifiedCode (the extracted
     * value) rather than the whole scan.
     */
    private fun openKentVerify() {
        closeEvent.postValue(true)
        KentVerifyActivity.start(
            resourcesProvider.context, verifiedCode
        )
    }

    /**
     * Unlike openKentVerify, this starts the activity first and then posts closeEvent. It passes
     * the space-stripped scannedCode together with the result code as a string.
     */
    private fun openNotVerify(s: String) {
        ScanProductNotVerifyActivity.start(
            resourcesProvider.context, scannedCode, s
        )
        closeEvent.postValue(true)
    }

    fun loadTexts() {
        txtSerialNumber.set(resourcesProvider.getString(R.string.enter_76_digit_number))
        txtNotes.set(resourcesProvider.getString(R.string.enter_76_digit_alphanumeric_number))
        buttonText.set(resourcesProvider.getString(R.string.check))
    }

    /**
     * Example: "abc sc=XY12 z" becomes "abcsc=XY12z" once spaces are removed, so the lookbehind
     * matches "XY12z". The letter that sat after the space becomes part of the code.
     */
    fun checkQrCode(qrCode: String) {
        Log.e("checkQRCodeValue",qrCode)
        // Spaces are removed from scannedCode, and the pattern below is matched against it.
        scannedCode = qrCode.replace(" ","")
        // Regex pattern to match alphanumeric characters after "sc="
        val pattern = Regex("(?<=sc=)[A-Za-z0-9]+")

        // Extract the match
        val matchResult = pattern.find(scannedCode!!)

        // Returns with scannedCode already set to the empty string and verifiedCode left unchanged
        // from any earlier call.
        if (TextUtils.isEmpty(qrCode)) {
            return
        }

        // Without an "sc=" segment, the whole space-stripped code is used as verifiedCode.
        if (matchResult?.value.isNullOrEmpty()) {
            verifiedCode = scannedCode
            Log.e("checkQRCodeValue2",scannedCode!!)
        } else {
            verifiedCode = matchResult?.value
            Log.e("checkQRCodeValue3",matchResult!!.value)
        }

        // serialNumber is never assigned in this class, so a caller that hasn't set it gets no
        // request and no progress indicator.
        if (serialNumber == null || verifiedCode == null) {
            return
        }

        // Shown here and hidden in both callbacks, so every response clears it.
        progress.visibility.set(View.VISIBLE)
        dbController.scanSparePart(
            resourcesProvider.context,
            DeviceUtils.isNetworkConnected(resourcesProvider.context),
            object : ApiCallback<SparePartScanAPIRes> {
                override fun onSuccess(model: SparePartScanAPIRes) {
                    Log.e(
                        "CasesResponseCheck",
                        model.message + "--StatusCode--" + model.status
                    )
                    progress.visibility.set(View.GONE)
                    // A null result only hides the progress: there is no navigation, no
                    // closeEvent, and the screen stays open.
                    if (model.result != null) {
                        when (model.result!!.code) {
                            1 -> {
//                       open  VerifyKentScreen
                                openKentVerify()
                            }
                            2 -> {
//                      show alert popup  and go to previous screen
                                openNotVerify("2")

                            }
                            3 -> {
                                // This local model shadows the callback parameter and holds the
                                // product. qrCode is passed unmodified, with its spaces, unlike
                                // scannedCode.
                                val model = model.result!!.product
                                ProductVerifyActivity.start(
                                    resourcesProvider.context,
                                    model.insProductName,
                                    model.spareName,
                                    qrCode,
                                    model.spareImage
                                )
                                closeEvent.postValue(true)
                            }
                            4 -> {
//                       Show popup
                                openNotVerify("4")

                            }
                            5 -> {
//                    Show popup
                                openNotVerify("5")

                            }
                            else -> {
                                // Any other result code closes this screen and opens the
                                // not-verify screen with the raw qrCode and the literal text
                                // "network error".
                                closeEvent.postValue(true)
                                ScanProductNotVerifyActivity.start(
                                    resourcesProvider.context,
                                    qrCode,
                                    "network error"
                                )
                            }
                        }

                    }
                }

                // An error only hides the progress and logs the message. No event is posted, so
                // the user stays on this screen.
                override fun onError(errorMessage: String) {
                    progress.visibility.set(View.GONE)
                    Log.e("CasesResponseCheck_ERROR", "getPost: $errorMessage")

                }

            }, serialNumber!!, verifiedCode!!
        )
    }


}
