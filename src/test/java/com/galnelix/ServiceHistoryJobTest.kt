package com.galnelix

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.prefs.SharedPrefsHelper
import com.galnelix.view.activity.CaseTrackActivity
import com.galnelix.view.activity.ServiceHistoryActivity
import com.galnelix.view.activity.SignupActivityKT
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** J11: the service history lists the customer's cases; a case opens its track with its steps. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ServiceHistoryJobTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    companion object {
        @BeforeClass @JvmStatic
        fun server() = StubServer.start()
    }

    @Test
    fun historyListsCasesAndACaseShowsItsTrack() {
        val customerId = MyProductsJobTest.logIn(app)
        val caseNumber = MyProductsJobTest.fileCase(customerId, "11001", "Low water flow")
        val held = MyProductsJobTest.call("GET", "case?system=Customer&customerID=$customerId&type=ALL")
            .getJSONArray("result")

        val screen = Robolectric.buildActivity(ServiceHistoryActivity::class.java).setup().get()
        ProgramSession.settle()
        val b = screen.binding!! as app.databinding.ServiceHistoryBinding2
        assertEquals(View.VISIBLE, b.serviceHistoryList.visibility)
        assertEquals(held.length(), b.serviceHistoryList.adapter!!.itemCount)

        MyProductsJobTest.rows(b.serviceHistoryList)[0].performClick()
        val next = shadowOf(app).nextStartedActivity!!
        assertEquals(CaseTrackActivity::class.java.name, next.component?.className)
        val track = Robolectric.buildActivity(CaseTrackActivity::class.java, next).setup().get()
        ProgramSession.settle()
        val t = track.binding!! as app.databinding.CaseTrackBinding
        assert(t.tvRequestId.text.toString().endsWith(caseNumber))
        assertEquals(held.getJSONObject(0).getJSONArray("statusList").length(), t.rvStatusList.adapter!!.itemCount)
        MyProductsJobTest.rows(t.rvStatusList)
        val step = t.rvStatusList.findViewHolderForAdapterPosition(0) as app.adapter.CaseTrackAdapter.CaseTrackViewHolder
        assert(step.statusView.text.startsWith("Case Registered"))
    }

    @Test
    fun aNewCustomerSeesTheEmptyHistory() {
        SharedPrefsHelper(app).clear()
        MyProductsJobTest.onDevice(app)
        val mobile = "8" + (System.nanoTime() % 1_000_000_000).toString().padStart(9, '0')
        LoginJobTest.verify(LoginJobTest.sendNumber(mobile)!!, StubServer.otpFor(mobile))
        val signUp = Robolectric.buildActivity(SignupActivityKT::class.java, shadowOf(app).nextStartedActivity!!).setup().get()
        signUp.binding!!.etFirstName.setText("Meera")
        signUp.binding!!.etLastName.setText("Rao")
        signUp.binding!!.edEmail.setText("meera@example.com")
        com.galnelix.com.utils.DebounceUtils.lastClickTime = 0
        signUp.binding!!.btnSave.performClick()
        ProgramSession.settle()

        val screen = Robolectric.buildActivity(ServiceHistoryActivity::class.java).setup().get()
        ProgramSession.settle()
        val b = screen.binding!! as app.databinding.ServiceHistoryBinding2
        assertEquals(View.VISIBLE, b.noProductLayout.visibility)
        assertEquals(View.GONE, b.serviceHistoryList.visibility)
    }
}
