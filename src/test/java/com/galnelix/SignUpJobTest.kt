/*
 * Logs a number the server does not know into the signup form. It checks that a malformed email
 * shows an error and keeps Save off. It then saves a valid profile, lands on the dashboard and
 * finds the name and customer id stored. The companion's signUp runs the same steps for other
 * tests and returns the number used.
 */
package com.galnelix

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.prefs.SharedPrefsHelper
import com.galnelix.com.utils.DebounceUtils
import com.galnelix.view.activity.DashboardActivity
import com.galnelix.view.activity.SignupActivityKT
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** A number the stand-in does not know signs up after its OTP and reaches home; a bad email keeps Save off. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SignUpJobTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = SharedPrefsHelper(app)

    companion object {
        @BeforeClass @JvmStatic
        fun server() = StubServer.start()

        /** From the login screen: logs a new number in and signs it up as Ravi Kumar; returns the number. */
        fun signUp(device: Device, mobile: String = LoginJobTest.newNumber()): String {
            // A new number goes from login to the signup form, where the fields below are typed.
            LoginJobTest.logIn(device, mobile)
            device.type("et_first_name", "Ravi")
            device.type("et_last_name", "Kumar")
            device.type("ed_email", "ravi@example.com")
            device.click("Save")
            return mobile
        }
    }

    @Test
    fun newNumberSignsUpAfterABadEmailAndGoesHome() {
        // No saved session may be left over, or the splash would not lead to login.
        prefs.clear()
        // Resets the shared last-click time so clicks here are not measured against one left by an
        // earlier test.
        DebounceUtils.lastClickTime = 0
        val device = Device().start().apply { wait(3) }
        LoginJobTest.logIn(device, LoginJobTest.newNumber())
        assertTrue(device.activity is SignupActivityKT)

        device.type("et_first_name", "Ravi")
        device.type("et_last_name", "Kumar")
        // This email has no dot after its @, and the form must flag it and keep Save disabled.
        device.type("ed_email", "ravi@example")
        assertNotNull(device.find("Invalid email address"))
        assertFalse(device.find("Save")!!.isEnabled)
        device.type("ed_email", "ravi@example.com")
        device.click("Save")

        assertTrue(device.activity is DashboardActivity)
        // profile_name is stored as first and last name joined by one space.
        assertEquals("Ravi Kumar", prefs.getString("profile_name"))
        assert(!prefs.getString("customer_id").isNullOrEmpty())
    }
}
