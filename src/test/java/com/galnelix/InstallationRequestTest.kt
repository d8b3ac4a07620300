package com.galnelix

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import app.prefs.SharedPrefsHelper
import com.galnelix.view.activity.InstallationActivity
import com.galnelix.view.activity.ShowSuccessActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** A new installation from home's installation card, sent with what the customer picks on its screens. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class InstallationRequestTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StubServer.start()
    }

    @Test
    fun newInstallationReachesTheServerAndTheSuccessScreenShowsItsCase() {
        val d = Stand.request("cardView2", "New installation", row = "Aqua RO Pearl", serial = "SN600001")
        Stand.send(d, "iv_edit_address", submit = "btnInstallSubmit")

        assertEquals("Aqua RO Pearl", Stand.newCase(d, "New Installation", "SN600001").getString("productName"))
    }

    @Test
    fun withoutADateTheRequestIsNotSent() {
        val d = Stand.request("cardView2", "New installation", row = "Aqua RO Pearl", serial = "SN600002")
        Stand.sendsNothing(d, InstallationActivity::class.java) { Stand.send(d, "iv_edit_address", slot = null, submit = "btnInstallSubmit") }
    }
}

/** The customer as the login leaves them, the stand-in's records, and the pickers the request screens share. */
internal object Stand {
    private val base get() = System.getProperty("crm.base.url")!!
    private var token: String? = null

    private fun call(method: String, path: String, body: String?, form: Boolean = false): JSONObject {
        val url = if (path.startsWith("/")) URL(URL(base), path) else URL(base + path)
        val connection = url.openConnection() as HttpURLConnection
        connection.requestMethod = method
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", if (form) "application/x-www-form-urlencoded" else "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }

    /** The seeded customer logs in from the app's start through the login and OTP screens; home is shown. */
    fun home(): Device {
        StubServer.clearOtps()
        val d = Device().start()
        d.wait(3)
        d.type("edMobileNumber", LoginJobTest.KNOWN)
        d.click("cont")
        d.wait(2)
        StubServer.otpFor(LoginJobTest.KNOWN).forEachIndexed { i, digit -> d.type("#${i + 1}", digit.toString()) }
        d.click("Verify now")
        return d
    }

    /** The signed-in customer's cases as the stand-in keeps them, newest first. */
    fun cases(): JSONArray {
        token = call("POST", "/services/oauth2/token",
            "grant_type=client_credentials&client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET", true)
            .getString("access_token")
        val customer = SharedPrefsHelper(ApplicationProvider.getApplicationContext()).getString("customer_id")
        return call("GET", "case?customerID=$customer&type=ALL", null).getJSONArray("result")
    }

    /**
     * The case the stand-in stored last; the success screen shown on [d] names its number. With [kind]: the case is
     * of that kind, for [serial], visited [ahead] days from today.
     */
    fun newCase(d: Device, kind: String? = null, serial: String? = null, ahead: Int = 1): JSONObject {
        assertTrue(d.describe(), d.activity is ShowSuccessActivity)
        val case = cases().getJSONObject(0)
        assertNotNull(d.describe(), d.find("Case Id ${case.getString("caseNumber")} is registered successfully."))
        if (kind != null) {
            assertEquals(kind, case.getString("caseProblem"))
            assertEquals(serial, case.getString("serialNumber"))
            assertTrue(case.getString("visitDate").startsWith(day(ahead, "yyyy-MM-dd")))
        }
        return case
    }

    /** [send] leaves [d] on [screen], and the stand-in keeps no new case. */
    fun sendsNothing(d: Device, screen: Class<out Activity>, send: () -> Unit) {
        val before = cases().length()
        send()
        assertTrue(d.describe(), screen.isInstance(d.activity))
        assertEquals(before, cases().length())
    }

    /** The day [ahead] days from today, as [pattern]. */
    fun day(ahead: Int, pattern: String): String =
        SimpleDateFormat(pattern, Locale.ENGLISH).format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, ahead) }.time)

    /** The visit picker opened by [opener]: the day [ahead] days away (by its weekday) and its 9 o'clock slot. */
    fun pickSlot(d: Device, opener: String, ahead: Int = 1) {
        d.click(opener)
        d.click(day(ahead, "EEE"))
        d.click("09 AM - 10 AM")
        d.click("Submit")
    }

    /**
     * On the product list: "Add product" when it is empty, else the header's add button; then the
     * product's row in the picker ([row]: its name, or a registered product's serial), and the serial typed or scanned.
     */
    fun addProduct(d: Device, row: String, serial: String? = null, scan: Boolean = false) {
        d.click(if (d.find("Add product") != null) "Add product" else "titleSeparator")
        d.click("etProduct")
        d.click(row)
        if (serial != null && scan) {
            d.click("iv_scan_serial_no")
            d.allow()
            d.scan(serial)
            d.wait(1) // the scanner closes 400 ms after it reads
        } else if (serial != null) {
            d.type("etSerialNo", serial)
        }
        d.click("Submit")
    }

    /** From home, [taps] open a request screen; its "Product" opens the product list, where [row] is added. */
    fun request(vararg taps: String, row: String, serial: String? = null): Device = home().apply {
        (taps.asList() + "Product").forEach { click(it) }
        addProduct(this, row, serial)
        back()
    }

    /**
     * On a request screen: the visit slot [ahead] days away, in the picker [slot] opens (none when null); the first
     * address in the sheet [address] opens (the address row's arrow once an address is shown; "Add address" while the
     * local store holds none yet); then [submit] (none when null).
     */
    fun send(d: Device, address: String, slot: String? = "Select date and time", ahead: Int = 1, submit: String? = "Submit") {
        if (slot != null) pickSlot(d, slot, ahead)
        d.click(if (d.find("Add address") != null) "Add address" else address)
        assertNotNull(d.describe(), d.find("OK"))
        d.click("OK")
        if (submit != null) d.click(submit)
    }
}
