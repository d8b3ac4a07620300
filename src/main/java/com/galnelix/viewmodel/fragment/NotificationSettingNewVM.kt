/*
 * Reads and changes a customer's notification preferences through DBController. The customer id
 * comes from an attached NotificationVM, which setNotificationVm must supply before either request
 * method is called. Without it, both methods return without sending anything. Each request passes
 * the current connectivity flag and an ApiCallback whose success or error replaces the value of
 * the matching flow. Updates send one channel at a time rather than the whole preference list.
 */
package com.galnelix.viewmodel.fragment

import android.annotation.SuppressLint
import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.galnelix.com.beans.GetNotificationResponse
import com.galnelix.com.beans.productdelete.CommanResponse
import com.galnelix.com.utils.DeviceUtils
import com.galnelix.controller.DBController
import com.galnelix.model.GetNotificationResModel
import com.galnelix.model.NotificationNewData
import com.galnelix.model.UpdateNotificationReqModel
import com.galnelix.remote.ApiCallback
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.Resource
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.repository.DataRepository
import com.galnelix.viewmodel.activity.NotificationVM
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Loads and updates per-channel notification preferences. Results are exposed through notificationState
 * and updateState, each starting as loading.
 */
class NotificationSettingNewVM(
    private val application: Application,
    private val resourcesProvider: ResourceProvider,
    private val repositoryImpl: RepositoryImpl,
    private val dataRepository: DataRepository
) : BaseViewModel(application) {

    /**
     * Built on first access by either request method, and reused for every later request.
     */
    val dbController by lazy {
        DBController(
            repositoryImpl = repositoryImpl,
            dataRepository = dataRepository
        )
    }

    /**
     * Source of the customer id for both requests; it stays null until setNotificationVm is
     * called.
     */
    var notificationVM: NotificationVM? = null

    fun setNotificationVm(notificationVM: NotificationVM) {
        this.notificationVM = notificationVM
    }
    val settingsRequestCode = 101
    val updateRequestCode = 102

    var notificationResponse: MutableLiveData<GetNotificationResponse> = MutableLiveData()
    var commonResponse: MutableLiveData<CommanResponse> = MutableLiveData()
    val notificationState = MutableStateFlow<Resource<GetNotificationResModel>>(Resource.loading())
    val updateState = MutableStateFlow<Resource<GetNotificationResModel>>(Resource.loading())

    /**
     * Needs notificationVM to be set first. If it is null, no request is made and notificationState stays
     * at loading.
     */
    fun fetchNotificationSettings() {
        notificationState.value = Resource.loading()
        notificationVM?.let {
            // Asks for the list for system "Customer", using the customer id that notificationVM
            // returns at call time.
            dbController.getNotificationList(
                context = resourcesProvider.context,
                mNetworkWatcher = DeviceUtils.isNetworkConnected(resourcesProvider.context),
                callback = object : ApiCallback<GetNotificationResModel> {
                    @SuppressLint("LogNotTimber")
                    override fun onSuccess(model: GetNotificationResModel) {
                        notificationState.value = Resource.success(model)
                        Log.e("ProfileResponseCheck", model.message + "--StatusCode--" + model.status)
                    }

                    override fun onError(errorMessage: String) {
                        Log.e("LoginResponseCheck_ERROR", "getPost: $errorMessage")
                        notificationState.value = Resource.error(errorMessage)
                    }
                },
                system = "Customer",
                customerId = it.getCustomerId()
            )
        }
    }

    /**
     * Does nothing when notificationVM is null. Otherwise it sends only the toggled channel: for
     * example, ("Email", false) builds UpdateNotificationReqModel(customerId,
     * [NotificationNewData(false, "Email")]).
     */
    fun updateNotification(name: String, isChecked: Boolean) {

        notificationVM?.let { de ->

            val uPocId = de.getCustomerId()

            // stays uninitialized for an unknown channel name and fails on first read
            lateinit var updateNotificationReqItem: NotificationNewData

            // Accepts exactly "SMS", "WhatsApp", "Email" and "App", matched case-sensitively.
            // Every branch builds the same object from isChecked and name.
            when (name) {
                "SMS" -> {
                    updateNotificationReqItem = NotificationNewData(isChecked, name)

                }
                "WhatsApp" -> {
                    updateNotificationReqItem = NotificationNewData(isChecked, name)

                }
                "Email" -> {
                    updateNotificationReqItem = NotificationNewData(isChecked, name)
                }
                "App" -> {
                    updateNotificationReqItem = NotificationNewData(isChecked, name)

                }
            }

            val notificationTypes: MutableList<NotificationNewData> =
                mutableListOf(updateNotificationReqItem)

            val updateNotificationReqModel = UpdateNotificationReqModel(uPocId, notificationTypes)

            // Set to loading only after the request model is built. If that step throws,
            // updateState keeps its earlier value.
            updateState.value = Resource.loading()
            // The request model goes in positionally as the last argument, after name "Customer".
            // Each callback replaces updateState with either a success or an error.
            dbController.updateNotificationApi(
                context = resourcesProvider.context,
                isNetworkAvailable = DeviceUtils.isNetworkConnected(resourcesProvider.context),
                apiCallback = object : ApiCallback<GetNotificationResModel> {
                    @SuppressLint("LogNotTimber")
                    override fun onSuccess(model: GetNotificationResModel) {
                        updateState.value = Resource.success(model)
                        Log.e("ProfileResponseCheck", model.message + "--StatusCode--" + model.status)
                    }

                    override fun onError(errorMessage: String) {
                        Log.e("LoginResponseCheck_ERROR", "getPost: $errorMessage")
                        updateState.value = Resource.error(errorMessage)
                    }
                },
                name = "Customer",
                updateNotificationReqModel
            )
        }

    }

}
