/*
 * Fetches a product list through DBController for the query held in currentQuery and publishes the
 * result as loading, success or error in productListState. Callers must set currentQuery before
 * calling getMyProductList. The request runs on the IO dispatcher, and both callback branches
 * switch back to Main before they touch any state. loadingState is shown before the request and is
 * also handed to the controller. The toolbar title is filled once from a string resource when the
 * view model is built.
 */
package com.galnelix.viewmodel.fragment

import android.app.Application
import android.util.Log
import android.view.View
import androidx.lifecycle.viewModelScope
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductAPIRes
import com.galnelix.com.utils.DeviceUtils
import com.galnelix.controller.DBController
import com.galnelix.remote.ApiCallback
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.Resource
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.repository.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import base.BaseViewModel
import base.ProgressState
import toolbar.ToolbarState

class BuyAmcListViewModel(
    application: Application,
    private val repositoryImpl: RepositoryImpl,
    private val resourcesProvider: ResourceProvider,
    private val dataRepository: DataRepository
):BaseViewModel(application) {

    /**
     * Built on first access, so creating the view model creates no controller until a list is
     * requested.
     */
    private val dbController by lazy { DBController(repositoryImpl, dataRepository) }
    /**
     * Must be non-null when getMyProductList runs, because it is passed to the controller as the
     * query.
     */
    var currentQuery: String? = null
    val loadingState = ProgressState()

    private val _titleField = ToolbarState()

    /**
     * Starts as loading, so collectors see a loading value before any request is made.
     */
    private val _productListState = MutableStateFlow<Resource<MyProductAPIRes>>(Resource.loading())
    val productListState = _productListState

    init {
        _titleField.title.set(resourcesProvider.getString(R.string.buy_amc_title))
    }

    fun getMyProductList(isFromScreen: String) {
        // The reset happens even when currentQuery is null. In that case the state stays loading,
        // and no loader or request follows.
        _productListState.value = Resource.loading()
        currentQuery?.let {
            loadingState.visibility.set(View.VISIBLE)
            // The connectivity check and the controller call both run off the main thread.
            viewModelScope.launch(Dispatchers.IO) {
                Log.e("KENT_THREAD", "Thread name before api: ${Thread.currentThread().name}")
                dbController.getMyProductList(
                    "BUY_AMC_LIST",
                    resourcesProvider.getContext(),
                    DeviceUtils.isNetworkConnected(resourcesProvider.getContext()),
                    object : ApiCallback<MyProductAPIRes> {
                        override fun onSuccess(model: MyProductAPIRes) {
                            // The callback may arrive on a background thread. Launching on Main
                            // keeps the StateFlow write on the UI thread.
                            viewModelScope.launch(Dispatchers.Main) {
                                Log.e("KENT_THREAD", "Thread name-onSuccess: ${Thread.currentThread().name}")
                                // Only the error branch hides the loader here; this branch leaves
                                // loadingState as it is, although the controller also receives it.
                                _productListState.value = Resource.success(model)
                                Log.e("MyProductsResponseCheck", "${model.message}" + "--StatusCode--" + "${model.status}")
                            }
                        }
                        override fun onError(errorMessage: String) {
                            viewModelScope.launch(Dispatchers.Main) {
                                Log.e("KENT_THREAD", "Thread name-onError: ${Thread.currentThread().name}")
                                Log.e("LoginResponseCheck_ERROR", "getPost: $errorMessage")
                                _productListState.value = Resource.error(errorMessage)
                                loadingState.visibility.set(View.GONE)
                            }
                        }
                    },
                    dataRepository,
                    it,
                    loadingState
                )
            }
        }
    }
}
