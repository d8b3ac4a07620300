package com.galnelix

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.provider.Settings
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.prefs.SharedPrefsHelper
import com.galnelix.com.utils.DebounceUtils
import com.galnelix.com.view.auth.activity.VerificationActivityKT
import com.galnelix.roomdbnew.AppDatabase
import com.galnelix.view.activity.DashboardActivity
import com.galnelix.view.activity.LoginActivityKT
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** Log in with a mobile number and the OTP that the stand-in sends, as a person does on the screens. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LoginJobTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = SharedPrefsHelper(app)

    companion object {
        const val KNOWN = "9876543210" // seeded customer Asha Verma

        @BeforeClass @JvmStatic
        fun server() = StubServer.start()

        /** Types the number on the login screen, sends it and returns the screen that opens. */
        fun sendNumber(mobile: String): Intent? {
            val app = ApplicationProvider.getApplicationContext<Application>()
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
            // The database outlives each test's app here; at the login screen the splash or a logout has emptied it.
            AppDatabase.getInstance(app).primaryDao.clearMyProducts()
            val login = Robolectric.buildActivity(LoginActivityKT::class.java).setup().get()
            login.binding!!.mobileNumberEdit.setText(mobile)
            DebounceUtils.lastClickTime = 0
            login.binding!!.loginButton.performClick()
            ProgramSession.settle()
            return shadowOf(app).nextStartedActivity
        }

        /** Opens the OTP screen, types the six digits and taps verify. */
        fun verify(intent: Intent, otp: String): VerificationActivityKT =
            enter(Robolectric.buildActivity(VerificationActivityKT::class.java, intent).setup().get(), otp)

        private fun enter(screen: VerificationActivityKT, otp: String): VerificationActivityKT {
            val binding = screen.binding!!
            listOf(binding.etOtp1, binding.etOtp2, binding.etOtp3, binding.etOtp4, binding.etOtp5, binding.etOtp6)
                .forEachIndexed { i, box -> box.setText(otp[i].toString()) }
            DebounceUtils.lastClickTime = 0
            binding.btnVerify.performClick()
            ProgramSession.settle()
            return screen
        }

        fun opened(): String? =
            shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity?.component?.className

        /** The next screen the program started, created and shown; null when it started none. */
        fun next(from: Activity): Activity? {
            val intent = shadowOf(from).nextStartedActivity
                ?: shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity ?: return null
            return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
                .setup().get().also { ProgramSession.settle() }
        }

        /** Logs a customer in through the login and OTP screens and returns the home screen it opens. */
        fun home(mobile: String = KNOWN): Activity = next(verify(sendNumber(mobile)!!, StubServer.otpFor(mobile)))!!

        /** Types the last OTP sent to [to] into the six boxes of the shown OTP screen. */
        fun typeOtp(device: Device, to: String) = typeCode(device, StubServer.otpFor(to))

        /** Types a code other than the last OTP sent to [to] into the six boxes of the shown OTP screen. */
        fun typeWrongOtp(device: Device, to: String) =
            typeCode(device, ((StubServer.otpFor(to).toInt() + 1) % 1000000).toString().padStart(6, '0'))

        private fun typeCode(device: Device, code: String) =
            code.forEachIndexed { i, digit -> device.type("#${i + 1}", digit.toString()) }

        /** On the login screen: types the number, continues and verifies the OTP that the stand-in sends. */
        fun logIn(device: Device, mobile: String) {
            device.type("edMobileNumber", mobile)
            device.click("Continue")
            typeOtp(device, mobile)
            device.click("Verify now")
        }

        /** A number the stand-in does not know yet. */
        fun newNumber(first: Char = '9') = first + (System.nanoTime() % 1_000_000_000).toString().padStart(9, '0')
    }

    @Before
    fun clean() {
        prefs.clear()
        StubServer.clearOtps()
        DebounceUtils.lastClickTime = 0
    }

    private fun atLogin(): Device = Device().start().also { it.wait(3) }

    @Test
    fun knownCustomerLogsInAndGoesHome() {
        val device = atLogin()
        logIn(device, KNOWN)
        assertTrue(device.activity is DashboardActivity)
        assertEquals("Asha Verma", prefs.getString("profile_name"))
        assertEquals("asha@example.com", prefs.getString("profile_email"))
        assert(!prefs.getString("customer_id").isNullOrEmpty())
    }

    @Test
    fun shortNumberKeepsContinueOff() {
        val device = atLogin()
        device.type("edMobileNumber", "98765")
        assertFalse(device.find("Continue")!!.isEnabled)
        device.click("Continue")
        assertTrue(device.activity is LoginActivityKT)
    }

    @Test
    fun resendAfterTheTimerSendsANewOtpThatVerifies() {
        val device = atLogin()
        device.type("edMobileNumber", KNOWN)
        device.click("Continue")
        assertFalse(device.find("Resend code")!!.isClickable)
        device.wait(60)
        StubServer.clearOtps()
        device.click("Resend code")
        typeOtp(device, KNOWN)
        device.click("Verify now")
        assertTrue(device.activity is DashboardActivity)
    }

    @Test
    fun wrongOtpShowsItsError() {
        val device = atLogin()
        device.type("edMobileNumber", KNOWN)
        device.click("Continue")
        typeWrongOtp(device, KNOWN)
        device.click("Verify now")
        assertEquals("Invalid OTP, please try again", device.toasts.last())
        assertTrue(device.activity is VerificationActivityKT)
        assertNull(prefs.getString("customer_id"))
    }

    @Test
    fun verifyWhileOfflineSaysSo() {
        val device = atLogin()
        device.type("edMobileNumber", KNOWN)
        device.click("Continue")
        typeOtp(device, KNOWN)
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        device.click("Verify now")
        assertEquals("No internet", device.toasts.last())
        assertTrue(device.activity is VerificationActivityKT)
    }
}
