/*
 * Sets up crash reporting tags, date-time support, Firebase and the app database at startup, and
 * tracks the most recent activity. A lifecycle callback records the activity on every event and,
 * on each resume, starts a coroutine that fetches force-update details from apiService. A rollback
 * response, or a forced update whose server version is higher than the installed one, goes to
 * showForceUpdateDialog. That method shows ForceUpdateDialog only on an AppCompatActivity that is
 * not the splash screen.
 */
package com.galnelix.com.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.galnelix.remote.IApiServiceForUpdateVersion
import com.galnelix.roomdbnew.AppDatabase
import com.galnelix.view.activity.SplashActivityKT
import com.galnelix.view.dialog.ForceUpdateDialog
import io.reactivex.Scheduler
import io.sentry.Sentry
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.prefs.SharedPrefsHelper

class AnalyticsApplication : BaseApplication() {
    /**
     * Lateinit and not assigned here. If it is still unset when an activity resumes, the access
     * throws inside performApiCall's outer try and that check is silently skipped.
     */
    lateinit var apiService: IApiServiceForUpdateVersion
    /**
     * Written only in the forced-update branch, so it keeps its last value after a rollback or a
     * failed check.
     */
    var forceUpdateAvailable = false
    /**
     * Updated on every lifecycle event, including pause, stop and destroy. It holds whichever
     * activity reported last, not strictly the visible one.
     */
    private var currentActivity: Activity? = null
    /**
     * The first read fills in RxJava's io scheduler. The private setter means only this class can
     * replace it.
     */
    var scheduler: Scheduler? = null
        get() {
            if (null == field) {
                field = io.reactivex.schedulers.Schedulers.io()
            }
            return field
        }
        private set
    private lateinit var appHelper: SharedPrefsHelper

    companion object {
        var forceUpdateMessage: MutableLiveData<String> = MutableLiveData("")
        /**
         * Assigned in onCreate, and appContext depends on it.
         */
        var instance: AnalyticsApplication? = null
            get() {
                return field
            }
            set

        /**
         * Returns the instance from onCreate. If none exists, it stores and returns a newly
         * constructed object that has not run onCreate.
         */
        fun getOrCreateInstance(): AnalyticsApplication? {
            if (instance==null){
                instance = AnalyticsApplication()
            }
            return instance
        }
        /**
         * The !! throws NullPointerException if this is read while instance is null.
         */
        val appContext: Context
            get() {
                return instance!!.applicationContext
            }
    }


    override fun onCreate() {
        super.onCreate()
        com.jakewharton.threetenabp.AndroidThreeTen.init(this)
        Sentry.setTag("VERSION_NAME", "4.0.5")
        Sentry.setTag("MODEL", Build.MODEL)
        Sentry.setTag("ENVIRONMENT", "release")
        Sentry.setTag("MANUFACTURER", Build.MANUFACTURER)
        Sentry.setTag("PRODUCT", Build.PRODUCT)
        instance = this
        appHelper = SharedPrefsHelper(this)
        // Registering here makes every later activity resume trigger a version check.
        registerLifecycleCallbacks()
        com.google.firebase.FirebaseApp.initializeApp(this)
        val analytics = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance()
        // orEmpty turns a null device id into an empty string, because setCustomKey is given a
        // non-null value.
        analytics.setCustomKey("DeviceID", DeviceUtils.getAndroidId(this).orEmpty())
        AppDatabase.getInstance(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }


    fun registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                setCurrentActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                setCurrentActivity(activity)
            }

            override fun onActivityResumed(activity: Activity) {
                setCurrentActivity(activity)
                // Runs on every resume, so returning to any screen repeats the network check.
                performApiCall()
            }

            override fun onActivityPaused(activity: Activity) {
                setCurrentActivity(activity)
            }

            override fun onActivityStopped(activity: Activity) {
                setCurrentActivity(activity)
            }

            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
                setCurrentActivity(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                setCurrentActivity(activity)
            }
        })
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    private fun performApiCall() {
        // Each call creates a new scope on the main dispatcher, so the dialog is created on the
        // main thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val res = apiService.getForceUpdateDetails()
                Log.e("AppController", "${res.toString()}")
                // Rollback is checked first and wins over forceUpdate; its dialog always receives
                // forceUpdate as false.
                if (res.isRollBack) {
                    showForceUpdateDialog(res.url, res.isRollBack, false, res.msg)
                } else if (res.forceUpdate) {
                    try {
                        val playStoreVersion = res.version

                        // Dots are stripped and the digits compared as numbers. For example,
                        // installed 4.0.5 becomes 405 and server 4.1.0 becomes 410; compareTo
                        // gives 1, so the dialog shows, while equal values give 0 and nothing
                        // happens.
                        val appVersion = DeviceUtils.getAppVersion().replace(".", "")
                        // A null or non-numeric version throws here or in BigDecimal, and the
                        // inner catch logs it.
                        val ver = playStoreVersion!!.replace(".", "")
                        val playStoreVersionInt = BigDecimal(ver)
                        val currentVersionInt = BigDecimal(appVersion)
                        val comparison = playStoreVersionInt.compareTo(currentVersionInt)
                        forceUpdateAvailable = comparison > 0
                        if (forceUpdateAvailable) {
                            showForceUpdateDialog(res.url, false, res.forceUpdate, res.msg)
                        }
                    } catch (e: Exception) {
                        Log.e("AppController", "error: ${e.message}")
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    fun setCurrentActivity(activity: Activity) {
        currentActivity = activity
    }
    /**
     * Every parameter has a default, so it can be called with no arguments.
     */
    fun showForceUpdateDialog(
        url: String? ="",
        rollBack: Boolean = false,
        forceUpdate: Boolean = false,
        msg: String? = ""
    ) {
        // The activity is read once for logging; the check below decides whether anything is
        // shown.
        val activityName = currentActivity?.javaClass?.simpleName
        Log.d("AppController", "CurrentActivity: $activityName")
        // Show the ForceUpdateDialog only if the currentActivity is not SplashActivity
        if (currentActivity != null && currentActivity !is SplashActivityKT&&currentActivity is AppCompatActivity ) {
            val activityName = currentActivity?.javaClass?.simpleName
            Log.d("AppController", "Showing ForceUpdateDialog in $activityName")
            val dialog =
                ForceUpdateDialog.newInstance(url, rollBack, forceUpdate, msg)
            // The type check above makes this cast safe. The dialog is added to that activity's
            // supportFragmentManager under the tag tag_filter.
            dialog.show((currentActivity as AppCompatActivity).supportFragmentManager,"tag_filter")
        } else {
            Log.d("AppController", "Not showing ForceUpdateDialog.")
        }
    }
}
