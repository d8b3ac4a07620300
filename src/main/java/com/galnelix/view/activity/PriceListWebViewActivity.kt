package com.galnelix.view.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.galnelix.R
import base.BaseActivity2
import app.databinding.WebViewBinding

class PriceListWebViewActivity : BaseActivity2() {
    lateinit var mBinding: WebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = WebViewBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.root.findViewById<View>(R.id.backButton).setOnClickListener { finish() }

        val webSettings = mBinding.webView.settings
        // JavaScript is enabled for the price list page.
        webSettings.javaScriptEnabled = true
        mBinding.webView.loadUrl("https://www.shop.example/spare-parts-price-list")
    }

    /**
     * Back moves through page history first and closes the screen only when none remains.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Check if the key event was the Back button and if there's history
        if (keyCode == KeyEvent.KEYCODE_BACK && mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
            return true
        }
        // If it wasn't the Back key or there's no web page history, bubble up to the default system behaviour.
        return super.onKeyDown(keyCode, event)
    }
}
