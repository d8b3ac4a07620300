package com.galnelix

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.prefs.SharedPrefsHelper
import android.widget.FrameLayout
import android.widget.TextView
import com.galnelix.com.beans.IOTResponse
import com.galnelix.com.beans.IOTResponseData
import com.galnelix.com.fragments.IOTProductFragment
import com.galnelix.roomdbnew.AppDatabase
import com.galnelix.view.activity.ServiceRequestActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The customer's products with readable dates; a product opens its details with its cases and requests service for itself. */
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
            val connection = URL(base + path).openConnection() as HttpURLConnection
            connection.requestMethod = method
            connection.setRequestProperty("Authorization", "Bearer $token")
            body?.let { b -> connection.doOutput = true; connection.outputStream.use { it.write(b.toString().toByteArray()) } }
            return JSONObject(connection.inputStream.bufferedReader().readText())
        }

        fun fileCase(customerId: String, productCode: String, problem: String, serial: String = "") =
            call("POST", "case", JSONObject().put("customerId", customerId).put("productCode", productCode)
                .put("serialNumber", serial).put("reportedProblem", problem)).getString("id")

        /** A customer made at the stand-in, as another phone signs up: its id and mobile number. */
        fun newCustomer(): Pair<String, String> {
            val mobile = LoginJobTest.newNumber('7')
            StubServer.clearOtps()
            call("POST", "customer/login", JSONObject().put("mobileNumber", mobile))
            call("POST", "customer/verifyOTP", JSONObject().put("mobileNumber", mobile).put("OTP", StubServer.otpFor(mobile)))
            val id = call("POST", "customer/signup", JSONObject().put("mobileNumber", mobile).put("firstName", "Ravi")
                .put("lastName", "Kumar").put("email", "ravi@example.com")).getJSONObject("result").getString("customerID")
            return id to mobile
        }

        /** Starts the app and logs [mobile] in through the login and OTP screens, as a person does. */
        fun logIn(mobile: String): Device {
            val app = ApplicationProvider.getApplicationContext<Application>()
            // The database outlives each test's app here; a device that was never logged in holds no products.
            AppDatabase.getInstance(app).primaryDao.clearMyProducts()
            val device = Device().start()
            device.wait(3)
            device.type("edMobileNumber", mobile)
            StubServer.clearOtps()
            device.click("cont")
            StubServer.otpFor(mobile).forEachIndexed { i, digit -> device.type("#${i + 1}", digit.toString()) }
            device.click("btnVerifyNow")
            return device
        }

        fun View?.text(): String? = (this as? TextView)?.text?.toString()

        fun rows(list: RecyclerView): List<View> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 10000)
            return (0 until list.childCount).map { list.getChildAt(it) }
        }
    }

    @Test
    fun aProductShowsItsDatesItsCasesAndRequestsServiceForIt() {
        val (customerId, mobile) = newCustomer()
        val serial = "SN" + System.nanoTime() % 1_000_000
        val installation = fileCase(customerId, "11001", "Installation", serial)
        val device = logIn(mobile)

        device.click("My products")
        assertEquals(serial, device.find("tv_serialnumber").text())
        // Bought today (the installation request gave no purchase date): the row reads it as a person does.
        assertEquals(SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH).format(Date()), device.find("tv_purchase_date").text())
        // The row's button asks for a service request, which opens with the product chosen.
        device.click("Request for servicing")
        assertEquals(ServiceRequestActivity::class.java, device.activity.javaClass)
        assertNotNull(device.find("11001 | Aqua RO Grand"))
        device.back()

        device.click("Aqua RO Grand")
        device.scroll("sv_product_details")
        assertNotNull(device.find("Case Id : $installation"))
        device.click("Request service")
        assertEquals(ServiceRequestActivity::class.java, device.activity.javaClass)
        assertNotNull(device.find("11001 | Aqua RO Grand"))
        assertNotNull(device.find(serial))
    }

    @Test
    fun iotPollReplyAfterDetachIsDropped() {
        // A fragment with no activity, as after it is detached, with the views it had bound.
        val fragment = IOTProductFragment()
        fragment.iotProductNameText = TextView(app)
        fragment.emptyLayout = FrameLayout(app)
        fragment.errorText = TextView(app)
        fragment.errorBanner = View(app)
        val reply = IOTResponse().apply {
            status = 1
            item = listOf(IOTResponseData().apply {
                datetime = "2026-12-18 10:00"; pumpstatus = "ON"; tds = "120"; lph = 10; hours = 5; error = "0"
            })
        }

        fragment.onResponse(reply, 104, 104)

        assertEquals("2026-12-18 10:00", fragment.iotProductNameText.text.toString())
        assertEquals(View.GONE, fragment.emptyLayout.visibility)
    }
}
