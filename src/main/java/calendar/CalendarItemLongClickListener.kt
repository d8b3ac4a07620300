/*
 * Handles a long press on a calendar cell by turning its Date into a day, flagging it disabled
 * when excluded or out of range, and reporting it to the selection listener.
 */
package calendar

import android.view.View
import android.widget.AdapterView
import calendarutils.CalendarProperties
import calendarutils.CalendarUtils
import com.galnelix.com.new_ui.utils.customcalendar.CalendarDay
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class CalendarItemLongClickListener internal constructor(private val calendarProperties: CalendarProperties) : AdapterView.OnItemLongClickListener {

    override fun onItemLongClick(adapterView: AdapterView<*>, view: View, position: Int, id: Long): Boolean {
        val calendar = GregorianCalendar()
        // The adapter must hold Date items, because any other item type fails this cast.
        calendar.time = adapterView.getItemAtPosition(position) as Date
        if (calendarProperties.selectionMode != null) {
            selectDate(calendar)
        }
        // Returning true consumes the long press even when no selection mode is set.
        return true
    }

    private fun selectDate(calendar: Calendar?) {
        selectDay(calendarProperties.days.find {
            it.date == calendar
        } ?: CalendarDay(calendar))
    }

    private fun selectDay(calendarDay: CalendarDay) {
        calendarDay.disabled = calendarProperties.disabledDates.contains(calendarDay.date) || !CalendarUtils.isWithinRange(calendarDay.date, calendarProperties)
        calendarProperties.daySelectionListener?.onDaySelected(calendarDay)
    }

}
