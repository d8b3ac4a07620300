package com.galnelix

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * Two catalogue products on the product screens of a service request, one with its serial typed and one
 * with its serial scanned; the request reaches the server with both.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AddProductsToRequestTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StubServer.start()
    }

    @Test
    fun twoProductsReachTheRequest() {
        val d = Stand.home()
        d.click("Service request")
        d.click("Product")
        Stand.addProduct(d, "Aqua RO Pearl", serial = "SN500001")
        Stand.addProduct(d, "Aqua Water Softener 10L", serial = "SN500002", scan = true)
        assertNotNull(d.describe(), d.find("SN500002"))
        d.back()
        d.click("tvProblemName")
        d.click("Low water flow")
        Stand.send(d, "bookingPreferredDateIcon") // the address row's edit icon: catalogue products bring no address

        val products = Stand.newCase(d).getJSONArray("products")
        assertEquals(listOf("Aqua RO Pearl" to "SN500001", "Aqua Water Softener 10L" to "SN500002"),
            (0 until products.length()).map { products.getJSONObject(it).let { p -> p.getString("productName") to p.getString("productSerialNumber") } })
    }

    @Test
    fun aCatalogueProductPickedAfterAnOwnProductIsSentAsItself() {
        val d = Stand.home()
        d.click("Service request")
        d.click("Product")
        d.click("Add product")
        d.click("etProduct")
        d.click("SN100001") // the customer's own Aqua RO Grand, then a catalogue product in its place
        d.click("etProduct")
        d.click("Aqua RO Pearl")
        d.type("etSerialNo", "SN500003")
        d.click("Submit")
        d.back()
        d.click("tvProblemName")
        d.click("Low water flow")
        Stand.send(d, "bookingPreferredDateIcon")

        val product = Stand.newCase(d).getJSONArray("products").getJSONObject(0)
        assertEquals("Aqua RO Pearl" to "SN500003", product.getString("productName") to product.getString("productSerialNumber"))
    }
}
