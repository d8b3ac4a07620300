/*
 * Callback pair that reports payment success or payment failure, with no details.
 */
package com.galnelix.com.interfaces;

public interface RPResultListener {
    void onPaymentSuccess();
    void onPaymentFailed();

}
