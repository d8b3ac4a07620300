/*
 * Loads two product lists for an installation bottom sheet through DBController and publishes each
 * result into its own StateFlow as a loading, success or error Resource. Network connectivity is
 * checked at call time and passed to the controller together with the context. fetchAllProducts
 * feeds productListFlow and hands allListState to the controller. getMyProductList feeds
 * myProductsFlow inside viewModelScope and does nothing until productQuery is set.
 */
package com.galnelix.viewmodel.dialog

import android.app.Application
import android.util.Log
import android.view.View
import androidx.lifecycle.viewModelScope
import app.prefs.SharedPrefsHelper
import base.BaseViewModel
import base.ProgressState
import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductAPIRes
import com.galnelix.com.utils.DeviceUtils
import com.galnelix.controller.DBController
import com.galnelix.model.GetAllProductResModel
import com.galnelix.remote.ApiCallback
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.Resource
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.repository.DataRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class InstallationProductListBottomsheetVM(
    application: Application,
    private val resourcesProvider: ResourceProvider,
    private val repositoryImpl: RepositoryImpl,
    val dataRepository: DataRepository,
) : BaseViewModel(application) {
    /**
     * Created on first use, so the controller exists only once one of the fetch methods runs.
     */
    private val dbController: DBController by lazy {
        DBController(repositoryImpl,dataRepository)
    }
    val contextHolder = SharedPrefsHelper(resourcesProvider.getContext())
    /**
     * Starts as loading, so a collector sees the loading state before any fetch has run.
     */
    val productListFlow =
        MutableStateFlow<Resource<GetAllProductResModel>>(Resource.loading())
    val myProductsFlow =
        MutableStateFlow<Resource<MyProductAPIRes>>(Resource.loading())
    /**
     * Both progress states go to the controller along with the callbacks.
     */
    val allListState: ProgressState = ProgressState()
    val myListState: ProgressState = ProgressState()
    /**
     * Each call first resets productListFlow to loading, so a previous success or error is
     * replaced before the new result arrives.
     */
    fun fetchAllProducts() {
        Log.e("offLine_list","api is called")
        productListFlow.value = Resource.loading()
         // The connectivity flag is read once here; a network change during the request does not
         // change which path the controller takes.
         dbController.getAllProductList(resourcesProvider.getContext(),
            DeviceUtils.isNetworkConnected(resourcesProvider.getContext()),
            object : ApiCallback<GetAllProductResModel> {
                override fun onSuccess(model: GetAllProductResModel) {
                    productListFlow.value = Resource.success(model)
                    Log.e("MyProductsResponseCheck", model.message + "--StatusCode--" + model.status)
                }

                override fun onError(errorMessage: String) {
                    Log.e("LoginResponseCheck_ERROR", "getPost: "+errorMessage)
                    productListFlow.value = Resource.error(errorMessage)
                    // Only the error path hides allListState here. On success this callback
                    // leaves it untouched.
                    allListState.visibility.set(View.GONE)
                }
            },allListState
         )
    }
    /**
     * Must be non-null before getMyProductList is called; while it is null that call returns
     * without touching myProductsFlow or myListState.
     */
    var productQuery:String? = null
    fun getMyProductList() {
        // The let captures the current query as it, so a later reassignment of productQuery does
        // not change the value passed below.
        productQuery?.let {
            myProductsFlow.value = Resource.loading()
            // The request is launched in viewModelScope, so this coroutine is cancelled when the
            // ViewModel is cleared.
            viewModelScope.launch {
                // An empty string is passed as the first argument, and the captured query goes
                // after dataRepository.
                dbController.getMyProductList(
                    "", resourcesProvider.getContext(),
                    DeviceUtils.isNetworkConnected(resourcesProvider.getContext()),
                    object : ApiCallback<MyProductAPIRes> {
                        override fun onSuccess(model: MyProductAPIRes) {
                            myProductsFlow.value = Resource.success(model)
                            Log.e("MyProductsResponseCheck", model.message + "--StatusCode--" + model.status)
                        }

                        override fun onError(errorMessage: String) {
                            Log.e("LoginResponseCheck_ERROR", "getPost: "+errorMessage)
                            myProductsFlow.value = Resource.error(errorMessage)
                            // Only the error path hides myListState here. On success this
                            // callback leaves it untouched.
                            myListState.visibility.set(View.GONE)
                        }
                    },dataRepository,it,myListState
                )
            }
        }

    }



}
