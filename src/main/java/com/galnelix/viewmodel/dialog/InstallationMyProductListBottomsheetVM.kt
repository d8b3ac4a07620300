/*
 * View model for a bottom sheet that fetches the user's product list through DBController and
 * publishes the outcome as a Resource in productsFlow. getMyProductList needs selectedFilter set
 * first; it then resets the flow to loading and runs the fetch on the IO dispatcher, passing
 * network availability, the filter and pagingState. The callback writes success or error into the
 * flow and hides the paging indicator on error.
 */
package com.galnelix.viewmodel.dialog

import android.app.Application
import android.util.Log
import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductAPIRes
import com.galnelix.com.utils.AppUtils
import com.galnelix.controller.DBController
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
import com.galnelix.viewmodel.common.ItemViewState

class InstallationMyProductListBottomsheetVM(
    application: Application,
    private val resourcesProvider: ResourceProvider,
    private val repositoryImpl: RepositoryImpl,
    val dataRepository: DataRepository
) : BaseViewModel(application) {

    /**
     * Must be set before getMyProductList; while null, no fetch happens.
     */
    var selectedFilter: String? = null
    /**
     * Lazy, so the controller is only built on the first fetch.
     */
    private val dbController: DBController by lazy { DBController(repositoryImpl, dataRepository) }
    val resourceManager = SharedPrefsHelper(resourcesProvider.context)

    /**
     * Starts as loading, so collectors see loading before any fetch completes.
     */
    val productsFlow = MutableStateFlow<Resource<MyProductAPIRes>>(Resource.loading())

    val loadingState = ProgressState()
    val pagingState = ProgressState()

    val listVisibility = ObservableInt(View.VISIBLE)
    val emptyViewItem = ItemViewState()

    fun getMyProductList() {
        // A null filter returns early, leaving productsFlow and pagingState untouched.
        val filter = selectedFilter ?: return
        productsFlow.value = Resource.loading()
        // The callbacks may run off the main thread; assigning a StateFlow value is thread-safe,
        // so collectors still receive it.
        viewModelScope.launch(Dispatchers.IO) {
            // The trailing paging and refresh flags keep their default values
            dbController.getMyProductList(
                "",
                resourcesProvider.context,
                AppUtils.isNetworkAvailable(resourcesProvider.context),
                object : ApiCallback<MyProductAPIRes> {
                    override fun onSuccess(model: MyProductAPIRes) {
                        productsFlow.value = Resource.success(model)
                        Log.e(
                            "MyProductsResponseCheck",
                            "${model.message}--StatusCode--${model.status}"
                        )
                    }

                    override fun onError(errorMessage: String) {
                        Log.e("LoginResponseCheck_ERROR", "getPost: $errorMessage")
                        productsFlow.value = Resource.error(errorMessage)
                        // Hides the paging indicator on error.
                        pagingState.visibility.set(View.GONE)
                    }
                },
                dataRepository,
                filter,
                pagingState
            )

        }
    }
}
