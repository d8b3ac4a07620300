/*
 * Opens the re-installation form for product SN100001 through Stand, then checks that sending it
 * files a Re-Installation case and that sending without a visit slot files nothing.
 */
package com.galnelix

import com.galnelix.view.activity.ReInstallationRequestActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** A re-installation from the installation card's sheet, with the product, slot and address picked on screen. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ReInstallationRequestTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StubServer.start()
    }

    private fun openScreen(): Device = Stand.request("cardView2", "Un/Re-installation", "Re-installation", row = "SN100001")

    @Test
    fun reInstallationReachesTheServerAndTheSuccessScreenShowsItsCase() {
        val d = openScreen()
        Stand.send(d, "right_arrow", ahead = 2)

        // The ahead value is the same 2 passed to send above.
        Stand.newCase(d, "Re-Installation", "SN100001", ahead = 2)
    }

    @Test
    fun withoutADateTheRequestIsNotSent() {
        val d = openScreen()
        // slot = null sends the form with no visit slot picked, which must keep the request from
        // reaching the server.
        Stand.sendsNothing(d, ReInstallationRequestActivity::class.java) { Stand.send(d, "right_arrow", slot = null) }
    }
}
