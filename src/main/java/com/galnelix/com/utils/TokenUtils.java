package com.galnelix.com.utils;

import android.text.TextUtils;

public class TokenUtils {


    public static boolean isTokenExpiringSoon() {
        // Also stores the current time in ServiceConstant.currentTime as a side effect.
        ServiceConstant.currentTime = System.currentTimeMillis();
        // tokenExpiresIn is in seconds and the times are in milliseconds. For a token issued at 0
        // with 3600 s, this turns true after 3,000,000 ms.
        return (((ServiceConstant.tokenIssuedTime + (ServiceConstant.tokenExpiresIn * 1000L)) - 600000/*10min*/) < ServiceConstant.currentTime);
    }

    public static boolean isTokenExpired() {
        ServiceConstant.currentTime = System.currentTimeMillis();
        // Turns true only after the full lifetime has passed, with no 10-minute margin.
        return (ServiceConstant.tokenIssuedTime + (ServiceConstant.tokenExpiresIn * 1000L) < ServiceConstant.currentTime);
    }



    /**
     * Returns true if the text is null, empty or only whitespace.
     */
    public static boolean isBlank(String text) {
        return TextUtils.isEmpty(text) || text.trim().equals("");
    }
}
