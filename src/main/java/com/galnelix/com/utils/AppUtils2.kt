/*
 * Gathers static helpers for Kotlin and Java callers, most of which pass straight on to AppUtils.
 * The rest show toasts and the soft keyboard, compute time spans, format prices, look for su
 * binaries and end the session. Each helper is @JvmStatic, so Java code can call it on the class
 * without INSTANCE.
 */
package com.galnelix.com.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import app.prefs.SharedPrefsHelper
import com.galnelix.R
import com.galnelix.broadcast.SmsBroadcastReceiver
import com.galnelix.model.LoginResponse
import com.galnelix.view.activity.LoginActivityKT
import java.io.File
import java.lang.reflect.Type
import java.util.Date
import java.util.Locale

/**
 * The Kotlin screens' helpers: toasts, keyboard, network and session checks, on top of AppUtils.
 * Contexts may be null (weak references): a null or finished context does nothing.
 */
object AppUtils2 {

    @JvmStatic
    fun showToast(context: Context?, message: String?) = AppUtils.showToast(context, message)

    @JvmStatic
    fun showMessage(context: Context?, message: String?) {
        // Nothing is shown when either argument is null, and the toast uses Toast.LENGTH_LONG.
        if (context != null && message != null) Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    @JvmStatic
    fun showErrorMessage(context: Context?, message: String?) = AppUtils.showErrorMessage(context, message)

    /**
     * A null context also yields a null message, which showMessage ignores, so the call then does
     * nothing.
     */
    @JvmStatic
    fun showNoInternet(context: Context?) = showMessage(context, context?.getString(R.string.no_internet))

    @JvmStatic
    fun showNoInternetDialog(activity: Activity) = showNoInternet(activity)

    @JvmStatic
    fun hideKeyboard(activity: Activity) = AppUtils.hideKeyboard(activity)

    @JvmStatic
    fun hideKeyboard(activity: Activity, view: View?) {
        // With no view to take a window token from, this falls back to the activity-only overload.
        if (view == null) return hideKeyboard(activity)
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showKeyboard(editText: EditText, activity: Activity) {
        // The field takes focus first, because the input method is shown for the focused view.
        editText.requestFocus()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean = AppUtils.isNetworkAvailable(context)

    /**
     * The null check comes first, so DeviceUtils never receives a null context.
     */
    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean = context != null && DeviceUtils.isNetworkConnected(context)

    @JvmStatic
    fun isInternetAvailable(context: Context?): Boolean = AppUtils.isConnected(context)

    @JvmStatic
    fun isConnected(context: Context?): Boolean = AppUtils.isConnected(context)

    @JvmStatic
    fun isValidContext(context: Context?): Boolean = AppUtils.isActivityAlive(context)

    @JvmStatic
    fun isContextActive(context: Context?): Boolean = AppUtils.isActivityAlive(context)

    @JvmStatic
    fun isActivityValid(activity: Activity?): Boolean = AppUtils.isActivityAlive(activity)

    @JvmStatic
    fun toJson(obj: Any?, type: Type): String = AppUtils.toJson(obj, type)

    /** For example "1234.5" gives "₹1234.50"; text that is no number is shown as it is. */
    @JvmStatic
    fun formatPrice(price: String?): String =
        price?.toDoubleOrNull()?.let { "₹" + String.format(Locale.ENGLISH, "%.2f", it) } ?: price.orEmpty()

    /**
     * Integer division drops the remainder, so 119,999 ms apart gives 1 minute. An end before the
     * start gives a negative count, and a missing date gives 0.
     */
    @JvmStatic
    fun getTimeDifferenceInMinutes(start: Date?, end: Date?): Long =
        if (start == null || end == null) 0 else (end.time - start.time) / 60000

    /**
     * Counts whole 24-hour spans of 86,400,000 ms, not calendar days. So 36 hours apart gives 1,
     * and 23 hours across midnight gives 0.
     */
    @JvmStatic
    fun daysBetween(start: Date?, end: Date?): Long =
        if (start == null || end == null) 0 else (end.time - start.time) / (24 * 60 * 60 * 1000)

    /** Now plus 15 minutes, as "yyyy-MM-dd HH:mm:ss". */
    @JvmStatic
    fun getVisitDateTime(): String = AppUtils.getExpiryDateTime()

    @JvmStatic
    fun getDeviceName(activity: Activity): String = AppUtils.getDeviceName(activity)

    @JvmStatic
    fun getAppVersion(activity: Activity): String = AppUtils.getAppVersion(activity)

    @JvmStatic
    fun getOsVersion(activity: Activity): String = AppUtils.getOsVersion(activity)

    /** "true" when [check] is set and an su binary is on the device, else "false". */
    @JvmStatic
    fun isDeviceRooted(check: Boolean): String =
        (check && listOf("/system/bin/su", "/system/xbin/su", "/sbin/su").any { File(it).exists() }).toString()

    @JvmStatic
    fun createSmsReceiver(context: Context): SmsBroadcastReceiver = AppUtils.registerSmsReceiver(context)

    @JvmStatic
    fun saveLoginResponse(response: LoginResponse?, context: Context?) = AppUtils.saveLoginData(response, context)

    /**
     * Same as saveLoginResponse: both names write through AppUtils.saveLoginData.
     */
    @JvmStatic
    fun saveLogin(response: LoginResponse?, context: Context?) = AppUtils.saveLoginData(response, context)

    /** Clears the saved session and opens the login screen on a new task. */
    @JvmStatic
    fun logout(context: Context?) {
        // A null context returns before anything is cleared.
        if (context == null) return
        SharedPrefsHelper(context).clear()
        // NEW_TASK lets a non-activity context start the screen. CLEAR_TASK removes every screen
        // of the old task, so Back cannot return into the signed-out session.
        context.startActivity(Intent(context, LoginActivityKT::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
