/*
 * Shows the splash layout, connects the view model to the database and preference helpers, and
 * after a fixed delay asks the view model to check the session. onCreate wires this state and
 * schedules navigateRunnable on a main-thread Handler, and onDestroy removes that callback so
 * checkSession cannot run after destruction. Each onStart asks Firebase Dynamic Links to resolve a
 * link from the current intent and records whether it matches a domain. Any loggedIn emission
 * finishes the activity.
 */
package com.galnelix.view.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

import app.databinding.SplashBinding
import app.prefs.SharedPrefsHelper

import com.galnelix.R
import com.galnelix.com.utils.UserPerference
import com.galnelix.roomdbnew.AppDatabase
import com.galnelix.viewmodel.activity.SplashVM

class SplashActivityKT : HiltSplashActivity<SplashBinding, SplashVM>() {


    override fun getLayoutId(): Int = R.layout.splash

    override fun createViewModel(): SplashVM = ViewModelProvider(this).get(SplashVM::class.java)

    override fun getVariableId(): Int = 2

    private lateinit var splashBinding: SplashBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Valid only if super.onCreate has set binding; the !! throws otherwise.
        splashBinding = binding!!

        Log.e("SPLASH_APP", "SplashActivityKT - onCreate CALLED")
        // Must be set before UserPerference(context) below, since reading an unset lateinit throws
        // UninitializedPropertyAccessException.
        context = this
        // Set database instance
        viewModel.database = AppDatabase.getInstance(this)
        sharedPrefsHelper = SharedPrefsHelper(this)
        userPreference = UserPerference(context)
        // The emitted value is ignored, so every emission finishes the activity, and observing
        // with this ties the observer to the activity's lifecycle.
        viewModel.loggedIn.observe(this, Observer {
            finish()
        })

        // checkSession runs 2000 ms later on the main looper, unless onDestroy removes the
        // runnable first.
        handler.postDelayed(navigateRunnable, splashDelay)
    }

    /**
     * Property initializers run at construction, before onCreate, so handler and navigateRunnable
     * already exist when onCreate posts.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val splashDelay = 2000L // 2 seconds
    private val navigateRunnable = Runnable {
        viewModel.checkSession()
    }

    private suspend fun collectResponse() {
        withContext(Dispatchers.Main) {
            viewModel.tokenState.collect {
                // Emitted values are not handled
            }
        }
    }
    lateinit var userPreference: UserPerference

    lateinit var context: Context

    /**
     * Replacing the stored intent lets getFirebaseDeeplink, which reads intent, resolve the newest
     * link on its next call.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
    }
    /**
     * Member variable to hold the dynamic link flag.
     */
    private var isAppDeepLink = false
    private lateinit var sharedPrefsHelper: SharedPrefsHelper


    override fun onStart() {
        super.onStart()
        getFirebaseDeeplink()
    }

    override fun onDestroy() {
        // Removed before super so a pending delayed checkSession never reaches a destroyed
        // activity.
        handler.removeCallbacks(navigateRunnable)
        super.onDestroy()
    }



    /**
     * The link resolves asynchronously, and listeners registered with this activity are dropped
     * when it stops, so results arriving later are ignored.
     */
    fun getFirebaseDeeplink() {
        val dynamicLinks: Task<PendingDynamicLinkData?> = FirebaseDynamicLinks.getInstance().getDynamicLink(intent)

        dynamicLinks
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                // Get deep link from result (may be null if no link is found)
                var deepLink: Uri? = null
                // A null result or null link leaves isAppDeepLink as it was.
                if (pendingDynamicLinkData != null) {
                    deepLink = pendingDynamicLinkData.link
                    if (deepLink != null) {
                        Log.e("onSuccess", deepLink.toString())
                        // checking the link's domain
                        isAppDeepLink = deepLink.toString().contains("company.example")
                    }
                }
            }
            .addOnFailureListener(this) { e ->
                Log.e(
                    "onFailure",
                    "getDynamicLink:onFailure",
                    e
                )
            }

    }
}
