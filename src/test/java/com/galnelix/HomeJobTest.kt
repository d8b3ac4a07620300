package com.galnelix

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.prefs.SharedPrefsHelper
import com.galnelix.view.activity.DashboardActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import java.net.HttpURLConnection
import java.net.URL

/** J4: after a login, home loads the customer's products (their count) and shows the open case the stand-in holds. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HomeJobTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = SharedPrefsHelper(app)

    companion object {
        @BeforeClass @JvmStatic
        fun server() = StubServer.start()
    }

    /** Raises a service case at the stand-in for the customer, as another device would. */
    private fun raiseCase(customerId: String, productCode: String): String {
        val base = System.getProperty("crm.base.url")!!
        val token = JSONObject(post(base.replace("apexrest/", "oauth2/token"),
            "grant_type=client_credentials&client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET", null))
            .getString("access_token")
        val body = JSONObject().put("customerId", customerId).put("productCode", productCode)
            .put("reportedProblem", "Water leakage").toString()
        return JSONObject(post(base + "case", body, token)).getString("id")
    }

    private fun post(url: String, body: String, token: String?): String {
        val c = URL(url).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        c.outputStream.use { it.write(body.toByteArray()) }
        return c.inputStream.bufferedReader().readText()
    }

    @Test
    fun homeListsProductsAndOpenCases() {
        prefs.clear()
        val verify = LoginJobTest.sendNumber(LoginJobTest.KNOWN)!!
        LoginJobTest.verify(verify, StubServer.otpFor(LoginJobTest.KNOWN))
        val homeIntent = shadowOf(app).nextStartedActivity!!
        val caseNumber = raiseCase(prefs.getString("customer_id")!!, "11001")

        prefs.putInt("insProductCount", 0)
        val home = Robolectric.buildActivity(DashboardActivity::class.java, homeIntent).setup().get()
        ProgramSession.settle()

        assertEquals(1, prefs.getInt("insProductCount"))
        val b = home.binding!!
        assertEquals(View.VISIBLE, b.productInfoCard.visibility)
        assertEquals("Aqua RO Grand", b.productNameText.text.toString())
        assertEquals("Case id: $caseNumber", b.productCaseIdText.text.toString())

        b.productInfoCard.performClick()
        ProgramSession.settle()
        // The case sheet draws the case's track (one status so far) on its timeline.
        val timeline = Screen.find(home, "rv_status_list") as RecyclerView
        assertEquals(1, timeline.adapter?.itemCount)
    }
}
