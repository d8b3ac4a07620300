package com.galnelix

import android.app.Application
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import com.galnelix.MyProductsJobTest.Companion.fileCase
import com.galnelix.MyProductsJobTest.Companion.logIn
import com.galnelix.MyProductsJobTest.Companion.newCustomer
import com.galnelix.MyProductsJobTest.Companion.text
import com.galnelix.roomdbnew.AppDatabase
import com.galnelix.view.activity.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** Home shows who is logged in and the open cases; the case card's sheet tracks them. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HomeJobTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    companion object {
        @BeforeClass @JvmStatic
        fun server() = StubServer.start()
    }

    @Test
    fun homeShowsTheCustomerAndTracksItsOpenCases() {
        val (customerId, mobile) = newCustomer()
        val serial = "SN" + System.nanoTime() % 1_000_000
        val first = fileCase(customerId, "11001", "Installation", serial)
        val device = logIn(mobile)

        assertNotNull(device.find("Customer ID: $customerId"))
        assertNotNull(device.find("Mobile: $mobile"))
        assertEquals("Case id: $first", device.find("status").text())
        device.click("Aqua RO Grand")
        assertNotNull(device.find("Request ID: $first"))
        assertNotNull(device.find("Case Registered"))
        device.back()

        // A second request (raised elsewhere): back on home the card counts the open cases.
        fileCase(customerId, "11001", "Water leakage", serial)
        device.click("My products")
        device.back()
        assertEquals("2", device.find("tv_total_counts").text())
        device.click("Open case enquiries")
        assertNotNull(device.find("Case Registered"))
    }

    @Test
    fun homeShowsStoredProductsWhenOffline() {
        val (customerId, mobile) = newCustomer()
        fileCase(customerId, "11001", "Installation", "SN" + System.nanoTime() % 1_000_000)
        val device = logIn(mobile)
        device.click("My products")
        device.back()
        // No network now: My products shows what the first loads stored.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        device.click("My products")
        assertNotNull(device.find("Aqua RO Grand"))
    }

    @Test
    fun offlineReturnsKeepTheOneOpenCase() {
        val (customerId, mobile) = newCustomer()
        val case = fileCase(customerId, "11001", "Installation", "SN" + System.nanoTime() % 1_000_000)
        // The database outlives each test's app here; a device that was never logged in holds no cases.
        AppDatabase.getInstance(app).primaryDao.clearCases()
        val device = logIn(mobile)
        device.click("Service history")
        device.back()
        // No network now: each return home reads the cases that the history stored, and still shows the one case.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        repeat(2) { device.click("My products"); device.back() }
        assertEquals("Case id: $case", device.find("status").text())
    }

    @Test
    fun eachTileOpensItsScreen() {
        val device = logIn(newCustomer().second)
        val opened = listOf("Installation request", "Service request", "Check a spare part", "My products", "Buy AMC",
            "Service history", "Language", "Profile").map {
            device.click(it)
            device.activity.javaClass.simpleName.also {
                // Back closes what the screen shows over itself (a sheet) first, then the screen.
                while (device.activity !is DashboardActivity) device.back()
            }
        }
        assertEquals(listOf("InstallationRequestActivity", "ServiceRequestActivity", "ScanProductVerificationActivity",
            "MyProductActivity", "BuyAMCActivity", "ServiceHistoryActivity", "LanguageNewActivity", "MyProfileActivity"), opened)
    }
}
