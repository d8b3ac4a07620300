package com.galnelix

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.databinding.DialogTimeSlotBinding
import app.prefs.SharedPrefsHelper
import app.databinding.InstallationAddressListBottomsheetBinding
import com.galnelix.view.activity.AddProductListNewActivity
import com.galnelix.view.activity.InstallationActivity
import com.galnelix.view.activity.InstallationRequestActivity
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

/** J6: a new installation from home's installation card, sent with the customer's choices. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class InstallationRequestTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StubServer.start()
    }

    @Test
    fun newInstallationIsSentAndOpensTheSuccessScreen() {
        val customerId = Stand.signIn()
        val home = Robolectric.buildActivity(InstallationRequestActivity::class.java).setup().get()
        home.mBinding.installationLayout.performClick()
        val screen = Stand.open(shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity,
            InstallationActivity::class.java)
        val binding = screen.binding!!

        Stand.returnProducts(screen, binding.llProductName, "11002", "Installation Request")
        binding.rvAddAddressNew.performClick()
        Stand.pickFirstAddress(screen)
        binding.llDateTime.performClick()
        Stand.pickSlot(screen, 1)
        assertTrue(binding.btnSubmit.isEnabled)
        binding.btnSubmit.performClick()
        ProgramSession.settle()

        val success = Stand.lastStarted()
        assertEquals(ShowSuccessActivity::class.java.name, success.component!!.className)
        assertEquals("INSTALLATION_REQUEST", success.getStringExtra("isFromScreen"))
        assertEquals("New Installation", Stand.caseKind(customerId, success.getStringExtra("caseID")))
    }

    @Test
    fun withoutADateTheRequestCannotBeSent() {
        val customerId = Stand.signIn()
        val before = ServiceForm.cases(customerId).length()
        val screen = Robolectric.buildActivity(InstallationActivity::class.java).setup().get()
        ProgramSession.settle()
        val binding = screen.binding!!

        Stand.returnProducts(screen, binding.llProductName, "11002", "Installation Request")
        binding.rvAddAddressNew.performClick()
        Stand.pickFirstAddress(screen)
        assertFalse(binding.btnSubmit.isEnabled)
        ServiceForm.tap(binding.btnSubmit)
        assertEquals(before, ServiceForm.cases(customerId).length())
    }
}

/** The customer as the login leaves it, the stand-in's records, and the pickers the request screens share. */
internal object Stand {
    const val MOBILE = "9876543210"
    private val base get() = System.getProperty("crm.base.url")!!
    private var token: String? = null

    private fun call(method: String, path: String, body: String?, form: Boolean = false): JSONObject {
        val url = if (path.startsWith("/")) URL(URL(base), path) else URL(base + path)
        val c = url.openConnection() as HttpURLConnection
        c.requestMethod = method
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", if (form) "application/x-www-form-urlencoded" else "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        return JSONObject(c.inputStream.bufferedReader().readText())
    }

    /** Logs the seeded customer in through the login screens (J2); returns the customer id they keep. */
    fun signIn(): String {
        StubServer.clearOtps()
        LoginJobTest.verify(LoginJobTest.sendNumber(MOBILE)!!, StubServer.otpFor(MOBILE))
        lastStarted()
        return SharedPrefsHelper(ApplicationProvider.getApplicationContext()).getString("customer_id")!!
    }

    /** The kind of the customer's case [caseNumber] as the stand-in keeps it. */
    fun caseKind(customerId: String, caseNumber: String?): String? {
        token = call("POST", "/services/oauth2/token",
            "grant_type=client_credentials&client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET", true)
            .getString("access_token")
        val cases = call("GET", "case?customerID=$customerId&type=ALL", null).getJSONArray("result")
        return (0 until cases.length()).map { cases.getJSONObject(it) }
            .firstOrNull { it.getString("caseNumber") == caseNumber }?.getString("caseProblem")
    }

    /** The last screen the program started (Robolectric hands the newest first); forgets the rest. */
    fun lastStarted(): Intent = generateSequence {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
    }.toList().first()

    fun <A : Activity> open(intent: Intent, type: Class<A>): A {
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { ProgramSession.settle() }
    }

    /** Opens the product list (J9) with [opener] and hands back one catalogue product, as that screen does. */
    fun returnProducts(screen: Activity, opener: View, productCode: String, fromScreen: String) {
        opener.performClick()
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(AddProductListNewActivity::class.java.name, request.intent.component!!.className)
        val product = JSONObject().put("productCode", productCode).put("serialNumber", "").put("itemCount", "1")
            .put("isSerializedProduct", false).put("productName", productCode).put("isFromScreen", fromScreen)
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putExtra("multiProductDetailList", JSONArray().put(product).toString()))
        ProgramSession.settle()
    }

    /** The address sheet loads the customer's addresses and selects the first; its button closes it. */
    fun pickFirstAddress(screen: FragmentActivity) {
        ProgramSession.settle()
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        lay(DataBindingUtil.getBinding<InstallationAddressListBottomsheetBinding>(sheet.requireView())!!.rvAddressList)
        ProgramSession.settle()
        sheet.dismiss()
        ProgramSession.settle()
    }

    /** Lays a list out so that it binds its rows, as the screen's next frame would. */
    private fun lay(list: RecyclerView) {
        val exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        list.measure(exactly, exactly)
        list.layout(0, 0, 1000, 1000)
    }

    /** The visit picker: the day [day] days ahead and its first slot; Submit hands them to the screen. */
    fun pickSlot(screen: FragmentActivity, day: Int) {
        ProgramSession.settle()
        val dialog = screen.supportFragmentManager.findFragmentByTag("DialogWithData") as DialogFragment
        val picker = DialogTimeSlotBinding.bind(dialog.requireView())
        lay(picker.rvDays)
        picker.rvDays.findViewHolderForAdapterPosition(day)!!.itemView.performClick()
        ProgramSession.settle()
        lay(picker.rvTimeSlot)
        picker.btnSubmit.performClick()
        ProgramSession.settle()
    }
}
