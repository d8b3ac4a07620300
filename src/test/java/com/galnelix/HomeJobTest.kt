package com.galnelix

import android.app.Application
import android.net.ConnectivityManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.prefs.SharedPrefsHelper
import com.galnelix.view.activity.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** J4: after a login, home loads the customer's products (their count) and shows the open case the stand-in holds. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HomeJobTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = SharedPrefsHelper(app)

    companion object {
        @BeforeClass @JvmStatic
        fun server() = StubServer.start()
    }

    @Test
    fun homeListsProductsAndOpenCases() {
        prefs.clear()
        // A new customer, so that only what this test gives it is held: an installation request,
        // which registers its product, is its one product and its one open case.
        ProfileJobTest.signUp()
        val caseNumber = MyProductsJobTest.fileCase(prefs.getString("customer_id")!!, "11001", "Installation",
            "SN" + System.nanoTime() % 1_000_000)

        prefs.putInt("insProductCount", 0)
        val home = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        ProgramSession.settle()

        assertEquals(1, prefs.getInt("insProductCount"))
        val b = home.binding!!
        assertEquals(View.VISIBLE, b.productInfoCard.visibility)
        assertEquals("Aqua RO Grand", b.productNameText.text.toString())
        assertEquals("Case id: $caseNumber", b.productCaseIdText.text.toString())

        b.productInfoCard.performClick()
        ProgramSession.settle()
        // The case sheet draws the case's track (one status so far) on its timeline.
        val timeline = Screen.find(home, "rv_status_list") as RecyclerView
        assertEquals(1, timeline.adapter?.itemCount)
    }

    @Test
    fun homeShowsStoredProductsWhenOffline() {
        prefs.clear()
        ProfileJobTest.signUp()
        MyProductsJobTest.fileCase(prefs.getString("customer_id")!!, "11001", "Installation",
            "SN" + System.nanoTime() % 1_000_000)
        Robolectric.buildActivity(DashboardActivity::class.java).setup()
        ProgramSession.settle()
        assertEquals(1, prefs.getInt("insProductCount"))

        // No network now: a fresh home shows the products that the first one stored in Room.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        prefs.putInt("insProductCount", 0)
        Robolectric.buildActivity(DashboardActivity::class.java).setup()
        ProgramSession.settle()
        assertEquals(1, prefs.getInt("insProductCount"))
    }

    @Test
    fun eachTileOpensItsScreen() {
        prefs.clear()
        ProfileJobTest.signUp()
        val home = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        ProgramSession.settle()
        val b = home.binding!!
        val opened = listOf(b.installationRequestCard, b.languageLayout, b.profileLayout, b.buyAmcCard,
            b.serviceRequestCard, b.serviceHistoryLayout, b.verifyCard, b.myProductsCard).map {
            it.performClick()
            shadowOf(home).nextStartedActivity?.component?.shortClassName?.substringAfterLast('.')
        }
        assertEquals(listOf("InstallationRequestActivity", "LanguageNewActivity", "MyProfileActivity", "BuyAMCActivity",
            "ServiceRequestActivity", "ServiceHistoryActivity", "ScanProductVerificationActivity", "MyProductActivity"), opened)
    }
}
