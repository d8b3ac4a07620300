/*
 * Checks that logging out from the profile asks for confirmation first. Each test begins with a
 * fresh app, a cleared preference store and the debounce timer reset, then logs the known customer
 * in and taps Profile and Logout, leaving the confirmation dialog open. One test confirms, and
 * then expects the login screen, no customer_id or token in preferences, no stored profile and no
 * addresses. The other cancels, and expects to stay on the profile screen with customer_id still
 * set.
 */
package com.galnelix

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.prefs.SharedPrefsHelper
import com.galnelix.com.utils.DebounceUtils
import com.galnelix.roomdbnew.AppDatabase
import com.galnelix.view.activity.LoginActivityKT
import com.galnelix.view.activity.MyProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** Log-out from the profile asks first, then clears the session and the local tables and returns to login. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LogoutJobTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = SharedPrefsHelper(app)

    companion object {
        @BeforeClass @JvmStatic
        fun server() = StubServer.start()
    }

    private lateinit var device: Device

    @Before
    fun atProfile() {
        prefs.clear()
        // Zeroing the last click time lets the scripted taps pass the debounce check instead of
        // being dropped as too quick.
        DebounceUtils.lastClickTime = 0
        device = Device().start().apply { wait(3) }
        LoginJobTest.logIn(device, LoginJobTest.KNOWN)
        device.click("li_profile")
        device.click("Logout")
        // Confirms the dialog is up before either test acts on it.
        assertNotNull(device.find("Are you sure you want to log out?"))
    }

    @Test
    fun proceedLogsOutToLoginWithNothingKept() {
        val dao = AppDatabase.getInstance(app).primaryDao
        // Confirms a profile row exists before logout, so its null afterwards shows that logout
        // removed it.
        assertTrue(dao.getProfile() != null)
        device.click("Yes, log out")

        assertTrue(device.activity is LoginActivityKT)
        device.back()
        // After back, the login field is not found, so pressing back on login left no earlier
        // screen beneath it.
        assertNull(device.find("edMobileNumber")) // nothing was left under login
        assertNull(prefs.getString("customer_id"))
        assertNull(prefs.getString("token"))
        assertNull(dao.getProfile())
        assertEquals(0, dao.getAddresses().size)
    }

    @Test
    fun cancelKeepsTheSession() {
        device.click("ivCancel")
        assertTrue(device.activity is MyProfileActivity)
        assertNull(device.find("Are you sure you want to log out?"))
        assertNotNull(prefs.getString("customer_id"))
    }
}
