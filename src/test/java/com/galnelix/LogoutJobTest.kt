package com.galnelix

import android.app.Application
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.databinding.WarningDialogBinding
import app.prefs.SharedPrefsHelper
import com.galnelix.com.new_ui.fragment.ConfirmDialogBottomSheet
import com.galnelix.roomdbnew.AppDatabase
import com.galnelix.view.activity.LoginActivityKT
import com.galnelix.view.activity.MyProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** J20: log-out from the profile clears the session and the local tables and returns to login. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LogoutJobTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = SharedPrefsHelper(app)

    companion object {
        @BeforeClass @JvmStatic
        fun server() = StubServer.start()
    }

    @Test
    fun proceedLogsOutToLoginWithNothingKept() {
        prefs.clear()
        LoginJobTest.verify(LoginJobTest.sendNumber(LoginJobTest.KNOWN)!!, StubServer.otpFor(LoginJobTest.KNOWN))
        shadowOf(app).nextStartedActivity
        val profile = Robolectric.buildActivity(MyProfileActivity::class.java).setup().get()
        ProgramSession.settle()
        val dao = AppDatabase.getInstance(app).primaryDao
        assertTrue(dao.getProfile() != null)

        profile.mBinding.rlLogout.performClick()
        ProgramSession.settle()
        val sheet = profile.supportFragmentManager.fragments.filterIsInstance<ConfirmDialogBottomSheet>().single()
        DataBindingUtil.findBinding<WarningDialogBinding>(sheet.requireView())!!.btnProceed.performClick()
        ProgramSession.settle()

        val next = shadowOf(profile).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(LoginActivityKT::class.java.name, next.component?.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertNull(prefs.getString("customer_id"))
        assertNull(prefs.getString("token"))
        assertNull(dao.getProfile())
        assertEquals(0, dao.getAddresses().size)
    }
}
