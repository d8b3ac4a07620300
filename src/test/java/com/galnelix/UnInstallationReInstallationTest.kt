/*
 * Fills the un-installation and re-installation slots on the combined form for product SN100001
 * through Stand. A re-installation slot not after the un-installation one is refused with a toast
 * and left empty. A later slot lets the request file a Relocation case. Opening the
 * re-installation picker first only asks for the un-installation slot.
 */
package com.galnelix

import android.widget.TextView
import com.galnelix.view.activity.UnInstallationReInstallationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** An un-installation with its re-installation, each with the slot and address picked on screen. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class UnInstallationReInstallationTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StubServer.start()
    }

    private fun openScreen(): Device =
        Stand.request("cardView2", "Un/Re-installation", "Uninstallation & Reinstallation", row = "SN100001")

    @Test
    fun unInstallationReachesTheServerAndTheSuccessScreenShowsItsCase() {
        val d = openScreen()
        // This pair of ahead values gives a re-installation slot that the form refuses, as the
        // toast below shows.
        Stand.pickSlot(d, "dateTimeLayout", ahead = 2)
        d.scroll("svUnInstallation")
        Stand.pickSlot(d, "ll_re_installation_date_time", ahead = 1)
        assertEquals("The re-installation date and time must come after the un-installation date and time.", d.toasts.last())
        // The refused slot leaves purchaseDateLayout_2 empty.
        assertEquals("", d.activity.findViewById<TextView>(R.id.purchaseDateLayout_2).text.toString())
        // A third pick with ahead = 3 is accepted, and the request is sent with a new address.
        Stand.send(d, "Add new address", "ll_re_installation_date_time", ahead = 3)

        Stand.newCase(d, "Relocation", "SN100001", ahead = 2)
    }

    @Test
    fun aMorningReInstallationOnTheDayOfANoonUnInstallationIsRefused() {
        val d = openScreen()
        // Both picks are tomorrow, so the refusal can only come from the hours: 11 AM is before
        // the noon slot.
        pickTomorrow(d, "dateTimeLayout", "12 PM - 01 PM")
        d.scroll("svUnInstallation")
        pickTomorrow(d, "ll_re_installation_date_time", "11 AM - 12 PM")

        assertEquals("The re-installation date and time must come after the un-installation date and time.", d.toasts.last())
        assertEquals("", d.activity.findViewById<TextView>(R.id.purchaseDateLayout_2).text.toString())
    }

    /** The visit picker opened by [opener]: tomorrow and its [slot]. */
    private fun pickTomorrow(d: Device, opener: String, slot: String) {
        d.click(opener)
        // Stand.day(1, "EEE") gives tomorrow's label in the EEE pattern, the short day name
        // clicked in the picker.
        d.click(Stand.day(1, "EEE"))
        d.click(slot)
        d.click("Submit")
    }

    @Test
    fun reInstallationDateNeedsTheUnInstallationDateFirst() {
        val d = openScreen()
        d.scroll("svUnInstallation")
        // Opening the re-installation picker before any un-installation slot is chosen must only
        // raise the toast.
        d.click("ll_re_installation_date_time")

        assertEquals("Please select Un-Installation Date and Time First", d.toasts.last())
        assertTrue(d.activity is UnInstallationReInstallationActivity)
    }
}
