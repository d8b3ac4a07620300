/*
 * Loads a single page into a JavaScript-enabled WebView. The back key walks the WebView's history
 * first, then falls through to the activity's default behaviour.
 */
package com.galnelix.view.activity

import android.os.Bundle
import android.view.KeyEvent
import base.BaseActivity2
import app.databinding.WebViewBinding

/**
 * The shop's certifications page, opened from its category on the shop dashboard.
 */
class ShopCertificationsWebViewActivity : BaseActivity2() {
    /**
     * Assigned in onCreate before the content view is set, and read again by onKeyDown.
     */
    lateinit var mBinding: WebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = WebViewBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.loadUrl("https://www.shop.example/certifications")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true ends handling of the key, so the activity stays open while earlier pages
        // remain.
        if (keyCode == KeyEvent.KEYCODE_BACK && mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
