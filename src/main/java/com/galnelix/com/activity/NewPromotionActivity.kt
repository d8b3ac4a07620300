/*
 * Shows a promotion page named by the "web_url" intent extra in a WebView, with an optional
 * "title" extra shown as the heading. When the URL contains the Amazon India address and the
 * Amazon app is installed, the link goes to that app and the screen closes; otherwise the page
 * loads in the WebView. Links tapped inside the page open outside it through a chooser. A single
 * progress dialog is shared state: page start shows it, while page finish, load errors, onStop and
 * onDestroy hide it. The login button calls attemptLogin, and any emission of the login result
 * closes the screen.
 */
package com.galnelix.com.activity

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import base.BaseActivity2 as BaseActivity
import app.databinding.LoginBinding
import com.galnelix.com.R
import com.galnelix.com.utils.AnalyticsApplication
import com.galnelix.com.utils.AppUtils
import com.galnelix.com.utils.LogUtils
import com.galnelix.com.utils.TypefaceHelper
import java.lang.ref.WeakReference
import app.prefs.SharedPrefsHelper
import app.login.LoginViewModel
import app.login.LoginViewModelFactory

class NewPromotionActivity : BaseActivity() {
    private lateinit var mBinding: LoginBinding
    private var context: Context? = null
    private val viewModel by viewModels<LoginViewModel> {
        LoginViewModelFactory(WeakReference(this))
    }
    /**
     * setupContent loads a page only when the web_url extra is present and non-blank, and it then
     * replaces this value, so setupContent never loads this default.
     */
    private var url: String = "https://www.shop.example/"
    private var title: String = ""
    private lateinit var tracker: SharedPrefsHelper
    /**
     * Stays null until the first showProgress call, which creates it once; later calls reuse the
     * same dialog.
     */
    private var progressDialog: ProgressDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_promotion)
        mBinding.setViewModel(viewModel)
        tracker = SharedPrefsHelper(this)
        setupContent()
        // The observer ignores the emitted value, so a success and a failure result both close the
        // screen.
        viewModel.getLoginResult().observe(this) { finish() }
        mBinding.btLogin.setOnClickListener { view -> onActionClick(this,view) }
    }

    private fun onActionClick(activity: NewPromotionActivity, view: View) {
        viewModel.attemptLogin()
    }

    private fun setupContent() {
        // Applies the typeface to the whole content view tree, not only to this layout's views.
        TypefaceHelper(assets).applyTypeface(findViewById<ViewGroup>(android.R.id.content))
        context = this
        // With the extra missing or blank, nothing is loaded and no progress is shown, and the
        // screen shows only the bound layout.
        if (intent.getStringExtra("web_url")!=null && !intent.getStringExtra("web_url")!!.isBlank()) {
            url = intent.getStringExtra("web_url")!!
            if(intent.getStringExtra("title") != null) {
                title = intent.getStringExtra("title")!!
                mBinding.tvTitle.setText(title)
            }
            if (context == null) {
                context = AnalyticsApplication.instance
            }
            showProgress()
            mBinding.webView.settings.javaScriptEnabled = true
            mBinding.webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            mBinding.webView.isVerticalScrollBarEnabled = false
            mBinding.webView.isHorizontalScrollBarEnabled = false
            mBinding.webView.settings.useWideViewPort = false
            mBinding.webView.settings.loadWithOverviewMode = true
            mBinding.webView.clearCache(true)
            mBinding.webView.clearHistory()
            mBinding.webView.settings.javaScriptEnabled = true
            mBinding.webView.settings.javaScriptCanOpenWindowsAutomatically = true

            if (AppUtils.isConnected(context)) {
                if (url.contains("https://www.amazon.in")) {
                    val status = AppUtils.isPackageInstalled(context, "in.amazon.mShop.android.shopping")

                    mBinding.header.visibility = View.GONE
                    if (status) {
                        // Hand the link to the installed Amazon app and close this screen shortly after
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(url)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                        // finish is posted to the main thread 2000 ms later instead of being
                        // called at once.
                        Handler(Looper.getMainLooper()).postDelayed( {
                            finish()
                        }, 2000)

                    } else {
                        loadUrl(url)
                    }
                } else {
                    loadUrl(url)
                }
            } else {
                AppUtils.showErrorMessage(context, resources.getString(R.string.no_internet))
            }
        }


    }

    private fun loadUrl(url: String) {

        // The client is installed before loadUrl, so its callbacks apply from the first navigation
        // on.
        mBinding.webView.webViewClient  = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String
            ) {
                // Any reported load error dismisses the dialog and closes the activity instead of
                // showing an error page.
                if (AppUtils.isActivityAlive(context)) {
                    hideProgress()
                    (context as Activity).finish()
                }
                super.onReceivedError(view, errorCode, description, failingUrl)
            }

            // Every link clicked inside the page is opened outside through a chooser
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {
                // Each branch starts an ACTION_VIEW chooser for the tapped URL.
                if (AppUtils.isYoutubeUrl(url)) {
                    val intent = Intent(Intent.ACTION_VIEW,
                        Uri.parse(url))
                    startActivity(Intent.createChooser(intent, "Browse with"))
                } else {
                    if (url!!.contains("https://www.amazon.in")) {
                        val intent = Intent(Intent.ACTION_VIEW,
                            Uri.parse(url))
                        startActivity(Intent.createChooser(intent, "Browse with"))
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW,
                            Uri.parse(url))
                        startActivity(Intent.createChooser(intent, "Browse with"))
                    }

                }
                // Returning true tells the WebView not to navigate, so it keeps showing the
                // original page.
                return true
            }
            override fun onPageFinished(view: WebView, url: String) {
                hideProgress()
            }
            // Called for each page start; if the dialog is already showing, showProgress leaves it
            // as it is.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                showProgress()
            }
        }
        mBinding.webView.clearCache(true)
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.settings.pluginState = WebSettings.PluginState.ON
        mBinding.webView.loadUrl(url)
    }

    /**
     * Falls back to this activity when context is null and acts only when AppUtils reports the
     * activity alive. The dialog cannot be dismissed with back, because setCancelable is false.
     * Exceptions are logged rather than rethrown.
     */
    private fun showProgress() {
        try {
            if (context == null) {
                context = this
            }
            if (AppUtils.isActivityAlive(context)) {
                if (progressDialog == null) {
                    progressDialog = ProgressDialog(context)
                    progressDialog?.isIndeterminate = false
                    progressDialog?.setCancelable(false)
                }
                if (progressDialog != null && !progressDialog!!.isShowing) {
                    try {
                        progressDialog?.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (ex: Exception) {
            LogUtils.logInfo("ERROR", ex.message)
        }
    }
    /**
     * Dismisses the dialog only when it exists and is showing, so calling this again, or before
     * any dialog exists, does nothing.
     */
    private fun hideProgress() {
        try {
            if (context == null) {
                context = this
            }
            if (AppUtils.isActivityAlive(context)) {
                if (progressDialog != null && progressDialog!!.isShowing) {
                    progressDialog?.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy runs. onStop does the same, so a dialog
        // left up by a page still loading is not kept past the visible lifetime.
        hideProgress()
        super.onDestroy()
    }

    override fun onStop() {
        hideProgress()
        super.onStop()
    }
}
