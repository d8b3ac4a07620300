package com.galnelix

import android.app.Activity
import android.widget.CheckedTextView
import com.galnelix.view.activity.DashboardActivity
import com.galnelix.view.activity.LanguageNewActivity
import app.prefs.SharedPrefsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** J14: change the app's language from home. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LanguageChangeTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = StubServer.start()
    }

    private fun row(activity: Activity, name: String) = Screen.find(activity, name)
    private fun checked(activity: Activity, name: String) =
        (activity as LanguageNewActivity).binding!!.languageList.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }
                .flatMap { item -> listOfNotNull(item.findViewById<CheckedTextView>(com.galnelix.R.id.tvTitle_2)) }
                .first { it.text == name }.isChecked
        }

    @Test
    fun chosenLanguageIsKeptAndShownChosenAgain() {
        val home = LoginJobTest.home() as DashboardActivity
        home.binding!!.languageLayout.performClick()
        val request = shadowOf(home).nextStartedActivityForResult
        val languages = Robolectric.buildActivity(LanguageNewActivity::class.java, request.intent).setup().get()
        ProgramSession.settle()
        assertTrue(checked(languages, "English"))

        row(languages, "Hindi")!!.performClick()
        languages.binding!!.submitButton.performClick()
        // The screen closes on the choice: the result it has set by then is what home receives.
        assertTrue(languages.isFinishing)
        val code = shadowOf(languages).resultCode
        val data = shadowOf(languages).resultIntent
        ProgramSession.idleFor(1)
        val prefs = SharedPrefsHelper(languages)
        assertEquals(languages.getString(R.string.hindi), prefs.getString("select_language"))

        // Home's result handler reads the choice back from the kept rows.
        prefs.putString("select_language", "")
        shadowOf(home).receiveResult(request.intent, code, data)
        ProgramSession.settle()
        assertEquals(languages.getString(R.string.hindi), prefs.getString("select_language"))

        val again = Robolectric.buildActivity(LanguageNewActivity::class.java).setup().get()
        ProgramSession.settle()
        assertTrue(checked(again, "Hindi"))
        assertFalse(checked(again, "English"))
    }
}
