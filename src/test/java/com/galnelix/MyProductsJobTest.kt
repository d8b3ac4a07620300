package com.galnelix

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.prefs.SharedPrefsHelper
import com.galnelix.view.activity.MyProductActivity
import com.galnelix.view.fragment.MyProductDetailsFragment
import org.json.JSONArray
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

/** J10: the customer's products at the stand-in; a product opens its details with its cases. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MyProductsJobTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    companion object {
        @BeforeClass @JvmStatic
        fun server() = StubServer.start()

        /** Logs the seeded customer in through the login and OTP screens and returns its id. */
        fun logIn(app: Application): String {
            SharedPrefsHelper(app).clear()
            onDevice(app)
            LoginJobTest.verify(LoginJobTest.sendNumber(LoginJobTest.KNOWN)!!, StubServer.otpFor(LoginJobTest.KNOWN))
            shadowOf(app).nextStartedActivity
            return SharedPrefsHelper(app).getString("customer_id")!!
        }

        /** The device's Android ID, which the login request carries (Robolectric's device has none). */
        fun onDevice(app: Application) =
            android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5d1a7c0e9b3f2a61")

        /** Calls the stand-in as another device would (an installation request also registers the product). */
        fun call(method: String, path: String, body: JSONObject? = null): JSONObject {
            val base = System.getProperty("crm.base.url")!!
            val auth = URL(base.replace("apexrest/", "oauth2/token")).openConnection() as HttpURLConnection
            auth.requestMethod = "POST"; auth.doOutput = true
            auth.outputStream.use { it.write("grant_type=client_credentials&client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET".toByteArray()) }
            val token = JSONObject(auth.inputStream.bufferedReader().readText()).getString("access_token")
            val c = URL(base + path).openConnection() as HttpURLConnection
            c.requestMethod = method
            c.setRequestProperty("Authorization", "Bearer $token")
            body?.let { b -> c.doOutput = true; c.outputStream.use { it.write(b.toString().toByteArray()) } }
            return JSONObject(c.inputStream.bufferedReader().readText())
        }

        fun fileCase(customerId: String, productCode: String, problem: String, serial: String = "") =
            call("POST", "case", JSONObject().put("customerId", customerId).put("productCode", productCode)
                .put("serialNumber", serial).put("reportedProblem", problem)).getString("id")

        fun rows(list: RecyclerView): List<View> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 10000)
            return (0 until list.childCount).map { list.getChildAt(it) }
        }
    }

    @Test
    fun productsAreListedAndADetailShowsItsCases() {
        val customerId = logIn(app)
        fileCase(customerId, "11002", "Installation", "SN" + System.nanoTime() % 1_000_000)
        val caseNumber = fileCase(customerId, "11001", "Water leakage")
        val held: JSONArray = call("GET", "customer/products?system=Customer&customerID=$customerId").getJSONArray("result")

        val screen = Robolectric.buildActivity(MyProductActivity::class.java).setup().get()
        ProgramSession.settle()
        val list = screen.binding!!.productList
        val names = (0 until held.length()).map { held.getJSONObject(it).getString("productName") }
        assert(names.size >= 2)
        assertEquals(names.size, list.adapter!!.itemCount)
        val shown = rows(list)
        assertEquals(names, shown.map { it.findViewById<android.widget.TextView>(com.galnelix.R.id.tv_product_name).text.toString() })

        shown[0].findViewById<View>(com.galnelix.R.id.llProducts).performClick()
        ProgramSession.settle()
        val details = screen.supportFragmentManager.findFragmentByTag(MyProductDetailsFragment::class.java.simpleName)
            as MyProductDetailsFragment
        val cases = details.binding!!.rvServiceHistory
        val caseTexts = rows(cases).map {
            androidx.databinding.DataBindingUtil.getBinding<app.databinding.ProductServiceHistoryBinding>(it)!!.tvProductName.text.toString()
        }
        assert("Case Id : $caseNumber" in caseTexts)
        assertEquals(call("GET", "case?system=Customer&customerID=$customerId&type=ALL&insProductID=" +
            held.getJSONObject(0).getString("insProductId")).getJSONArray("result").length(), cases.adapter!!.itemCount)
    }
}
