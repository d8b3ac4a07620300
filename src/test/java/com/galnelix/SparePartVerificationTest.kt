/*
 * Logs the seeded customer in and opens the part scanner with the camera allowed. Codes are then
 * scanned or typed on the manual screen. A genuine part is mapped to a chosen product, and a code
 * already mapped shows its part and product. Expired or unknown codes land on the not-verified
 * screen, and blank or short typed codes only raise toasts.
 */
package com.galnelix

import com.galnelix.view.activity.ProductVerifyActivity
import com.galnelix.view.activity.ScanManualVerificationActivity
import com.galnelix.view.activity.ScanProductNotVerifyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** Check a spare part is genuine (camera or typed code) and register it to a product. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SparePartVerificationTest {

    companion object {
        @BeforeClass @JvmStatic
        fun server() = StubServer.start()
    }

    /** From the app's icon, logged in as the seeded customer, to the scanner with the camera allowed. */
    private fun scanner(): Device = MyProductsJobTest.logIn(LoginJobTest.KNOWN).apply {
        click("Check a spare part")
        // Grants the camera permission the scanner asks for.
        allow()
    }

    /** The typed-code route: from the scanner to the manual screen, each code typed there and checked. */
    private fun Device.typeCodes(vararg codes: String) {
        click("Enter the code manually")
        // Each code is typed into edSerialNumber and checked in turn on the same screen.
        codes.forEach { type("edSerialNumber", it); click("Check") }
    }

    /**
     * The failure message names the wanted text and describes the current screen.
     */
    private fun Device.shows(text: String) = assertNotNull("'$text' on ${describe()}", find(text))

    @Test
    fun scannedPartIsRegisteredAndATypedCodeShowsItsProduct() {
        val d = scanner()
        d.scan("SP1002B202400002")
        d.shows("Part is genuine")
        d.click("Select product")
        d.click("Aqua RO Grand")
        d.click("Submit")
        d.shows("Spare Mapped to Product Successfully")

        d.click("Back to Home")
        d.click("Check a spare part")
        // The code mapped above, now typed in, must lead to the already-registered view.
        d.typeCodes("SP1002B202400002")
        assertTrue(d.activity is ProductVerifyActivity)
        d.shows("Already registered to")
        d.shows("Carbon Filter")
        d.shows("Aqua RO Grand")
    }

    @Test
    fun aCodeReadWithASpaceIsRegistered() {
        val d = scanner()
        // The same code with a space inside must still verify.
        d.scan("SP1003C 202400003")
        d.shows("Part is genuine")
        d.click("Select product")
        d.click("Aqua RO Grand")
        d.click("Submit")
        d.shows("Spare Mapped to Product Successfully")
    }

    @Test
    fun expiredAndUnknownCodesAreRefused() {
        val d = scanner()
        d.typeCodes("SP2001X202300004")
        assertTrue(d.activity is ScanProductNotVerifyActivity)
        d.shows("This spare part code has expired")

        d.click("Retry scan")
        d.scan("NOPE00000000001")
        d.shows("The scanned code could not be verified")
        d.shows("NOPE00000000001")
    }

    @Test
    fun blankAndShortCodesStayOnTheManualScreen() {
        val d = scanner()
        // The blank code and the 11-character one each add one toast, so the last two toasts are
        // compared.
        d.typeCodes("   ", "SP1001A2024")
        assertEquals(listOf("Serial number", "Could not verify the scanned code"), d.toasts.takeLast(2))
        assertTrue(d.activity is ScanManualVerificationActivity)
    }
}
