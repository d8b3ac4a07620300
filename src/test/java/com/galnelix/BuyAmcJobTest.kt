package com.galnelix

import android.app.Application
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.galnelix.view.activity.BuyAMCActivity
import com.galnelix.view.activity.ShowSuccessActivity
import com.galnelix.view.dialog.BottomSheetSelectAMCFragment
import com.galnelix.view.fragment.BuyAmcDetailsFragment
import com.galnelix.view.fragment.BuyAmcInformationFragment
import com.galnelix.view.fragment.BuyAmcListFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * J12: a product and a plan are picked, the stand-in's prices show, and the pay button opens the
 * billing service's checkout (unpaid) with the stand-in's order. The paid and failed results are
 * handed in here, as the checkout would.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class BuyAmcJobTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    companion object {
        @BeforeClass @JvmStatic
        fun server() = StubServer.start()
    }

    private fun current(screen: BuyAMCActivity) =
        (screen.supportFragmentManager.findFragmentById(com.galnelix.R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** From the start of the screen to the details of the customer's first product. */
    private fun openDetails(): Pair<BuyAMCActivity, BuyAmcDetailsFragment> {
        MyProductsJobTest.logIn(app)
        val screen = Robolectric.buildActivity(BuyAMCActivity::class.java).setup().get()
        ProgramSession.settle()
        (current(screen) as BuyAmcInformationFragment).binding!!.buyAmcButton.performClick()
        ProgramSession.settle()
        val list = (current(screen) as BuyAmcListFragment).binding!!.rvAmcProducts
        MyProductsJobTest.rows(list)[0].performClick()
        ProgramSession.settle()
        return screen to current(screen) as BuyAmcDetailsFragment
    }

    @Test
    fun planIsPickedAndPayOpensTheCheckoutWithTheOrder() {
        val (screen, details) = openDetails()
        val b = details.binding!!
        assertEquals("₹ 1499", b.tvPANIndiaAmcPrice.text.toString())

        b.tilAmc.performClick()
        ProgramSession.settle()
        val sheet = details.childFragmentManager.fragments.filterIsInstance<BottomSheetSelectAMCFragment>().single()
        val plans = MyProductsJobTest.rows(sheet.requireView().findViewById(com.galnelix.R.id.rvList))
            .map { androidx.databinding.DataBindingUtil.getBinding<app.databinding.ItemCheckedTextBinding>(it)!!.tvName }
        assertEquals(listOf("Normal", "NCR"), plans.map { it.text.toString() })
        plans[1].performClick()
        ProgramSession.settle()
        assertEquals("NCR", b.tilAmc.text.toString())
        assertEquals("₹ 2499", b.tvPANIndiaAmcPrice.text.toString())

        // The chosen plan's price is what the order is made for and what the checkout charges.
        b.btnBuyAmc.performClick()
        ProgramSession.settle()
        val checkout = shadowOf(screen).nextStartedActivity!!
        assertEquals("com.razorpay.CheckoutActivity", checkout.component?.className)
        val options = JSONObject(checkout.getStringExtra("OPTIONS")!!)
        assertEquals("2499", StubServer.orderAmount(options.getString("order_id")))
        assertEquals(249900, options.getInt("amount"))
    }

    @Test
    fun paidAndFailedResultsReachTheirScreens() {
        val (screen, _) = openDetails()
        screen.onPaymentError(2, "Payment cancelled", null)
        ProgramSession.settle()
        assert(screen.supportFragmentManager.findFragmentByTag("Payment failed BottomSheet")!!.isAdded)
        screen.onItemClick("dismiss")
        ProgramSession.settle()

        screen.onPaymentSuccess("pay_test", null)
        ProgramSession.settle()
        val next = shadowOf(app).nextStartedActivity ?: shadowOf(screen).nextStartedActivity
        assertEquals(ShowSuccessActivity::class.java.name, next!!.component?.className)
        assertEquals("paymentSuccessful", next.getStringExtra("isFromScreen"))
    }
}
