package com.galnelix

import android.app.Application
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import app.prefs.SharedPrefsHelper
import com.galnelix.com.utils.DebounceUtils
import com.galnelix.view.activity.DashboardActivity
import com.galnelix.view.activity.LoginActivityKT
import com.galnelix.view.activity.MyProfileActivity
import com.galnelix.view.activity.UpdateNumberOTPNewActivity
import com.galnelix.view.activity.UpdateProfileNewActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import java.net.HttpURLConnection
import java.net.URL

/** The profile shows the stand-in's data; the name changes in its dialog, mobile and email through their OTP, as a person does. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ProfileJobTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = SharedPrefsHelper(app)

    companion object {
        @BeforeClass @JvmStatic
        fun server() = StubServer.start()

        /** The profile the stand-in keeps for a customer, read as another client would. */
        fun serverProfile(customerId: String): JSONObject? {
            val base = System.getProperty("crm.base.url")!!
            val token = JSONObject(call(base.replace("apexrest/", "oauth2/token"), "POST",
                "grant_type=client_credentials&client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET", null))
                .getString("access_token")
            return JSONObject(call(base + "customer/profile?system=Customer&customerID=$customerId", "GET", null, token))
                .optJSONObject("result")
        }

        private fun call(url: String, method: String, body: String?, token: String?): String {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = method
            token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
            body?.let { b -> connection.doOutput = true; connection.outputStream.use { it.write(b.toByteArray()) } }
            return connection.inputStream.bufferedReader().readText()
        }
    }

    @Before
    fun clean() {
        prefs.clear()
        StubServer.clearOtps()
        DebounceUtils.lastClickTime = 0
    }

    /** A device at home after [mobile] logged in (or, by default, a new number signed up); returns it. */
    private fun home(mobile: String? = null): Device = Device().start().apply {
        wait(3)
        if (mobile != null) LoginJobTest.logIn(this, mobile) else SignUpJobTest.signUp(this)
    }

    private fun openEditProfile(device: Device) {
        device.click("li_profile")
        device.click("Edit profile")
    }

    /** On the OTP screen that Verify email opens: Edit, the number [to] typed and saved, and its OTP verified. */
    private fun changeMobile(device: Device, to: String) {
        device.click("Edit")
        device.type("edit_name", to)
        device.click("Save")
        LoginJobTest.typeOtp(device, to)
        device.click("Verify")
        assertNotNull(device.find("Mobile number changed successfully"))
    }

    @Test
    fun profileShowsTheStandInsCustomerAndItsNameChanges() {
        val device = home(LoginJobTest.KNOWN)
        val customerId = prefs.getString("customer_id")!!
        device.click("li_profile")
        assertTrue(device.activity is MyProfileActivity)
        assertNotNull(device.find("Asha Verma"))
        assertNotNull(device.find(LoginJobTest.KNOWN))

        // Edit name opens the name dialog with her first and last name; a blank last name sends nothing.
        device.click("Edit profile")
        device.click("Edit name")
        assertEquals("Asha", (device.find("et_first_name") as EditText).text.toString())
        assertEquals("Verma", (device.find("et_last_name") as EditText).text.toString())
        device.type("et_last_name", "")
        device.click("Update")
        assertNotNull(device.find("updateButton"))
        assertEquals("Asha Verma", serverProfile(customerId)!!.getString("name"))
        device.type("et_last_name", "Sharma")
        device.click("Update")
        assertEquals("Name updated successfully", device.toasts.last())
        assertNull(device.find("updateButton"))
        assertNotNull(device.find("Asha Sharma"))
        assertEquals("Asha Sharma", serverProfile(customerId)!!.getString("name"))

        // She takes her name back, as the other tests on this server know her.
        device.click("Edit name")
        device.type("et_last_name", "Verma")
        device.click("Update")
        assertNotNull(device.find("Asha Verma"))
        assertEquals("Asha Verma", serverProfile(customerId)!!.getString("name"))
    }

    @Test
    fun mobileAndEmailChangeThroughTheirOtp() {
        val device = home()
        val customerId = prefs.getString("customer_id")!!
        val newMobile = LoginJobTest.newNumber('7')

        // Verify email sends an OTP to the shown address; the phone's own edit button is hidden, so the
        // mobile is changed from that OTP screen's Edit.
        openEditProfile(device)
        device.click("Verify email")
        assertTrue(device.activity is UpdateNumberOTPNewActivity)
        assertNotNull(device.find("ravi@example.com"))
        changeMobile(device, newMobile)

        // Its Back logs out; the new number logs in and changes the email, which verifies it.
        device.click("Back")
        assertTrue(device.activity is LoginActivityKT)
        LoginJobTest.logIn(device, newMobile)
        assertEquals(customerId, prefs.getString("customer_id"))
        openEditProfile(device)
        device.click("Edit email")
        device.type("edit_name", "ravi.new@example.com")
        device.click("Save")
        LoginJobTest.typeOtp(device, "ravi.new@example.com")
        device.click("Verify")
        assertNotNull(device.find("Email changed successfully"))
        device.click("Back")
        assertTrue(device.activity is DashboardActivity)
        val profile = serverProfile(customerId)!!
        assertEquals(newMobile, profile.getString("phone"))
        assertEquals("ravi.new@example.com", profile.getString("email"))
    }

    @Test
    fun backKeyAfterTheMobileChangeLogsOut() {
        val device = home()
        val newMobile = LoginJobTest.newNumber('7')
        openEditProfile(device)
        device.click("Verify email")
        changeMobile(device, newMobile)

        // The back key shows the phone's home screen and logs out; back in the app, login is shown.
        device.back()
        device.back()
        assertTrue(device.activity is LoginActivityKT)
        assertNull(prefs.getString("customer_id"))
    }

    @Test
    fun invalidEmailAndShortNumberAreRefused() {
        val device = home()
        openEditProfile(device)
        device.click("Edit email")
        device.type("edit_name", "not-an-email")
        device.click("Save")
        assertEquals("  " + app.getString(com.galnelix.R.string.email_valid), device.toasts.last())

        // A number shorter than ten digits leaves Save off on the mobile sheet.
        device.type("edit_name", "ravi.other@example.com")
        device.click("Save")
        device.click("Edit")
        device.type("edit_name", "98765")
        assertFalse(device.find("Save")!!.isEnabled)
        device.click("Save")
        assertTrue(device.activity is UpdateProfileNewActivity)
    }

    @Test
    fun wrongOtpKeepsTheEmailAsItWas() {
        val device = home()
        val customerId = prefs.getString("customer_id")!!
        openEditProfile(device)
        device.click("Edit email")
        device.type("edit_name", "ravi.wrong@example.com")
        device.click("Save")
        LoginJobTest.typeWrongOtp(device, "ravi.wrong@example.com")
        device.click("Verify")
        assertTrue(device.activity is UpdateNumberOTPNewActivity)
        assertEquals("ravi@example.com", serverProfile(customerId)!!.getString("email"))
    }

    @Test
    fun anEmailLeftUnverifiedIsNotShownAsTheProfilesEmail() {
        val device = home()
        openEditProfile(device)
        device.click("Edit email")
        device.type("edit_name", "ravi.later@example.com")
        device.click("Save")
        assertTrue(device.activity is UpdateNumberOTPNewActivity)

        // She leaves the code for later and opens her profile again: it shows the email she verified.
        repeat(3) { device.back() }
        assertTrue(device.activity is DashboardActivity)
        device.click("li_profile")
        assertNotNull(device.find("ravi@example.com"))
        assertNull(device.find("ravi.later@example.com"))
    }
}
