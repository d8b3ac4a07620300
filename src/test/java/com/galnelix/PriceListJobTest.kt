/*
 * Opens the price list from the profile and checks three things: the WebView screen is on top, its
 * title text is shown, and its WebView was last asked to load the expected page. Back must then
 * lead to the profile again.
 */
package com.galnelix

import com.galnelix.view.activity.MyProfileActivity
import com.galnelix.view.activity.PriceListWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** The price list from the profile loads its page under its title; back returns to the profile. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PriceListJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun server() = StubServer.start()
    }

    @Test
    fun priceListShowsUnderItsTitleAndBackReturns() {
        // Begins on the profile screen that CustomerCareJobTest.profile returns.
        val d = CustomerCareJobTest.profile()
        d.click("Price list")
        assertEquals(PriceListWebViewActivity::class.java, d.activity.javaClass)
        assertNotNull(d.find("Spare parts price list"))
        // The shadow WebView records the last URL passed to it to load, so the page address can be
        // checked without fetching it.
        assertEquals("https://www.shop.example/spare-parts-price-list",
            shadowOf((d.activity as PriceListWebViewActivity).mBinding.webView).lastLoadedUrl)

        // Presses back up to twice, stopping once the profile is on top, so the test does not
        // depend on how many backs the page needs.
        repeat(2) { if (d.activity !is MyProfileActivity) d.back() }
        assertEquals(MyProfileActivity::class.java, d.activity.javaClass)
    }
}
