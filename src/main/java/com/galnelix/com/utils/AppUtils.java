/*
 * Static helpers shared by the app's screens. They cover activity-liveness and connectivity
 * checks, toasts and dialogs, input and URL validation, JSON conversion, device and network
 * details, saving the login response, cache clearing, navigation and locale setup. Many UI helpers
 * first call isActivityAlive, so a finished activity or a non-activity context makes them do
 * nothing or return false. saveLoginData assigns the static sharedPrefs before it calls
 * saveInstalledMachineList, which writes through that field. The cache-clearing entry points all
 * end in deleteContents on the cache directory, and updateLocale reads the language kept in the
 * preferences store.
 */
package com.galnelix.com.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galnelix.R;
import com.galnelix.broadcast.SmsBroadcastReceiver;
import com.galnelix.model.LoginResponse;
import com.galnelix.view.activity.DashboardActivity;
import com.galnelix.view.activity.LoginActivityKT;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;
import androidx.core.content.ContextCompat;

import app.prefs.SharedPrefsHelper;

import java.lang.reflect.Type;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;

public class AppUtils {
    /**
     * Assigned by saveLoginData; saveInstalledMachineList writes through it, so it has to be set
     * before that method runs.
     */
    public static SharedPrefsHelper sharedPrefs;
    /**
     * Captured when the class loads, so it holds that moment's time unless a caller changes it.
     */
    public static Calendar calendar = Calendar.getInstance();

    /**
     * True only for an Activity that is neither destroyed nor finishing; null and any other
     * context, such as the application context, give false.
     */
    public static boolean isActivityAlive(Context context) {
        if(context == null)
            return false;
        else {
            if (context instanceof Activity) {
                boolean finished = ((Activity) context).isDestroyed();
                return !finished && !((Activity) context).isFinishing();
            }
        }
        return false;
    }

    /**
     * Only the first character is upper-cased and the rest is kept, so "model x" becomes "Model
     * x"; null or empty input gives "".
     */
    public static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /**
     * The package manager throws NameNotFoundException when the package is not found, and that
     * exception becomes false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Walks every interface and address in enumeration order and returns the first non-loopback
     * address of the requested family, upper-cased. For IPv6 the part from '%' on is cut, so
     * "fe80::1%wlan0" gives "FE80::1". No match, or any exception, gives "".
     */
    public static String getIpAddress(boolean useIPv4) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {
                        String sAddr = addr.getHostAddress().toUpperCase();
                        boolean isIPv4 = addr instanceof Inet4Address;
                        if (useIPv4) {
                            if (isIPv4)
                                return sAddr;
                        } else {
                            if (!isIPv4) {
                                int delim = sAddr.indexOf('%'); // drop IPv6 zone suffix
                                return delim < 0 ? sAddr : sAddr.substring(0, delim);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Any exception from the lookup, such as an unknown host, is reported as false instead of
     * being thrown.
     */
    public static boolean isResolvableHost(final String host) {
        try {
            return Inet4Address.getByName(host) != null;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static String getAppVersion(Context context) {
        String versionName = "";
        try {
            versionName = "4.0.5";
        } catch (Exception e) {
            e.printStackTrace();
        }

        return versionName;
    }

    public static String getOsVersion(Activity activity) {
        String OSVersion = "";
        try {
            OSVersion = Build.VERSION.RELEASE;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return OSVersion;
    }

    public static void hideKeyboard(Activity activity) {

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

        // With nothing focused, a new view stands in so the call below has a view to ask for a
        // window token instead of failing on null.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }

        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Unlike isNetworkAvailable, this needs a live activity: the application context or a
     * finishing activity gives false even when a network is up. Otherwise it is true only if the
     * active network reports connected.
     */
    public static boolean isConnected(Context context) {
        if (isActivityAlive(context)) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            android.net.NetworkInfo net = connectivityManager.getActiveNetworkInfo();

            return net != null && net.isConnected();
        }
        return false;
    }

    /**
     * Wi-Fi that is connected or connecting returns true at once. Otherwise the mobile network
     * decides: a missing mobile entry, or one neither connected nor connecting, means false. Any
     * exception, such as a failed service lookup, is reported as false.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            // The view models pass the application context, which is no activity but can be asked.
            if (context == null || (context instanceof Activity && !isActivityAlive(context))) {
                return false;
            }

            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = null;
            NetworkInfo wifi = null;
            NetworkInfo network = null;

            // A Wi-Fi link that is still connecting already counts as available.
            info = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (info != null) {
                wifi = info;
                if (wifi.getState() == NetworkInfo.State.CONNECTED
                        || wifi.getState() == NetworkInfo.State.CONNECTING) {

                    return true;

                }

            }

            info = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (info != null) {
                network = info;
                if (network.getState() != NetworkInfo.State.CONNECTED
                        && network.getState() != NetworkInfo.State.CONNECTING) {
                    return false;
                }

            } else {
                return false;
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Acts only for a live activity and a non-null message. An empty message, or one containing
     * any of the listed server error texts, is swapped for a generic retry message. The recursive
     * call shows that message, which contains none of those texts, so it recurses exactly once.
     */
    public static void showToast(Context context, String message) {
        if (isActivityAlive(context)&&message != null) {
            if (message.equals("") || message.contains("Cannot access a disposed object")|| message.contains("The authentication endpoint Kerberos was not found") || message.contains("FaultException")||message.contains("An unsecured or incorrectly secured fault")) {
                showToast(context, "Please try after some time.");
            } else {
                Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
                toast.show();
            }
        }
    }

    /**
     * Unlike showToast, this needs only a non-null context; it logs the message first and shows it
     * unfiltered for the long duration.
     */
    public static void showErrorMessage(Context context, String message) {

        if (context != null && message != null) {
            LogUtils.logDebug("Log Error:", message);
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
            toast.show();
        }

    }

    /**
     * String.matches requires the whole text to fit the platform email pattern, so an address with
     * extra text around it gives false.
     */
    public static boolean isValidEmail(String email) {
        if (email.matches(Patterns.EMAIL_ADDRESS.pattern())) {
            return true;
        }

        return false;
    }

    /**
     * The whole string must fit one of two forms. The first is an optional +91, 91, 091 or 0091
     * prefix with an optional space or dash after it, or a lone leading 0, then ten digits
     * starting with 6 to 9, as in "+91 9876543210". The second is eleven digits, each optionally
     * followed by one space or dash, as in "0-98765-43210".
     */
    public static boolean isValidPhone(String phone) {
        String expression = "^(?:(?:\\+|0{0,2})91(\\s*[\\ -]\\s*)?|[0]?)?[6789]\\d{9}|(\\d[ -]?){10}\\d$";
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(phone);

        return matcher.matches();
    }

    /**
     * The context must be an Activity, because it is cast for the dialog. With isTitle false,
     * DialogUtils sets no title and uses its untitled style, so the dialog shows the logout string
     * plus "?" with Yes and No. Yes opens the login screen with CLEAR_TASK and NEW_TASK, dropping
     * the old back stack; No only lets the dialog close.
     */
    public static void showLogoutDialog(Context context) {

        Resources res = context.getResources();

        String session_out = res.getString(R.string.session_out);

        DialogUtils.showTwoButtonDialog((Activity) context, session_out, (res.getString(R.string.logout) + "?"), res.getString(R.string.yes), res.getString(R.string.no),
                true, false, new DialogUtils.TwoButtonListener() {
                    @Override
                    public void onFirstButtonClick() {
                        Intent intent = new Intent(context, LoginActivityKT.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onSecondButtonClick() {

                    }
                });

    }

    /**
     * When the model already starts with the manufacturer, only the model is shown, so "abc" with
     * "abc 10" gives "Abc 10". Otherwise both are joined, so "abc" with "Z1" gives "Abc Z1".
     */
    public static String getDeviceName(Activity mContext) {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return AppUtils.capitalize(model);
        } else {
            return AppUtils.capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * ProgressDialog.show makes the dialog visible before it is restyled. If a styling step
     * throws, the dialog is still returned, showing, with whatever styling was applied, and the
     * caller must dismiss it. Restyling swaps in the progressbar layout, makes the window
     * transparent, undimmed and full-screen, and tints the spinner with the primary colour.
     */
    public static ProgressDialog showProgressDialog(Context mContext) {
        ProgressDialog progressDialog = ProgressDialog.show(mContext, null, null, true);
        try {
            progressDialog.setContentView(R.layout.progressbar);

            WindowManager.LayoutParams wlmp = progressDialog.getWindow().getAttributes();
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.getWindow().setDimAmount(0);
            wlmp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            wlmp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            progressDialog.getWindow().setAttributes(wlmp);

            ProgressBar progressBar = progressDialog.findViewById(R.id.pb);
            progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return progressDialog;
    }

    /**
     * Null data or a null context stores nothing. Otherwise the login is marked successful and the
     * profile and feature fields are written twice: under fixed keys in SharedPrefsHelper and
     * through the matching UserPerference setters. The machine list is stored as a JSON string.
     */
    public static void saveLoginData(LoginResponse data, Context context) {

        if (data == null) {
            return;
        }

        if (context == null) {
            return;
        }


        UserPerference pref = new UserPerference(context);
        sharedPrefs = new SharedPrefsHelper(context);
        pref.setLogin(UserPerference.LoginStatus.SUCCESSFULlI);
        sharedPrefs.putString("user_mobile_number", data.getProfileMobile());
        sharedPrefs.putString("profile_name", data.getProfileName());
        sharedPrefs.putString("profile_email", data.getProfileEmail());
        sharedPrefs.putString("profile_url", data.getProfileUrl());
        sharedPrefs.putString("black_list_count", data.getBlacklistcount());
        sharedPrefs.putString("chat_status", data.getChatenable());
        sharedPrefs.putInt("amc_enabled", data.getAmcEnable());
        sharedPrefs.putInt("validate_spare", data.getValidateSpare());
        sharedPrefs.putString("chat_url", data.getChaturl());
        sharedPrefs.putString("amc_time", String.valueOf(data.getAmcTIme()));
        sharedPrefs.putInt("fan_machine_count", data.getMachineCount());
        sharedPrefs.putString("razorpay_id", data.getRazorPayLiveKey());
        sharedPrefs.putString("help_desk", data.getHelpdesk());
        sharedPrefs.putString("help_desk_dialer_no", data.getHelpdeskDialerNo());
        sharedPrefs.putString("user_name", data.getProfileMobile());
        sharedPrefs.putString("is_call_us_show", data.getIsCallUsShow());
        sharedPrefs.putString("user_password", data.getProfileMobile());

        pref.setProfileMobile(data.getProfileMobile());
        pref.setMobile(data.getProfileMobile());
        pref.setProfileName(data.getProfileName());
        pref.setProfileUrl(data.getProfileUrl());
        pref.setBlacklistCount(data.getBlacklistcount());
        // This runs after sharedPrefs is assigned above; called earlier, it would write through an
        // unset or earlier helper.
        saveInstalledMachineList((ArrayList) data.getMachineList());
        pref.setAmcEnabled(data.getAmcEnable());
        pref.setValidateSpare(data.getValidateSpare());
        pref.setChatUrl(data.getChaturl());
        pref.setAmcTime(String.valueOf(data.getAmcTIme()));
        pref.setMachineCount(data.getMachineCount());
        pref.saveIotErrors(data.getIotError());
        pref.setHelpdesk(data.getHelpdesk());
        pref.setHelpdeskDialerNo(data.getHelpdeskDialerNo());
        pref.setUsername(data.getProfileMobile());
        pref.setPassword(data.getProfileMobile());
        pref.setCallUsShow(data.getIsCallUsShow());
    }

    /**
     * Each element is copied into a JSONArray at the same index and the array's string form is
     * stored. A JSONException on one element is printed and the loop goes on, and an empty list
     * stores "[]".
     */
    public static void saveInstalledMachineList(ArrayList dataArray) {
        JSONArray arr = new JSONArray();
        for (int i = 0; i < dataArray.size(); i++) {
            try {
                arr.put(i, dataArray.get(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        sharedPrefs.putString("InstalledMacineLIst", arr.toString());
    }

    /**
     * The caller's context is used both for the dialog and for the settings intent, so it has to
     * be able to show a dialog. OK opens the system date settings.
     */
    public static void showAutoDateTimeAlert(final Context context) {

        new AlertDialog.Builder(context)
                .setTitle("Alert").setMessage("Please enable automatic date & time setting.")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(new Intent(
                                Settings.ACTION_DATE_SETTINGS));
                    }
                }).show();
    }

    public static String toJson(Object context, Type typeMarker) {
        return getGson().toJson(context, typeMarker);
    }

    public static Object fromJson(String jsonString, Type typeOfObject) {

        Object jsonObject = null;
        try {
            jsonObject = new Gson().fromJson(jsonString, typeOfObject);
        } catch (Exception ex) {
            LogUtils.logInfo("ERROR", ex.getMessage());
        }

        return jsonObject;

    }

    /**
     * Returns "" if the settings lookup throws.
     */
    public static String getAndroidId(Activity activity) {
        String androidId = "";
        try {
            androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return androidId;
    }

    /**
     * Returning false from onCreateActionMode cancels the selection action mode, so this field
     * shows no cut, copy or paste bar; the other callbacks have nothing to do.
     */
    public static void disableSelectionActionMode(EditText mEditText) {
        mEditText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
    }

    public static boolean isYoutubeUrl(String youTubeURl) {
        boolean success = false;
        String pattern = "^(https?\\:\\/\\/)?(www\\.youtube\\.com|youtu\\.?be)\\/.+$";
        if (!youTubeURl.isEmpty() && youTubeURl.matches(pattern)) {
            success = true;
        }
        return success;
    }

    public static String getExpiryDateTime() {


        // Now plus 15 minutes (1000 * 60 * 15 = 900000 ms), formatted in the device's default time
        // zone; at 10:50:00 the time part reads 11:05:00, and the date rolls over past midnight.
        long c = Calendar.getInstance().getTimeInMillis() + 1000 * 60 * 15;
        Date d2 = new Date(c);
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        return sdf2.format(d2);
    }

    /**
     * Splits the gap into whole days, leftover hours and leftover minutes, then sums them back as
     * minutes, dropping seconds: 1 day 2 h 5 min 59 s gives 1440 + 120 + 5 = 1565. Java's division
     * and remainder keep the sign, so an end 30 minutes before the start gives -30, which becomes
     * -30 + 720 = 690.
     */
    public static long getMinutesBetween(Date mDateStart, Date mDateEnd) {
        long minutes = 0;
        long diff = mDateEnd.getTime() - mDateStart.getTime();
        long diffDays = diff / (24 * 60 * 60 * 1000);
        long diffHours = diff % (24 * 60 * 60 * 1000) / (60 * 60 * 1000);
        long diffMinutes = diff % (60 * 60 * 1000) / (60 * 1000);

        minutes = diffDays * 24 * 60 + diffHours * 60 + diffMinutes;
        if(0>minutes){
            minutes = minutes+720;
        }
        return minutes;
    }

    /**
     * True for null, empty or whitespace-only text: "  " is blank, " a " is not.
     */
    public static boolean isBlank(String msg) {
        return TextUtils.isEmpty(msg) || msg.trim().equals("");
    }

    public static boolean isNotBlank(String msg) {
        return !isBlank(msg);
    }

    /**
     * A missing setting reads as 0 (off); only the value 1 counts as enabled.
     */
    public static boolean isAutoTimeEnabled(Context context) {
        if (Settings.Global.getInt(context.getContentResolver(), Settings.Global.AUTO_TIME, 0) == 1) {
            return true;
        } else {
            return false;
        }
    }

    public static Gson getGson() {
        return new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    }

    /**
     * The receiver is registered for the SMS-retrieved broadcast before the retriever starts, so a
     * message that arrives at once still reaches it. The success and failure callbacks do nothing.
     * Every error, including throwables that are not exceptions, is swallowed, so the returned
     * receiver may be registered without a running retriever, or not registered at all.
     */
    public static SmsBroadcastReceiver registerSmsReceiver(Context context) {
        SmsBroadcastReceiver broadcastReceiver = new SmsBroadcastReceiver();
        Task<Void> task;
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
            context.registerReceiver(broadcastReceiver, intentFilter);
            task = SmsRetriever.getClient(context).startSmsRetriever();
            task.addOnSuccessListener(aVoid -> {

            });
            task.addOnFailureListener(e -> {
                //Failed Callback. Can check for error report here.
            });
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable t) {
            // Errors are ignored; the receiver is returned regardless.
        }
        return broadcastReceiver;
    }

    /**
     * Deletes the app's cached files (loaded images and other cache), so a signed-out session
     * leaves none behind.
     */
    public static void clearAppData(Context context) {
        // Only the contents of the cache directory are removed; the directory itself stays.
        deleteContents(context.getCacheDir());
    }

    /**
     * Same effect as clearAppData; clearLocalData and logout below delegate to it the same way.
     */
    public static void clearImageCache(Context context) {
        clearAppData(context);
    }

    public static void clearLocalData(Context context) {
        clearAppData(context);
    }

    public static void logout(Context context) {
        clearAppData(context);
    }

    /**
     * Works depth-first: a subdirectory is emptied before its own delete, because File.delete
     * removes only empty directories. A null or unlistable directory is left alone, and failed
     * deletes are ignored.
     */
    private static void deleteContents(java.io.File dir) {
        java.io.File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (java.io.File file : files) {
            if (file.isDirectory()) deleteContents(file);
            file.delete();
        }
    }

    /**
     * Returns to the home screen that is already open below, closing the screens above it.
     */
    public static void navigateToHome(Activity activity) {
        Intent intent = new Intent(activity, DashboardActivity.class);
        // CLEAR_TOP closes the screens above an existing dashboard, and SINGLE_TOP hands the
        // intent to that instance instead of creating a new one. Finishing the caller then removes
        // it even if it was not above the dashboard.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Sets the resources' locale (and the default one, for formats) to the stored language,
     * select_language: a language row's name in English, as the Language screen stores it, or in
     * its own script, as its row's subtitle restores it. A name with no locale leaves them as they
     * are.
     */
    public static void updateLocale(Context context) {
        String language = new SharedPrefsHelper(context).getString("select_language");
        // The three arrays are parallel, so an index picks a name, its localized string and its
        // code together.
        String[] names = {"English", "Hindi", "Gujarati", "Marathi", "Nepali", "Punjabi"};
        int[] ownNames = {R.string.English, R.string.hindi, R.string.gujarati, R.string.Marathi, R.string.nepali, R.string.punjabi};
        String[] codes = {"en", "hi", "gu", "mr", "ne", "pa"};
        for (int i = 0; i < codes.length; i++) {
            // The stored value is compared with the English name and with the row's name from the
            // current resources; for example "Hindi" selects "hi". The first match applies its
            // locale and returns.
            if (names[i].equals(language) || context.getString(ownNames[i]).equals(language)) {
                Locale locale = new Locale(codes[i]);
                // The default locale is set too, so date and number formatting follow the
                // language, not just string lookup.
                Locale.setDefault(locale);
                Resources res = context.getResources();
                Configuration config = res.getConfiguration();
                config.setLocale(locale);
                res.updateConfiguration(config, res.getDisplayMetrics());
                return;
            }
        }
    }

    /**
     * OK has no listener, so it only closes the dialog.
     */
    public static void showNoInternetDialog(Context context) {
        new AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.no_internet))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** A location at the given coordinates (the address screens' saved point). */
    public static android.location.Location createLocation(double latitude, double longitude) {
        android.location.Location location = new android.location.Location("");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    public static boolean shouldShowPermissionRationale(Activity activity, String permission) {
        return androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
