package com.galnelix.com.interfaces;

public interface OtpReceivedInterface {

    /**
     * Carries no code; the extracted OTP text arrives through onOtpExtracted.
     */
    void onOtpReceived();

    void onOtpExtracted(String otp);
}
