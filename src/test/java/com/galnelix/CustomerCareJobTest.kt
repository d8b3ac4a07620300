package com.galnelix

import com.galnelix.com.activity.ChatBoatActivity
import com.galnelix.com.activity.CustomerCareActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** J18: customer care from the profile shows its title and contacts, and opens its chat. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CustomerCareJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun server() = StubServer.start()
    }

    @Test
    fun contactsShowAndChatOpens() {
        val d = ManageAddressJobTest.logIn("9876543210")
        d.click("Profile")
        d.click("Customer care")
        assertEquals(CustomerCareActivity::class.java, d.activity.javaClass)
        assertNotNull(d.find("Customer care"))
        assertNotNull(d.find("Email us"))
        assertNotNull(d.find("support@example.com"))
        assertNotNull(d.find("Call us"))
        assertNotNull(d.find("01234567890"))

        d.click("Chat with us")
        assertEquals(ChatBoatActivity::class.java, d.activity.javaClass)
    }
}
