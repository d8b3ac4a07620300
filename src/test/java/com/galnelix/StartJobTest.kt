/*
 * Launches the app from its launcher with chosen preferences and checks where the splash routes.
 * With no token it fetches one and opens login. With a token but no customer id it wipes the
 * session and opens login. With both it opens the dashboard.
 */
package com.galnelix

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.prefs.SharedPrefsHelper
import com.galnelix.view.activity.DashboardActivity
import com.galnelix.view.activity.LoginActivityKT
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The splash checks the session and routes to login or home. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class StartJobTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = SharedPrefsHelper(app)

    companion object {
        @BeforeClass @JvmStatic
        fun server() = StubServer.start()
    }

    /**
     * Clears preferences before each test so one test's session keys cannot change another's
     * route.
     */
    @Before
    fun clean() = prefs.clear()

    /** Starts the app from its launcher, waits out the splash's two seconds and returns the screen shown. */
    private fun routeFromSplash() = Device().start().apply { wait(3) }.activity

    @Test
    fun noTokenFetchesOneAndOpensLogin() {
        val shown = routeFromSplash()
        assertFalse(prefs.getString("token").isNullOrEmpty())
        assertTrue(shown is LoginActivityKT)
    }

    @Test
    fun tokenWithoutCustomerWipesSessionAndOpensLogin() {
        prefs.putString("token", "old-token")
        prefs.putString("profile_name", "Someone")
        val shown = routeFromSplash()
        // After the wipe both keys must read back null.
        assertNull(prefs.getString("token"))
        assertNull(prefs.getString("profile_name"))
        assertTrue(shown is LoginActivityKT)
    }

    @Test
    fun loggedInCustomerGoesHome() {
        // A token together with customer_id is what the splash treats as logged in.
        prefs.putString("token", "old-token")
        prefs.putString("customer_id", "C-1")
        assertTrue(routeFromSplash() is DashboardActivity)
    }
}
