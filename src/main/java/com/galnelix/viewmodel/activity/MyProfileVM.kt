/*
 * Loads a customer's profile and sends the device's FCM token to the backend. loadProfile resets
 * profileState to loading and sets the progress indicator. It then launches
 * DBController.getProfile with a ProfileCallback, which later stores the success or error and
 * hides progress. updateFcmToken reads the saved mobile number and builds an
 * UpdateFCMTokenReqModel from the Android id, fcmToken and that number. It sends this on the IO
 * dispatcher, and FcmTokenCallback only logs the outcome. fcmToken must be assigned before
 * updateFcmToken runs, or nothing is sent.
 */
package com.galnelix.viewmodel.activity

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.ProgressState
import com.galnelix.com.new_version.dataClasses.resonseClasses.ProfileAPIRes
import com.galnelix.com.utils.AppUtils
import com.galnelix.controller.DBController
import com.galnelix.model.UpdateFCMTokenReqModel
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.Resource
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.repository.DataRepository
import app.events.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.prefs.SharedPrefsHelper
import app.model.OldInstallationData
import com.galnelix.com.utils.DeviceUtils
import com.galnelix.roomdbnew.AppDatabase
import app.data.ProfileDataSource

class MyProfileVM(
    application: Application,
    private val repository: RepositoryImpl,
    val resourcesProvider: ResourceProvider,
    val dataRepository: DataRepository

    ) : BaseViewModel(application) {

    val prefs = SharedPrefsHelper(application)

    /**
     * Empty by default; loadProfile takes its customer id as a parameter and does not read this
     * field.
     */
    var customerId = ""

    private val dbController by lazy { DBController(repository,dataRepository) }

    var enabled = true

    val requestCodeOne = 100
    val requestCodeTwo = 102
    val requestCodeThree = 103
    val requestCodeFour = 104
    val requestCodeFive = 105


    var fcmToken = ""
    var displayName = ""
    var emailAddress = ""

    var messageLive = MutableLiveData<String>()

    var profileName = ObservableField("")
    var txtEmail = ObservableField("")

    val tvMobileNo = ObservableField("")

    val eventLive = MutableLiveData<Event<String>>()

    var resultLive = MutableLiveData<OldInstallationData>()


    val profileState = MutableStateFlow<Resource<ProfileAPIRes>>(Resource.loading())

    val progress = ProgressState()


    fun loadProfile(system:String, customerID:String,disableProgress:Boolean) {
        profileState.value = Resource.loading()
        // A true disableProgress makes the indicator visible and false hides it; in both cases
        // ProfileCallback hides it again once the request finishes.
        if (disableProgress){
            progress.visibility.set(View.VISIBLE)
        }else{
            progress.visibility.set(View.GONE)
        }

        // viewModelScope runs on the main dispatcher unless told otherwise, unlike updateFcmToken,
        // which moves its call to Dispatchers.IO.
        viewModelScope.launch {
            dbController.getProfile(
                resourcesProvider.context,
                AppUtils.isNetworkAvailable(resourcesProvider.context),ProfileCallback(this@MyProfileVM),
                system,customerID)
        }

    }


    /**
     * The local database's profile DAO, whose tables logout clears.
     */
    fun dao(): ProfileDataSource = AppDatabase.getInstance(resourcesProvider.context).primaryDao

    // Sends the stored FCM token together with the device id and mobile number
    fun updateFcmToken(system: String) {
        val myNumber = prefs.getString("user_mobile_number")

        // Nothing is sent when fcmToken is empty or when no mobile number is stored.
        if (fcmToken.length<=0 || myNumber==null){
            return
        }

        // The first field is sent as an empty string; the !! throws a NullPointerException if no
        // Android id is returned, before any coroutine starts.
        val updateFCMTokenReqModel = UpdateFCMTokenReqModel("",
            DeviceUtils.getAndroidId(resourcesProvider.context)!!,fcmToken,myNumber)

        viewModelScope.launch(Dispatchers.IO) {
            dbController.updateFcmToken(resourcesProvider.context,AppUtils.isNetworkAvailable(resourcesProvider.context),system,updateFCMTokenReqModel,
                FcmTokenCallback())
        }

    }

}
