/*
 * Drives MyFirebaseMessagingService directly with hand-built RemoteMessage bundles. It then reads
 * the posted notification back from the shadow NotificationManager, along with the Intent saved
 * inside its content PendingIntent. Every test looks the notification up under id 3. Some tests
 * set the ActivityManager's process list so the app counts as background or foreground when a
 * message lands. Two tests replay the tap in a Device to check it reaches login through the
 * splash.
 */
package com.galnelix

import android.app.ActivityManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Process
import androidx.test.core.app.ApplicationProvider
import app.prefs.SharedPrefsHelper
import com.galnelix.com.activity.MyFirebaseMessagingService
import com.galnelix.view.activity.LoginActivityKT
import com.galnelix.view.activity.SplashActivityKT
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** A pushed message becomes a notification whose tap opens the splash with its extras and goes on to login. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PushNotificationJobTest {
    /**
     * Robolectric's application context; the notification manager, activity manager and shared
     * preferences are all read through it.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun messageOpensSplashWithItsExtras() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // A new token must be stored at once under the fcm_id preference key, which the next line
        // reads back.
        service.onNewToken("token-1")
        assertEquals("token-1", SharedPrefsHelper(app).getString("fcm_id"))

        // The app is in the background, as when the host delivers a message to a closed app.
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setProcesses(emptyList())
        // The gcm.n.* keys give the message a notification part with title and body, while
        // screen_name, web_url and title ride along as data keys; screen_name and web_url are
        // expected on the tap intent.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Offer")
            putString("gcm.n.body", "A new AMC offer")
            putString("screen_name", "promotion_screen")
            putString("web_url", "https://www.shop.example/offer")
            putString("title", "Offer")
        }))

        // getNotification looks only at id 3, so the checks below fail if the service posted under
        // another id.
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(3)
        assertEquals("Offer", shadowOf(posted).contentTitle)
        // savedIntent is the Intent the PendingIntent was built from, so its component and extras
        // can be checked without sending it.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(SplashActivityKT::class.java.name, tap.component?.className)
        assertEquals("promotion_screen", tap.getStringExtra("screen_name"))
        assertEquals("https://www.shop.example/offer", tap.getStringExtra("web_url"))

        // Tapping it starts the app at its splash, which goes on to login.
        StubServer.start()
        // Opening the saved intent replays the tap; the splash talks to the server before routing,
        // which is why the server is started just above.
        assertTrue(Device().open(tap).apply { wait(3) }.activity is LoginActivityKT)
    }

    /**
     * Only data keys arrive here, with no gcm.n.* keys, so the service itself must turn title and
     * body into the notification it posts under id 3.
     */
    @Test
    fun dataOnlyMessageIsShown() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", "Offer")
            putString("body", "A new AMC offer")
            putString("screen_name", "promotion_screen")
        }))

        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(3)
        assertEquals("Offer", shadowOf(posted).contentTitle)
        assertEquals("A new AMC offer", shadowOf(posted).contentText)
    }

    @Test
    fun messageWhileAppIsOpenOpensTheAppOnTap() {
        StubServer.start()
        // The app is already running and showing login before the message comes.
        val device = Device().start().apply { wait(3) }
        assertTrue(device.activity is LoginActivityKT)

        // The app is open on the phone, so its process is in the foreground when the message comes.
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setProcesses(listOf(
            ActivityManager.RunningAppProcessInfo().apply {
                // Listing this process as IMPORTANCE_FOREGROUND is what makes the app count as
                // open while the message is handled.
                pid = Process.myPid(); importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            }))
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Offer")
            putString("gcm.n.body", "A new AMC offer")
        }))

        // Tapping the notification opens the app at its splash, which goes on to login.
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(3)
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(SplashActivityKT::class.java.name, tap.component?.className)
        device.open(tap).wait(3)
        assertNull(device.outside)
        assertTrue(device.activity is LoginActivityKT)
    }

    /**
     * Both messages post under the same id, so the second replaces the first, and the tap intent
     * must then hold the second web_url rather than extras kept from the first PendingIntent.
     */
    @Test
    fun secondMessageTapCarriesItsOwnLink() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setProcesses(emptyList())
        for (page in listOf("first", "second")) service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", "Offer"); putString("body", "An offer")
            putString("screen_name", "promotion_screen"); putString("web_url", "https://www.shop.example/$page")
        }))

        // The shown notification is the second one; its tap opens the second message's page.
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(3)
        assertEquals("https://www.shop.example/second", shadowOf(posted.contentIntent).savedIntent.getStringExtra("web_url"))
    }
}
