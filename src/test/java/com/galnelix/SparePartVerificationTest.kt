package com.galnelix

import android.Manifest
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import camera.CameraScanner
import com.galnelix.view.activity.DashboardActivity
import com.galnelix.view.activity.KentVerifyActivity
import com.galnelix.view.activity.ProductVerifyActivity
import com.galnelix.view.activity.ScanManualVerificationActivity
import com.galnelix.view.activity.ScanProductNotVerifyActivity
import com.galnelix.view.activity.ScanProductVerificationActivity
import com.galnelix.view.activity.ShowSuccessActivity
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/** J13: check a spare part is genuine (camera or typed code) and register it to a product. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SparePartVerificationTest {

    companion object {
        private const val QR = "https://www.company.example/verify?sc="

        @BeforeClass
        @JvmStatic
        fun server() = StubServer.start()
    }

    /** Home's verify card opens the scanner, with the camera allowed. */
    private fun openScanner(home: Activity): Activity {
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.CAMERA)
        (home as DashboardActivity).binding!!.verifyCard.performClick()
        ProgramSession.settle()
        return LoginJobTest.next(home)!!.also { assertTrue(it is ScanProductVerificationActivity) }
    }

    /** The camera reads a code: the scanner hands its text to the screen as after a scan. */
    private fun scan(scanner: Activity, text: String): Activity {
        detect(scanner, text)
        return LoginJobTest.next(scanner)!!
    }

    private fun detect(scanner: Activity, text: String) {
        val field = ScanProductVerificationActivity::class.java.getDeclaredField("scanner").apply { isAccessible = true }
        (field.get(scanner) as CameraScanner).onDetected(text)
        ProgramSession.settle()
    }

    @Test
    fun genuinePartIsRegisteredToTheChosenProduct() {
        val home = LoginJobTest.home()
        val verify = scan(openScanner(home), QR + "SP1001A")
        assertTrue(verify is KentVerifyActivity)

        val form = (verify as KentVerifyActivity).mBinding
        form.productText.performClick()
        ProgramSession.settle()
        // The customer's products are listed in the sheet; the first row is picked.
        assertTrue(Screen.describe(verify).contains("Aqua RO Grand"))
        val sheet = verify.supportFragmentManager.findFragmentByTag("Defect Reason BottomSheet")!!
        sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)
            .findViewById<View>(R.id.recyclerView_3).performClick()
        ProgramSession.settle()
        form.submitButton.performClick()
        ProgramSession.settle()
        val success = LoginJobTest.next(verify)!!
        assertTrue(success is ShowSuccessActivity)
        assertEquals("SCAN_SUCCESSFUL", success.intent.getStringExtra("isFromScreen"))

        // The stand-in keeps the part: scanning it again opens the screen of the product it belongs to.
        val scanner = openScanner(home)
        detect(scanner, QR + "SP1001A")
        val again = shadowOf(scanner).nextStartedActivity ?: shadowOf(scanner.application).nextStartedActivity
        assertEquals(ProductVerifyActivity::class.java.name, again.component?.className)
        // A device creates the manifest's content providers at start (Picasso's hands it the context); Robolectric doesn't.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val verified = Robolectric.buildActivity(ProductVerifyActivity::class.java, again).setup().get()
        ProgramSession.settle()
        assertEquals("Aqua RO Grand", verified.mBinding.productNameText.text.toString())
        assertEquals("Sediment Filter", verified.mBinding.spareNameText.text.toString())
    }

    @Test
    fun unknownCodeOpensTheNotVerifiedScreen() {
        val notVerified = scan(openScanner(LoginJobTest.home()), QR + "NOPE999")
        assertTrue(notVerified is ScanProductNotVerifyActivity)
        assertEquals("2", notVerified.intent.getStringExtra("check_error"))
    }

    @Test
    fun blankManualCodeShowsTheScreensMessage() {
        val scanner = openScanner(LoginJobTest.home())
        ((scanner as ScanProductVerificationActivity).binding!!).tvManually.performClick()
        val manual = LoginJobTest.next(scanner)!!
        assertTrue(manual is ScanManualVerificationActivity)
        val form = (manual as ScanManualVerificationActivity).binding!!
        form.edSerialNumber.setText("   ")
        form.btnVerify.performClick()
        assertEquals(manual.getString(R.string.serial_number), ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(manual).nextStartedActivity)
    }
}
