/*
 * ViewModel for a service request screen that loads product lists through DBController and
 * publishes each result as a Resource in a StateFlow, moving from loading to success or error.
 * Each load turns the shared progressState visible, checks network availability on Dispatchers.IO,
 * and passes that flag, the context and progressState to the controller. getAllProductList keeps
 * only products of the requested family and drops responses from superseded calls.
 * getMyProductList runs only once selectedProductFamily is set. The init block sets up the
 * drop-down and add-product child view models.
 */
package com.galnelix.viewmodel.activity.service

import android.app.Application
import android.text.Editable
import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.ProgressState
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductAPIRes
import com.galnelix.com.utils.AppUtils
import com.galnelix.controller.DBController
import com.galnelix.model.DBCommonModel
import com.galnelix.model.GetAllProductResModel
import com.galnelix.model.MultipleInsProductModel
import com.galnelix.remote.ApiCallback
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.Resource
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.repository.DataRepository
import com.galnelix.viewmodel.common.CommonAddNewProductVM
import com.galnelix.viewmodel.common.CommonDropDownViewVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.prefs.SharedPrefsHelper

class ServiceRequestNewVM(
    application: Application,
    private val resourcesProvider: ResourceProvider,
    private val repositoryImpl: RepositoryImpl,
    val dataRepository: DataRepository
) : BaseViewModel(application) {

    val visibilityFlag = ObservableBoolean(false)
    var selectedProductFamily: String? = null
    val progressState = ProgressState()
    /**
     * Built on first access, so the controller is not created until a product list is first
     * requested.
     */
    private val dbController by lazy { DBController(repositoryImpl, dataRepository) }
    private val mPreferenceManager by lazy { SharedPrefsHelper(resourcesProvider.getContext()) }
    var customerId: String? = null

    fun getPrefs() = mPreferenceManager

    /**
     * Passing afterTextChangedProduct as a function reference sends the drop-down's text changes
     * back into this ViewModel.
     */
    val itemCommonDropDownViewVM: CommonDropDownViewVM by lazy {
        CommonDropDownViewVM(afterTextChangedProduct = ::afterTextChangedProduct)
    }

    val itemCommonAddNewProductVM: CommonAddNewProductVM by lazy {
        CommonAddNewProductVM()
    }

    val visibility: ObservableInt = ObservableInt(View.GONE)
    var commonModelLiveData = MutableLiveData<DBCommonModel>()
    val selectedFamilyName = ObservableField("")
    val selectedProductName = ObservableField("")

    val myProductsState = MutableStateFlow<Resource<MyProductAPIRes>>(Resource.loading())
    var selectedProducts: List<MultipleInsProductModel> = emptyList()

    val allProductsState =
        MutableStateFlow<Resource<GetAllProductResModel>>(Resource.loading())

    /**
     * Incremented on the calling thread and compared inside callbacks of work launched on
     * Dispatchers.IO. Volatile makes the latest value visible across those threads.
     */
    @Volatile
    private var allProductsRequestId = 0

    /**
     * Sets the drop-down's hint, icon and visibility, and hides the add-new-product section,
     * before any data loads.
     */
    init {
        itemCommonDropDownViewVM.hint.set(resourcesProvider.getString(R.string.hint_select_product))
        itemCommonDropDownViewVM.icon.set(R.drawable.ic_dropdown_arrow)
        itemCommonDropDownViewVM.visibility.set(View.VISIBLE)
        itemCommonAddNewProductVM.title.set(resourcesProvider.getString(R.string.add_new_product))
        itemCommonAddNewProductVM.visibility.set(View.GONE)
    }

    fun getAllProductList(productFamily: String) {
        Log.e("offLine_list", "api is called")
        progressState.visibility.set(View.VISIBLE)
        allProductsState.value = Resource.loading()
        // Each call takes a new id. For example, a call for family A gets id 1 and a later call
        // for family B gets id 2. If A's response then arrives, 1 != 2, so it is ignored and the
        // state keeps B's result.
        val requestId = ++allProductsRequestId
        viewModelScope.launch(Dispatchers.IO) {
            val context = resourcesProvider.getContext()
            val isConnected = AppUtils.isNetworkAvailable(resourcesProvider.getContext())
            dbController.getAllProductList(
                context,
                isConnected,
                object : ApiCallback<GetAllProductResModel> {
                    override fun onSuccess(model: GetAllProductResModel) {
                        if (requestId != allProductsRequestId) return
                        // This replaces result on the received model with only the entries whose
                        // productFamily equals the requested one. A null result stays null.
                        model.result = model.result?.filter { it.productFamily == productFamily }
                        allProductsState.value = Resource.success(model)
                        Log.e(
                            "MyProductsResponseCheck",
                            "${model.message}--StatusCode--${model.status}"
                        )
                    }

                    override fun onError(errorMessage: String) {
                        Log.e("LoginResponseCheck_ERROR", "getPost: $errorMessage")
                        // The error is logged before the stale check, so errors from superseded
                        // calls still appear in the log but change neither progress nor state.
                        if (requestId != allProductsRequestId) return
                        progressState.visibility.set(View.GONE)
                        allProductsState.value = Resource.error(errorMessage)
                    }
                },
                progressState
            )
        }
    }

    fun getMyProductList() {
        // When no family has been selected, nothing happens: progress stays as it was and
        // myProductsState is unchanged. The family only gates the call and is not passed on.
        selectedProductFamily?.let { productFamily ->
            progressState.visibility.set(View.VISIBLE)
            myProductsState.value = Resource.loading()
            viewModelScope.launch(Dispatchers.IO) {
                val context = resourcesProvider.getContext()
                val isConnected = AppUtils.isNetworkAvailable(resourcesProvider.getContext())
                // A null customerId is sent as an empty string.
                dbController.getMyProductList(
                    "",
                    context,
                    isConnected,
                    object : ApiCallback<MyProductAPIRes> {
                        // There is no request-id check here, so when calls overlap the last
                        // response to arrive sets the state.
                        override fun onSuccess(model: MyProductAPIRes) {
                            myProductsState.value = Resource.success(model)
                            Log.e(
                                "MyProductsResponseCheck",
                                "${model.message}--StatusCode--${model.status}"
                            )
                        }

                        override fun onError(errorMessage: String) {
                            Log.e("LoginResponseCheck_ERROR", "getPost: $errorMessage")
                            myProductsState.value = Resource.error(errorMessage)
                        }
                    },
                    dataRepository,
                    customerId.orEmpty(),
                    progressState
                )
            }
        }
    }

    /**
     * Present so the drop-down can be given a text-change callback.
     */
    fun afterTextChangedProduct(s: Editable) {
        // Typing in the product field needs no handling here.
    }
}
