/*
 * Runs one customer through sign-up, account deletion and a fresh login on a Robolectric device,
 * against the stub server started once for the class. The order matters: the customer id is read
 * right after sign-up so the server profile can be checked once deleted; the OTP and then the
 * ticked box open the delete step; and the same number landing on sign-up at the end shows the
 * server no longer knows it.
 */
package com.galnelix

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.prefs.SharedPrefsHelper
import com.galnelix.com.utils.DebounceUtils
import com.galnelix.view.activity.DeleteAccountInfoActivity
import com.galnelix.view.activity.LoginActivityKT
import com.galnelix.view.activity.ShowSuccessActivity
import com.galnelix.view.activity.SignupActivityKT
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** A customer deletes the account after its OTP and a ticked box; the number then signs up anew. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class DeleteAccountJobTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Built on the application context, so it reads the same stored values the app writes, such as
     * customer_id after sign-up.
     */
    private val prefs = SharedPrefsHelper(app)

    companion object {
        @BeforeClass @JvmStatic
        fun server() = StubServer.start()
    }

    @Test
    fun deletedAccountIsGoneAndItsNumberIsNew() {
        // Clears stored login state and the last click time that an earlier test in the same JVM
        // may have left behind.
        prefs.clear()
        DebounceUtils.lastClickTime = 0
        val device = Device().start().apply { wait(3) }
        val mobile = SignUpJobTest.signUp(device)
        // Read before deletion, because afterwards this id is the only way to ask the stub server
        // whether the profile is gone.
        val customerId = prefs.getString("customer_id")!!
        device.click("li_profile")
        device.click("Edit profile")
        device.click("Delete account")
        LoginJobTest.typeOtp(device, mobile)
        device.click("Verify now")
        assertTrue(device.activity is DeleteAccountInfoActivity)

        // Continue stays off until the box is ticked.
        assertFalse(device.find("Continue")!!.isEnabled)
        device.click("I understand that my account and its data will be deleted")
        device.click("Continue")
        device.click("Delete")

        assertTrue(device.activity is ShowSuccessActivity)
        // A null profile means the stub server no longer holds this customer.
        assertNull(ProfileJobTest.serverProfile(customerId))
        device.click("Go to Login")
        assertTrue(device.activity is LoginActivityKT)
        LoginJobTest.logIn(device, mobile)
        assertTrue(device.activity is SignupActivityKT)
    }
}
