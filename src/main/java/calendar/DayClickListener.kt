/*
 * Single-method contract receiving the CalendarDay that a click targeted.
 */
package calendar

import com.galnelix.com.new_ui.utils.customcalendar.CalendarDay

interface DayClickListener {

    open fun onDayClicked(day: CalendarDay)
}
