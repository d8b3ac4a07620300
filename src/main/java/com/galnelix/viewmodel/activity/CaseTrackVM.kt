/*
 * Loads the tracking details of one case and exposes them as a StateFlow of Resource, along with a
 * toolbar title and a progress indicator for the screen. updateCustomerId must be called before
 * fetchCaseTrack, because the stored id is passed along with the case id to
 * dbController.getOpenCaseTrack. The callback then replaces the loading state with success or
 * error and hides the progress.
 */
package com.galnelix.viewmodel.activity

import android.app.Application
import android.util.Log
import android.view.View
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.resonseClasses.OpenCaseTrackAPIRes
import com.galnelix.com.utils.AppUtils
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

class CaseTrackVM(
    application: Application,
    private val repositoryImpl: RepositoryImpl,
    private val dataRepository: DataRepository,
    private val resourcesProvider: ResourceProvider
) : BaseViewModel(application) {

    val dbController: DBController by lazy {
        DBController(repositoryImpl, dataRepository)
    }

    /* ---------- Screen metadata ---------- */
    val progressState = ProgressState()
    val toolbarState = ToolbarState().apply {
        text.set(resourcesProvider.getString(R.string.text_track_case))
    }

    /* ---------- API state (NO LiveData) ---------- */
    val caseTrackState =
        MutableStateFlow<Resource<OpenCaseTrackAPIRes>>(
            Resource.loading()
        )

    /**
     * Returns the mutable flow itself, so collectors can also write to it.
     */
    fun getCaseTrackFlow() = caseTrackState

    /* ---------- Inputs ---------- */
    private var trackingId: String? = null

    fun updateCustomerId(customerId: String?) {
        trackingId = customerId
    }

    /* ---------- API call ---------- */
    fun fetchCaseTrack(caseId: String) {
        // Each fetch restarts at loading and shows progress; if no tracking id is stored, no
        // request is made and both stay that way.
        caseTrackState.value = Resource.loading()
        progressState.visibility.set(View.VISIBLE)

        Log.e("KentRO", "getCaseTrackAPI: $caseId")

        // Copied to a local val so the null check smart-casts, since a mutable property cannot be
        // smart-cast.
        val trackingId = this.trackingId

        if (trackingId != null) {
            dbController.getOpenCaseTrack(
                resourcesProvider.context,
                AppUtils.isNetworkAvailable(resourcesProvider.context),
                object : ApiCallback<OpenCaseTrackAPIRes> {

                    override fun onSuccess(model: OpenCaseTrackAPIRes) {
                        caseTrackState.value =
                            Resource.success(model)
                        progressState.visibility.set(View.GONE)
                        Log.e("CasesResponseCheck", "${model.message}--StatusCode--${model.status}")
                    }

                    override fun onError(errorMessage: String) {
                        Log.e("CasesResponseCheck_ERROR", "getPost: $errorMessage")
                        caseTrackState.value =
                            Resource.error(errorMessage)
                        progressState.visibility.set(View.GONE)
                    }
                },
                trackingId,
                caseId
            )
        }
    }
}
