package com.galnelix

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.galnelix.com.R
import com.galnelix.com.new_ui.fragment.FragmentSuccessActivateAMC
import com.galnelix.view.activity.BuyAMCActivity
import com.galnelix.view.activity.DashboardActivity
import com.galnelix.view.activity.ShowSuccessActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A person reads what an AMC is, picks the product and a plan with the stand-in's prices, pays,
 * cancels the billing service's checkout (the payment stays unpaid) and reads that it failed.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class BuyAmcJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun server() = StubServer.start()
    }

    private fun Device.shows(text: String) = assertNotNull("'$text' on ${describe()}", find(text))

    /** Home to the product's AMC details, through the screen that says what an AMC is. */
    private fun details(): Device = MyProductsJobTest.logIn(LoginJobTest.KNOWN).apply {
        click("Buy AMC")
        shows("What is AMC?")
        click("Select product")
        click("Aqua RO Grand")
        shows("₹ 1499")
    }

    @Test
    fun planIsChosenPaidAndTheCancelledCheckoutShowsTheFailure() {
        val d = details()
        // The terms open in the phone's browser; back returns to the details.
        d.click("AMC terms and conditions")
        assertEquals("https://www.brand.example/camc-terms", d.outside?.dataString)
        d.back()
        assertTrue(d.activity is BuyAMCActivity)
        d.shows("AMC terms and conditions")
        d.click("tilAmc")
        d.shows("Normal")
        d.click("NCR")
        d.shows("₹ 2499")
        // A chosen plan is paid only with a visit picked (the form's check).
        assertFalse(d.find("Pay securely")!!.isEnabled)
        d.click("tilPurchaseDate")
        d.click(SimpleDateFormat("dd", Locale.ENGLISH).format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }.time))
        d.click("10 AM - 11 AM")
        d.click("Submit")

        d.click("Pay securely")
        assertEquals("com.razorpay.CheckoutActivity", d.activity.javaClass.name)
        val options = JSONObject(d.activity.intent.getStringExtra("OPTIONS")!!)
        assertEquals("2499", StubServer.orderAmount(options.getString("order_id")))
        assertEquals(249900, options.getInt("amount"))

        d.back()
        d.click("Cancel Payment")
        assertTrue(d.activity is BuyAMCActivity)
        d.shows("Payment failed")
        d.click("OK")
        assertNull(d.find("Payment failed"))
        assertTrue(d.activity is BuyAMCActivity)
    }

    @Test
    fun onlyAPaidResultOpensTheSuccessScreen() {
        val d = details()
        // The checkout hands in a paid result only when the billing service took the payment: here the test's own call.
        (d.activity as BuyAMCActivity).onPaymentSuccess("pay_test", null)
        d.wait()
        assertTrue(d.activity is ShowSuccessActivity)
        assertEquals("paymentSuccessful", d.activity.intent.getStringExtra("isFromScreen"))
    }

    @Test
    fun theHeaderBackOnWhatIsAnAmcReturnsHome() {
        val d = MyProductsJobTest.logIn(LoginJobTest.KNOWN)
        d.click("Buy AMC")
        d.shows("What is AMC?")
        d.click("Back")
        assertTrue(d.describe(), d.activity is DashboardActivity)
    }

    @Test
    fun aCustomerWithoutProductsIsNotLeftWaiting() {
        val d = MyProductsJobTest.logIn(MyProductsJobTest.newCustomer().second)
        d.click("Buy AMC")
        d.click("Select product")
        d.wait()
        fun spinning(v: View): Boolean = v.isShown && v.height > 0 &&
            (v is ProgressBar || (v is ViewGroup && (0 until v.childCount).any { spinning(v.getChildAt(it)) }))
        assertFalse("a spinner on ${d.describe()}", spinning(d.activity.window.decorView))
    }

    @Test
    fun theActivatedAmcSuccessShowsItsStartAndEndDates() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // What the activation's answer hands the success screen (ActivateAmcActivity).
        val bundle = Bundle().apply {
            listOf("installedProduct", "serialNumber", "productCode", "productName", "serviceChargeAMCAmount")
                .forEach { putString(it, "") }
            putString("amcPurchased", "2026-12-18 10:00:00")
            putString("amcExpiry", "2027-12-17 10:00:00")
            putBoolean("fromActivateAmc", true)
        }
        host.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, FragmentSuccessActivateAMC.newInstance(bundle)).commitNow()
        assertEquals("2026-12-18", host.findViewById<TextView>(R.id.tv20).text.toString())
        assertEquals("2027-12-17", host.findViewById<TextView>(R.id.tv12).text.toString())
    }
}
