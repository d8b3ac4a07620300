/*
 * Loads two product lists for a dialog through DBController and publishes each result into its own
 * state flow. Each fetch starts a coroutine on the IO dispatcher and passes the controller the
 * current network availability, a progress state and an ApiCallback. The callback's success or
 * error branch replaces the matching flow value. Both flows start in the loading state, so
 * observers see loading until the first callback arrives.
 */
package com.galnelix.viewmodel.dialog

import android.app.Application
import android.util.Log
import android.view.View
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.ProgressState
import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductAPIRes
import com.galnelix.com.utils.AppUtils
import com.galnelix.controller.DBController
import com.galnelix.model.GetAllProductResModel
import com.galnelix.remote.ApiCallback
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.Resource
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.repository.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.prefs.SharedPrefsHelper

class InstallationNewProductListDialogVM(
    application: Application,
    private val resourcesProvider: ResourceProvider,
    private val repositoryImpl: RepositoryImpl,
    val dataRepository : DataRepository
) : BaseViewModel(application) {


    /**
     * Built on first use, so the controller is only created once one of the fetch methods runs.
     */
    private val dbController by lazy {
        DBController(repositoryImpl, dataRepository)
    }

    private val apiHelper: SharedPrefsHelper = SharedPrefsHelper(resourcesProvider.getContext())

    // ----------------NOTIFY OBSERVERS------------------------

    val allProductsState: MutableStateFlow<Resource<GetAllProductResModel>> =
        MutableStateFlow(Resource.loading())

    /**
     * Holds the latest machine-specific product result; it is a separate flow from
     * allProductsState so the two requests never overwrite each other.
     */
    val myProductsState: MutableStateFlow<Resource<MyProductAPIRes>> =
        MutableStateFlow(Resource.loading())

    /**
     * Handed to the controller with the request; in this class it is hidden only in the error
     * branch.
     */
    val allProductsProgress = ProgressState()

    val myProductsProgress = ProgressState()

    fun getAllProductList() {
        // Network availability is read once here, so a connectivity change after launch does not
        // affect this request.
        viewModelScope.launch(Dispatchers.IO) {
            dbController.getAllProductList(resourcesProvider.getContext(),
                AppUtils.isNetworkAvailable(resourcesProvider.getContext()),
                object : ApiCallback<GetAllProductResModel> {
                    override fun onSuccess(model: GetAllProductResModel) {
                        // Handle success response
                        allProductsState.value = Resource.success(model)
                        Log.e(
                            "MyProductsResponseCheck",
                            model.message + "--StatusCode--" + model.status
                        )
                    }

                    override fun onError(errorMessage: String) {
                        // Handle error
                        Log.e("LoginResponseCheck_ERROR", "getPost: $errorMessage")
                        // Replaces any earlier success value, so observers only ever see the most
                        // recent outcome.
                        allProductsState.value = Resource.error(errorMessage)
                        allProductsProgress.getVisibility().set(View.GONE)
                    }
                }, allProductsProgress)
        }
    }

    /**
     * The machineId is forwarded to the controller together with dataRepository and the progress
     * state.
     */
    fun getMyProductList(machineId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            dbController.getMyProductList("", resourcesProvider.getContext(),
                AppUtils.isNetworkAvailable(resourcesProvider.getContext()),
                object : ApiCallback<MyProductAPIRes> {
                    override fun onSuccess(model: MyProductAPIRes) {
                        // Handle success response
                        myProductsState.value = Resource.success(model)
                        Log.e(
                            "MyProductsResponseCheck",
                            model.message + "--StatusCode--" + model.status
                        )
                    }

                    override fun onError(errorMessage: String) {
                        // Handle error
                        Log.e("LoginResponseCheck_ERROR", "getPost: $errorMessage")
                        // As with the full list, an error overwrites the previous state rather
                        // than being kept alongside it.
                        myProductsState.value = Resource.error(errorMessage)
                        myProductsProgress.getVisibility().set(View.GONE)
                    }
                },dataRepository,machineId, myProductsProgress)
        }
    }

}
