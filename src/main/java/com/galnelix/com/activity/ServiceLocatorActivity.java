/*
 * Shows a fixed customer-care web page inside a WebView on a MasterActivity subclass. The layout
 * and title come from getLayoutId and getTitleText, and the setupViews override runs
 * loadServicePage. Links keep opening inside the WebView, a progress bar is visible while each
 * page loads, and Back walks the WebView history before leaving the screen.
 */
package com.galnelix.com.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.galnelix.com.R;

public class ServiceLocatorActivity extends MasterActivity {

    public WebView webView;
    public ProgressBar progressBar;

    /**
     * JavaScript is enabled for the page. Zoom works by pinch, with the on-screen zoom buttons
     * hidden.
     */
    public void loadServicePage() {

        this.webView = findViewById(R.id.webview);
        this.progressBar = findViewById(R.id.p_progressBar);
        webView.setWebViewClient(new myWebClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);

        webView.loadUrl("https://www.company.example/customer-care-service");

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView history. When no earlier page remains, default handling
        // closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setupViews() {
        loadServicePage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_locator;
    }

    @Override
    public String getTitleText() {
        return "Service Locator";
    }


    /**
     * Inner, non-static class so it can reach the outer activity's progressBar.
     */
    public class myWebClient extends WebViewClient {
        // To open URLs within the WebView rather than launching a browser
        // override the shouldOverrideUrlLoading method
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // force every page to open within the WebView
            view.loadUrl(url);
            // indicate that we handled this url
            return true;
        }


        /**
         * Hides the bar when loading completes. Each link loaded through shouldOverrideUrlLoading
         * fires onPageStarted again, so the bar reappears for every page.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }

        /**
         * Makes the bar visible at the start of each load, including pages reached through links.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            progressBar.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }
    }


}
