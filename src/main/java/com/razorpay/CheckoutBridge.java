/*
 * Declares the callbacks a checkout host implements: page lifecycle events, results and errors
 * passed as strings, user messages, layout size, back navigation, and setters for tokens, payment
 * ID, merchant options and checkout body. Every method is void.
 */
package com.razorpay;

public interface CheckoutBridge {
    public void toast(String str, int millis);

    public void onComplete(String response);

    /**
     * The answer goes to the given SafetyCheckCallback, since nothing can be returned here.
     */
    public void isWebViewSafe(int message, SafetyCheckCallback safetyCheckCallback);

    public void sendDataToWebView(int message, String dataToWebView);

    public void showAlertDialog(String title, String content, String buttonTitle);

    public void onCheckoutBackPress();

    public void setDimensions(int width, int height);

    public void onError(String errorJS);

    public void callNativeIntent(String type, String data);

    public void invokePopup(String string);

    public void onLoad();

    public void onFault(String error);

    public void onSubmit(String data);

    public void onDismiss();

    public void setMerchantOptions(String s);

    public void setAppToken(String str);

    public void setDeviceToken(String context);

    public void setPaymentID(String s);

    public void setCheckoutBody(String s);

    public void requestExtraAnalyticsData();
}
