package app.events

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Process
import android.provider.MediaStore
import android.text.Html
import android.text.Spanned
import android.util.Base64
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import com.galnelix.com.new_ui.utils.FileUtils
import com.mixpanel.android.mpmetrics.MixpanelAPI
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Text, date, time-slot and screen helpers of the Kotlin screens and adapters. Reached as
 * AppHelper.x, AppHelper.utils.x or AppHelper.Utils.x (one object). Dates that can't be read
 * are shown as they came.
 */
object AppHelper {

    @JvmField
    val utils: AppHelper = this

    @JvmField
    val Utils: AppHelper = this

    /** Photo requests whose results the screens read in onActivityResult. */
    const val REQUEST_CAMERA = 1111
    const val REQUEST_GALLERY = 1122

    private val readFormats = listOf("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'",
        "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "dd/MM/yyyy", "dd-MM-yyyy")

    private fun parse(text: String?, vararg formats: String): Date? {
        if (text.isNullOrBlank()) return null
        for (f in if (formats.isEmpty()) readFormats else formats.toList()) {
            val format = SimpleDateFormat(f, Locale.ENGLISH)
            format.isLenient = false
            if (f.endsWith("'Z'")) format.timeZone = TimeZone.getTimeZone("UTC")
            try {
                return format.parse(text.trim()) ?: continue
            } catch (e: Exception) {
            }
        }
        return null
    }

    private fun format(date: Date, pattern: String) = SimpleDateFormat(pattern, Locale.ENGLISH).format(date)

    fun isBlank(text: String?): Boolean = text.isNullOrBlank()

    fun isNotBlank(text: String?): Boolean = !text.isNullOrBlank()

    fun isEmpty(text: String?): Boolean = text.isNullOrEmpty()

    /** Not null, not blank and not the text "null". */
    fun isValid(text: String?): Boolean = !text.isNullOrBlank() && text != "null"

    fun isValidString(text: String?): Boolean = isValid(text)

    /** Part [index] of [text] split on [delimiter], or "" when there is none. */
    fun getSplitPart(text: String?, delimiter: String, index: Int): String =
        text?.split(delimiter)?.getOrNull(index) ?: ""

    fun splitPart(text: String?, delimiter: String, index: Int): String = getSplitPart(text, delimiter, index)

    fun formatString(text: String?, delimiter: String, index: Int): String = getSplitPart(text, delimiter, index)

    /** Next full hour, the first slot offered today. */
    fun getCurrentHour(): Int = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1

    fun getNineAmHour(): Int = 9

    /** One-hour visit slots from [startHour] (not before 9) to 18, as "09 AM - 10 AM". */
    fun buildTimeSlots(startHour: Int): ArrayList<String?> {
        val slots = ArrayList<String?>()
        val calendar = Calendar.getInstance()
        for (hour in maxOf(startHour, 9) until 18) {
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            val start = format(calendar.time, "hh a")
            calendar.set(Calendar.HOUR_OF_DAY, hour + 1)
            slots.add(start + " - " + format(calendar.time, "hh a"))
        }
        return slots
    }

    fun getTimeSlots(): ArrayList<String> = ArrayList(buildTimeSlots(9).filterNotNull())

    /** A chosen visit time as "20 May 2024, 02:30 PM". */
    fun formatSlotLabel(dateTime: String?): String =
        parse(dateTime)?.let { format(it, "dd MMM yyyy, hh:mm a") } ?: dateTime.orEmpty()

    fun formatSlotLabelColored(dateTime: String?): Spanned =
        Html.fromHtml("<font color='#000000'>" + formatSlotLabel(dateTime) + "</font>", Html.FROM_HTML_MODE_LEGACY)

    /** A visit time and the end of its one-hour slot: "20 May 2024, 02:30 PM - 03:30 PM". */
    fun formatTimestampRange(dateTime: String?): String {
        val start = parse(dateTime) ?: return dateTime.orEmpty()
        return format(start, "dd MMM yyyy, hh:mm a") + " - " + format(Date(start.time + 60 * 60 * 1000), "hh:mm a")
    }

    /** A server (UTC) time in local time: "20 May 2024, 02:30 PM". */
    fun formatUtcTimestamp(timestamp: String?): String =
        parse(timestamp)?.let { format(it, "dd MMM yyyy, hh:mm a") } ?: timestamp.orEmpty()

    fun formatDateTime(timestamp: String?): String = formatUtcTimestamp(timestamp)

    fun formatDateTimeWithLine(timestamp: String?): String? =
        parse(timestamp)?.let { format(it, "dd MMM yyyy") + "\n" + format(it, "hh:mm a") } ?: timestamp

    fun formatDate(date: String?): String = parse(date)?.let { format(it, "dd MMM yyyy") } ?: date.orEmpty()

    /** Whole days from [fromMillis] to [date]: negative once the date has passed, 0 within a day. */
    fun daysBetween(fromMillis: Long, date: String?): Int =
        parse(date)?.let { ((it.time - fromMillis) / (24 * 60 * 60 * 1000L)).toInt() } ?: 0

    /** "2024-05-21" gives "21st May, 2024". */
    fun formatDateWithOrdinal(date: String?): String {
        val parsed = parse(date) ?: return date.orEmpty()
        val day = Calendar.getInstance().apply { time = parsed }.get(Calendar.DAY_OF_MONTH)
        val suffix = if (day in 11..13) "th" else when (day % 10) { 1 -> "st"; 2 -> "nd"; 3 -> "rd"; else -> "th" }
        return "$day$suffix " + format(parsed, "MMM, yyyy")
    }

    fun formatIsoToDmy(date: String?): String = parse(date)?.let { format(it, "dd-MM-yyyy") } ?: date.orEmpty()

    fun reformatDate(date: String?, from: String, to: String): String =
        parse(date, from)?.let { format(it, to) } ?: date.orEmpty()

    /** A date as the server takes it, "yyyy-MM-dd" (input such as "21/05/2024"). */
    fun convertDateToIso(date: String?): String = parse(date)?.let { format(it, "yyyy-MM-dd") } ?: date.orEmpty()

    fun toServerDate(date: String?): String = convertDateToIso(date)

    /** Also takes a date as Date.toString() writes it. */
    fun formatDateForServer(date: String?): String =
        parse(date, *(readFormats + "EEE MMM dd HH:mm:ss zzz yyyy").toTypedArray())?.let { format(it, "yyyy-MM-dd") }
            ?: date.orEmpty()

    /** No machine kinds are preset; the add-product screen starts with an empty list. */
    val defaultMachineList: List<String> = emptyList()

    /** A time in millis as the screens show a date, "dd/MM/yyyy". */
    fun toDisplayDate(millis: Long): String = format(Date(millis), "dd/MM/yyyy")

    fun bitmapToString(bitmap: Bitmap?): String {
        if (bitmap == null) return ""
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    fun hideKeyboard(context: Context?, view: View?) {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /** Asks for the camera or the gallery; the activity gets REQUEST_CAMERA or REQUEST_GALLERY. */
    fun showPhotoPickerSheet(context: Context, activity: Activity) {
        AlertDialog.Builder(context)
            .setItems(arrayOf("Camera", "Gallery")) { _, which ->
                if (which == 0) activity.startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA)
                else activity.startActivityForResult(
                    Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY)
            }
            .show()
    }

    fun selectImage(context: Context, activity: Activity) = showPhotoPickerSheet(context, activity)

    /** True while one of this app's processes is in the foreground. */
    fun isAppRunning(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.runningAppProcesses?.any {
            it.pid == Process.myPid() && it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        } == true
    }

    fun trackEvent(context: Context, event: String, screenName: String) =
        FileUtils.trackScreenEvent(context, event, screenName)

    fun trackScreen(activity: Activity) = trackEvent(activity, "visit", activity.javaClass.simpleName)

    fun readClickCount(context: Context, event: String, screenName: String, productCode: Any?) =
        trackEvent(context, event, screenName)

    fun getMixpanel(): MixpanelAPI? = FileUtils.mixpanelApi

    fun getMixpanelInstance(): MixpanelAPI? = FileUtils.mixpanelApi

    fun currentMixpanel(): MixpanelAPI? = FileUtils.mixpanelApi
}
