/*
 * Opens the chat page whose URL is kept in UserPerference inside a WebView. onCreate configures
 * the WebView. It then shows a no-network toast, closes when no URL is stored, or otherwise calls
 * loadPage. loadPage installs a WebViewClient whose page-start and page-finish callbacks show and
 * hide one shared ProgressDialog through the static helpers. Its error callback closes the screen.
 */
package com.galnelix.com.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.galnelix.com.utils.AppLogger;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.UserPerference;

import github.nisrulz.qreader.R;

public class ChatBoatActivity extends AppCompatActivity {
    public WebView webView;
    public ProgressDialog progressDialog;
    public Context activity;

    /**
     * This static wrapper lets the anonymous WebViewClient reach the instance method through the
     * outer activity reference.
     */
    public static void showProgress(ChatBoatActivity activity) {
        activity.showLoadingDialog();
    }

    public static void hideProgress(ChatBoatActivity activity) {
        activity.dismissLoadingDialog();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558474);
        activity = this;
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        // Cache and history are cleared before the first load, so earlier sessions are not reused
        // even though the cache mode prefers cached data.
        webView.clearCache(true);
        webView.clearHistory();
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Without a network the activity stays open with an empty WebView, and only a toast is
        // shown.
        if (!Common.isNetworkAvailable(this)) {
            Common.showErrorToast(this, "Internet connection is not available.");
        } else {
            String openUrl = new UserPerference(this).getChatUrl();
            if (TextUtils.isEmpty(openUrl)) {
                // With no stored chat URL there is nothing to show, so the screen closes at once.
                finish();
            } else {
                loadPage(openUrl);
            }
        }
    }

    public final void loadPage(String url) {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                hideProgress(ChatBoatActivity.this);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showProgress(ChatBoatActivity.this);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                hideProgress(ChatBoatActivity.this);
                // Any load error closes the chat screen instead of leaving the WebView's error
                // page on display.
                finish();
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Logs the request and falls back to the default behaviour, which keeps navigation
                // inside this WebView.
                AppLogger.logInfo("panda", "si");
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        webView.clearCache(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
    }


    /**
     * The dialog is built once and reused on each page start. It is shown only while the activity
     * is alive. It cannot be cancelled by the user, so it stays until a page finishes or fails.
     */
    public final void showLoadingDialog() {
        if (Common.isActivityAlive(activity)) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Please Wait...Page is Loading...");
                progressDialog.setIndeterminate(false);
                progressDialog.setCancelable(false);
            }
            progressDialog.show();
        }
    }

    public final void dismissLoadingDialog() {
        // Exceptions from dismissing are caught and printed so closing the screen is never
        // interrupted.
        try {
            if (Common.isActivityAlive(activity)) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before super.onDestroy so it does not outlive its window.
        dismissLoadingDialog();
        super.onDestroy();
    }
}
