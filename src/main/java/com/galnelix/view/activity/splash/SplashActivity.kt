/*
 * Splash screen that gives its view model a database and sets up two preference helpers on
 * creation. It stores any video URL passed in the launching intent and asks the view model to
 * validate the token on each resume. The deep-link flag is set from outside through
 * setFromAppDomain.
 */
package com.galnelix.view.activity.splash

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.galnelix.com.R
import com.galnelix.com.utils.UserPerference
import com.galnelix.roomdbnew.AppDatabase
import com.galnelix.view.activity.ShopHiltActivity
import com.galnelix.viewmodel.activity.splash.SplashVM
import app.databinding.SplashBinding
import helper.ActivityHelper
import app.prefs.SharedPrefsHelper
import notification.AssertionUtils

class SplashActivity : ShopHiltActivity<SplashBinding, SplashVM>() {

    lateinit var userPerference: UserPerference
    private lateinit var preferenceManager: SharedPrefsHelper
    private var videoUrl: String = ""
    private var fromAppDomain = false
    private var pendingCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("SPLASH_ACME", "SplashActivity - onCreate CALLED")
        // Assigned in onCreate, so the view model already holds the database when onResume later
        // calls validateToken.
        viewModel.database = AppDatabase.getInstance(this)
        preferenceManager = SharedPrefsHelper(this)
        userPerference = UserPerference(this)
        // Only a non-null extra is used. The URL goes both to the view model's pending target and
        // into shared preferences.
        if (intent != null && intent.hasExtra("videoURL")) {
            intent.getStringExtra("videoURL")?.let {
                videoUrl = it
                viewModel.pendingTarget = it
                AssertionUtils.setFlag(videoUrl == null)
                preferenceManager.putString("videoUrlFromNotification", videoUrl)
            }
        }
        ActivityHelper.setup(this)
        viewModel.statusLiveData.observe(this, Observer {
        })
    }

    override fun getVariableId(): Int {
        return 2
    }

    override fun getLayoutId(): Int {
        return R.layout.splash
    }

    override fun createViewModel(): SplashVM {
        return ViewModelProvider(this).get(SplashVM::class.java)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        pendingCount = 0
    }

    override fun onResume() {
        super.onResume()
        viewModel.validateToken()
    }

    /**
     * Called by FirebaseDeeplinkHandler with true when the link contains the domain string.
     */
    fun setFromAppDomain(boolean: Boolean) {
        fromAppDomain = boolean
    }
}
