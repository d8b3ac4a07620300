package com.galnelix

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.galnelix.view.activity.MyProfileActivity
import com.galnelix.view.activity.PriceListWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** J19: the price list from the profile loads its page in the web view. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PriceListJobTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    companion object {
        @BeforeClass @JvmStatic
        fun server() = StubServer.start()
    }

    @Test
    fun priceListPageLoads() {
        val profile = Robolectric.buildActivity(MyProfileActivity::class.java).setup().get()
        profile.mBinding.priceList.performClick()
        val intent = shadowOf(app).nextStartedActivity
        val page = Robolectric.buildActivity(PriceListWebViewActivity::class.java, intent).setup().get()
        assertEquals("https://www.shop.example/spare-parts-price-list", shadowOf(page.mBinding.webView).lastLoadedUrl)
        assertEquals(true, page.mBinding.webView.settings.javaScriptEnabled)
    }
}
