/*
 * Loads two product lists through a lazily created DBController on the IO dispatcher and publishes
 * each outcome as a Resource in a StateFlow for the UI to collect. getAllProductList resets its
 * flow to loading, shows the progress indicator and hides it again in either callback.
 * getMyProductList runs only when query is non-null and passes that query, the data repository and
 * the same ProgressState to the controller. Both check network availability at the moment of the
 * call.
 */
package com.galnelix.viewmodel.fragment

import android.app.Application
import android.util.Log
import android.view.View

import androidx.lifecycle.viewModelScope

import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductAPIRes
import com.galnelix.com.utils.AppUtils
import com.galnelix.controller.DBController
import com.galnelix.model.GetAllProductResModel
import com.galnelix.remote.ApiCallback
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.Resource
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.repository.DataRepository

import app.prefs.SharedPrefsHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import base.BaseViewModel
import base.ProgressState

class ServiceRequestProductsNewVM(
    application: Application,
    private val resourcesProvider: ResourceProvider,
    private val repositoryImpl: RepositoryImpl,
    private val dataRepository: DataRepository
) : BaseViewModel(application) {
    var query: String? = null
    /**
     * The controller is built on first access through dbController, so creating the view model
     * does not create it.
     */
    private val dbControllerLazy = lazy { DBController(repositoryImpl, dataRepository) }

    private val dbController: DBController
        get() = dbControllerLazy.value

    var networkHelper = SharedPrefsHelper(application.applicationContext)

    /**
     * One ProgressState is shared by both loads and is also handed to the controller, so either
     * side can change its visibility.
     */
    var loadingState: ProgressState = ProgressState()
    /**
     * Both flows start as loading, so collectors see loading until the first callback arrives.
     */
    val productListState =
        MutableStateFlow<Resource<GetAllProductResModel>>(Resource.loading())
    val myProductState =
        MutableStateFlow<Resource<MyProductAPIRes>>(Resource.loading())

    fun getAllProductList() {
        // Resetting to loading first means a repeated call shows loading again instead of the
        // previous result.
        productListState.value = Resource.loading()
        loadingState.getProgressVisibility().set(View.VISIBLE)
        // Setting MutableStateFlow.value is thread-safe, so the callbacks can update the flows
        // from whatever thread the controller calls them on.
        viewModelScope.launch(Dispatchers.IO) {
            dbController.getAllProductList(
                resourcesProvider.getContext(),
                AppUtils.isNetworkAvailable(resourcesProvider.getContext()),
                object :
                    ApiCallback<GetAllProductResModel> {
                    override fun onSuccess(model: GetAllProductResModel) {
                        productListState.value = Resource.success(model)
                        loadingState.getProgressVisibility().set(View.GONE)
                        Log.e(
                            "MyProductsResponseCheck",
                            model.message + "--StatusCode--" + model.status
                        )
                    }

                    override fun onError(errorMessage: String) {
                        Log.e("LoginResponseCheck_ERROR", "getPost: $errorMessage")
                        productListState.value = Resource.error(errorMessage)
                        loadingState.getProgressVisibility().set(View.GONE)
                    }
                },
                loadingState
            )
        }
    }


    // Loads the products for the current query, if one has been set
    fun getMyProductList() {
        // With a null query nothing is launched, and myProductState keeps whatever value it last
        // held.
        query?.let {
            viewModelScope.launch(Dispatchers.IO) {
                // The captured query is passed as the second-to-last argument, after
                // dataRepository.
                dbController.getMyProductList(
                    "",
                    resourcesProvider.getContext(),
                    AppUtils.isNetworkAvailable(resourcesProvider.getContext()), object :
                        ApiCallback<MyProductAPIRes> {
                        override fun onSuccess(model: MyProductAPIRes) {
                            myProductState.value = Resource.success(model)
                            Log.e(
                                "MyProductsResponseCheck",
                                model.message + "--StatusCode--" + model.status
                            )
                        }

                        // Unlike the onError in getAllProductList, this one does not set the
                        // progress visibility.
                        override fun onError(errorMessage: String) {
                            Log.e("LoginResponseCheck_ERROR", "getPost: $errorMessage")
                            myProductState.value = Resource.error(errorMessage)

                        }
                    }, dataRepository, it, loadingState
                )
            }
        }
    }

}
