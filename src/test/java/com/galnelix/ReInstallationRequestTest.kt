package com.galnelix

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.galnelix.view.activity.InstallationRequestActivity
import com.galnelix.view.activity.ReInstallationRequestActivity
import com.galnelix.view.activity.ShowSuccessActivity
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
import org.robolectric.shadows.ShadowDialog

/** J7: a re-installation of an installed product, chosen from the installation card's sheet. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ReInstallationRequestTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StubServer.start()
    }

    @Test
    fun reInstallationIsSentAndOpensTheSuccessScreen() {
        val customerId = Stand.signIn()
        val home = Robolectric.buildActivity(InstallationRequestActivity::class.java).setup().get()
        home.mBinding.reInstallationLayout.performClick()
        ProgramSession.settle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txt_re_installation).performClick()
        val screen = Stand.open(shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity,
            ReInstallationRequestActivity::class.java)
        val binding = screen.binding!!

        Stand.returnProducts(screen, binding.dateTimeLayout, "11001", "Re-Installation Request")
        binding.addAddressLayout.performClick()
        Stand.pickFirstAddress(screen)
        binding.innerAddressLayout.performClick()
        Stand.pickSlot(screen, 1)
        assertTrue(binding.submitButton.isEnabled)
        binding.submitButton.performClick()
        ProgramSession.settle()

        val success = Stand.lastStarted()
        assertEquals(ShowSuccessActivity::class.java.name, success.component!!.className)
        assertEquals("RE_INSTALLATION_REQUEST", success.getStringExtra("isFromScreen"))
        assertEquals("Re-Installation", Stand.caseKind(customerId, success.getStringExtra("caseID")))
    }

    @Test
    fun withoutADateTheRequestCannotBeSent() {
        val customerId = Stand.signIn()
        val before = ServiceForm.cases(customerId).length()
        val screen = Robolectric.buildActivity(ReInstallationRequestActivity::class.java).setup().get()
        ProgramSession.settle()
        val binding = screen.binding!!

        Stand.returnProducts(screen, binding.dateTimeLayout, "11001", "Re-Installation Request")
        binding.addAddressLayout.performClick()
        Stand.pickFirstAddress(screen)
        assertFalse(binding.submitButton.isEnabled)
        ServiceForm.tap(binding.submitButton)
        assertEquals(before, ServiceForm.cases(customerId).length())
    }
}
