package com.galnelix

import com.galnelix.view.activity.PriceListWebViewActivity
import com.galnelix.view.dialog.ForceUpdateDialog
import com.sun.net.httpserver.HttpServer
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import java.net.InetSocketAddress

/**
 * J22: each resume asks the update endpoint; ForceUpdateDialog shows only when the version it
 * answers is newer than the app's 4.0.5. The endpoint answers what the test sets.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ForceUpdateJobTest {
    companion object {
        @Volatile var answer = ""
        private lateinit var update: HttpServer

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
            System.setProperty("update.base.url", "http://127.0.0.1:${update.address.port}")
        }

        /** Later test classes in this JVM must not meet a newer version on every resume. */
        @AfterClass @JvmStatic
        fun stop() {
            System.clearProperty("update.base.url")
            update.stop(0)
        }

        private fun version(v: String) = """{"build":1,"version":"$v","forceUpdate":true,"isRollBack":false,""" +
            """"url":"market://details?id=com.galnelix.com","msg":"Please update"}"""
    }

    private fun dialogOnResume(json: String): Boolean {
        answer = json
        val screen = Robolectric.buildActivity(PriceListWebViewActivity::class.java).setup().get()
        ProgramSession.settle()
        return screen.supportFragmentManager.findFragmentByTag("tag_filter") is ForceUpdateDialog
    }

    @Test
    fun newerVersionShowsTheDialog() = assertTrue(dialogOnResume(version("4.1.0")))

    @Test
    fun sameVersionShowsNoDialog() = assertFalse(dialogOnResume(version("4.0.5")))
}
