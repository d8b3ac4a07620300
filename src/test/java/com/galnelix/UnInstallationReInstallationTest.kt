package com.galnelix

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.galnelix.view.activity.InstallationRequestActivity
import com.galnelix.view.activity.ShowSuccessActivity
import com.galnelix.view.activity.UnInstallationReInstallationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J8: un-installation at the old address and re-installation at a new one. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class UnInstallationReInstallationTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StubServer.start()
    }

    private fun openScreen(): UnInstallationReInstallationActivity {
        val home = Robolectric.buildActivity(InstallationRequestActivity::class.java).setup().get()
        home.mBinding.reInstallationLayout.performClick()
        ProgramSession.settle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txt_un_installation).performClick()
        return Stand.open(shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity,
            UnInstallationReInstallationActivity::class.java)
    }

    @Test
    fun unInstallationIsSentAndOpensTheSuccessScreen() {
        val customerId = Stand.signIn()
        val screen = openScreen()
        val binding = screen.binding!!

        Stand.returnProducts(screen, binding.llProductName, "11001", "UnInstallationReInstallation Request")
        binding.rvAddAddressNew.performClick()
        Stand.pickFirstAddress(screen)
        binding.rvReInstallationAddAddressNew.performClick()
        Stand.pickFirstAddress(screen)
        binding.llDateTime.performClick()
        Stand.pickSlot(screen, 1)
        binding.llReInstallationDateTime.performClick()
        Stand.pickSlot(screen, 2)
        assertTrue(binding.btnSubmit.isEnabled)
        binding.btnSubmit.performClick()
        ProgramSession.settle()

        val success = Stand.lastStarted()
        assertEquals(ShowSuccessActivity::class.java.name, success.component!!.className)
        assertEquals("UN_INSTALLATION_REQUEST", success.getStringExtra("isFromScreen"))
        assertEquals("Relocation", Stand.caseKind(customerId, success.getStringExtra("caseID")))
    }

    @Test
    fun reInstallationDateNeedsTheUnInstallationDateFirst() {
        val customerId = Stand.signIn()
        val before = ServiceForm.cases(customerId).length()
        val screen = openScreen()
        val binding = screen.binding!!
        Stand.returnProducts(screen, binding.llProductName, "11001", "UnInstallationReInstallation Request")
        binding.llReInstallationDateTime.performClick()
        ProgramSession.settle()

        assertEquals("Please select Un-Installation Date and Time First", ShadowToast.getTextOfLatestToast())
        assertNull(screen.supportFragmentManager.findFragmentByTag("DialogWithData"))
        // With the dates missing, submit stays disabled and nothing is sent.
        assertFalse(binding.btnSubmit.isEnabled)
        ServiceForm.tap(binding.btnSubmit)
        assertEquals(before, ServiceForm.cases(customerId).length())
    }
}
