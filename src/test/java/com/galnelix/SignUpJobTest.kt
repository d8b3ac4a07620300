package com.galnelix

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.prefs.SharedPrefsHelper
import com.galnelix.com.utils.DebounceUtils
import com.galnelix.view.activity.DashboardActivity
import com.galnelix.view.activity.SignupActivityKT
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** J3: a number the stand-in does not know signs up after its OTP and reaches home. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SignUpJobTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = SharedPrefsHelper(app)

    companion object {
        @BeforeClass @JvmStatic
        fun server() = StubServer.start()
    }

    @Test
    fun newNumberSignsUpAndGoesHome() {
        prefs.clear()
        val mobile = "9" + (System.nanoTime() % 1_000_000_000).toString().padStart(9, '0')
        val verifyIntent = LoginJobTest.sendNumber(mobile)!!
        LoginJobTest.verify(verifyIntent, StubServer.otpFor(mobile))
        val signUpIntent = org.robolectric.Shadows.shadowOf(app).nextStartedActivity!!
        assertEquals(SignupActivityKT::class.java.name, signUpIntent.component?.className)

        val signUp = Robolectric.buildActivity(SignupActivityKT::class.java, signUpIntent).setup().get()
        val b = signUp.binding!!
        b.etFirstName.setText("Ravi")
        b.etLastName.setText("Kumar")
        b.edEmail.setText("ravi@example.com")
        DebounceUtils.lastClickTime = 0
        b.btnSave.performClick()
        ProgramSession.settle()

        assertEquals(DashboardActivity::class.java.name, LoginJobTest.opened())
        assertEquals("Ravi Kumar", prefs.getString("profile_name"))
        assert(!prefs.getString("customer_id").isNullOrEmpty())
    }
}
