/*
 * Decides where the app goes after launch, based on two stored preferences. With no "token",
 * checkSession fetches one through DBController, stores it and opens login; on failure it only
 * publishes the error in tokenState and goes nowhere. With a token but no "customer_id", it wipes
 * preferences, local data, database tables and the API client session, then starts login as a new
 * task. With both values present it opens the dashboard through navigate.
 */
package com.galnelix.viewmodel.activity

import android.app.Application
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import app.maintenance.DatabaseClearer
import com.galnelix.com.request.TokenResponse
import app.prefs.SharedPrefsHelper
import com.galnelix.com.utils.AppUtils
import com.galnelix.com.new_ui.actvity.ApiClient
import com.galnelix.com.utils.DeviceUtils
import com.galnelix.controller.DBController
import com.galnelix.remote.ApiCallback
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.Resource
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.AppDatabase
import com.galnelix.roomdbnew.repository.DataRepository
import com.galnelix.view.activity.DashboardActivity
import com.galnelix.view.activity.LoginActivityKT
import kotlinx.coroutines.flow.MutableStateFlow

class SplashVM(
    application: Application,
    private val repositoryImpl: RepositoryImpl,
    private val resourcesProvider: ResourceProvider,
    private val dataRepository: DataRepository
) :BaseViewModel(application)  {
    /**
     * When this is null, the DatabaseClearer step in checkSession is skipped, but the repository
     * deletions still run.
     */
    var database: AppDatabase? = null
    private var preferences: SharedPrefsHelper = SharedPrefsHelper(resourcesProvider.context)
    val loggedIn = MutableLiveData<Boolean?>()
    private var resourcesHolder: ResourceProvider = resourcesProvider
    val dbController by lazy { DBController(repositoryImpl, dataRepository) }
    /**
     * Only the missing-token branch writes here; the other branches leave it at loading.
     */
    val tokenState = MutableStateFlow<Resource<TokenResponse>?>(Resource.loading())
    private val handler = Handler(Looper.getMainLooper())
    private val splashDelay: Long = 2000 // 2 seconds delay

    fun checkSession() {
        val token = preferences.getString("token")
        // An empty stored token is treated the same as a missing one, so a new token is fetched.
        if (token.isNullOrEmpty()){
            dbController.getConfig(resourcesProvider.context, DeviceUtils.isNetworkConnected(resourcesProvider.context), object :
                ApiCallback<TokenResponse> {
                override fun onSuccess(model: TokenResponse) {
                    Log.e("_TokenValidateS", "Token received")
                    tokenState.value = Resource.success(model)
                    // The token is stored before navigate, so the next launch takes the
                    // token-present branch.
                    preferences.putString("token",model.token)
                    val _token = preferences.getString("token")!!
                    Log.e("_TokenValidateValue", "Token stored, length ${_token.length}")
                    // A freshly fetched token means no customer is signed in yet, so login is
                    // opened.
                    val needsLogin = true
                    navigate(needsLogin)
                }

                override fun onError(errorMessage: String) {
                    Log.e("MainViewModel_ERROR", "getPost: $errorMessage")
                    tokenState.value = Resource.error(errorMessage)
                }
            })
        }else{
            val isLoggedIn = preferences.getString("customer_id")
            // A token without a customer id counts as a signed-out session, which is wiped before
            // login.
            if (isLoggedIn.isNullOrEmpty()) {

                // Preferences are cleared both before and after the table deletions. The token is
                // removed as well, so the next launch fetches a new one.
                preferences.clear()
                AppUtils.clearLocalData(resourcesProvider.context)
                database?.let { DatabaseClearer(it).scheduleClear() }
                dataRepository.deleteUserProfileFromDB()
                dataRepository.deleteAllAddressList()
                dataRepository.deleteAllProductListFromDB()
                dataRepository.deleteMyProducts()
                dataRepository.deleteAllReportedProblemList()
                dataRepository.deleteAllCaseHistoryData()
                dataRepository.deleteAllCaseTrackData()
                Log.e("KENT_RO",preferences.getString("customer_id").toString())
                preferences.clear()
                ApiClient.getInstance()?.clearSession()
                // This branch starts login itself and does not call navigate, so loggedIn is not
                // set here.
                val intent = Intent(resourcesHolder.context, LoginActivityKT::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                resourcesProvider.context.startActivity(intent)

            } else {
                val needsLogin = false
                navigate(needsLogin)
            }


        }

    }

    /**
     * Both branches end by setting loggedIn through postValue(true).
     */
    fun navigate(needsLogin: Boolean) {
        // True opens login and clears the task stack; false opens the dashboard.
        if (needsLogin) {
            // Open the login screen as a fresh task
            val intent = Intent(resourcesHolder.context, LoginActivityKT::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            resourcesHolder.context.startActivity(intent)
        } else {
            DashboardActivity.launcher.start(resourcesHolder.context)
        }
        loggedIn.postValue(true)

    }

}
