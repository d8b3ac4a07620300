package com.galnelix

import com.sun.net.httpserver.HttpServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import java.net.InetSocketAddress

/**
 * Each resume asks the update endpoint; ForceUpdateDialog shows only when the version it
 * answers is newer than the app's 4.0.5, and its Update button hands over to the store; back from the
 * store resumes the app, which asks again and shows it again. The endpoint answers what the test sets.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ForceUpdateJobTest {
    companion object {
        @Volatile var answer = ""
        private lateinit var update: HttpServer
        private var served: String? = null

        @BeforeClass @JvmStatic
        fun servers() {
            StubServer.start()
            update = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            update.createContext("/forceUpdate.json") { exchange ->
                val body = answer.toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            update.start()
            served = System.getProperty("update.base.url")
            System.setProperty("update.base.url", "http://127.0.0.1:${update.address.port}")
        }

        /** Later test classes in this JVM ask the stand-in server again, not a newer version on every resume. */
        @AfterClass @JvmStatic
        fun stop() {
            System.setProperty("update.base.url", served!!)
            update.stop(0)
        }

        private fun version(v: String) = """{"build":1,"version":"$v","forceUpdate":true,"isRollBack":false,""" +
            """"url":"market://details?id=com.galnelix.com","msg":"Please update"}"""
    }

    /** Starts the app and waits past the splash: the login screen's resume asks the update endpoint. */
    private fun atLogin(json: String): Device {
        answer = json
        return Device().start().apply { wait(3) }
    }

    @Test
    fun newerVersionShowsTheDialogInPlainWords() {
        val device = atLogin(version("4.1.0"))
        assertNotNull(device.find("Update available"))
        assertNotNull(device.find("Please update"))
        device.click("Update")
        device.wait(1)
        assertEquals("market://details?id=com.galnelix.com", device.outside?.dataString)
        device.back()
        device.wait(1)
        assertNotNull(device.find("Update available"))
    }

    @Test
    fun sameVersionShowsNoDialog() = assertNull(atLogin(version("4.0.5")).find("Update available"))
}
