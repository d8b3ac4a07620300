package com.galnelix.com.interfaces;

public interface OtpReceivedInterface extends app.callback.RequestCallback {

    /**
     * Carries no code; the extracted OTP text arrives through onOtpExtracted.
     */
    void onOtpReceived();

    void onOtpExtracted(String otp);

    // The SMS receiver reports a timeout through onComplete and the code through onFailure.
    default void onComplete() {
        onOtpReceived();
    }

    default void onFailure(String message) {
        onOtpExtracted(message);
    }
}
