package com.galnelix

import com.galnelix.view.activity.ServiceRequestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** J5: a service request for a registered product, with the problem, address and visit slot the customer picks. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ServiceRequestTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StubServer.start()
    }

    @Test
    fun requestReachesTheServerAndTheSuccessScreenShowsItsCase() {
        val d = Stand.home()
        d.click("Service request")
        d.click("Product")
        Stand.addProduct(d, "SN100001")
        d.back()
        d.click("tvProblemName")
        d.click("Water leakage")
        d.click("Add address")
        d.click("OK")
        Stand.pickSlot(d, "Select date and time")
        d.click("Submit")

        val case = Stand.newCase(d)
        assertEquals("Water leakage", case.getString("caseProblem"))
        assertEquals("SN100001", case.getString("serialNumber"))
        assertTrue(case.getString("visitDate").startsWith(Stand.day(1, "yyyy-MM-dd")))
    }

    @Test
    fun withoutAProblemTheRequestIsNotSent() {
        val d = Stand.home()
        val before = Stand.cases().length()
        d.click("Service request")
        d.click("Product")
        Stand.addProduct(d, "SN100001")
        d.back()
        d.click("Add address")
        d.click("OK")
        Stand.pickSlot(d, "Select date and time")
        d.click("Submit")

        assertTrue(d.activity is ServiceRequestActivity)
        assertEquals(before, Stand.cases().length())
    }
}
