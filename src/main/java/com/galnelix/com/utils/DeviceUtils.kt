/*
 * Groups stateless device queries: connectivity, Android ID, OS release, a fixed app version
 * string, a permission check and pixel-to-dp conversion. Four of them catch exceptions and return
 * false or an empty string instead of throwing.
 */
package com.galnelix.com.utils

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.provider.Settings
import android.util.DisplayMetrics
import androidx.core.content.ContextCompat

object DeviceUtils {
    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        try {
            val cm: ConnectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val net = cm.activeNetworkInfo
                ?: return false
            return net.isConnected
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun getAndroidId(context: Context): String? {
        try {
            return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun getOsVersion(): String {
        try {
            return android.os.Build.VERSION.RELEASE
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun getAppVersion(): String {
        return try {
            "4.0.5"
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun isPermissionGranted(context: Context?, permission: String?): Boolean {
        // The !! operators throw on a null context or permission, and nothing here catches that.
        return ContextCompat.checkSelfPermission(
            context!!,
            permission!!
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun pxToDp(px: Int, context: Context): Int {
        val displayMetrics = context.resources.displayMetrics
        // Divides by the density scale (densityDpi / 160), then truncates: 300 px at 480 dpi gives
        // 300 / 3.0 = 100 dp.
        return (px / (displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
    }
}
