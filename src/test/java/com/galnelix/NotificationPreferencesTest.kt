package com.galnelix

import androidx.appcompat.widget.SwitchCompat
import com.galnelix.view.activity.NotificationActivity
import com.galnelix.view.fragment.FragmentNotificationSettingsNew
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** J17: notification preferences (App, SMS, Email, WhatsApp) kept by the server. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class NotificationPreferencesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = StubServer.start()
    }

    private fun switches(): List<SwitchCompat> {
        val screen = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        ProgramSession.settle()
        val form = (screen.supportFragmentManager.fragments.first { it is FragmentNotificationSettingsNew }
            as FragmentNotificationSettingsNew).mBinding
        return listOf(form.tbApp, form.tbSmsN, form.tbEmail, form.tbWhatsapp)
    }

    @Test
    fun switchedPreferenceIsKeptByTheServer() {
        ProfileJobTest.signUp()
        val shown = switches()
        assertEquals(listOf(true, true, false, false), shown.map { it.isChecked })

        shown[2].performClick()
        ProgramSession.settle()

        assertEquals(listOf(true, true, true, false), switches().map { it.isChecked })
    }
}
