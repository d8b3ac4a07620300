/*
 * Sends screen events to Mixpanel and builds the hourly slot and date strings offered for booking.
 * getTimeSlots raises any start below hourLimit up to it, so both nextHour and hourLimit work as
 * its argument.
 */
package com.galnelix.com.new_ui.utils

import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class FileUtils {
    companion object {

        private const val retryLimit = 4

        private const val batchSize = 10

        @JvmStatic
        var mixpanelApi: MixpanelAPI? = null

        @JvmStatic
        @Throws(JSONException::class)
        fun trackScreenEvent(context: Context, event: String, screenName: String) {
            // A fresh instance is fetched and stored in the shared field on every call, and the
            // event name is event and screenName joined by a space.
            mixpanelApi = MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN", false)
            mixpanelApi!!.track("$event $screenName")
        }

        /** The first slot offered today: the next full hour. */
        @JvmStatic
        val nextHour: Int
            get() = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1

        /** The first slot offered on later days. */
        const val hourLimit = 9

        /** One-hour slots from [startHour] (not before 9) to 18, each as "09AM - 10AM". */
        @JvmStatic
        fun getTimeSlots(startHour: Int): ArrayList<String> {
            val format = SimpleDateFormat("hha", Locale.ENGLISH)
            val calendar = Calendar.getInstance()
            val slots = ArrayList<String>()
            // For example, startHour 16 gives "04PM - 05PM" and "05PM - 06PM", while a startHour
            // of 18 or later gives an empty list.
            for (hour in maxOf(startHour, hourLimit) until 18) {
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                val start = format.format(calendar.time)
                // The same calendar is reused, and only the hour is formatted, so the current
                // minutes never show.
                calendar.set(Calendar.HOUR_OF_DAY, hour + 1)
                slots.add(start + " - " + format.format(calendar.time))
            }
            return slots
        }

        /** Today and the next four days, each as "<day> <dd/MM/yyyy>", e.g. "Mon 20/05/2024". */
        @JvmStatic
        fun getNextFiveDays(): ArrayList<String> {
            val format = SimpleDateFormat("EEE dd/MM/yyyy", Locale.ENGLISH)
            val calendar = Calendar.getInstance()
            val days = ArrayList<String>()
            repeat(5) {
                days.add(format.format(calendar.time))
                // Adding to DAY_OF_MONTH rolls over months and years, so 31/12/2024 is followed by
                // 01/01/2025.
                calendar.add(Calendar.DAY_OF_MONTH, 1)
            }
            return days
        }
    }
}
