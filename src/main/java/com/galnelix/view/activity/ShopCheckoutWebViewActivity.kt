/*
 * Shows a checkout page in a WebView and reports the URL of the first finished page containing
 * "thank_you", both through a static callback and as an activity result. start() writes the URL to
 * a file in filesDir, puts it in the intent and stores the callback in the companion's
 * resultCallback. onCreate copies that callback, reads the URL from the intent or else the file,
 * records its host in checkoutHost and loads it. CheckoutWebViewClient reroutes every navigation
 * through loadUrl so the saved customer token is attached only to https requests for that host,
 * and it drives the progress bar and header as pages load.
 */
package com.galnelix.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import base.BaseActivity2
import helper.ResultCallback
import com.galnelix.R
import databinding.ActivityShopCheckoutWebViewBinding
import app.prefs.SharedPrefsHelper
import java.io.File

/**
 * Checkout screen that loads the URL handed over by start() and reports the first page whose
 * URL contains "thank_you" back to the caller, then closes.
 */
class ShopCheckoutWebViewActivity : BaseActivity2() {

    private lateinit var mBinding: ActivityShopCheckoutWebViewBinding
    private lateinit var preferences: SharedPrefsHelper
    /**
     * Instance copy of the companion's resultCallback, taken in onCreate; the client reports
     * success through this copy, and onDestroy compares it with the static field to decide whether
     * to clear that too.
     */
    private var callback: ResultCallback<String>? = null
    private lateinit var webView :WebView
    /**
     * Host of the first loaded URL, compared case-insensitively with each navigation's host; while
     * null, no request gets the token header.
     */
    private var checkoutHost: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityShopCheckoutWebViewBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        callback = resultCallback

        preferences = SharedPrefsHelper(this)
        // May be null, in which case CheckoutWebViewClient adds no header to any request.
        val accessToken = preferences.getString("shopCustomerAccessToken")
        mBinding.header.ivAction.visibility = View.GONE

        webView = mBinding.webView

        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true

        mBinding.webView.webViewClient = CheckoutWebViewClient(accessToken, this)

        // The checkout URL is handed over through the intent, or else through a file written by start()
        val checkoutUrlFile = File(filesDir, "shopify_checkout_url.txt")
        val intentUrl = intent.getStringExtra(EXTRA_CHECKOUT_URL)

        // If neither holds a URL nothing is loaded and checkoutHost stays null, so no
        // navigation ever gets the token header.
        if (intentUrl != null || checkoutUrlFile.exists()) {
            // The intent extra wins over the file. The host is taken from the trimmed text but the
            // untrimmed text is loaded, so surrounding whitespace from the file only affects the
            // host lookup.
            val savedUrl = intentUrl ?: checkoutUrlFile.readText()
            // An empty extra or an empty file loads nothing.
            if (savedUrl.isNotEmpty()) {
                checkoutHost = Uri.parse(savedUrl.trim()).host
                mBinding.webView.loadUrl(savedUrl)
            }
            Log.e("APP_SHOPIFY_PRODUCTS","Web DETAIL Screen: ${savedUrl ?: "Unknown error"}")
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back walks the WebView history first; only when there is no earlier page does the
            // activity handle it.
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    class CheckoutWebViewClient(private val checkoutToken: String?, private val activity: ShopCheckoutWebViewActivity) : WebViewClient() {
        /**
         * Returning true tells the WebView not to load the request itself, since it was already
         * loaded here with the chosen headers. For example, a link to the checkout host over plain
         * http, or a link to any other host, is loaded with an empty header map.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Every navigation is loaded here so the customer token header goes along
            // to the checkout host; other hosts are loaded without it
            request?.url?.let {
                val headers = LinkedHashMap<String, String>()
                val host = it.host
                val checkoutHost = activity.checkoutHost
                if (checkoutToken != null && host != null && checkoutHost != null &&
                    "https".equals(it.scheme, ignoreCase = true) &&
                    host.equals(checkoutHost, ignoreCase = true)) {
                    headers["X-Shopify-Customer-Access-Token"] = checkoutToken
                }
                view?.loadUrl(it.toString(), headers)
            }
            // Shown here as well as in onPageStarted, so the spinner appears as soon as a link is
            // followed.
            activity.mBinding.pbLoading.visibility = View.VISIBLE

            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Log.e("ShopCheckoutWebViewActivity", "Web view checkout: $url")

            // The match can be anywhere in the URL, query included. The callback fires first, then
            // the result is set and the activity finishes; the header updates below still run on
            // the finishing activity.
            if (url?.contains("thank_you") == true) {
                activity.callback?.onSuccess(url)
                val intent = Intent()
                intent.putExtra("CART_CHECKOUT_URL", url)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }

            activity.mBinding.pbLoading.visibility = View.GONE
            activity.mBinding.header.tvTitle.text = activity.getString(R.string.title_payments)
            activity.mBinding.header.ivMenu.visibility = View.GONE
            activity.mBinding.header.ivOption.visibility = View.GONE
            activity.mBinding.header.ivAction.visibility = View.GONE
            // After a page finishes, the back arrow goes to onBackClick; onPageStarted sets
            // onCloseClick while loading, and both send the same back press.
            activity.mBinding.header.ivBack.setOnClickListener {
                onBackClick(it)
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Log.e("ShopCheckoutWebViewActivity", "Web view checkout: onPageStarted-$url")
            activity.mBinding.pbLoading.visibility = View.VISIBLE
            activity.mBinding.header.tvTitle.text = activity.getString(R.string.title_payments)
            activity.mBinding.header.ivMenu.visibility = View.GONE
            activity.mBinding.header.ivOption.visibility = View.GONE
            activity.mBinding.header.ivAction.visibility = View.GONE
            activity.mBinding.header.ivBack.setOnClickListener {
                onCloseClick(it)
            }

        }

        private fun onBackClick(view: View) {
            activity.onBackPressedDispatcher.onBackPressed()

        }

        private fun onCloseClick(view: View) {
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Leaving by Home or a similar action sends the whole task to the back instead of only
        // stopping this screen.
        moveTaskToBack(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Save the WebView state
        mBinding.webView.saveState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restore the WebView state
        mBinding.webView.restoreState(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        Log.d("What","onPause")
    }

    override fun onResume() {
        super.onResume()
        Log.d("What","onResume")
    }

    override fun onStart() {
        super.onStart()
        Log.d("What","onStart")
    }
    override fun onStop() {
        super.onStop()
        Log.d("What","onStop")
    }
    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared callback only when this instance is really going away and no later
        // start() has stored a different one.
        if (isFinishing && resultCallback === callback) {
            resultCallback = null
        }
        callback = null
        Log.d("What","onDestroy")
    }
    override fun onRestart() {
        super.onRestart()
        Log.d("What","onRestart")
    }

    companion object {
        /**
         * Set by start() after startActivity returns and read by the launched instance's onCreate;
         * each start() call replaces it, including with null.
         */
        var resultCallback : ResultCallback<String>? = null
        private const val EXTRA_CHECKOUT_URL = "shopify_checkout_url"
        /**
         * The URL goes through the intent and is also written to a file in filesDir.
         */
        fun start(context: Context, checkoutUrl: String, callback:ResultCallback<String>? = null) {
            val checkoutUrlFile = File(context.filesDir, "shopify_checkout_url.txt")
            // Overwrites any earlier URL. The file is not deleted here, so onCreate can fall back
            // to the last written URL when the extra is missing.
            checkoutUrlFile.writeText(checkoutUrl)

            // Start the WebView activity
            val intent = Intent(context, ShopCheckoutWebViewActivity::class.java)
            intent.putExtra(EXTRA_CHECKOUT_URL, checkoutUrl)
            // Needed because the context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            resultCallback = callback


        }
    }
}
