/*
 * Drives the language change from the home screen under Robolectric: a known customer logs in,
 * opens Language, picks Hindi and submits. The test then checks three things: the dashboard is
 * shown again, the name "Hindi" is stored under select_language, and the application's primary
 * locale is now "hi". Reopening the screen must show Hindi checked and English unchecked. Paused
 * looper mode means queued main-thread work runs only when the test advances the looper, which is
 * why the test waits after Submit.
 */
package com.galnelix

import android.widget.CheckedTextView
import app.prefs.SharedPrefsHelper
import com.galnelix.view.activity.DashboardActivity
import com.galnelix.view.activity.LanguageNewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** Change the app's language from home; the choice is kept and shown chosen again. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LanguageChangeTest {

    companion object {
        @BeforeClass @JvmStatic
        fun server() = StubServer.start()
    }

    /**
     * Reads the checked state of a language row: the found view itself if it is a CheckedTextView,
     * otherwise the first CheckedTextView among its direct children; a row with none throws.
     */
    private fun Device.checked(name: String) = (find(name) as? CheckedTextView
        ?: (find(name) as android.view.ViewGroup).let { row ->
            (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<CheckedTextView>().first() }).isChecked

    @Test
    fun chosenLanguageIsKeptAndShownChosenAgain() {
        val d = ManageAddressJobTest.logIn(LoginJobTest.KNOWN)
        d.click("Language")
        assertEquals(LanguageNewActivity::class.java, d.activity.javaClass)
        assertTrue(d.checked("English"))

        d.click("Hindi")
        d.click("Submit")
        // Gives the submit one second to finish and return to the dashboard before it is asserted.
        d.wait(1)
        assertEquals(DashboardActivity::class.java, d.activity.javaClass)
        assertEquals("Hindi", SharedPrefsHelper(d.activity).getString("select_language"))
        // locales[0] is the primary locale, and "hi" is the ISO 639 code for Hindi.
        assertEquals("hi", d.activity.application.resources.configuration.locales[0].language)

        d.click("Language")
        assertTrue(d.checked("Hindi"))
        assertFalse(d.checked("English"))
    }
}
