/*
 * Files a service request for product SN100001 through Stand, picking Water leakage as the
 * problem, and checks that leaving the problem unpicked sends nothing.
 */
package com.galnelix

import com.galnelix.view.activity.ServiceRequestActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** A service request for a registered product, with the problem, address and visit slot the customer picks. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ServiceRequestTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StubServer.start()
    }

    @Test
    fun requestReachesTheServerAndTheSuccessScreenShowsItsCase() {
        val d = Stand.request("Service request", row = "SN100001")
        // submit = null fills in the form without pressing Submit, so the problem can still be
        // picked before submitting by hand below.
        Stand.send(d, "bookingPreferredDateIcon", submit = null)
        d.click("tvProblemName")
        d.click("Water leakage")
        d.click("Submit")

        // The problem's name is passed as the label expected for the new case.
        Stand.newCase(d, "Water leakage", "SN100001")
    }

    @Test
    fun withoutAProblemTheRequestIsNotSent() {
        val d = Stand.request("Service request", row = "SN100001")
        Stand.sendsNothing(d, ServiceRequestActivity::class.java) { Stand.send(d, "bookingPreferredDateIcon") }
    }
}
