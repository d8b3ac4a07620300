package com.galnelix.com.new_ui.utils.customcalendar

import java.util.Calendar

/**
 * A day of the week as the date picker's first column, with its java.util.Calendar value.
 */
enum class CalendarWeekDay(val value: Int) {
    SUNDAY(Calendar.SUNDAY), MONDAY(Calendar.MONDAY), TUESDAY(Calendar.TUESDAY),
    WEDNESDAY(Calendar.WEDNESDAY), THURSDAY(Calendar.THURSDAY), FRIDAY(Calendar.FRIDAY),
    SATURDAY(Calendar.SATURDAY)
}
