package com.galnelix

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.ComponentName
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.CalendarView
import android.widget.Checkable
import android.widget.CheckedTextView
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Tasks
import com.google.android.material.textfield.TextInputLayout
import com.squareup.picasso.PicassoProvider
import github.nisrulz.qreader.QREader
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.LooperMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.Proxy
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Runs the program the way its host does (README: Start): the stand-in server, then the Application and
 * the launcher activity from the manifest under Robolectric, on a phone-sized screen. It prints what
 * each screen shows and hands each line of standard input to [Device.run].
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ProgramSession {

    @Test
    fun run() {
        val device = Device().start()
        val input = System.`in`.bufferedReader()
        while (true) {
            print(device.describe())
            val line = input.readLine()?.trim() ?: break
            if (line == "quit") break
            println("> $line")
            device.run(line)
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

/**
 * The phone, as a person holds it: the app's back stack of screens (with their results), taps, typing,
 * toasts, the permission dialog, the camera, a calendar, the device's position and the launcher icon.
 * After every command it settles the main looper and the background work and follows the screens
 * that opened or closed. One per test.
 */
class Device {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** A screen on the back stack; [caller] started it for a result with [requestCode]. */
    private class Entry(val controller: ActivityController<out Activity>, val requestCode: Int, val caller: Entry?) {
        var stopped = false
        val activity: Activity get() = controller.get()
    }

    private val stack = mutableListOf<Entry>()
    private var closed: Activity? = null
    private val shownToasts = mutableListOf<String>()
    private var toastsSeen = shadowOf(app).shownToasts.size
    /** The permission request that the system's dialog shows: who asked, its code and permissions. */
    private class Asked(val by: Entry, val requestCode: Int, val permissions: Array<String>)
    private var asked: Asked? = null
    /** The screen outside the app (browser, store, dialer, mail) that covers it until `back`. */
    var outside: Intent? = null
        private set

    /** The screen shown (top of the back stack); after the last one closed, the last one shown. */
    val activity: Activity get() = stack.lastOrNull()?.activity ?: closed ?: error("no screen was started")
    val toasts: List<String> get() = shownToasts

    init {
        // A device has an ANDROID_ID, which the login sends; Robolectric's has none.
        if (Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID) == null)
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f2d9c41a7e3b608")
        // A device sets its date and time from the network unless its owner turned that off.
        if (Settings.Global.getString(app.contentResolver, Settings.Global.AUTO_TIME) == null)
            Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, 1)
        // A device creates the manifest's content providers at start (Picasso's hands it the context).
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // A phone has a browser for web links.
        val browser = ComponentName("com.android.browser", "com.android.browser.BrowserActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("http"); addDataScheme("https")
        })
        DevicePosition.reset()
    }

    fun start(): Device = apply {
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!, -1, null)
        follow()
    }

    fun open(intent: Intent): Device = apply { launch(intent, -1, null); follow() }

    /** One start-command line, exactly as a person types it at tools/start. */
    fun run(command: String) {
        val (verb, rest) = command.trim().split(Regex("\\s+"), limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        val args = rest.split(Regex("\\s+"), limit = 2)
        when (verb) {
            "type" -> type(args[0], args.getOrElse(1) { "" })
            "click" -> click(rest)
            "back" -> back()
            "wait" -> wait(rest.toLongOrNull() ?: 1)
            "allow" -> allow()
            "deny" -> deny()
            "scan" -> scan(rest)
            "date" -> date(args[0], args.getOrElse(1) { "" })
            "location" -> rest.split(Regex("\\s+"), limit = 3).let { location(it[0].toDouble(), it[1].toDouble(), it.getOrElse(2) { "" }) }
            "scroll" -> scroll(rest)
            "relaunch" -> relaunch()
            "" -> follow()
            else -> println(HELP)
        }
    }

    fun type(key: String, text: String) {
        val field = find(key).let { (it as? TextInputLayout)?.editText ?: it as? EditText ?: (it as? ViewGroup)?.let(::firstField) }
        when {
            field == null -> println("(no field $key)")
            !enabled(field) -> println("($key is disabled)")
            else -> { field.requestFocus(); field.setText(text); field.setSelection(field.text.length) }
        }
        follow()
    }

    fun click(key: String) {
        val view = find(key)
        when {
            view == null -> println("(nothing to click: $key)")
            !enabled(view) -> println("($key is disabled: nothing happens)")
            else -> tap(view)
        }
        follow()
    }

    /** A finger's tap: the nearest clickable view that holds [view], or the list row that holds it. */
    private fun tap(view: View) {
        var v: View = view
        while (!v.isClickable) {
            val parent = v.parent
            if (parent is AdapterView<*>) {
                val position = parent.getPositionForView(v)
                parent.performItemClick(v, position, parent.getItemIdAtPosition(position))
                return
            }
            v = parent as? View ?: return run { println("(nothing happens)") }
        }
        v.performClick()
    }

    fun back() {
        outside?.let { outside = null; stack.lastOrNull()?.let(::show); return follow() }
        val dialog = Screen.dialogs(activity).lastOrNull()
        if (dialog != null) dialog.onBackPressed() else if (stack.isNotEmpty()) activity.onBackPressed()
        follow()
    }

    @JvmName("waitSeconds") // Object.wait(long) has the JVM name wait
    fun wait(seconds: Long = 1) {
        ProgramSession.idleFor(seconds)
        follow()
    }

    fun allow() = answer(true)
    fun deny() = answer(false)

    /** Answers the shown permission request as the system dialog does, and hands the answer back. */
    private fun answer(grant: Boolean) {
        val request = asked ?: return println("(no permission is asked)")
        asked = null
        if (grant) shadowOf(app).grantPermissions(*request.permissions) else shadowOf(app).denyPermissions(*request.permissions)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        if (request.by in stack) request.by.activity.onRequestPermissionsResult(request.requestCode, request.permissions,
            IntArray(request.permissions.size) { result })
        follow()
    }

    /** The camera of the open scanner screen reads [text]. */
    fun scan(text: String) {
        if (stack.isEmpty() || !QREader.read(activity.window.decorView, text)) println("(no scanner is reading on this screen)")
        follow()
    }

    /** Picks [day] (yyyy-mm-dd) on the CalendarView or DatePicker [id], as a tap on that day does. */
    fun date(id: String, day: String) {
        val (y, m, d) = day.split("-").map { it.toInt() }
        when (val view = find(id)) {
            is CalendarView -> {
                view.date = Calendar.getInstance().apply { clear(); set(y, m - 1, d) }.timeInMillis
                val delegate = ReflectionHelpers.getField<Any>(view, "mDelegate")
                ReflectionHelpers.getField<CalendarView.OnDateChangeListener?>(delegate, "mOnDateChangeListener")
                    ?.onSelectedDayChange(view, y, m - 1, d)
            }
            is DatePicker -> view.updateDate(y, m - 1, d)
            else -> println("(no calendar $id)")
        }
        follow()
    }

    /** Puts the device at ([lat], [lng]); its geocoder answers [address] ("line, city, state, postcode"). */
    fun location(lat: Double, lng: Double, address: String) {
        DevicePosition.set(lat, lng, address)
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, DevicePosition.location)
        shadowOf(manager).simulateLocation(DevicePosition.location)
        follow()
    }

    /**
     * Brings the rest of the list or scrolling view [id] (or the screen's first) into view, a screen at a time; `up` goes back.
     * A pager turns to its next page (`up`: the previous one), as a swipe does.
     */
    fun scroll(id: String) {
        val words = id.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
        val up = words.lastOrNull() == "up"
        val key = words.firstOrNull()?.takeIf { it != "up" } ?: ""
        val pager = find(key)
        Screen.page(pager)?.let { (at, pages) ->
            val to = at + if (up) -1 else 1
            if (to !in 0 until pages) println("(no page ${if (up) "before" else "after"} this in $key)")
            else (pager as? ViewPager)?.setCurrentItem(to, true) ?: (pager as ViewPager2).setCurrentItem(to, true)
            return follow()
        }
        val view = if (key.isEmpty()) Screen.scrollables(activity).firstOrNull { it.canScrollVertically(if (up) -1 else 1) }
            else generateSequence(find(key)) { it.parent as? View }.firstOrNull(Screen::scrolls)
        val page = ((view?.height ?: 0) * 0.8).toInt() * (if (up) -1 else 1)
        when {
            view == null -> println("(nothing scrolls at $key)")
            !view.canScrollVertically(if (up) -1 else 1) -> println("(nothing more ${if (up) "above" else "below"} in $key)")
            view is AbsListView -> view.scrollListBy(page)
            else -> view.scrollBy(0, page)
        }
        follow()
    }

    /** Opens the app again from its launcher icon, as after leaving it with back (the Application stays). */
    fun relaunch() {
        outside = null
        stack.toList().asReversed().forEach(::close)
        start()
    }

    fun find(key: String): View? = if (stack.isEmpty() || outside != null) null else Screen.find(activity, key)

    fun describe(): String = if (stack.isEmpty()) "\n== (the app is closed: relaunch opens it) ==\n" else
        if (outside != null) "\n== (outside the app: ${outside?.dataString ?: outside}: back returns to the app) ==\n" else
        Screen.describe(activity) + (asked?.let { "  (permission asked: ${it.permissions.joinToString()}: allow or deny)\n" } ?: "")

    // ---- the back stack ----

    private fun launch(intent: Intent, requestCode: Int, caller: Entry?) {
        if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) return ask(intent, requestCode, caller)
        val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)
            ?.activityInfo?.takeIf { it.packageName == app.packageName }?.name
            ?: return leave(intent)
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) stack.toList().asReversed().forEach(::close)
        else if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
            val at = stack.indexOfLast { it.activity.javaClass.name == name }
            if (at >= 0) {
                stack.drop(at + 1).asReversed().forEach(::close)
                if (intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0) return run { stack[at].controller.newIntent(intent) }
                close(stack[at])
            }
        }
        val below = stack.lastOrNull()
        if (below != null && !below.stopped) below.controller.pause()
        val controller = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), intent).setup()
        if (below != null && !below.stopped) { below.controller.stop(); below.stopped = true }
        stack += Entry(controller, requestCode, caller)
    }

    /** A screen outside the app opens over it, as on a phone: the shown screen is paused and stopped until `back`. */
    private fun leave(intent: Intent) {
        println("(opens outside the app: $intent${intent.dataString?.let { " $it" } ?: ""})")
        outside = intent
        stack.lastOrNull()?.takeIf { !it.stopped }?.let { it.controller.pause().stop(); it.stopped = true }
    }

    /** [entry], stopped under another screen, shows again: restarted and resumed. */
    private fun show(entry: Entry) {
        if (entry.stopped) { entry.controller.restart(); entry.stopped = false }
        entry.controller.resume().postResume()
    }

    /** Closes [entry]: the screen under it shows again and its caller gets the result it set. */
    private fun close(entry: Entry) {
        val wasTop = entry === stack.lastOrNull()
        val closing = entry.activity
        if (!entry.stopped) entry.controller.pause()
        stack.remove(entry)
        if (asked?.by === entry) asked = null
        val under = stack.lastOrNull()
        if (wasTop && under != null && under.stopped) { under.controller.restart(); under.stopped = false }
        entry.caller?.takeIf { it in stack && entry.requestCode >= 0 }?.let {
            shadowOf(it.activity).receiveResult(closing.intent, shadowOf(closing).resultCode, shadowOf(closing).resultIntent)
        }
        if (wasTop && under != null) under.controller.resume().postResume()
        if (!entry.stopped) entry.controller.stop()
        runCatching { entry.controller.destroy() }.onFailure { println("(closing ${closing.javaClass.simpleName}: $it)") }
        closed = closing
    }

    /** Lets the program run, then follows the screens it started or finished, its toasts and its permission requests. */
    private fun follow() {
        repeat(50) {
            settle()
            noteToasts()
            val top = stack.lastOrNull()
            // Robolectric logs each start twice (with and without its request code): take one, drop its twin.
            // It hands them back newest first; the phone opens them in the order they were made.
            val next = generateSequence { (top?.activity ?: closed)?.let { shadowOf(it).nextStartedActivityForResult } }
                .map { it to shadowOf(app).nextStartedActivity }.toList()
            if (next.isNotEmpty()) return@repeat next.asReversed().forEach { (start, intent) ->
                launch(intent, start.requestCode, top.takeIf { start.requestCode >= 0 })
            }
            val done = stack.lastOrNull { it.activity.isFinishing || it.activity.isDestroyed } ?: return
            close(done)
        }
    }

    /**
     * Time passes on the device and for the background work (network, Room): two seconds, and on while the
     * main thread still has work within the next tick (at most five).
     */
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        for (step in 1..50) {
            val next = looper.nextScheduledTaskTime.toMillis()
            val busy = !looper.isIdle || (next > 0 && next <= SystemClock.uptimeMillis() + 100)
            looper.idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(100)
            if (step >= 20 && !busy) return
        }
    }

    private fun noteToasts() {
        val all = shadowOf(app).shownToasts
        all.drop(toastsSeen).forEach { toast ->
            val text = ReflectionHelpers.getField<String?>(Shadow.extract(toast), "text")
                ?: (toast.view as? TextView)?.text?.toString() ?: ""
            shownToasts += text
            println("(toast) $text")
        }
        toastsSeen = all.size
    }

    /** The system's permission dialog shows; a request made while it shows gets an empty answer, as Android gives. */
    private fun ask(intent: Intent, requestCode: Int, by: Entry?) {
        val permissions = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES) ?: return
        if (by == null) return
        if (asked != null) return by.activity.onRequestPermissionsResult(requestCode, arrayOf(), intArrayOf())
        asked = Asked(by, requestCode, permissions)
        println("(permission asked: ${permissions.joinToString()})")
    }

    private fun enabled(view: View) = generateSequence(view) { it.parent as? View }.all { it.isEnabled }

    private fun firstField(group: ViewGroup): EditText? = (0 until group.childCount).map { group.getChildAt(it) }
        .firstNotNullOfOrNull { it as? EditText ?: (it as? ViewGroup)?.let(::firstField) }

    companion object {
        const val HELP = "commands: type <id or #n> <text>, click <id or text> [#n], back, wait [seconds], allow, deny, " +
            "scan <text>, date <id> <yyyy-mm-dd>, location <lat> <lng> <line, city, state, postcode>, " +
            "scroll <id> [up], relaunch, quit"
    }
}

/** Reads a screen as a person sees it: the texts, fields and buttons drawn on it, with their ids. */
object Screen {
    /** The shown dialogs and sheets of [activity], the topmost last. */
    fun dialogs(activity: Activity): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing && owner(it) === activity }

    /** The latest dialog still showing (any screen's). */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun owner(dialog: Dialog): Activity? = dialog.ownerActivity
        ?: generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.firstNotNullOfOrNull { it as? Activity }

    private fun windows(activity: Activity): List<View> =
        listOf(activity.window.decorView) + dialogs(activity).mapNotNull { it.window?.decorView }

    fun describe(activity: Activity): String {
        val out = StringBuilder("\n== ${activity.javaClass.simpleName} ==\n")
        var fields = 0
        windows(activity).forEachIndexed { i, root ->
            if (i > 0) out.append("-- ${sheetName(activity, dialogs(activity)[i - 1])} --\n")
            shown(root).forEach { view ->
                line(view)?.let { out.append(if (view is EditText) "  #${++fields}" else "").append(it).append('\n') }
            }
        }
        return out.toString()
    }

    /**
     * A shown view of the topmost window (the shown dialog or sheet, else the screen), as a phone's touch reaches
     * only that window: by its id name or the word it shows (`<key> #n`: the n-th match), or the n-th shown field as
     * `#n`. For a text that is not tappable itself, its tappable parent.
     */
    fun find(activity: Activity, key: String): View? {
        val windows = windows(activity)
        val views = shown(windows.last())
        if (key.startsWith("#")) return (windows.dropLast(1).flatMap { shown(it) } + views).filterIsInstance<EditText>().getOrNull(key.drop(1).toInt() - 1)?.takeIf { it in views }
        val (word, n) = Regex("(.+?)\\s+#(\\d+)").matchEntire(key)?.destructured?.let { (w, n) -> w to n.toInt() } ?: (key to 1)
        val view = views.filter { idName(it) == word || label(it) == word }
            .ifEmpty { views.filter { label(it).equals(word, ignoreCase = true) } }.getOrNull(n - 1)
        val parent = view?.parent as? View
        return if (view is TextView && !view.isClickable && parent != null && parent.isClickable) parent else view
    }

    fun scrolls(view: View) = view is RecyclerView || view is AbsListView || view is ScrollView || view is NestedScrollView

    /** The shown lists and scrolling views of [activity]'s topmost window first. */
    fun scrollables(activity: Activity): List<View> = windows(activity).asReversed().flatMap { shown(it) }.filter(::scrolls)

    /** The views of a window that a person sees: visible, drawn more than 0 px, not scrolled or clipped away. */
    private fun shown(root: View): List<View> {
        lay(root)
        val out = mutableListOf<View>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(android.graphics.Rect())) out += view
            else if (view is android.webkit.WebView && view.parent as View in out) out += view // Robolectric sizes none
            if (view is ViewGroup && view !is CalendarView && view !is DatePicker) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** A measure and layout pass of the window, as the device's next frame does. */
    private fun lay(root: View) {
        if (!root.isLayoutRequested && root.width > 0) return
        shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
    }

    private fun sheetName(activity: Activity, dialog: Dialog): String {
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        val fragments = (activity as? FragmentActivity)?.supportFragmentManager?.fragments ?: emptyList()
        return all(fragments).filterIsInstance<DialogFragment>().firstOrNull { it.dialog === dialog }?.javaClass?.simpleName
            ?: dialog.javaClass.simpleName
    }

    private fun idName(view: View): String? =
        if (view.id ushr 24 != 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null

    /** The word a person sees on [view] and taps it by: its text, an empty text's hint, a tappable icon's description. */
    private fun label(view: View): String? = (if (view is TextView) view.text.takeUnless { it.isNullOrBlank() } ?: view.hint.takeIf { view !is EditText }
        else view.contentDescription.takeIf { view.isClickable && idName(view) != null })?.toString()?.trim()

    private fun line(view: View): String? {
        val id = idName(view)?.let { "[$it] " } ?: ""
        val off = if (view.isEnabled) "" else " (disabled)"
        return when (view) {
            is EditText -> "  ${id}field: '${view.text}'" + ((view.hint ?: layoutHint(view))?.let { " (hint: $it)" } ?: "") + off
            is CompoundButton, is CheckedTextView -> "  ${id}${if ((view as Checkable).isChecked) "[x]" else "[ ]"} ${(view as TextView).text}$off"
            is TextView -> (view.text.takeUnless { it.isNullOrBlank() } ?: view.hint.takeUnless { it.isNullOrBlank() }?.let { "(hint: $it)" })
                ?.let { "  $id${if (view.isClickable) "button: " else ""}$it$off" }
            is RecyclerView, is AbsListView, is ScrollView, is NestedScrollView ->
                if (view.canScrollVertically(1)) "  ${id}(more below: scroll${idName(view)?.let { " $it" } ?: ""})" else null
            is ViewPager, is ViewPager2 -> page(view)!!.let { (at, count) ->
                if (count > 1) "  $id(page ${at + 1} of $count: scroll${idName(view)?.let { " $it" } ?: ""})" else null }
            is SurfaceView -> "  ${id}(camera preview)"
            is android.webkit.WebView -> "  ${id}(web) ${shadowOf(view).lastLoadedUrl}"
            is CalendarView -> "  ${id}(calendar${if (view.date > 0) ": " + DAY.format(java.util.Date(view.date)) else ""})"
            is DatePicker -> "  ${id}(calendar: ${"%04d-%02d-%02d".format(Locale.US, view.year, view.month + 1, view.dayOfMonth)})"
            else -> if (view.isClickable && id.isNotEmpty()) "  ${id}(clickable${view.contentDescription?.let { ": $it" } ?: ""})$off" else null
        }
    }

    /** A pager's shown page and its number of pages; null for a view that is no pager. */
    fun page(view: View?): Pair<Int, Int>? = when (view) {
        is ViewPager -> view.currentItem to (view.adapter?.count ?: 0)
        is ViewPager2 -> view.currentItem to (view.adapter?.itemCount ?: 0)
        else -> null
    }

    private val DAY = java.text.SimpleDateFormat("yyyy-MM-dd", Locale.US)

    private fun layoutHint(field: EditText): CharSequence? =
        generateSequence(field.parent) { it.parent }.firstNotNullOfOrNull { it as? TextInputLayout }?.hint
}

/** Where the device is and what its geocoder answers there (the `location` command). */
object DevicePosition {
    var location: Location? = null
    var address: Address? = null
    val callbacks = mutableListOf<LocationCallback>()

    fun reset() { location = null; address = null; callbacks.clear() }

    fun set(lat: Double, lng: Double, text: String) {
        location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis()
        }
        val parts = text.split(",").map { it.trim() }
        address = Address(Locale.getDefault()).apply {
            latitude = lat; longitude = lng
            setAddressLine(0, text)
            thoroughfare = parts.getOrNull(0)
            locality = parts.getOrNull(1)
            adminArea = parts.getOrNull(2)
            postalCode = parts.getOrNull(3)
            countryName = parts.getOrNull(4) ?: "India"
        }
        callbacks.toList().forEach { it.onLocationResult(LocationResult.create(listOf(location!!))) }
    }
}

/** The device's geocoder: it answers the address of the device's position. */
@Implements(Geocoder::class)
class GeocoderStandIn {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOfNotNull(DevicePosition.address)

    companion object {
        @JvmStatic @Implementation
        fun isPresent(): Boolean = true
    }
}

/**
 * Play services' location calls, answered by the device itself (no Google Play services here): the last
 * and current location is the device's position, updates follow it, and the location settings are on.
 */
@Implements(LocationServices::class)
class LocationServicesStandIn {
    companion object {
        @JvmStatic @Implementation
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient = fused()

        @JvmStatic @Implementation
        fun getFusedLocationProviderClient(context: android.content.Context): FusedLocationProviderClient = fused()

        @JvmStatic @Implementation
        fun getSettingsClient(activity: Activity): SettingsClient = settings()

        @JvmStatic @Implementation
        fun getSettingsClient(context: android.content.Context): SettingsClient = settings()

        private fun fused(): FusedLocationProviderClient = proxy(FusedLocationProviderClient::class.java) { name, args ->
            when (name) {
                "getLastLocation", "getCurrentLocation" -> Tasks.forResult(DevicePosition.location)
                "requestLocationUpdates" -> {
                    args.filterIsInstance<LocationCallback>().forEach { callback ->
                        DevicePosition.callbacks += callback
                        DevicePosition.location?.let { callback.onLocationResult(LocationResult.create(listOf(it))) }
                    }
                    Tasks.forResult(null)
                }
                "removeLocationUpdates" -> { DevicePosition.callbacks.removeAll(args.toSet()); Tasks.forResult(null) }
                else -> Tasks.forResult(null)
            }
        }

        private fun settings(): SettingsClient = proxy(SettingsClient::class.java) { _, _ -> Tasks.forResult(null) }

        private fun <T> proxy(type: Class<T>, answer: (String, List<Any?>) -> Any?): T =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, args ->
                when (method.name) {
                    "equals" -> self === args?.get(0)
                    "hashCode" -> System.identityHashCode(self)
                    "toString" -> "device's ${type.simpleName}"
                    else -> answer(method.name, args?.toList() ?: emptyList())
                }
            })
    }
}
