/*
 * Wraps ActivityCompat's permission request and check, and forwards the grant results to an
 * RPResultListener callback.
 */
package com.galnelix.com.camerautils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.galnelix.com.interfaces.RPResultListener;

public class RuntimePermissionUtil {

    /**
     * Calls the listener once for each entry, so a result with several permissions triggers
     * several callbacks. An empty array triggers none.
     */
    public static void handlePermissionResults(int[] grantResults,  RPResultListener rpResultListener) {
        if (grantResults.length > 0) {
            for (int i : grantResults) {
                if (i == PackageManager.PERMISSION_GRANTED) {
                    rpResultListener.onPaymentSuccess();
                } else {
                   rpResultListener.onPaymentFailed();
                }
            }
        }
    }

    public static void requestPermission(Activity activity,  String permission,  int requestCode) {
        // Requests exactly one permission; the outcome arrives in the Activity's permission-result
        // callback with this requestCode.
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }

    public static boolean hasPermission( Context context,  String permission) {
        return ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
