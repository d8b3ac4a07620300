package com.galnelix.com.utils;

/**
 * The time of the last accepted tap, shared by the screens that debounce their submit buttons, and
 * the request flags and names that go with them.
 */
public final class DebounceUtils {

    public static long lastClickTime;

    /** The validateCustomer flag of the last OTP request. */
    public static String validateCustomer;

    public static final RequestName SaveInstallation = new RequestName("SaveInstallation");

    private DebounceUtils() {
    }

    public static long getLastClickTime() {
        return lastClickTime;
    }

    public static void setLastClickTime(long time) {
        lastClickTime = time;
    }

    /** A service name as the request's authentication block carries it. */
    public static final class RequestName {
        private final String reqName;

        RequestName(String reqName) {
            this.reqName = reqName;
        }

        public String getReqName() {
            return reqName;
        }
    }
}
