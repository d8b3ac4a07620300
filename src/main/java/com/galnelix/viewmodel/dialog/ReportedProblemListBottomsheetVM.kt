/*
 * Loads the reported-problem list through DBController, with the connectivity flag read at call
 * time, and publishes the outcome into problemListFlow. progressBarVis becomes visible when a load
 * starts, and both callbacks set it back to GONE. As a result, the spinner and the flow's loading
 * state end together on either outcome.
 */
package com.galnelix.viewmodel.dialog

import android.app.Application
import android.view.View
import androidx.databinding.ObservableInt
import app.prefs.SharedPrefsHelper
import base.BaseViewModel
import com.galnelix.com.utils.DeviceUtils
import com.galnelix.controller.DBController
import com.galnelix.model.ReportedProblemListResModel
import com.galnelix.model.UserAddressListRes
import com.galnelix.remote.ApiCallback
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.Resource
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.repository.DataRepository
import kotlinx.coroutines.flow.MutableStateFlow

class ReportedProblemListBottomsheetVM(
    application: Application,
    private val resourcesProvider: ResourceProvider,
    private val repositoryImpl: RepositoryImpl,
    val dataRepository: DataRepository,
) : BaseViewModel(application) {
    /**
     * Built lazily, so the controller is created on the first load rather than with the ViewModel.
     */
    val dbController: DBController by lazy {
        DBController(repositoryImpl,dataRepository)
    }
    val contextHolder = SharedPrefsHelper(resourcesProvider.getContext())
    private val addressFlow =
        MutableStateFlow<Resource<UserAddressListRes>>(Resource.loading())
    /**
     * Starts hidden; only loadReportedProblems makes it visible.
     */
    var progressBarVis = ObservableInt(View.GONE)
     var problemQuery: String? = null

    /**
     * Starts as loading, so observers see loading until the first callback writes success or
     * error.
     */
    val problemListFlow =
        MutableStateFlow<Resource<ReportedProblemListResModel>>(Resource.loading())

    fun loadReportedProblems() {

        // The spinner is shown before the request starts and stays visible until one of the
        // callbacks below hides it.
        progressBarVis.set(View.VISIBLE)
        problemListFlow.value = Resource.loading()
        // dataRepository is passed in as well as the context and the connectivity flag.
        dbController.getReportedProblemsListApi(
            resourcesProvider.getContext(),
            DeviceUtils.isNetworkConnected(resourcesProvider.getContext()),
            object : ApiCallback<ReportedProblemListResModel> {
                override fun onSuccess(model: ReportedProblemListResModel) {
                    progressBarVis.set(View.GONE)
                    problemListFlow.value = Resource.success(model)
                }

                override fun onError(errorMessage: String) {
                    progressBarVis.set(View.GONE)
                    problemListFlow.value = Resource.error(errorMessage)
                }
            },dataRepository
            )

    }

}
