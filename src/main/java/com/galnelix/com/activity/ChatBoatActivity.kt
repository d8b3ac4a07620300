/*
 * Shows a chat page in a WebView, taking its URL from shared preferences under "chat_url".
 * onCreate sets up the binding, view model and WebView settings, then shows an offline message,
 * loads the URL, or closes when no URL is stored. The WebViewClient drives the view model's
 * progress: shown when a page starts, dismissed when it finishes or fails, and a failure also
 * closes the activity. Any loadingState emission closes it too.
 */
package com.galnelix.com.activity

import android.content.Context
import base.BaseActivity2
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import app.databinding.ActivitySampleBinding
import app.prefs.SharedPrefsHelper
import app.viewmodel.ProgressViewModel
import app.viewmodel.ProgressViewModelFactory
import com.galnelix.com.R
import com.galnelix.com.utils.AppUtils
import com.galnelix.com.utils.LogUtils
import java.lang.ref.WeakReference

class ChatBoatActivity : BaseActivity2() {
    lateinit var binding: ActivitySampleBinding
    lateinit var context: Context
    /**
     * The factory gets only a weak reference, so the view model does not keep this activity alive.
     * The view model is made for this activity alone and not kept across re-creation (rotation),
     * since the progress dialog it makes belongs to this activity.
     */
    private val viewModel: ProgressViewModel by lazy {
        ProgressViewModelFactory(WeakReference(this)).create(ProgressViewModel::class.java)
    }
    lateinit var preferenceManager: SharedPrefsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_sample)
        binding.setViewModel(viewModel)
        preferenceManager = SharedPrefsHelper(this)
        // Must be set here, since reading this lateinit field before onCreate throws.
        context = this
        binding.webView.settings.javaScriptEnabled = true

        // Cached resources are used even when stale, but clearCache empties the cache first, so
        // the first load goes to the network.
        binding.webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        binding.webView.isVerticalScrollBarEnabled = false
        binding.webView.isHorizontalScrollBarEnabled = false

        binding.webView.settings.useWideViewPort = false
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.clearCache(true)
        binding.webView.clearHistory()
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true

        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.loadsImagesAutomatically = true
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        if (!AppUtils.isConnected(this)) {
            // Offline, the activity stays open with only the message; no page is loaded.
            AppUtils.showErrorMessage(this, "Internet connection is not available.")
        } else {
            val urlChat = preferenceManager.getString("chat_url").orEmpty()
            // A missing or empty chat URL leaves nothing to show, so the activity closes.
            if (!TextUtils.isEmpty(urlChat)) {
                loadChatUrl(urlChat)
            } else finish()
        }
        // Every emission closes the activity, whatever its value; observing with this stops
        // callbacks once the activity is destroyed.
        viewModel.loadingState.observe(this) {
            finish()
        }
    }

    override fun onDestroy() {
        // Dismissed before super so a showing dialog is not left attached to a destroyed window.
        viewModel.dismissProgress()
        super.onDestroy()

    }

    fun loadChatUrl(urlChat: String) {
        // The client is set before loadUrl so the first page's callbacks reach it.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Can fire for each navigation or redirect, so showProgress may be called more
                // than once.
                viewModel.showProgress()

            }

            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String
            ) {
                // Dismissed before finish so the dialog goes away before the window is torn down.
                viewModel.dismissProgress()
                finish()
                super.onReceivedError(view, errorCode, description, failingUrl)

            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                LogUtils.logInfo("panda", "si")
                // Super returns false, so the WebView loads every URL itself; the override only
                // logs.
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageFinished(view: WebView, url: String) {
                viewModel.dismissProgress()
            }
        }
        // Clearing the cache and enabling JavaScript again lets loadChatUrl work when called by
        // itself.
        binding.webView.clearCache(true)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadUrl(urlChat)
    }
}
