package com.galnelix

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.squareup.picasso.PicassoProvider
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

/**
 * Runs the program the way its host does (README: tools/start): the stand-in server, then the
 * Application and the launcher activity from the manifest under Robolectric. It prints what each
 * screen shows and takes commands from standard input:
 * `type <id or #n> <text>`, `click <id or text>`, `back`, `wait [seconds]`, `quit`.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ProgramSession {

    @Test
    fun run() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // A device has an ANDROID_ID, which the login sends; Robolectric's has none.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f2d9c41a7e3b608")
        // A device creates the manifest's content providers at start (Picasso's hands it the context); Robolectric doesn't.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity = Robolectric.buildActivity(Class.forName(launch.component!!.className)
            .asSubclass(Activity::class.java), launch).setup().get()
        val input = System.`in`.bufferedReader()
        while (true) {
            settle()
            activity = follow(activity)
            print(Screen.describe(activity))
            val line = input.readLine()?.trim() ?: break
            println("> $line")
            val parts = line.split(" ", limit = 3)
            when (parts[0]) {
                "quit" -> break
                "back" -> Screen.dialog()?.dismiss() ?: activity.onBackPressed()
                "wait" -> idleFor(parts.getOrNull(1)?.toLong() ?: 1)
                "type" -> (Screen.find(activity, parts[1]) as? EditText)?.setText(parts.getOrElse(2) { "" })
                    ?: println("no field ${parts[1]}")
                "click" -> Screen.find(activity, line.removePrefix("click ").trim())?.performClick()
                    ?: println("nothing to click: ${parts.getOrNull(1)}")
                else -> println("commands: type <id or #n> <text>, click <id or text>, back, wait [seconds], quit")
            }
        }
    }

    private fun follow(current: Activity): Activity {
        var activity = current
        while (true) {
            val next: Intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
                .nextStartedActivity ?: shadowOf(activity).nextStartedActivity ?: return activity
            val name = next.component?.className ?: return activity.also { println("(opens outside the app: $next)") }
            activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), next).setup().get()
            settle()
        }
    }

    companion object {
        /** Lets the main thread and the program's background work (network, Room) run until quiet. */
        fun settle() {
            repeat(20) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(100)
            }
            shadowOf(Looper.getMainLooper()).idle()
        }

        fun idleFor(seconds: Long) {
            shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS)
            settle()
        }

        @JvmStatic
        fun main(args: Array<String>) {
            StubServer.start()
            val result = JUnitCore.runClasses(ProgramSession::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}

/** Reads a screen as a person sees it: the visible texts, fields and buttons, with their ids. */
object Screen {
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun roots(activity: Activity): List<View> {
        val views = mutableListOf(activity.window.decorView)
        dialog()?.window?.decorView?.let { views.add(it) }
        return views
    }

    fun describe(activity: Activity): String {
        val out = StringBuilder("\n== ${activity.javaClass.simpleName} ==\n")
        var fields = 0
        roots(activity).forEach { walk(it) { view ->
            line(view)?.let { out.append(if (view is EditText) "  #${++fields}" else "").append(it).append('\n') }
        } }
        return out.toString()
    }

    /** A view by its id name or text, or the n-th field of the screen as `#n`. */
    fun find(activity: Activity, key: String): View? {
        if (key.startsWith("#")) {
            val fields = mutableListOf<View>()
            roots(activity).forEach { walk(it) { view -> if (view is EditText) fields.add(view) } }
            return fields.getOrNull(key.drop(1).toInt() - 1)
        }
        var found: View? = null
        roots(activity).asReversed().forEach { root ->
            walk(root) { view ->
                if (found == null && (idName(view) == key || (view is TextView && view.text.toString() == key))) {
                    found = if (view is TextView && !view.isClickable && view.parent is View &&
                        (view.parent as View).isClickable) view.parent as View else view
                }
            }
        }
        return found
    }

    private fun walk(view: View, visit: (View) -> Unit) {
        if (view.visibility != View.VISIBLE) return
        visit(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), visit)
    }

    private fun idName(view: View): String? =
        if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null

    private fun line(view: View): String? {
        val id = idName(view)?.let { "[$it] " } ?: ""
        return when (view) {
            is EditText -> "  ${id}field: '${view.text}'" + (view.hint?.let { " (hint: $it)" } ?: "")
            is CompoundButton -> "  ${id}${if (view.isChecked) "[x]" else "[ ]"} ${view.text}"
            is TextView -> if (view.text.isNullOrBlank()) null else
                "  $id${if (view.isClickable) "button: " else ""}${view.text}"
            else -> if (view.isClickable && id.isNotEmpty()) "  ${id}(clickable)" else null
        }
    }
}
