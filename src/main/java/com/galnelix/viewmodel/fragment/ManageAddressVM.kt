/*
 * Drives an address management screen: it loads the user's addresses and deletes one through
 * DBController, reporting each call as a Resource in its own StateFlow. Both calls show
 * loadingState first and reset their flow to loading. They then hide the loader and write success
 * or error from the ApiCallback. The list and delete flows are separate, so a delete result does
 * not by itself reload the list here. The chosen address is kept in selectedIndex and
 * selectedAddressId.
 */
package com.galnelix.viewmodel.fragment

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.resonseClasses.CommonApiRes
import com.galnelix.com.utils.DeviceUtils
import com.galnelix.controller.DBController
import com.galnelix.model.DeleteAddressReqModel
import com.galnelix.model.UserAddressListRes
import com.galnelix.model.UserAddressListResModel
import com.galnelix.remote.ApiCallback
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.Resource
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.repository.DataRepository
import kotlinx.coroutines.flow.MutableStateFlow
import base.BaseViewModel
import base.ProgressState

class ManageAddressVM(
    application: Application,
    val resourcesProvider: ResourceProvider,
    private val repositoryImpl: RepositoryImpl,
    val dataRepository:DataRepository
): BaseViewModel(application) {
    val dbController by lazy { DBController(repositoryImpl,dataRepository) }
    val loadingState = ProgressState()

    /**
     * Both start hidden, and nothing in this class changes them.
     */
    val addressVisibility = ObservableInt(View.GONE)
    val listVisibility = ObservableInt(View.GONE)

    // 1. Address List API State
    private val _addressListState = MutableStateFlow<Resource<UserAddressListRes>>(Resource.loading())
    val addressListState = _addressListState

    // 2. Delete Address API State
    private val _deleteState = MutableStateFlow<Resource<CommonApiRes<String>>>(Resource.loading())
    val deleteState = _deleteState

    var addressListLiveData = MutableLiveData<UserAddressListResModel>()
    var titleResId = ObservableField<Int>(R.string.manage_add_title)
    /**
     * -1 and the empty id together mean no address is selected; nothing in this class assigns
     * them.
     */
    var selectedIndex: Int = -1
    var selectedAddressId: String = ""
    /**
     * Connectivity is read once, at call time, and passed to the controller as a flag.
     */
    fun deleteAddress(deleteAddressReqModel: DeleteAddressReqModel){
        loadingState.visibility.set(View.VISIBLE)
        _deleteState.value=Resource.loading()
        dbController.deleteAddress(
            resourcesProvider.getContext(),
            DeviceUtils.isNetworkConnected(resourcesProvider.getContext()),
            object : ApiCallback<CommonApiRes<String>> {
                // Unlike the product list view model, these callbacks write state directly with no
                // dispatcher switch. They therefore run on whichever thread the controller invokes
                // them from.
                override fun onSuccess(model: CommonApiRes<String>) {
                    loadingState.visibility.set(View.GONE)
                    _deleteState.value = Resource.success(model)
                }
                override fun onError(errorMessage: String) {
                    loadingState.visibility.set(View.GONE)
                    _deleteState.value = Resource.error(errorMessage)
                }
            },
            deleteAddressReqModel
        )
    }
    /**
     * isForcedLogout defaults to false and extra to null. Both are passed to the controller
     * unchanged, together with loadingState.
     */
    fun loadAddressList(systemKey: String, customerID: String, isForcedLogout: Boolean = false, extra: String? = null) {
        loadingState.visibility.set(View.VISIBLE)
        _addressListState.value = Resource.loading()
        dbController.getUserAddressListApi(
            resourcesProvider.getContext(),
            DeviceUtils.isNetworkConnected(resourcesProvider.getContext()),
            object : ApiCallback<UserAddressListRes> {
                // Each outcome hides the loader before writing state, so a collector reacting to
                // success or error already sees the loader gone.
                override fun onSuccess(model: UserAddressListRes) {
                    loadingState.visibility.set(View.GONE)
                    _addressListState.value = Resource.success(model)
                }
                override fun onError(errorMessage: String) {
                    loadingState.visibility.set(View.GONE)
                    _addressListState.value = Resource.error(errorMessage)
                }
            },
            systemKey,
            customerID,
            loadingState,
            isForcedLogout,
            extra
        )
    }
}
