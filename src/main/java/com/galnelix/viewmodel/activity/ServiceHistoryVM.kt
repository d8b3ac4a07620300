/*
 * Backs the service-history screen and loads a customer's cases through DBController.getCases.
 * loadCases resets resultFlow to loading and shows the progress indicator. When customerId is set,
 * it asks for the cases with network state and the fixed argument "ALL". The callback then hides
 * progress and publishes the response or error text on resultFlow, which collectors observe.
 */
package com.galnelix.viewmodel.activity

import android.app.Application
import android.util.Log
import android.view.View
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.resonseClasses.OpenCaseAPIRes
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

class ServiceHistoryVM(
    application: Application, private val repositoryImpl: RepositoryImpl,
    private val resourcesProvider: ResourceProvider,
    private val dataRepository: DataRepository
) : BaseViewModel(application) {
    /**
     * Created lazily from the injected repositories on the first call to loadCases that has a
     * customer id.
     */
    val dbController: DBController by lazy {
        DBController(repositoryImpl, dataRepository)
    }

    /**
     * Must be set before loadCases. If it is null, no request is made.
     */
    var customerId: String? = null
    val progress = ProgressState()

    val resultFlow = MutableStateFlow<Resource<OpenCaseAPIRes>>(Resource.loading())
    val toolbar = ToolbarState()

    init {
        toolbar.title.set(resourcesProvider.getString(R.string.service_history))
    }


    /**
     * Loading and progress are set before the null check. So when customerId is null, resultFlow
     * stays loading and the indicator stays visible, because no callback runs.
     */
    fun loadCases() {
        resultFlow.value = Resource.loading()
        progress.visibility.set(View.VISIBLE)

        customerId?.let {
            dbController.getCases(
                resourcesProvider.context,
                DeviceUtils.isNetworkConnected(resourcesProvider.context),
                object : ApiCallback<OpenCaseAPIRes> {
                    override fun onSuccess(model: OpenCaseAPIRes) {
                        resultFlow.value = Resource.success(model)
                        progress.visibility.set(View.GONE)
                        Log.e(
                            "CasesResponseCheck",
                            model.message + "--StatusCode--" + model.status
                        )

                    }

                    // Logs the message, publishes it as an error, and then hides progress.
                    override fun onError(errorMessage: String) {
                        Log.e("CasesResponseCheck_ERROR", "getPost: $errorMessage")
                        resultFlow.value = Resource.error(errorMessage)
                        progress.visibility.set(View.GONE)
                    }
                }, dataRepository, it, "ALL"
            )
        }
    }

}
