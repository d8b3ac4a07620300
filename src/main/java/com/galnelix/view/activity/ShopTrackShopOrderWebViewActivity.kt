/*
 * Shows an order-tracking web page in a data-bound activity with a toolbar and progress bar.
 * start() writes the URL to a file and passes it as an extra, and onCreate takes the extra first
 * and the file second. onCreate then enables JavaScript and DOM storage and installs a
 * WebViewClient that shows the loading state and hides the toolbar icons. After that it loads the
 * URL. The hardware back key steps back through the page history before leaving, and the lifecycle
 * overrides only log.
 */
package com.galnelix.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.galnelix.R
import com.galnelix.view.BaseActivity
import com.galnelix.viewmodel.activity.ShopTrackOrderWebViewVM
import databinding.ShopTrackOrderWebViewBinding
import app.prefs.SharedPrefsHelper
import java.io.File

class ShopTrackShopOrderWebViewActivity :
    BaseActivity<ShopTrackOrderWebViewBinding, ShopTrackOrderWebViewVM>() {
    override fun getVariableId(): Int {
        return 2
    }

    override fun getLayoutId(): Int {
        return R.layout.shop_track_order_web_view
    }

    override fun createViewModel(): ShopTrackOrderWebViewVM {
        return ViewModelProvider(this)[ShopTrackOrderWebViewVM::class.java]
    }

    /**
     * Both lateinit fields are set in onCreate, so reading them before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ShopTrackOrderWebViewBinding
    lateinit var webView:WebView
    lateinit var webHelper: SharedPrefsHelper
    /**
     * Stays null when neither the intent extra nor the saved file yields a URL, and in that case
     * nothing is loaded.
     */
    var statusUrl: String? = null
    companion object {
        fun start(context: Context, url:String){
            // start() writes the URL to a file under filesDir before launching, and onCreate
            // falls back to that file only when the intent carries no URL, so each intent
            // keeps its own URL even when recreated.
            val file = File(context.filesDir, "shop_track_order_status_url.txt")
            // writeText replaces any earlier content, so the file holds only the URL from the
            // latest start() call.
            file.writeText(url)

            Intent(context, ShopTrackShopOrderWebViewActivity::class.java).also {
                // The extra lets onCreate use the URL without reading the file.
                it.putExtra("trackStatusURL", url)

                context.startActivity(it)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding comes from BaseActivity, so super.onCreate must run before this line or the !!
        // throws.
        mBinding = binding!!
        webHelper = SharedPrefsHelper(this)
        val bundle=intent.extras
        if(bundle!=null){
            // getString returns null when the key is absent, which sends control to the file
            // fallback below.
            statusUrl = bundle.getString("trackStatusURL")
        }
        // A non-empty URL saved by start() is used only when the intent extra has none
        val file = File(filesDir, "shop_track_order_status_url.txt")
        if (statusUrl.isNullOrEmpty() && file.exists()) {
            val savedUrl = file.readText()
            if (savedUrl.isNotEmpty()) {
                statusUrl = savedUrl
            }
        }
        Log.d("WebView", "Track URL: $statusUrl")

        webView = mBinding.webView
        // These settings are applied before the first loadUrl, so the first page already runs with
        // JavaScript and DOM storage enabled.
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }

        // All three callbacks repeat the same toolbar setup: the loading title, hidden action,
        // option and menu icons, and a back icon routed to the dispatcher.
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Links are loaded into this same WebView, so navigation stays inside the
                // activity.
                request?.url?.let { url ->
                    view?.loadUrl(url.toString())
                }
                mBinding.progressBar.visibility = View.VISIBLE
                mBinding.toolbar.tvTitle.text=getString(R.string.loading)
                mBinding.toolbar.ivAction.visibility=View.GONE
                mBinding.toolbar.ivOption.visibility=View.GONE
                mBinding.toolbar.ivMenu.visibility=View.GONE
                // This path goes through the dispatcher and does not check canGoBack(), unlike the
                // hardware back key in onKeyDown.
                mBinding.toolbar.ivBack.setOnClickListener {
                    onBackPressedDispatcher.onBackPressed()
                }
                return false
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The progress bar becomes visible here and is hidden again in onPageFinished, so
                // it covers each page load.
                mBinding.progressBar.visibility = View.VISIBLE
                mBinding.toolbar.tvTitle.text=getString(R.string.loading)
                mBinding.toolbar.ivAction.visibility=View.GONE
                mBinding.toolbar.ivOption.visibility=View.GONE
                mBinding.toolbar.ivMenu.visibility=View.GONE
                mBinding.toolbar.ivBack.setOnClickListener {
                    onBackPressedDispatcher.onBackPressed()
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Only the progress bar changes from the page-start state; the rest of the toolbar
                // setup is applied again unchanged.
                mBinding.progressBar.visibility = View.GONE
                mBinding.toolbar.tvTitle.text=getString(R.string.loading)
                mBinding.toolbar.ivAction.visibility=View.GONE
                mBinding.toolbar.ivOption.visibility=View.GONE
                mBinding.toolbar.ivMenu.visibility=View.GONE
                mBinding.toolbar.ivBack.setOnClickListener {
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }

        // With no URL the WebView stays blank and the miss is only logged.
        if (statusUrl != null) {
            webView.loadUrl(statusUrl!!)
        } else {
            Log.e("WebView", "No URL to load")
        }
    }

    /**
     * Each lifecycle override calls super first and then logs the callback name under tag
     * "What_URL".
     */
    override fun onPause() {
        super.onPause()
        Log.d("What_URL", "onPause")
    }

    override fun onStart() {
        super.onStart()
        Log.d("What_URL", "onStart")
    }

    override fun onResume() {
        super.onResume()
        Log.d("What_URL", "onResume")
    }

    override fun onStop() {
        super.onStop()
        Log.d("What_URL", "onStop")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("What_URL", "onDestroy")
    }

    override fun onRestart() {
        super.onRestart()
        Log.d("What_URL", "onRestart")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When the page has history, goBack() navigates back within the page and the key
            // is consumed, so the activity stays open.
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack()
                return true
            }
        }
        // Other keys, and the back key when the page has no history, go to the superclass's
        // default handling.
        return super.onKeyDown(keyCode, event)

    }
}
