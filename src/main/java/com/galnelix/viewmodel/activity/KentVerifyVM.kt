/*
 * Turns a scanned QR code into an add-spare-part request. verifyQrCode strips a fixed URL prefix
 * and keeps the rest in scannedCode. If customerId and sparePartId are both already set, it sends
 * the code through a lazily created DBController together with the current connectivity flag.
 * Results arrive on addSparePartState as success or error, and each callback also hides the shared
 * progress state. The title and subtitle binding fields are filled from string resources during
 * construction.
 */
package com.galnelix.viewmodel.activity

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import base.BaseViewModel
import base.ProgressState
import androidx.lifecycle.MutableLiveData
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.requestClasses.AddSparePartRequest
import com.galnelix.com.new_version.dataClasses.resonseClasses.AddSparePartAPIRes
import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductResModel
import com.galnelix.com.utils.DeviceUtils
import com.galnelix.controller.DBController
import com.galnelix.remote.ApiCallback
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.Resource
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.repository.DataRepository
import kotlinx.coroutines.flow.MutableStateFlow
import app.prefs.SharedPrefsHelper

class KentVerifyVM(
    application: Application,
    repositoryImpl: RepositoryImpl,
    resourcesProvider: ResourceProvider,
    dataRepository: DataRepository
) : BaseViewModel(application) {

    /**
     * customerId and sparePartId must be assigned before verifyQrCode is called; otherwise no
     * request is built.
     */
    var customerId: String? = null
    var productId: String? = null
    var sparePartId: String? = null
    var verificationCode: String? = null

    val loadingLive = MutableLiveData<Boolean>()
    val addSparePartState = MutableStateFlow<Resource<AddSparePartAPIRes>>(Resource.ResourceFactory.loading())

    private val repository: RepositoryImpl = repositoryImpl
    private val resourceProvider: ResourceProvider = resourcesProvider
    private val dataRepository: DataRepository = dataRepository

    val titleText = ObservableField("")
    val subtitleText = ObservableField("")
    var txtProduct = ObservableField(resourceProvider.getContext().getString(R.string.submit_now))
    val tvProductName = ObservableField("")
    val btnBuyLayout = ObservableBoolean(false)
    var selectedProduct: MyProductResModel? = null
    var lastQrCode: String = ""
    var scannedCode: String = ""
    var submitted: Boolean? = false

    var prefs = SharedPrefsHelper(resourceProvider.getContext())

    val loadingState = ProgressState()

    /**
     * Created on first use, which is the first verifyQrCode call that has both ids set.
     */
    val dbController by lazy {
        DBController(repository, dataRepository)
    }

    /**
     * Runs after the fields declared above it, so titleText and subtitleText exist when loadLabels
     * sets them.
     */
    init {
        loadLabels()
        prefs = SharedPrefsHelper(resourceProvider.getContext())
    }


    fun verifyQrCode(qrCode: String) {
        // removePrefix returns the input unchanged when it does not start with the prefix, so a
        // bare code passes through as it is. For example, the prefix followed by "ABC" becomes
        // "ABC".
        val verifiedCode = qrCode.removePrefix("https://www.company.example/verify?sc=")
        scannedCode = verifiedCode

        // The !! operators are needed because mutable properties cannot be smart-cast, even right
        // after a null check.
        val requestModel = if (customerId != null && sparePartId != null) {
            AddSparePartRequest(customerId!!, sparePartId!!, verifiedCode)
        } else {
            null
        }

        // When either id is missing nothing is sent and addSparePartState keeps its previous
        // value; no error is emitted.
        requestModel?.let {
            dbController.addSparePart(
                resourceProvider.getContext(),
                DeviceUtils.isNetworkConnected(resourceProvider.getContext()),
                object : ApiCallback<AddSparePartAPIRes> {
                    // Both callbacks hide progress before publishing, so the visibility is GONE by
                    // the time collectors see a final state.
                    override fun onSuccess(model: AddSparePartAPIRes) {
                        loadingState.getVisibility().set(View.GONE)
                        addSparePartState.value = Resource.ResourceFactory.success(model)
                    }

                    override fun onError(errorMessage: String) {
                        loadingState.getVisibility().set(View.GONE)
                        addSparePartState.value = Resource.ResourceFactory.error(errorMessage)
                    }
                },
                it
            )
        }
    }

    fun loadLabels() {
        titleText.set(resourceProvider.getString(R.string.ready_to_submit))
        subtitleText.set(resourceProvider.getString(R.string.product_installation_date))
    }

}
