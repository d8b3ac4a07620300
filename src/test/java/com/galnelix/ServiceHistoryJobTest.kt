/*
 * Files cases for a fresh customer through MyProductsJobTest's helpers, then walks the service
 * history into each case's track and back. It also checks the empty-history message for a customer
 * with no cases. Finally it hosts a FragmentRequestDetails sheet alone and feeds its history
 * answer late through the sheet's view model.
 */
package com.galnelix

import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.prilerex.PrileRexViewModel
import com.galnelix.MyProductsJobTest.Companion.fileCase
import com.galnelix.MyProductsJobTest.Companion.logIn
import com.galnelix.MyProductsJobTest.Companion.newCustomer
import com.galnelix.com.R
import com.galnelix.com.beans.CaseHistoryResponse
import com.galnelix.com.beans.OpenCaseInfoList
import com.galnelix.com.new_ui.fragment.FragmentRequestDetails
import com.galnelix.view.activity.CaseTrackActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The service history lists the customer's cases; each opens its track. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ServiceHistoryJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun server() = StubServer.start()
    }

    @Test
    fun historyListsCasesAndEachShowsItsTrack() {
        val (customerId, mobile) = newCustomer()
        // nanoTime modulo 1_000_000 keeps up to six digits, so 123456789012 gives SN789012 and
        // runs rarely reuse a serial; small remainders are not padded.
        val serial = "SN" + System.nanoTime() % 1_000_000
        // fileCase returns each case's id, which the list shows as Case Id : <id> and the track as
        // Service request: <id>.
        val cases = listOf(fileCase(customerId, "11001", "Installation", serial), fileCase(customerId, "11001", "Low water flow", serial))
        val device = logIn(mobile)
        device.click("Service history")

        cases.forEach { case ->
            device.click("Case Id : $case")
            // Compares the exact class, so a subclass of CaseTrackActivity would fail here.
            assertEquals(CaseTrackActivity::class.java, device.activity.javaClass)
            assertNotNull(device.find("Service request: $case"))
            assertNotNull(device.find("Case Registered"))
            assertNull(device.find("#1")) // the OTP boxes show only for an OTP step
            // Going back returns to the history list so the next case's row can be clicked.
            device.back()
        }
    }

    @Test
    fun aNewCustomerSeesTheEmptyHistory() {
        val device = logIn(newCustomer().second)
        device.click("Service history")
        assertNotNull(device.find("No cases found in history"))
    }

    @Test
    fun aCaseHistoryThatArrivesAfterTheFirstSecondStillGetsItsPage() {
        // A plain AppCompatActivity, taken through setup by Robolectric, is enough to host the
        // sheet.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = FragmentRequestDetails.newInstance(arrayListOf(Gson().fromJson("{\"CaseId\":\"C1\"}", OpenCaseInfoList::class.java)))
        sheet.show(host.supportFragmentManager, null)
        ProgramSession.idleFor(2) // the sheet builds its pager one second after asking for the history
        // The case's history answers late, as on a slow network.
        val late = CaseHistoryResponse().apply { ResponseStatus = "1" }
        // The sheet is the owner passed to ViewModelProvider, so this reaches the view model
        // scoped to the sheet rather than to the host.
        ViewModelProvider(sheet)[PrileRexViewModel::class.java].onResponse(late, 100, 100)
        ProgramSession.settle()
        // One dot for the one case shows the pager was still built after the late answer.
        assertEquals(1, sheet.requireView().findViewById<LinearLayout>(R.id.slider_dots).childCount)
    }
}
