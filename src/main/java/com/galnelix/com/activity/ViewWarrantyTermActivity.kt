/*
 * Displays the warranty certificate PDF in a WebView by loading it through an online document
 * viewer, while a non-cancelable progress dialog covers the wait. setupWebView, called from
 * onCreate, applies fonts, shows the dialog, and configures and clears the WebView. It then loads
 * the viewer only if a network is available. loadPdfViewer installs a WebViewClient whose
 * page-start, page-finish and error callbacks show or hide the same dialog, and an error also
 * closes the activity. The dialog is created once on demand and dismissed again in onStop and
 * onDestroy.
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

class ViewWarrantyTermActivity : BaseMasterActivity() {

    /**
     * Holds the single dialog reused by every show and dismiss call. It stays null until the first
     * showProgressDialog.
     */
    var progressDialog: ProgressDialog? = null

    public override fun onBackPressed() {
        super.onBackPressed()
        // finish is wrapped so that any exception it throws is printed and not propagated.
        try {
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.list_warranty_terms)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        Objects.requireNonNull(supportActionBar)!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }
        setToolbarTitle(resources.getString(R.string.warrantyTermsTextTitle))

        setupWebView()
    }

    private fun setupWebView() {
        val view = findViewById<ViewGroup>(android.R.id.content)
        val context = this
        val fontChanger = FontChangeCrawler(context.getAssets())
        fontChanger.applyFontToViews(view)
        // The loader appears before the connectivity check. Offline, it is hidden again right after
        // the check.
        showProgressDialog()
        // JavaScript and the other settings are applied here before any load, and loadPdfViewer
        // sets JavaScript once more just before loadUrl.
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
        // Clearing the cache, including its disk files, leaves LOAD_CACHE_ELSE_NETWORK nothing to
        // reuse, so the viewer is fetched again on every setupWebView call.
        findViewById<WebView>(R.id.webView).clearCache(true)
        findViewById<WebView>(R.id.webView).clearHistory()
        findViewById<WebView>(R.id.webView).settings
            .javaScriptEnabled = true
        findViewById<WebView>(R.id.webView).settings
            .javaScriptCanOpenWindowsAutomatically = true
        // Offline: the loader is hidden and a toast shown, no load is attempted, and the activity
        // is not finished.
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
                // The first call builds the dialog. It is not indeterminate and the user cannot
                // cancel it, so it stays until dismissProgressDialog runs.
                if (progressDialog == null) {
                    progressDialog = ProgressDialog(this)
                    progressDialog?.isIndeterminate = false
                    progressDialog?.setCancelable(false)
                }
                // A dialog that is already visible is left alone, so repeated page starts keep one
                // dialog on screen. The inner try prints a failed show, and the outer one logs any
                // other failure under the "ERROR" tag.
                if (!progressDialog?.isShowing!!) {
                    try {
                        progressDialog?.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            AppLogger.logInfo("ERROR", e.message)
        }
    }

    /**
     * Returns without action when the activity is no longer alive, when no dialog was ever
     * created, or when the dialog is not showing. Exceptions are printed, not thrown.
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
        // Dismissing before super.onDestroy releases the dialog's window while the activity still
        // exists.
        dismissProgressDialog()
        super.onDestroy()
    }

    public override fun onStop() {
        dismissProgressDialog()
        super.onStop()
    }

    private fun loadPdfViewer() {
        // The PDF is rendered through the Google Docs viewer
        val url = ("https://docs.google.com/viewer?embedded=true&url="
                + "https://www.vendor.example/pdf/certificate-of-warranty.pdf")
        findViewById<WebView>(R.id.webView).webViewClient =
            object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    hideLoadingForPage(this@ViewWarrantyTermActivity)
                }

                override fun onPageStarted(
                    view: WebView,
                    url: String,
                    favicon: Bitmap?
                ) {
                    showLoadingForPage(this@ViewWarrantyTermActivity)
                }

                override fun onReceivedError(
                    view: WebView,
                    errorCode: Int,
                    description: String,
                    failingUrl: String
                ) {
                    // Only a live activity hides its dialog and finishes, while the superclass
                    // call runs in every case.
                    if (Common.isActivityAlive(this@ViewWarrantyTermActivity)) {
                        hideLoadingForPage(this@ViewWarrantyTermActivity)
                        try {
                            this@ViewWarrantyTermActivity.finish()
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
         * These helpers forward to the instance's dialog methods. The WebViewClient calls them and
         * passes the activity in explicitly.
         */
        private fun showLoadingForPage(activity: ViewWarrantyTermActivity) {
            activity.showProgressDialog()
        }

        private fun hideLoadingForPage(activity: ViewWarrantyTermActivity) {
            activity.dismissProgressDialog()
        }
    }
}
