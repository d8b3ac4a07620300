package com.galnelix

import com.galnelix.view.activity.ReInstallationRequestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** J7: a re-installation from the installation card's sheet, with the product, slot and address picked on screen. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ReInstallationRequestTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StubServer.start()
    }

    private fun openScreen(): Device = Stand.home().apply {
        click("cardView2")
        click("Un/Re-installation")
        click("Re-installation")
    }

    @Test
    fun reInstallationReachesTheServerAndTheSuccessScreenShowsItsCase() {
        val d = openScreen()
        d.click("Product")
        Stand.addProduct(d, "SN100001")
        d.back()
        Stand.pickSlot(d, "Select date and time", ahead = 2)
        d.click("Add address")
        d.click("OK")
        d.click("Submit")

        val case = Stand.newCase(d)
        assertEquals("Re-Installation", case.getString("caseProblem"))
        assertEquals("SN100001", case.getString("serialNumber"))
        assertTrue(case.getString("visitDate").startsWith(Stand.day(2, "yyyy-MM-dd")))
    }

    @Test
    fun withoutADateTheRequestIsNotSent() {
        val d = openScreen()
        val before = Stand.cases().length()
        d.click("Product")
        Stand.addProduct(d, "SN100001")
        d.back()
        d.click("Add address")
        d.click("OK")
        d.click("Submit")

        assertTrue(d.activity is ReInstallationRequestActivity)
        assertEquals(before, Stand.cases().length())
    }
}
