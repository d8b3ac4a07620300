/*
 * Shows a web page inside a WebView, with a blocking progress dialog while pages load.
 * onCreateView configures the WebView and calls loadUrl only when a network is available;
 * otherwise it shows an error toast. loadUrl installs a client whose page start and finish
 * callbacks show and hide the shared dialog. On a load error, the client also finishes the host
 * activity. onStop and onDestroy dismiss the dialog, and canGoBack and goBack expose the WebView
 * history.
 */
package com.galnelix.com.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galnelix.com.interfaces.ProductClicks;
import com.galnelix.com.utils.AnalyticsApplication;
import com.galnelix.com.utils.AppLogger;
import com.galnelix.com.utils.Common;
import com.razorpay.R;

public class DisplayProductFragment extends MasterFragment implements View.OnClickListener {

    public WebView webView;
    public ProgressDialog progressDialog;
    public Context context;
    /**
     * Cached per instance, so a later onCreateView reuses the same inflated view and WebView
     * instead of inflating again.
     */
    public View rootView = null;

    public static DisplayProductFragment newInstance() {
        DisplayProductFragment fragment = new DisplayProductFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_display_product, container, false);
        }

        context = getActivity();

        if (context == null) {
            context = AnalyticsApplication.Companion.getInstance();
        }

        showProgress();
        getBaseActivity().setToolbarTitle(getResources().getString(R.string.tab_dsiplay_product));
        webView = rootView.findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // clearCache(true) below also removes disk files, so cache-first loading only reuses what
        // this session fetches again.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.clearCache(true);
        webView.clearHistory();
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        if (!Common.isNetworkAvailable(context)) {
            Common.showErrorToast(context, getResources().getString(R.string.error_no_internet_conn_web));
        } else {
           loadUrl("https://shop.example/");
        }

        ProductClicks productClicks;
        try {
            productClicks = (ProductClicks) getActivity();
        } catch (ClassCastException e) {
            // A host that is not a ProductClicks fails fast. A null activity skips onAddClick.
            throw new ClassCastException(getActivity().toString() + " must implement ProductClicks");
        }

        if (productClicks != null) {
            productClicks.onAddClick();
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        // Dismissing here and in onStop keeps the dialog from outliving the fragment's window.
        hideProgress();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        hideProgress();
        super.onStop();
    }

    public boolean canGoBack() {
        // Reports the WebView's own history, so it reflects pages visited inside the view.
        return webView.canGoBack();
    }

    public final void hideProgress() {
        try {
            // Recovers a context if the field is still null, then dismisses only a dialog that is
            // currently showing. Any error is printed and ignored.
            if (context == null) {
                context = getActivity();
            }

            if (Common.isActivityAlive(context) && progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void goBack() {
        hideProgress();
        webView.goBack();
    }

    public final void showProgress() {
        try {
            if (context == null) {
                context = getActivity();
            }

            if (Common.isActivityAlive(context)) {
                // The dialog is created once and reused. It is not cancelable, so only
                // hideProgress closes it. It is shown only while the fragment is added.
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(context);
                    progressDialog.setIndeterminate(false);
                    progressDialog.setCancelable(false);
                }

                if (!progressDialog.isShowing() && isAdded()) {
                    progressDialog.show();
                }
            }

        } catch (Exception e) {
            AppLogger.logInfo("ERROR", e.getMessage());
        }
    }

    public final void loadUrl(String url) {
        // Replaces any previous client each time a URL is loaded. Page start and finish drive the
        // dialog.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showProgress();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
               hideProgress();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // On a load error, the dialog is dismissed and the host activity is finished,
                // closing the whole screen rather than just the page.
                if (Common.isActivityAlive(context)) {
                    hideProgress();
                    ((Activity) context).finish();
                }
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        webView.clearCache(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
    }

    @Override
    public void onClick(View v) {

    }
}
