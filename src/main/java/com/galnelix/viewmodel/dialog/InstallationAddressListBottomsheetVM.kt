/*
 * Loads a customer's saved address list and publishes it as a Resource in a state flow. It also
 * sets the list, empty-state and add-button visibility from the result. loadAddresses resets the
 * flow to loading and asks DBController for the list, passing the system key, customer id, this
 * ProgressState and the tag ADD. On success it publishes the model and then picks the
 * visibilities. On error it publishes the message and leaves the visibilities as they were.
 */
package com.galnelix.viewmodel.dialog

import android.app.Application
import android.view.View
import androidx.databinding.ObservableInt
import app.prefs.SharedPrefsHelper
import com.galnelix.com.utils.DeviceUtils
import com.galnelix.controller.DBController
import com.galnelix.model.UserAddressListRes
import com.galnelix.remote.ApiCallback
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.Resource
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.repository.DataRepository
import kotlinx.coroutines.flow.MutableStateFlow
import base.BaseViewModel
import base.ProgressState

class InstallationAddressListBottomsheetVM(
    application: Application,
    private val resourcesProvider: ResourceProvider,
    private val repositoryImpl: RepositoryImpl,
    val dataRepository: DataRepository
) : BaseViewModel(application) {

    val dbController: DBController by lazy {
        DBController(this.repositoryImpl, dataRepository)
    }
    val resourceHelper = SharedPrefsHelper(resourcesProvider.context)

    val addressListFlow = MutableStateFlow<Resource<UserAddressListRes>>(Resource.loading())

    val progressState = ProgressState()

    /**
     * No method here reads or writes this value.
     */
    var selectedAddressId: String? = null

    /**
     * All three start hidden, so none shows until the first successful load.
     */
    val emptyVisibility = ObservableInt(View.GONE)

    val listVisibility = ObservableInt(View.GONE)

    val addButtonVisibility = ObservableInt(View.GONE)

    fun loadAddresses(systemKey: String, customerID: String) {
        // Progress is hidden here rather than shown, and the same ProgressState is also handed to
        // getAddressList below.
        progressState.visibility.set(View.GONE)
        addressListFlow.value = Resource.loading()
        dbController.getAddressList(
            resourcesProvider.context,
            isNetworkConnected = DeviceUtils.isNetworkConnected(resourcesProvider.context),
            object : ApiCallback<UserAddressListRes> {
                // The model is published before the visibilities change, so a collector may
                // briefly see the new data with the old visibility.
                override fun onSuccess(model: UserAddressListRes) {
                    progressState.visibility.set(View.GONE)
                    addressListFlow.value = Resource.success(model)

                    // A null result counts as empty, because null isNotEmpty gives null, which is
                    // not true. For example, a result with 2 addresses shows the list and add
                    // button, while an empty or null result shows only the empty view.
                    if (model.result?.isNotEmpty() == true) {
                        listVisibility.set(View.VISIBLE)
                        emptyVisibility.set(View.GONE)
                        addButtonVisibility.set(View.VISIBLE)
                    } else {
                        listVisibility.set(View.GONE)
                        emptyVisibility.set(View.VISIBLE)
                        addButtonVisibility.set(View.GONE)
                    }
                }

                // Visibilities keep their previous values, so an error after an earlier success
                // still shows the old list.
                override fun onError(errorMessage: String) {
                    progressState.visibility.set(View.GONE)
                    addressListFlow.value = Resource.error(errorMessage)
                }
            },
            systemKey = systemKey,
            customerId = customerID,
            progressState = progressState,
            requestRaisedCallingFor = "ADD"
        )
    }

}
