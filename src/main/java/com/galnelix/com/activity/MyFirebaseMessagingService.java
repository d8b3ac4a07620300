/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification that opens
 * SplashActivityKT, and stores refreshed registration tokens in shared preferences under "fcm_id".
 * onMessageReceived first runs setupNotification, which downloads the optional "image" picture
 * into largeIcon, fetches the NotificationManager and creates the channel on Android 8.0 and
 * above. Only then does sendNotification run, reading both fields. Routing values from the message
 * data are copied onto the launch intent as extras, and every message is posted with the same id,
 * so it replaces any notification still showing.
 */
package com.galnelix.com.activity;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.galnelix.com.utils.LogUtils;
import com.galnelix.view.activity.SplashActivityKT;

import app.events.AppHelper;
import github.nisrulz.qreader.R;
import app.prefs.SharedPrefsHelper;

import java.io.InputStream;
import java.net.URL;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Set in setupNotification; sendNotification calls notify on it, so setupNotification has to
     * run first.
     */
    public NotificationManager notificationManager;
    /**
     * The builder and createNotificationChannel use the same literal rather than this field; all
     * three must stay equal for notifications to land in the created channel.
     */
    public final String channelId = "admin_channel";

    /**
     * Overwritten on each message; null when there is no usable image, which selects the big-text
     * layout.
     */
    public Bitmap largeIcon;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Order matters: sendNotification relies on the manager, channel and picture prepared
        // here.
        setupNotification(remoteMessage);

        sendNotification(remoteMessage);
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        LogUtils.logDebug("FCM", "Refreshed token: " + s);

        // Stored under "fcm_id" for other code to read; nothing in this class sends the token
        // anywhere.
        new SharedPrefsHelper(this).putString("fcm_id", s);

    }

    /**
     * Fetches the picture on the calling thread and returns null on any failure: a null or
     * malformed URL, a network error, or bytes BitmapFactory cannot decode. Only an https URL can
     * succeed, because the connection is cast to HttpsURLConnection and any other scheme throws
     * inside the try.
     */
    public Bitmap downloadImage(String imageUrl) {

        Bitmap bitmap = null;

        try {
            // Download Image from URL
            URL url = new URL(imageUrl);

            HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();

            connection.setDoInput(true);
            connection.connect();

            InputStream input = connection.getInputStream();
            // Decode Bitmap
            bitmap = BitmapFactory.decodeStream(input);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    public final void setupNotification(RemoteMessage remoteMessage) {

        // A missing "image" key gives null, which downloadImage turns into a null bitmap.
        String imageUrl = remoteMessage.getData().get("image");

        largeIcon= downloadImage(imageUrl);
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Notification channels exist only from API 26; older releases rely on the builder's own
        // priority and sound settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            createNotificationChannel();
        }
    }

    public final void sendNotification(RemoteMessage remoteMessage) {

        Intent intent = new Intent(this, SplashActivityKT.class);

        RemoteMessage.Notification notification = remoteMessage.getNotification();

        // A data-only message has no notification payload; its title and body then come from the data.
        String title = notification != null ? notification.getTitle() : remoteMessage.getData().get("title");

        String body = notification != null ? notification.getBody() : remoteMessage.getData().get("body");

        if (!AppHelper.INSTANCE.isAppRunning(this)) {

            intent = new Intent(this, SplashActivityKT.class);
        }

        try {
            // Only one branch applies. "item" wins; otherwise, when screen_name, web_url and title
            // are all present, they are copied only if screen_name equals "promotion_screen"
            // ignoring case, so screen_name "home" with web_url and title adds no extras. A lone
            // screen_name is copied as is.
            if (remoteMessage.getData().containsKey("item")) {
                // if notification contains item details
                intent.putExtra("item", remoteMessage.getData().get("item"));

            } else if (remoteMessage.getData().containsKey("screen_name") && remoteMessage.getData().containsKey("web_url") && remoteMessage.getData().containsKey("title")) {

                if (remoteMessage.getData().get("screen_name") != null) {

                    if (Objects.requireNonNull(remoteMessage.getData().get("screen_name")).equalsIgnoreCase("promotion_screen")) {

                        intent.putExtra("screen_name", remoteMessage.getData().get("screen_name"));
                        intent.putExtra("web_url", remoteMessage.getData().get("web_url"));
                        intent.putExtra("title", remoteMessage.getData().get("title"));
                    }
                }
            } else if (remoteMessage.getData().containsKey("screen_name")) {

                intent.putExtra("screen_name", remoteMessage.getData().get("screen_name"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // CLEAR_TASK only takes effect together with NEW_TASK; together they clear the app's
        // existing task and start the splash screen fresh.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // FLAG_IMMUTABLE is required for PendingIntents targeting API 31 and above; FLAG_UPDATE_CURRENT puts
        // this message's extras into the PendingIntent that the fixed request code 3 reuses.
        PendingIntent pendingIntent =PendingIntent.getActivity(this,3,intent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Uri notificationSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "admin_channel");

        // With a downloaded picture the expanded view shows it; the large icon is the app's
        // notification icon in both layouts.
        if (largeIcon != null) {

            mBuilder.setSmallIcon(R.mipmap.ic_notification_icon)
                    .setContentTitle(title)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_notification_icon))
                    .setContentText(body)
                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(largeIcon))
                    .setAutoCancel(true)
                    .setSound(notificationSoundUri)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setContentIntent(pendingIntent);
        } else {

            // Without a picture, BigTextStyle lets a long body expand beyond one line.
            mBuilder.setSmallIcon(R.mipmap.ic_notification_icon)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_notification_icon))
                    .setContentTitle(title)
                    .setContentText(body)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                    .setAutoCancel(true)
                    .setSound(notificationSoundUri)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setContentIntent(pendingIntent);
        }

        // With the fixed id 3, a new message replaces the previous notification instead of adding
        // another.
        notificationManager.notify(3, mBuilder.build());
    }

    /**
     * Runs on every message; creating a channel whose id already exists is allowed and does not
     * reset an importance the user has changed.
     */
    public final void createNotificationChannel() {

        // IMPORTANCE_HIGH makes the channel play sound and show heads-up notifications on API 26
        // and above.
        int importance = NotificationManager.IMPORTANCE_HIGH;

        NotificationChannel notificationChannel = new NotificationChannel("admin_channel", "my_channel", importance);
        notificationChannel.setDescription("This is my channel");
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.RED);
        notificationChannel.enableVibration(true);
        // The first value is the delay before vibrating, then vibrate and pause durations
        // alternate, all in milliseconds.
        notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        notificationChannel.setShowBadge(true);

        NotificationManager manager = this.notificationManager;

        // Null if setupNotification has not fetched the manager, in which case no channel is
        // created.
        if (manager != null) {

            manager.createNotificationChannel(notificationChannel);
        }

    }
}
