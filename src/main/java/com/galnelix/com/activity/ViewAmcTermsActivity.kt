/*
 * Shows the AMC terms PDF in a WebView by loading it through an online document viewer, with a
 * modal progress dialog covering the load. onCreate sets up the toolbar and calls setupWebView,
 * which applies fonts, shows the dialog, and configures and clears the WebView. When online it
 * loads the viewer; offline it hides the dialog and shows an error toast. The WebViewClient
 * installed in loadPdfViewer drives the dialog: a page start shows it, a page finish hides it, and
 * a load error hides it and finishes the activity. One dialog instance is created lazily and
 * reused, and onStop and onDestroy dismiss it.
 */
package com.galnelix.com.activity

import android.app.ProgressDialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import com.galnelix.com.utils.AppLogger
import com.galnelix.com.utils.Common
import com.galnelix.com.utils.FontChangeCrawler
import github.nisrulz.qreader.R
import java.util.Objects

class ViewAmcTermsActivity : BaseMasterActivity() {
    /**
     * Created on the first showProgressDialog call and kept for the activity's life. It is null
     * until then, so dismissProgressDialog checks for null.
     */
    var progressDialog: ProgressDialog? = null

    public override fun onBackPressed() {
        super.onBackPressed()
        try {
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.list_amc_terms)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        Objects.requireNonNull(supportActionBar)!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }
        setToolbarTitle(resources.getString(R.string.amcTermsTextTitle))


        setupWebView()
    }

    private fun setupWebView() {
        val view = findViewById<ViewGroup>(android.R.id.content)
        val context = this
        val fontChanger = FontChangeCrawler(context.getAssets())
        fontChanger.applyFontToViews(view)
        // The dialog is shown before the network check. When there is no network, no page callback
        // runs, so the no-network branch below dismisses it.
        showProgressDialog()
        findViewById<WebView>(R.id.webView).settings
            .javaScriptEnabled = true
        findViewById<WebView>(R.id.webView).settings
            .cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        findViewById<WebView>(R.id.webView).isVerticalScrollBarEnabled = false
        findViewById<WebView>(R.id.webView).isHorizontalScrollBarEnabled = false
        findViewById<WebView>(R.id.webView).settings
            .useWideViewPort = false
        findViewById<WebView>(R.id.webView).settings
            .loadWithOverviewMode = true
        // clearCache(true) also deletes cached files on disk, so despite LOAD_CACHE_ELSE_NETWORK
        // the next load has nothing cached and goes to the network.
        findViewById<WebView>(R.id.webView).clearCache(true)
        findViewById<WebView>(R.id.webView).clearHistory()
        findViewById<WebView>(R.id.webView).settings
            .javaScriptEnabled = true
        findViewById<WebView>(R.id.webView).settings
            .javaScriptCanOpenWindowsAutomatically = true
        if (!Common.isNetworkAvailable(this)) {
            dismissProgressDialog()
            Common.showErrorToast(
                this,
                resources.getString(R.string.text_no_inet_msg)
            )
        } else {
            loadPdfViewer()
        }
    }

    /*--------- Progressbar -----------------*/
    fun showProgressDialog() {
        try {
            if (!Common.isActivityAlive(this)) {
                return
            }
            if (Common.isActivityAlive(this)) {
                // Lazy creation means repeated calls reuse one dialog. setCancelable(false) stops
                // the back key and outside touches from closing it, so only dismissProgressDialog
                // hides it.
                if (progressDialog == null) {
                    progressDialog = ProgressDialog(this)
                    progressDialog?.isIndeterminate = false
                    progressDialog?.setCancelable(false)
                }
                // Calls made while the dialog is already up, such as a second onPageStarted, do
                // nothing.
                if (!progressDialog?.isShowing!!) {
                    try {
                        progressDialog?.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            // Failures anywhere in this method are logged under the "ERROR" tag and not rethrown.
            AppLogger.logInfo("ERROR", e.message)
        }
    }

    /**
     * Hides the dialog only when the activity is still alive and the dialog exists and is showing.
     * Otherwise it returns quietly, and exceptions are printed rather than propagated.
     */
    fun dismissProgressDialog() {
        try {
            if (!Common.isActivityAlive(this)) {
                return
            }
            if (Common.isActivityAlive(this)) {
                if (progressDialog != null) {
                    if (progressDialog!!.isShowing) {
                        progressDialog!!.dismiss()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public override fun onDestroy() {
        dismissProgressDialog()
        super.onDestroy()
    }

    public override fun onStop() {
        // Leaving the screen hides the dialog. It is not shown again on return unless another page
        // start occurs.
        dismissProgressDialog()
        super.onStop()
    }

    private fun loadPdfViewer() {
        // The PDF is rendered through the Google Docs viewer
        val url = ("https://docs.google.com/viewer?embedded=true&url="
                + "https://www.vendor.example/pdf/AMC_TC_Format.pdf")
        findViewById<WebView>(R.id.webView).webViewClient =
            object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    hideLoadingForPage(this@ViewAmcTermsActivity)
                }

                override fun onPageStarted(
                    view: WebView,
                    url: String,
                    favicon: Bitmap?
                ) {
                    showLoadingForPage(this@ViewAmcTermsActivity)
                }

                override fun onReceivedError(
                    view: WebView,
                    errorCode: Int,
                    description: String,
                    failingUrl: String
                ) {
                    // On a reported error the dialog is hidden and the screen is closed, so the
                    // user goes back to the previous screen instead of staying on an error page.
                    // The superclass call runs whether or not the activity is alive.
                    if (Common.isActivityAlive(this@ViewAmcTermsActivity)) {
                        hideLoadingForPage(this@ViewAmcTermsActivity)
                        try {
                            this@ViewAmcTermsActivity.finish()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    super.onReceivedError(view, errorCode, description, failingUrl)
                }
            }
        findViewById<WebView>(R.id.webView).clearCache(true)
        findViewById<WebView>(R.id.webView).settings
            .javaScriptEnabled = true
        findViewById<WebView>(R.id.webView).settings
            .pluginState = WebSettings.PluginState.ON
        findViewById<WebView>(R.id.webView).loadUrl(url)
    }

    companion object {
        /**
         * The helpers take the activity explicitly. The anonymous WebViewClient calls them to
         * route page events to this instance's dialog methods.
         */
        private fun showLoadingForPage(activity: ViewAmcTermsActivity) {
            activity.showProgressDialog()
        }

        private fun hideLoadingForPage(activity: ViewAmcTermsActivity) {
            activity.dismissProgressDialog()
        }
    }


}
