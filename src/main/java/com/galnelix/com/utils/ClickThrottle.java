package com.galnelix.com.utils;

/** The last accepted tap of the OTP and request screens, and the service names of their requests. */
public final class ClickThrottle {

    public static final String UPDATE_KEY = "ServiceSync";
    public static final String INSTALLATION_REQUEST = "RequestForService";

    public static long lastClickTime;

    private ClickThrottle() {
    }

    public static long getLastClickTime() {
        return lastClickTime;
    }

    public static void setLastClickTime(long time) {
        lastClickTime = time;
    }
}
