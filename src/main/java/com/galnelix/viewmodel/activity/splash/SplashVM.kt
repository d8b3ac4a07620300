/*
 * Routes the app at splash time to login or to the dashboard, based on the stored "token" and
 * "customer_id" preferences. validateToken is the entry point. With no token, it opens login
 * through openNextScreen(true). With a token and a customer id, it opens the dashboard through
 * openNextScreen(false). With a token but no customer id, it wipes preferences, session and cached
 * tables, clears the API session and starts login itself. database and pendingTarget are public
 * vars that these paths read, so they must be set before validateToken runs.
 */
package com.galnelix.viewmodel.activity.splash

import android.app.Application
import android.content.Intent
import android.util.Log
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.galnelix.com.new_ui.actvity.ApiClient
import com.galnelix.controller.DBController
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.Resource
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.AppDatabase
import app.maintenance.DatabaseClearer
import com.galnelix.roomdbnew.repository.DataRepository
import com.galnelix.view.activity.dashboard.DashboardActivity
import com.galnelix.view.activity.signuplogin.LoginActivity
import helper.ActivityHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.galnelix.com.request.TokenResponse
import app.prefs.SharedPrefsHelper

class SplashVM(application: Application, repositoryImpl: RepositoryImpl, resourcesProvider: ResourceProvider, dataRepository: DataRepository) : BaseViewModel(application) {
    private val repositoryImpl: RepositoryImpl = repositoryImpl
    val resourcesProvider: ResourceProvider = resourcesProvider
    private val dataRepository: DataRepository = dataRepository
    private val dbController by lazy{
        DBController(repositoryImpl, dataRepository)
    }

    /**
     * Created once from the provider's context; every token and customer id check below reads
     * through it.
     */
    private val prefs: SharedPrefsHelper = SharedPrefsHelper(resourcesProvider.getContext())

    val statusLiveData: MutableLiveData<Boolean> = MutableLiveData()

    private val _resourceFlow = MutableStateFlow<Resource<TokenResponse>>(Resource.idle())
    /**
     * When this stays null, the scheduled clear is skipped but the DataRepository deletes still
     * run.
     */
    var database: AppDatabase? = null
    /**
     * Passed unchanged to DashboardActivity.start; it is an empty string unless a caller assigns
     * it.
     */
    var pendingTarget: String = ""

    fun validateToken() {


        // Only logs whether a token exists, never the token value.
        Log.e("_TokenValidate","hasToken:"+!prefs.getString("token").isNullOrEmpty())
        if (prefs.getString("token").isNullOrEmpty())

        {
            openNextScreen(true)
        } else
        {
            val token = prefs.getString("token")
            Log.e("_TokenValidateS","Token present: ${!token.isNullOrEmpty()}")

            val customerId =
                prefs.getString("customer_id")

            // For example, token "abc" with customer_id null or "" takes this branch, while a
            // non-empty customer_id goes to the dashboard.
            if (customerId.isNullOrEmpty()) {

                // No customer id: wipe stored preferences and cached data before sending the user to login
                CoroutineScope(Dispatchers.IO).launch {
                    prefs.clear()
                 ActivityHelper.clearSession(resourcesProvider.getContext())

                    database?.let { db ->
                        val cleaner =
                            DatabaseClearer(db)
                        cleaner.scheduleClear()
                    }

                    dataRepository.deleteUserProfileFromDB()
                    dataRepository.deleteAllAddressList()
                    dataRepository.deleteAllProductListFromDB()
                    dataRepository.deleteMyProducts()
                    dataRepository.deleteAllReportedProblemList()
                    dataRepository.deleteAllCaseHistoryData()
                    dataRepository.deleteAllCaseTrackData()

                    Log.e("KENT_RO",prefs.getString("customer_id").toString())


                    prefs.clear()
                }

                // The cleanup above runs on an IO coroutine while this thread continues, so the
                // API session clear and the login launch can happen before the deletes finish.
                val session = ApiClient.getInstance()
                session.clearSession()

                val loginIntent =
                    Intent(resourcesProvider.getContext(), LoginActivity::class.java).apply {
                        // NEW_TASK lets startActivity work from a context that is not an Activity.
                        // CLEAR_TASK empties the task so Back cannot return to the splash.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
                resourcesProvider.getContext().startActivity(loginIntent)

            } else
            {
                openNextScreen(false)
            }
        }
    }


    /**
     * true starts LoginActivity with the same task flags as the cleanup branch; false passes the
     * context and pendingTarget to DashboardActivity.start.
     */
    fun openNextScreen(isLogin: Boolean) {
        if (isLogin) {
            val LoginIntent =
                Intent(resourcesProvider.getContext(), LoginActivity::class.java).apply {
                    addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                }
            resourcesProvider.getContext().startActivity(LoginIntent)
        }
         else
         {
             DashboardActivity.start(resourcesProvider.getContext(),
                 pendingTarget)
        }
    }
}
