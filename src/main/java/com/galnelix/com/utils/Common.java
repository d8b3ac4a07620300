/*
 * Exposes static helpers for screens. Many wrap AppUtils under several alias names, while the rest
 * build dialogs, throttle repeated toasts, validate input, convert dates, copy and downsample
 * picked images, check location providers, store the login response in UserPerference and end the
 * session. State shared by all callers lives in static fields: the last GPS and network locations
 * compared by getLastKnownLocation, and the last toast text and time used by showFilteredToast.
 * logout clears the stored user data before opening the login screen on a fresh task.
 */
package com.galnelix.com.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.location.Location;
import android.location.LocationManager;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galnelix.R;
import com.galnelix.com.SparePartsValidation.dialogue.SpearValidationErrorDialogue;
import com.galnelix.com.SparePartsValidation.dialogue.SpearValidationSuccessDialogue;
import com.galnelix.broadcast.SmsBroadcastReceiver;
import com.galnelix.com.interfaces.GetLatLongProgressListener;
import com.galnelix.response.LoginResponse;
import com.galnelix.view.activity.LoginActivityKT;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The device and screen helpers the customer-care and chat screens call; the work is done by
 * AppUtils.
 */
public final class Common {

    /**
     * The private constructor limits the class to static use.
     */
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

    public static String getAppVersion(Context context) {
        return AppUtils.getAppVersion(context);
    }

    public static String getOsVersion(Activity activity) {
        return AppUtils.getOsVersion(activity);
    }

    // The helpers of the legacy screens, which call them through this class.
    public static Location lastGpsLocation;
    /**
     * These locations are read only by getLastKnownLocation, which returns null while both stay
     * null.
     */
    public static Location lastNetworkLocation;

    /**
     * Each alias returns exactly what its AppUtils call returns, so the several names for one
     * check always agree.
     */
    public static boolean isInternetConnected(Context context) { return AppUtils.isNetworkAvailable(context); }
    public static boolean checkConnection(Context context) { return AppUtils.isNetworkAvailable(context); }
    public static boolean isContextValid(Context context) { return AppUtils.isActivityAlive(context); }
    public static boolean isValidContext(Context context) { return AppUtils.isActivityAlive(context); }
    public static boolean isActivityRunning(Context context) { return AppUtils.isActivityAlive(context); }
    public static boolean isAutoTimeEnabled(Context context) { return AppUtils.isAutoTimeEnabled(context); }
    public static boolean isAutomaticTimeOn(Context context) { return AppUtils.isAutoTimeEnabled(context); }
    public static boolean isDateSettingValid(Context context) { return AppUtils.isAutoTimeEnabled(context); }
    public static void showAutoDateTimeAlert(Context context) { AppUtils.showAutoDateTimeAlert(context); }
    public static void showDateSettingAlert(Context context) { AppUtils.showAutoDateTimeAlert(context); }
    public static void showDateTimeSettingsAlert(final Activity activity, String title, String message) {
        // The only button opens the system date and time settings, and no result comes back to the
        // activity.
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton("OK", (dialog, which) -> activity.startActivity(new Intent(Settings.ACTION_DATE_SETTINGS))).show();
    }
    public static void hideKeyboard(Activity activity) { AppUtils.hideKeyboard(activity); }
    public static void showToast(Context context, String message) { AppUtils.showToast(context, message); }
    public static void showMessage(Context context, String message) { AppUtils.showToast(context, message); }
    public static void showConnectionError(Context context) { AppUtils.showNoInternetDialog(context); }
    /**
     * The context must be non-null here, because the message is read from its resources before
     * AppUtils is called.
     */
    public static void showErrorMessage(Context context) { AppUtils.showToast(context, context.getString(R.string.something_went_wrong)); }

    /** Shows the message unless it is empty or the same message was shown within the last 3 seconds. */
    public static void showFilteredToast(Context context, String message) {
        // Suppose "Saved" is shown at 1,000 ms. A repeat at 3,500 is skipped, since 2,500 < 3000,
        // and a repeat at 4,000 is shown. A skipped call does not move lastToastTime, so the
        // window counts from the last toast actually shown.
        long now = System.currentTimeMillis();
        if (TextUtils.isEmpty(message) || (message.equals(lastToast) && now - lastToastTime < 3000)) return;
        lastToast = message;
        lastToastTime = now;
        AppUtils.showToast(context, message);
    }
    /**
     * These fields are static, so the 3-second filter spans all screens: a message just shown on
     * one screen is skipped on the next if repeated in time.
     */
    private static String lastToast;
    private static long lastToastTime;

    public static void showAlert(Context context, String message) {
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton("OK", null).show();
    }
    public static ProgressDialog showProgressDialog(Context context) { return AppUtils.showProgressDialog(context); }
    public static void showOrDismissDialog(Context context, ProgressDialog dialog, boolean show) {
        // A missing dialog or a context that is no longer alive makes this call do nothing, so no
        // dialog is shown on or dismissed from a finished activity's window.
        if (dialog == null || !isContextValid(context)) return;
        if (show) dialog.show(); else dialog.dismiss();
    }
    public static void dismissProgressDialog(Activity activity) {
        // Only activities that implement ProgressHost are handled. Any other activity, or one
        // whose dialog is null, is left alone.
        if (activity instanceof ProgressHost && ((ProgressHost) activity).getProgressDialog() != null) ((ProgressHost) activity).getProgressDialog().dismiss();
    }
    /** A screen that keeps one progress dialog open for its requests. */
    public interface ProgressHost { ProgressDialog getProgressDialog(); }

    public static void scrollToView(final View view, final ScrollView scrollView) {
        // Posting the scroll waits for the pending layout pass. getTop is measured from the view's
        // own parent, so the offset matches when that parent is the scroll view's content.
        scrollView.post(() -> scrollView.smoothScrollTo(0, view.getTop()));
        view.requestFocus();
    }
    public static int getStatusBarHeight(Activity activity) {
        // Looks up the platform's status_bar_height dimension by name. An id of 0 means it was not
        // found, and 0 is returned.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
    public static int getActionBarSize(Activity activity) {
        TypedValue value = new TypedValue();
        // Resolves actionBarSize from the activity's theme and converts that complex dimension to
        // pixels with the display metrics. A theme without the attribute gives 0.
        return activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)
                ? TypedValue.complexToDimensionPixelSize(value.data, activity.getResources().getDisplayMetrics()) : 0;
    }

    public static boolean isStringNotEmpty(String value) { return AppUtils.isNotBlank(value); }
    public static String nullToEmpty(String value) { return value == null ? "" : value; }
    public static boolean isValidEmail(String email) { return AppUtils.isValidEmail(email); }
    /**
     * Exactly ten digits, the first being 6 to 9. So "6000000000" passes, while "5000000000" and
     * anything with a prefix or spaces fail.
     */
    public static boolean isValidMobile(String mobile) { return mobile != null && mobile.matches("[6-9][0-9]{9}"); }
    public static boolean isValidMobileNumber(String mobile) { return isValidMobile(mobile); }
    public static boolean isValidPhoneNumber(String mobile) { return isValidMobile(mobile); }
    /**
     * Only the length is checked: six characters or more, with any content.
     */
    public static boolean isValidPassword(String password) { return password != null && password.length() >= 6; }

    public static String toJson(Object request, Type type) { return AppUtils.toJson(request, type); }
    /**
     * Each call builds a new Gson, and the caller casts the result to the type that the type
     * argument describes.
     */
    public static Object parseJson(String json, Type type) { return new Gson().fromJson(json, type); }

    public static void logMessage(String message) { AppLogger.logDebug("Common", message); }
    public static void logScreen(String screen) { AppLogger.logDebug("Screen", screen); }

    public static String getDeviceId(Activity activity) { return AppUtils.getAndroidId(activity); }
    public static String getIpAddress(boolean useIPv4) { return AppUtils.getIpAddress(useIPv4); }

    public static long getTimeDifferenceMinutes(Date start, Date end) { return AppUtils.getMinutesBetween(start, end); }
    /**
     * TimeUnit truncates, so 47 hours apart is 1 day. Both dates must be non-null.
     */
    public static long getDateDifference(Date start, Date end) { return TimeUnit.MILLISECONDS.toDays(end.getTime() - start.getTime()); }
    public static long getDaysDifference(Date start, Date end) { return getDateDifference(start, end); }
    public static String convertDateFormat(String date, String fromFormat, String toFormat) {
        try {
            // The text is parsed with fromFormat and printed again with toFormat, both in English.
            // Text that fromFormat cannot parse comes back unchanged.
            return new SimpleDateFormat(toFormat, Locale.ENGLISH).format(new SimpleDateFormat(fromFormat, Locale.ENGLISH).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
    /** The visit time 15 minutes from now, for when adding them runs past the hour. */
    public static String getNextPreferredDate() { return AppUtils.getExpiryDateTime(); }
    public static String getFormattedExpiryTime() { return AppUtils.getExpiryDateTime(); }

    /** Starts the screen's timer, or, where the screen keeps none, a minute's countdown in timerText. */
    public static void startResendCountdown(CountDownTimer timer, TextView timerText) {
        // The text view is made visible first. A supplied timer is only started. The fallback
        // writes the whole seconds left on each one-second tick, so 45,500 ms shows " 45 sec", and
        // it hides the view when it finishes.
        timerText.setVisibility(View.VISIBLE);
        (timer != null ? timer : new CountDownTimer(60000L, 1000) {
            public void onTick(long millisUntilFinished) {
                timerText.setText(String.format(Locale.ENGLISH, " %d sec", millisUntilFinished / 1000));
            }

            public void onFinish() {
                timerText.setVisibility(View.GONE);
            }
        }).start();
    }
    public static SmsBroadcastReceiver startSmsRetriever(Context context) { return AppUtils.registerSmsReceiver(context); }

    /** Ends the session: the stored user goes and the login screen opens on its own. */
    public static void logout(Context context) {
        // Stored user data goes first, before AppUtils.logout runs and the login screen is
        // started.
        new UserPerference(context).clearAll();
        AppUtils.logout(context);
        Intent intent = new Intent(context, LoginActivityKT.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        // An Activity context is finished as well; other contexts have no screen to close.
        if (context instanceof Activity) ((Activity) context).finish();
    }
    /**
     * Both failure cases end in the same full logout.
     */
    public static void handleLoginFailure(Context context) { logout(context); }
    public static void handleSessionExpired(Context context) { logout(context); }

    public static void saveLoginResponse(LoginResponse response, Context context) {
        if (response == null || context == null) return;
        UserPerference pref = new UserPerference(context);
        pref.setLogin(UserPerference.LoginStatus.SUCCESSFULlI);
        // The profile mobile number is stored three times: as profile mobile, mobile and username.
        pref.setProfileMobile(response.getProfileMobile());
        pref.setMobile(response.getProfileMobile());
        pref.setUsername(response.getProfileMobile());
        pref.setProfileName(response.getProfileName());
        pref.setProfileUrl(response.getProfileUrl());
        pref.setEmail(response.getProfileEmail());
        pref.setBlacklistCount(response.getBlacklistCount());
        pref.setHelpdesk(response.getHelpdesk());
        pref.setHelpdeskDialerNo(response.getHelpdeskDialerNo());
        pref.setChatUrl(response.getChatUrl());
        pref.setAmcEnabled(response.getAmcEnabled());
        // amcTime is stored in its string form.
        pref.setAmcTime(String.valueOf(response.getAmcTime()));
        pref.setMachineCount(response.getMachineCount());
        pref.setValidateSpare(response.getValidateSpare());
        pref.setCallUsShow(response.getCallUsShow());
        // Each list is written only when present, so a null list leaves whatever was stored
        // before. The machine list is first copied into a new ArrayList.
        if (response.getMachineList() != null) pref.saveInstalledMachines(new ArrayList(response.getMachineList()));
        if (response.getIotErrors() != null) pref.saveIotErrors(response.getIotErrors());
    }
    public static void saveLoginDetails(LoginResponse response, Context context) { saveLoginResponse(response, context); }

    public static String getRealPathFromUri(Uri uri, Context context) { return getDataColumnPath(uri, context); }
    /** Copies the picked content into the cache and returns that file's path. */
    public static String getDataColumnPath(Uri uri, Context context) {
        // The name carries the current time in milliseconds, so repeated picks get separate files.
        // The .jpg suffix is fixed, whatever the content is.
        File file = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            // A null stream becomes an IOException, so it takes the same path as a failed copy:
            // the partly written cache file is deleted and null is returned.
            if (in == null) throw new IOException("No stream for " + uri);
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read reports no more bytes. try-with-resources closes
            // both streams.
            for (int n; in != null && (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
            return null;
        }
        return file.getAbsolutePath();
    }
    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // The first decode reads only the size. Then the sample doubles while both halved sides
        // still reach the request. For a 4000x3000 image asked at 1000x750, the sample goes 2,
        // then 4, and stops before 8, so the result is 1000x750.
        int sample = 1;
        while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) sample *= 2;
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
    public static byte[] bitmapToByteArray(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The bitmap is compressed as JPEG at quality 80. JPEG keeps no transparency, so any alpha
        // is lost.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        return stream.toByteArray();
    }
    public static Bitmap rotateImageByExif(String path, Bitmap bitmap) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three plain rotations are handled. Any other orientation, mirrored ones
            // included, returns the bitmap as it is.
            int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90 : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180 : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
            if (degrees == 0) return bitmap;
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            // The rotated copy is filtered for smoother edges, and its width and height swap for
            // 90 and 270 degrees.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (IOException e) {
            // An unreadable file or EXIF block leaves the bitmap unrotated.
            return bitmap;
        }
    }

    /** Whether a location provider is on; when none is, the location settings open with the request code. */
    public static boolean checkLocationEnabled(Activity activity, GetLatLongProgressListener listener, int requestCode) {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Either the GPS or the network provider is enough, and a missing LocationManager counts
        // as off.
        boolean enabled = manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
        // The return from the settings screen arrives in the activity's onActivityResult with
        // requestCode. The value returned here is the state before the user acts.
        if (!enabled) activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
        return enabled;
    }
    /** The newer of the last GPS and network fixes. */
    public static Location getLastKnownLocation() {
        if (lastGpsLocation == null) return lastNetworkLocation;
        if (lastNetworkLocation == null) return lastGpsLocation;
        // The newer location by fix time is returned. On a tie the GPS location wins, and when
        // both are null the result is null.
        return lastGpsLocation.getTime() >= lastNetworkLocation.getTime() ? lastGpsLocation : lastNetworkLocation;
    }

    /** Closes the error dialog on either of its events; raising the event ("2") also leaves the screen. */
    public static Disposable subscribeErrorDialogueNavigation(SpearValidationErrorDialogue dialog, Activity activity) {
        return dialog.getEvents().subscribe(event -> {
            dialog.dismissAllowingStateLoss();
            // Every event closes the dialog, and only "2" also finishes the activity. The returned
            // Disposable is the caller's only way to stop listening.
            if ("2".equals(event)) activity.finish();
        });
    }
    /** The same for the success dialog. */
    public static Disposable subscribeSuccessDialogueNavigation(SpearValidationSuccessDialogue dialog, Activity activity) {
        return dialog.getEvents().subscribe(event -> {
            dialog.dismissAllowingStateLoss();
            // Handled the same way as the error dialog: every event dismisses it, and "2" also
            // finishes the activity.
            if ("2".equals(event)) activity.finish();
        });
    }
}
