package com.galnelix.com.utils;

import android.text.TextUtils;

/**
 * AppUtils This is utility class which do not have any business logic but it contain common method use across the project
 */
public class AppUtills {

    /**
     * Method to check string is null or blank
     */
    public static boolean isBlank(String stringToCheck) {
        // Null, empty and whitespace-only strings all count as blank.
        return TextUtils.isEmpty(stringToCheck) || stringToCheck.trim().equals("");
    }

    /**
     * Method to check is string not blank
     */
    public static boolean isNotBlank(String stringToCheck) {
        return !isBlank(stringToCheck);
    }

    /**
     * Method to check is session about to expire or near expiry of 10 min
     */
    public static boolean isSessionNearExpiry() {
        // Also updates the shared currentTime field as a side effect.
        ServiceConstant.currentTime = System.currentTimeMillis();
        // Longs avoid int overflow. Example: with 3600 seconds, this turns true once now passes
        // start + 3,000,000 ms, which is 50 minutes.
        return (ServiceConstant.sessionStartTime + ServiceConstant.sessionExpiresInSeconds * 1000L - 10 * 60 * 1000L) < ServiceConstant.currentTime;
    }


    /**
     * Method to check is Session Expired or not
     */
    public static boolean isSessionExpired() {
        ServiceConstant.currentTime =System.currentTimeMillis();
        // Strict less-than means that at exactly start plus the expiry time, the session is not
        // yet expired.
        return (ServiceConstant.sessionStartTime + ServiceConstant.sessionExpiresInSeconds * 1000L) < ServiceConstant.currentTime;
    }

}
