package com.galnelix

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.databinding.AddressItemBinding2
import app.databinding.ReportedProblemListBinding
import app.databinding.ServiceRequestNewBinding
import com.galnelix.view.activity.DashboardActivity
import com.galnelix.view.activity.ServiceRequestActivity
import com.galnelix.view.activity.ShowSuccessActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import java.net.HttpURLConnection
import java.net.URL

/** J5: a service request for one product, with the problem, address and visit slot the customer picks. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ServiceRequestTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StubServer.start()
    }

    @Test
    fun requestIsSentAndTheSuccessScreenShowsTheNewCase() {
        val customerId = Stand.signIn()
        val before = ServiceForm.cases(customerId).length()
        val home = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        ProgramSession.settle()
        Screen.find(home, "cv_service_request")!!.performClick()
        val screen = Stand.open(Stand.lastStarted(), ServiceRequestActivity::class.java)
        val binding = screen.binding!!

        Stand.returnProducts(screen, binding.productNameLayout, "11001", "Service Request")
        binding.serialNumberEdit.setText("SN100001")
        ServiceForm.pickFirstProblem(screen, binding)
        ServiceForm.pickAddressAndSlot(screen, binding)
        assertTrue(binding.submitButton.isEnabled)
        ServiceForm.tap(binding.submitButton)

        val success = Stand.lastStarted()
        assertEquals(ShowSuccessActivity::class.java.name, success.component!!.className)
        assertEquals("SERVICE_REQUEST", success.getStringExtra("isFromScreen"))
        val cases = ServiceForm.cases(customerId)
        assertEquals(before + 1, cases.length())
        val case = cases.getJSONObject(0)
        assertEquals(case.getString("caseNumber"), success.getStringExtra("caseID"))
        assertEquals("Water leakage", case.getString("caseProblem"))
        assertEquals("11001", case.getJSONArray("products").getJSONObject(0).getString("productCode"))
        assertTrue(case.getString("visitDate").isNotEmpty())
    }

    @Test
    fun withoutAProblemTheRequestCannotBeSent() {
        val customerId = Stand.signIn()
        val before = ServiceForm.cases(customerId).length()
        val screen = Robolectric.buildActivity(ServiceRequestActivity::class.java).setup().get()
        ProgramSession.settle()
        val binding = screen.binding!!

        Stand.returnProducts(screen, binding.productNameLayout, "11001", "Service Request")
        ServiceForm.pickAddressAndSlot(screen, binding)
        assertFalse(binding.submitButton.isEnabled)
        ServiceForm.tap(binding.submitButton)

        val started = generateSequence { shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity }
        assertTrue(started.none { it.component?.className == ShowSuccessActivity::class.java.name })
        assertEquals(before, ServiceForm.cases(customerId).length())
    }
}

/** The service request's own pickers, a finger's tap, and the cases the stand-in keeps. */
internal object ServiceForm {
    /** The problem sheet lists the reported problems; the customer taps the first. */
    fun pickFirstProblem(screen: ServiceRequestActivity, binding: ServiceRequestNewBinding) {
        binding.problemNameText.performClick()
        ProgramSession.settle()
        val sheet = screen.supportFragmentManager.findFragmentByTag("Reported Problem BottomSheet") as DialogFragment
        val list = DataBindingUtil.getBinding<ReportedProblemListBinding>(sheet.requireView())!!.addressList
        lay(list)
        DataBindingUtil.getBinding<AddressItemBinding2>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
            .completeAddress.performClick()
        ProgramSession.settle()
    }

    /** The address sheet selects the customer's first address; the visit is tomorrow's first slot. */
    fun pickAddressAndSlot(screen: ServiceRequestActivity, binding: ServiceRequestNewBinding) {
        (if (binding.addAddressNewLayout.visibility == View.VISIBLE) binding.addAddressNewLayout
        else binding.editAddressIcon).performClick()
        Stand.pickFirstAddress(screen)
        binding.dateTimeLayout.performClick()
        Stand.pickSlot(screen, 1)
    }

    /** A finger's tap on the middle of [view]: a disabled button takes it and does nothing. */
    fun tap(view: View) {
        if (view.width == 0) view.layout(0, 0, 200, 80)
        val time = SystemClock.uptimeMillis()
        val x = view.width / 2f
        val y = view.height / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        ProgramSession.settle()
    }

    private fun lay(list: RecyclerView) {
        val exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        list.measure(exactly, exactly)
        list.layout(0, 0, 1000, 1000)
    }

    /** The customer's cases as the stand-in keeps them, newest first. */
    fun cases(customerId: String): JSONArray {
        val base = System.getProperty("crm.base.url")!!
        val auth = URL(URL(base), "/services/oauth2/token").openConnection() as HttpURLConnection
        auth.requestMethod = "POST"
        auth.doOutput = true
        auth.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        auth.outputStream.use {
            it.write("grant_type=client_credentials&client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET".toByteArray())
        }
        val token = JSONObject(auth.inputStream.bufferedReader().readText()).getString("access_token")
        val list = URL("${base}case?customerID=$customerId&type=ALL").openConnection() as HttpURLConnection
        list.setRequestProperty("Authorization", "Bearer $token")
        return JSONObject(list.inputStream.bufferedReader().readText()).getJSONArray("result")
    }
}
