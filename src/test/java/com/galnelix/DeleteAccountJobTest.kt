package com.galnelix

import android.app.Application
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.databinding.DeleteWarningBottomsheetBinding
import app.prefs.SharedPrefsHelper
import com.galnelix.view.activity.DeleteAccountInfoActivity
import com.galnelix.view.activity.ShowSuccessActivity
import com.galnelix.view.activity.SignupActivityKT
import com.galnelix.view.activity.UpdateProfileNewActivity
import com.galnelix.view.activity.MyProfileActivity
import com.galnelix.view.dialog.DeleteWarningBottomsheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** J21: a customer deletes the account after its OTP; the number then logs in as a new customer. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class DeleteAccountJobTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = SharedPrefsHelper(app)

    companion object {
        @BeforeClass @JvmStatic
        fun server() = StubServer.start()
    }

    @Test
    fun deletedAccountIsGoneAndItsNumberIsNew() {
        prefs.clear()
        val mobile = ProfileJobTest.signUp()
        val customerId = prefs.getString("customer_id")!!
        val profile = Robolectric.buildActivity(MyProfileActivity::class.java).setup().get()
        ProgramSession.settle()
        profile.mBinding.rvProfile.performClick()
        val edit = Robolectric.buildActivity(UpdateProfileNewActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        edit.binding!!.deleteLayout.performClick()
        ProgramSession.settle()

        LoginJobTest.verify(shadowOf(app).nextStartedActivity, StubServer.otpFor(mobile))
        val infoIntent = shadowOf(app).nextStartedActivity
        assertEquals(DeleteAccountInfoActivity::class.java.name, infoIntent.component?.className)
        val info = Robolectric.buildActivity(DeleteAccountInfoActivity::class.java, infoIntent).setup().get()
        info.mBinding.deleteAccountCheckBox.performClick()
        info.mBinding.btnDeleteAccountInfo.performClick()
        ProgramSession.settle()
        val sheet = info.supportFragmentManager.fragments.filterIsInstance<DeleteWarningBottomsheetFragment>().single()
        DataBindingUtil.findBinding<DeleteWarningBottomsheetBinding>(sheet.requireView())!!.btnDelete.performClick()
        ProgramSession.settle()

        assertEquals(ShowSuccessActivity::class.java.name, shadowOf(info).nextStartedActivity.component?.className)
        assertNull(ProfileJobTest.serverProfile(customerId))
        prefs.clear()
        LoginJobTest.verify(LoginJobTest.sendNumber(mobile)!!, StubServer.otpFor(mobile))
        assertEquals(SignupActivityKT::class.java.name, LoginJobTest.opened())
    }
}
