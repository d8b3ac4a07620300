package com.galnelix

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import app.databinding.AbstractEmailVerificationBinding
import app.prefs.SharedPrefsHelper
import com.galnelix.com.new_ui.actvity.SubmitSuccessActivity
import com.galnelix.com.utils.DebounceUtils
import com.galnelix.view.activity.LoginActivityKT
import com.galnelix.view.activity.MyProfileActivity
import com.galnelix.view.activity.SignupActivityKT
import com.galnelix.view.activity.UpdateNumberOTPNewActivity
import com.galnelix.view.activity.UpdateProfileNewActivity
import androidx.databinding.DataBindingUtil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** J15: the profile shows the stand-in's data; email and mobile change through their OTP. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ProfileJobTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = SharedPrefsHelper(app)

    companion object {
        @BeforeClass @JvmStatic
        fun server() = StubServer.start()

        /** Signs a new number up through login, OTP and sign-up; returns the number. */
        fun signUp(): String {
            val app = ApplicationProvider.getApplicationContext<Application>()
            val mobile = "8" + (System.nanoTime() % 1_000_000_000).toString().padStart(9, '0')
            LoginJobTest.verify(LoginJobTest.sendNumber(mobile)!!, StubServer.otpFor(mobile))
            val signUp = Robolectric.buildActivity(SignupActivityKT::class.java, shadowOf(app).nextStartedActivity)
                .setup().get()
            signUp.binding!!.etFirstName.setText("Ravi")
            signUp.binding!!.etLastName.setText("Kumar")
            signUp.binding!!.edEmail.setText("ravi@example.com")
            DebounceUtils.lastClickTime = 0
            signUp.binding!!.btnSave.performClick()
            ProgramSession.settle()
            shadowOf(app).nextStartedActivity
            return mobile
        }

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
            val c = URL(url).openConnection() as HttpURLConnection
            c.requestMethod = method
            token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
            body?.let { b -> c.doOutput = true; c.outputStream.use { it.write(b.toByteArray()) } }
            return c.inputStream.bufferedReader().readText()
        }
    }

    @Before
    fun clean() {
        prefs.clear()
        StubServer.clearOtps()
    }

    private fun openEditProfile(): UpdateProfileNewActivity {
        val profile = Robolectric.buildActivity(MyProfileActivity::class.java).setup().get()
        ProgramSession.settle()
        profile.mBinding.rvProfile.performClick()
        val edit = Robolectric.buildActivity(UpdateProfileNewActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        ProgramSession.settle()
        return edit
    }

    /** The edit sheet the screen shows, with the text typed into it. */
    private fun typeInSheet(text: String): AbstractEmailVerificationBinding {
        fun field(v: View): EditText? = v as? EditText
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { field(g.getChildAt(it)) } }
        val sheet = DataBindingUtil.findBinding<AbstractEmailVerificationBinding>(
            field(ShadowDialog.getLatestDialog().window!!.decorView)!!)!!
        sheet.editName.setText(text)
        return sheet
    }

    private fun enterOtp(intent: Intent, otp: String): UpdateNumberOTPNewActivity {
        val screen = Robolectric.buildActivity(UpdateNumberOTPNewActivity::class.java, intent).setup().get()
        val b = screen.binding!!
        listOf(b.etOtp1, b.etOtp2, b.etOtp3, b.etOtp4, b.etOtp5, b.etOtp6)
            .forEachIndexed { i, box -> box.setText(otp[i].toString()) }
        DebounceUtils.lastClickTime = 0
        b.btnVerify.performClick()
        ProgramSession.settle()
        return screen
    }

    @Test
    fun profileShowsTheStandInsCustomer() {
        LoginJobTest.verify(LoginJobTest.sendNumber(LoginJobTest.KNOWN)!!, StubServer.otpFor(LoginJobTest.KNOWN))
        shadowOf(app).nextStartedActivity
        val profile = Robolectric.buildActivity(MyProfileActivity::class.java).setup().get()
        ProgramSession.settle()
        assertEquals("Asha Verma", profile.mBinding.tvProfileName.text.toString())
        assertEquals(LoginJobTest.KNOWN, profile.mBinding.tvMobileNo.text.toString())
    }

    @Test
    fun emailAndMobileChangeThroughTheirOtp() {
        val mobile = signUp()
        val customerId = prefs.getString("customer_id")!!

        openEditProfile().binding!!.editEmailButton.performClick()
        typeInSheet("ravi.new@example.com").btnSaveshare.performClick()
        ProgramSession.settle()
        enterOtp(shadowOf(app).nextStartedActivity, StubServer.otpFor("ravi.new@example.com"))
        val emailDone = shadowOf(app).nextStartedActivity
        assertEquals(SubmitSuccessActivity::class.java.name, emailDone.component?.className)
        assertEquals("UpdateEmail", emailDone.getStringExtra("productMap"))
        assertEquals("ravi.new@example.com", serverProfile(customerId)!!.getString("email"))

        val newMobile = "7" + mobile.substring(1)
        openEditProfile().binding!!.editPhoneButton.performClick()
        typeInSheet(newMobile).btnSaveshare.performClick()
        ProgramSession.settle()
        enterOtp(shadowOf(app).nextStartedActivity, StubServer.otpFor(newMobile))
        val mobileDone = shadowOf(app).nextStartedActivity
        assertEquals("UpdateNumber", mobileDone.getStringExtra("productMap"))
        assertEquals(newMobile, serverProfile(customerId)!!.getString("phone"))

        // After a mobile change the success screen's button logs out to login.
        val success = Robolectric.buildActivity(SubmitSuccessActivity::class.java, mobileDone).setup().get()
        success.binding.btnBackHomePage.performClick()
        assertEquals(LoginActivityKT::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertEquals(null, prefs.getString("customer_id"))
    }

    @Test
    fun invalidEmailAndShortNumberAreRefused() {
        LoginJobTest.verify(LoginJobTest.sendNumber(LoginJobTest.KNOWN)!!, StubServer.otpFor(LoginJobTest.KNOWN))
        shadowOf(app).nextStartedActivity
        val edit = openEditProfile()

        edit.binding!!.editEmailButton.performClick()
        typeInSheet("not-an-email").btnSaveshare.performClick()
        assertEquals("  " + app.getString(com.galnelix.R.string.email_valid), ShadowToast.getTextOfLatestToast())

        // A number shorter than ten digits leaves Save disabled.
        edit.binding!!.editPhoneButton.performClick()
        assertEquals(false, typeInSheet("98765").btnSaveshare.isEnabled)
        ProgramSession.settle()
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
