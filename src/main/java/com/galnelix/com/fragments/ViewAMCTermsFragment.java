/*
 * Shows the AMC terms PDF in a WebView by loading it through Google's embedded document viewer.
 * When a network is available, onCreateView calls loadTermsUrl, which shows a full-screen loading
 * dialog and dismisses it when page progress reaches 100. When offline, only an error toast
 * appears and nothing is loaded.
 */
package com.galnelix.com.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;

import com.galnelix.com.R;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.FontChangeCrawler;

import java.util.Objects;

public class ViewAMCTermsFragment extends MasterFragment {
    public WebView webView;
    public ProgressDialog progressDialog ;
    /**
     * ProgressDialog.show puts the dialog on screen before its content is replaced with the
     * loading layout. The window is then made transparent, dimmed to 0.2 and stretched to fill the
     * screen.
     */
    public ProgressDialog createProgressDialog(Context mContext) {
        ProgressDialog dialog = ProgressDialog.show(mContext, null, null,true );
        dialog.setContentView(R.layout.layout_loading_dialog);
        WindowManager.LayoutParams wlmp = dialog.getWindow().getAttributes();
        dialog.getWindow().setBackgroundDrawable( new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setDimAmount(0.2f);
        wlmp.height = WindowManager.LayoutParams.MATCH_PARENT;
        wlmp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(wlmp);
        return dialog;
    }
    /**
     * The dialog is dismissed when progress reports 100, or when the view is destroyed before
     * that. Offline callers skip this method, so no dialog appears.
     */
    public final void loadTermsUrl(String url) {

        progressDialog = createProgressDialog(getActivity());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }
            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                if(progress == 100)
                    progressDialog.dismiss();
            }
        });
        // The cache is cleared and JavaScript is enabled again here, after onCreateView already
        // did both, so every load starts with an empty cache.
        webView.clearCache(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView =  inflater.inflate(R.layout.fragment_view_warrnty_time, container, false);

        FontChangeCrawler fontChanger = new FontChangeCrawler(getActivity().getAssets());
        fontChanger.applyFontToViews((ViewGroup) rootView);

        webView= rootView.findViewById(R.id.webview);

        webView.clearCache(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        ProgressBar progressBarWeb = rootView.findViewById(R.id.progressBarWeb);
        // The PDF address is appended as the url parameter of the viewer address in embedded mode.
        String load_url = "https://www.vendor.example/pdf/AMC_TC_Format.pdf";
        load_url = "https://docs.google.com/viewer?embedded=true&url=" + load_url;

        // When offline, no dialog is created and the WebView stays empty until the view is created
        // again.
        if(!Common.isNetworkAvailable(getActivity()))
        {
            Common.showErrorToast(getActivity(), "Internet connection is not available.");
        }
        else
        {
            loadTermsUrl(load_url);
        }

        getBaseActivity().setToolbarTitle(getResources().getString(R.string.amc_title));

        return rootView;
    }



    @Override
    public void onDestroyView() {
        // Only a dialog that is still showing is dismissed, so a load interrupted before progress
        // 100 does not leave the dialog over the next screen.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the back-arrow icon and the title each time the fragment resumes.
        Objects.requireNonNull(getBaseActivity().getSupportActionBar()).setHomeAsUpIndicator(AppCompatResources.getDrawable(Objects.requireNonNull(getActivity()), R.drawable.back_arrow_icon));
        getBaseActivity().setToolbarTitle(getResources().getString(R.string.amc_title));

    }
}
