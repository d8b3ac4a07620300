package com.galnelix

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.prefs.SharedPrefsHelper
import com.galnelix.view.activity.DashboardActivity
import com.galnelix.view.activity.LoginActivityKT
import com.galnelix.view.activity.SplashActivityKT
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** J1: the splash checks the session and routes to login or home. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class StartJobTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = SharedPrefsHelper(app)

    companion object {
        @BeforeClass @JvmStatic
        fun server() = StubServer.start()
    }

    @Before
    fun clean() = prefs.clear()

    /** Starts the splash, waits out its two seconds and returns the screen it opened. */
    private fun routeFromSplash(): Intent? {
        Robolectric.buildActivity(SplashActivityKT::class.java).setup()
        ProgramSession.idleFor(2)
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun noTokenFetchesOneAndOpensLogin() {
        val next = routeFromSplash()
        assertFalse(prefs.getString("token").isNullOrEmpty())
        assertEquals(LoginActivityKT::class.java.name, next?.component?.className)
    }

    @Test
    fun tokenWithoutCustomerWipesSessionAndOpensLogin() {
        prefs.putString("token", "old-token")
        prefs.putString("profile_name", "Someone")
        val next = routeFromSplash()
        assertNull(prefs.getString("token"))
        assertNull(prefs.getString("profile_name"))
        assertEquals(LoginActivityKT::class.java.name, next?.component?.className)
    }

    @Test
    fun loggedInCustomerGoesHome() {
        prefs.putString("token", "old-token")
        prefs.putString("customer_id", "C-1")
        assertEquals(DashboardActivity::class.java.name, routeFromSplash()?.component?.className)
    }
}
