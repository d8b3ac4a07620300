/*
 * Checks that notification channel switches are kept by the server. A freshly signed-up customer
 * should see App and SMS on and Email and WhatsApp off. Turning the last two on and reopening the
 * screen must then show all four on.
 */
package com.galnelix

import android.widget.CompoundButton
import com.galnelix.view.activity.MyProfileActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** Notification preferences (App, SMS, Email, WhatsApp): two switched on are kept by the server. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class NotificationPreferencesTest {

    companion object {
        @BeforeClass @JvmStatic
        fun server() = StubServer.start()
    }

    /**
     * Reads the four switches in this fixed order; a found view that is not a CompoundButton
     * throws.
     */
    private fun Device.switches() = listOf("App", "SMS", "Email", "WhatsApp").map { (find(it) as CompoundButton).isChecked }

    @Test
    fun twoSwitchedSettingsAreKept() {
        val d = ManageAddressJobTest.newCustomer()
        d.click("Profile")
        d.click("Notification settings")
        d.wait(1)
        assertEquals(listOf(true, true, false, false), d.switches())

        d.click("Email")
        d.click("WhatsApp")
        // Backs out at most three times, stopping as soon as the profile screen is on top.
        repeat(3) { if (d.activity !is MyProfileActivity) d.back() }
        d.click("Notification settings")
        d.wait(1)
        assertEquals(listOf(true, true, true, true), d.switches())
    }
}
