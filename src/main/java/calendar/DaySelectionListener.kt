/*
 * Callback receiving a CalendarDay; the long-click listener calls it after setting the disabled
 * flag.
 */
package calendar

import com.galnelix.com.new_ui.utils.customcalendar.CalendarDay

interface DaySelectionListener {
    fun onDaySelected(day: CalendarDay)
}
