package com.galnelix.com.utils;

import android.app.Activity;
import android.content.Context;

/**
 * The device and screen helpers the customer-care and chat screens call; the work is done by
 * AppUtils.
 */
public final class Common {

    private Common() {
    }

    public static boolean isNetworkAvailable(Context context) {
        return AppUtils.isNetworkAvailable(context);
    }

    public static void showErrorToast(Context context, String message) {
        AppUtils.showToast(context, message);
    }

    public static boolean isActivityAlive(Context context) {
        return AppUtils.isActivityAlive(context);
    }

    public static String getDeviceName(Activity activity) {
        return AppUtils.getDeviceName(activity);
    }

    public static String getAppVersion(Activity activity) {
        return AppUtils.getAppVersion(activity);
    }

    public static String getOsVersion(Activity activity) {
        return AppUtils.getOsVersion(activity);
    }
}
