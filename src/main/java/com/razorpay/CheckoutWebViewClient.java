package com.razorpay;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class CheckoutWebViewClient extends WebViewClient {

    public CheckoutPageListener listener;

    /**
     * @param paramListener CheckoutPageListener
     *
     * Setting listener
     */
    public CheckoutWebViewClient(CheckoutPageListener paramListener) {
        listener = paramListener;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load every URL itself; no navigation is intercepted.
        return false;
    }

    /**
     * We are redefining the WebView internal function to let our listener populate the data when
     * CheckoutWebpageFinished
     */
    @Override
    public final void onPageFinished(WebView param1WebView, String param1String) {
        listener.onPageFinished(2, param1WebView, param1String);
    }

    /**
     * We are redefining the WebView internal function to let our listener populate the data when
     * CheckoutWebpageStarted
     */
    @Override
    public final void onPageStarted(WebView param1WebView, String param1String, Bitmap param1Bitmap) {
        // The view is tagged with the starting URL before the listener runs, so the listener can
        // read it back from the view.
        param1WebView.setTag(param1String);
        this.listener.onPageStarted(2, param1WebView, param1String);
    }

    /**
     * We are redefining the WebView internal function to let our listener populate the data when
     * CheckoutWebpageReceivesError
     */
    @Override
    public final void onReceivedError(WebView param1WebView, int param1Int, String param1String1, String param1String2) {
        // Every load error ends in destroyActivity with only the description; the error code and
        // failing URL are dropped.
        this.listener.destroyActivity(2, param1String1);
    }
}
