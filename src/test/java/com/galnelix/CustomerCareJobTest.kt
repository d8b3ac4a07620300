package com.galnelix

import android.webkit.WebView
import com.galnelix.com.activity.ChatBoatActivity
import com.galnelix.com.activity.CustomerCareActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** Customer care from the profile shows its title and contacts, and opens its chat on the served page. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CustomerCareJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun server() = StubServer.start()

        /** The seeded customer, logged in, on the profile (the price list's test starts here too). */
        fun profile(): Device = ManageAddressJobTest.logIn(LoginJobTest.KNOWN).apply { click("Profile") }
    }

    @Test
    fun contactsShowAndChatOpens() {
        val d = profile()
        d.click("Customer care")
        assertEquals(CustomerCareActivity::class.java, d.activity.javaClass)
        assertNotNull(d.find("Customer care"))
        assertNotNull(d.find("Email us"))
        assertNotNull(d.find("support@example.com"))
        assertNotNull(d.find("Call us"))
        assertNotNull(d.find("01234567890"))

        d.click("Chat with us")
        assertEquals(ChatBoatActivity::class.java, d.activity.javaClass)
        assertEquals(System.getProperty("crm.base.url")!!.substringBefore("/services/") + "/chat",
            shadowOf(d.find("webView_2") as WebView).lastLoadedUrl)
    }

    @Test
    fun turnedChatShowsItsLoadingOnItself() {
        val d = profile()
        d.click("Customer care")
        d.click("Chat with us")
        fun pageStarts() = (d.find("webView_2") as WebView).let { it.webViewClient.onPageStarted(it, shadowOf(it).lastLoadedUrl, null) }
        pageStarts() // the chat page starts loading: its progress shows
        d.activity.recreate() // the phone is turned: the chat screen is made again
        d.wait()
        pageStarts()
        assertEquals(1, Screen.dialogs(d.activity).size) // its progress shows on it
    }
}
