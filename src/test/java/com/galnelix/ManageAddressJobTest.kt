package com.galnelix

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * From the profile a new customer adds two addresses on the map, deletes one and edits the
 * other, each result shown in the list. The device stands where its geocoder answers an address.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ManageAddressJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun server() = StubServer.start()

        /** Starts the app and logs [mobile] in with the OTP the server sent to it. */
        fun logIn(mobile: String): Device = Device().start().apply {
            wait(3)
            LoginJobTest.logIn(this, mobile)
            wait(2)
        }

        /** A customer signed up on a number of their own, on the home screen. */
        fun newCustomer(): Device {
            val mobile = LoginJobTest.newNumber('7')
            return logIn(mobile).apply {
                type("et_first_name", "Ravi")
                type("et_last_name", "Kumar")
                type("ed_email", "ravi.$mobile@example.com")
                click("btn_save")
                wait(2)
            }
        }
    }

    private fun Device.openMap() {
        click("btnAddNewAddress")
        wait(2)
    }

    /** On the map: confirm the point, then fill the flat and street and save. */
    private fun Device.confirmAndSave(flat: String, street: String) {
        click("Confirm location")
        type("#4", flat)
        type("#5", street)
        scroll("scrollView")
        click("Save address")
        wait(1)
    }

    @Test
    fun addTwoDeleteOneEditTheOther() {
        val d = newCustomer()
        d.click("Profile")
        d.click("Manage addresses")
        d.location(28.6315, 77.2167, "Connaught Place, New Delhi, Delhi, 110001")
        d.openMap()
        d.allow()           // the map stays open and shows where the device stands
        assertNotNull(d.find("Connaught Place, New Delhi, Delhi, 110001"))
        d.confirmAndSave("Flat 1", "Main Road")
        d.openMap()
        d.confirmAndSave("Flat 2", "Sector 18")
        assertEquals(2, d.toasts.count { it == "Address saved successfully" })
        assertNotNull(d.find("Flat 1, Main Road, New Delhi, Delhi - 110001"))
        assertNotNull(d.find("Flat 2, Sector 18, New Delhi, Delhi - 110001"))

        d.click("Delete")
        d.click("Yes")
        assertNull(d.find("Flat 1, Main Road, New Delhi, Delhi - 110001"))
        assertNotNull(d.find("Flat 2, Sector 18, New Delhi, Delhi - 110001"))

        d.click("Edit")
        d.wait(2)
        d.confirmAndSave("Flat 9", "Sector 18")
        assertNotNull(d.find("Flat 9, Sector 18, New Delhi, Delhi - 110001"))
        assertNull(d.find("Flat 2, Sector 18, New Delhi, Delhi - 110001"))
    }

    @Test
    fun aChangedPlaceIsSavedOnceAndADeleteToldOnce() {
        val d = newCustomer()
        d.click("Profile")
        d.click("Manage addresses")
        d.location(28.6315, 77.2167, "Connaught Place, New Delhi, Delhi, 110001")
        d.openMap()
        d.allow()
        d.click("Confirm location")
        d.click("Change")   // back to the map from the form, then on to a new form
        d.wait(2)
        d.confirmAndSave("Flat 3", "Janpath")
        assertEquals(1, d.toasts.count { it == "Address saved successfully" })

        d.click("Delete")
        d.click("Yes")
        d.openMap()
        d.back()
        assertEquals(1, d.toasts.count { it == "Address deleted successfully" })
        assertNull(d.find("Flat 3, Janpath, New Delhi, Delhi - 110001"))
    }

    @Test
    fun clearedFirstNameShowsItsMessageAndKeepsSaveOff() {
        val d = logIn(LoginJobTest.KNOWN)
        d.click("Profile")
        d.click("Manage addresses")
        d.location(28.6315, 77.2167, "Connaught Place, New Delhi, Delhi, 110001")
        d.openMap()
        d.allow()
        d.click("Confirm location")
        d.type("#4", "Flat 1")
        d.type("#5", "Main Road")
        d.type("#1", "")
        assertNotNull(d.find("First name is required"))
        d.scroll("scrollView")
        assertTrue(!d.find("Save address")!!.isEnabled)
        assertEquals(0, d.toasts.count { it == "Address saved successfully" })
    }
}
