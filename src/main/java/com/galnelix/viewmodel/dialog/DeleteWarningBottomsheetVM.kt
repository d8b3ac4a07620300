/*
 * Sends an account deletion request and publishes its outcome as a Resource in a state flow.
 * deleteAccount shows progress and resets the flow to loading. It then hands the request to
 * DBController along with whether the device is connected at that moment. The callback hides
 * progress before posting success or error. The visibility fields keep their initial values
 * because no method here changes them.
 */
package com.galnelix.viewmodel.dialog

import android.app.Application
import android.view.View
import androidx.databinding.ObservableInt
import app.prefs.SharedPrefsHelper
import com.galnelix.com.new_version.dataClasses.resonseClasses.CommonApiRes
import com.galnelix.com.utils.DeviceUtils
import com.galnelix.controller.DBController
import com.galnelix.model.DeleteAccountReqModel
import com.galnelix.remote.ApiCallback
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.Resource
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.repository.DataRepository
import kotlinx.coroutines.flow.MutableStateFlow
import base.BaseViewModel
import base.ProgressState

class DeleteWarningBottomsheetVM(
    application: Application,
    private val resourcesProvider: ResourceProvider,
    private val repositoryImpl: RepositoryImpl,
    val dataRepository: DataRepository
) : BaseViewModel(application) {

    val dbController: DBController by lazy {
        DBController(this.repositoryImpl, dataRepository)
    }
    val resourceHelper = SharedPrefsHelper(resourcesProvider.context)

    /**
     * Starts as loading, so a collector sees loading until the first deletion reply arrives.
     */
    val deleteResultFlow =
        MutableStateFlow<Resource<CommonApiRes<String>>>(Resource.loading())

    val progressState = ProgressState()

    /**
     * Only setSelectedId writes this value, and deleteAccount sends just the model it is given.
     */
    private var selectedId: String? = null

    fun setSelectedId(id: String?) {
        selectedId = id
    }

    /**
     * Progress and error start visible while the content starts hidden.
     */
    val progressVisibility = ObservableInt(View.VISIBLE)

    private val contentVisibility = ObservableInt(View.GONE)

    val errorVisibility = ObservableInt(View.VISIBLE)

    fun deleteAccount(
        deleteAccountReqModel: DeleteAccountReqModel,
    ) {
        progressState.visibility.set(View.VISIBLE)
        deleteResultFlow.value = Resource.loading()
        // Connectivity is checked once per call, when the request is handed over.
        dbController.deleteAccount(
            resourcesProvider.context,
            mNetworkWatcher = DeviceUtils.isNetworkConnected(resourcesProvider.context),
            object : ApiCallback<CommonApiRes<String>> {
                // Progress is hidden first, so a collector reacting to success already sees the
                // indicator gone.
                override fun onSuccess(model: CommonApiRes<String>) {
                    progressState.visibility.set(View.GONE)
                    deleteResultFlow.value = Resource.success(model)
                }

                // Errors follow the same order: the indicator is hidden, then the message is
                // posted as an error Resource.
                override fun onError(errorMessage: String) {
                    progressState.visibility.set(View.GONE)
                    deleteResultFlow.value = Resource.error(errorMessage)
                }
            },
            deleteAccountReqModel)
    }
}
