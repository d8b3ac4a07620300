package com.galnelix

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Drives the program from its launcher to home with the seeded customer, as the customer does. */
object VerifySession {
    const val MOBILE = "9876543210"

    /** The next screen the program started, created and shown; null when it started none. */
    fun next(from: Activity): Activity? {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent: Intent = shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity ?: return null
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get().also { ProgramSession.settle() }
    }

    fun click(activity: Activity, key: String) = Screen.find(activity, key)!!.performClick()

    fun type(activity: Activity, key: String, text: String) = (Screen.find(activity, key) as EditText).setText(text)

    private fun fields(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { fields(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Splash, login with the mobile number, the OTP the server sent, then home. */
    fun loginToHome(): Activity {
        val launch = ApplicationProvider.getApplicationContext<android.app.Application>().let {
            it.packageManager.getLaunchIntentForPackage(it.packageName)!!
        }
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch)
            .setup().get()
        ProgramSession.idleFor(3)
        val login = next(splash)!!
        type(login, "edMobileNumber", MOBILE)
        click(login, "cont")
        ProgramSession.settle()
        val otpScreen = next(login)!!
        StubServer.otpFor(MOBILE).forEachIndexed { i, digit -> fields(otpScreen.window.decorView)[i].setText(digit.toString()) }
        click(otpScreen, "btnVerifyNow")
        ProgramSession.settle()
        return next(otpScreen)!!
    }
}
