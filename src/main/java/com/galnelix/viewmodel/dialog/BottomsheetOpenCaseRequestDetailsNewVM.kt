/*
 * Loads the tracking data for one case and publishes it as a Resource in a state flow, showing a
 * progress indicator through ProgressState meanwhile. loadCaseTrack resets the flow to loading and
 * shows progress. It then asks DBController for the case track, passing authToken as the customer
 * id and the current connectivity. The callback sets success or error and hides progress, so
 * authToken must be set before the call.
 */
package com.galnelix.viewmodel.dialog

import android.app.Application
import android.util.Log
import android.view.View
import app.prefs.SharedPrefsHelper
import com.galnelix.com.new_version.dataClasses.resonseClasses.OpenCaseTrackAPIRes
import com.galnelix.com.new_version.dataClasses.resonseClasses.OpenCaseTrackResModel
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

class BottomsheetOpenCaseRequestDetailsNewVM(
    application: Application,
    private val resourcesProvider: ResourceProvider,
    private val repositoryImpl: RepositoryImpl,
    val dataRepository: DataRepository
) : BaseViewModel(application) {

    val dbController: DBController by lazy {
        DBController(this.repositoryImpl, dataRepository)
    }
    val resourceHelper = SharedPrefsHelper(resourcesProvider.context)



    var authToken: String? = null

    val progressState = ProgressState()
    /**
     * Starts as loading, so collectors see a loading state before any request has run.
     */
    val caseTrackFlow = MutableStateFlow<Resource<OpenCaseTrackAPIRes>>(Resource.loading())

    /**
     * A LinkedHashSet keeps insertion order and holds each equal model once.
     */
    var trackedModels: MutableSet<OpenCaseTrackResModel> = LinkedHashSet()

    var pageIndex: Int = 0
    var pageSize: Int = 0


    fun loadCaseTrack(caseId: String) {
        caseTrackFlow.value = Resource.loading()
        progressState.visibility.set(View.VISIBLE)
        Log.e("KentRO", "getCaseTrackAPI: ${caseId}")
        // With authToken null, no request is made, so the flow stays loading and progress stays
        // visible.
        authToken?.let { token ->
            dbController.getCaseTrack(
                resourcesProvider.context,
                mNetworkWatcher = DeviceUtils.isNetworkConnected(resourcesProvider.context),
                object : ApiCallback<OpenCaseTrackAPIRes> {
                    // Sets the flow before hiding progress, so a collector reacting to success may
                    // still see the indicator up.
                    override fun onSuccess(model: OpenCaseTrackAPIRes) {
                        caseTrackFlow.value = Resource.success(model)
                        progressState.visibility.set(View.GONE)
                    }

                    // Like success, the error path also hides progress, so the indicator never
                    // stays up after a reply.
                    override fun onError(errorMessage: String) {
                        Log.e("CasesResponseCheck_ERROR", "getPost: $errorMessage")
                        caseTrackFlow.value = Resource.error(errorMessage)
                        progressState.visibility.set(View.GONE)
                    }
                },
                customerId = token,
                caseId = caseId
            )
        }
    }

}
