/*
 * Extension lookups that match a Calendar against the configured events, skipping any event whose
 * labelColor is 0.
 */
package calendar.ui

import com.galnelix.com.new_ui.utils.customcalendar.CalendarEvent
import java.util.Calendar

fun Calendar.findEvent(calendarProperties: CalendarProperties): CalendarEvent? {
    for (calendarEvent in calendarProperties.calendarEvents) {
        // Here == calls Calendar.equals, which also compares the exact instant and the time zone,
        // not just the day.
        if (calendarEvent.calendar == this && calendarEvent.labelColor != 0) {
            return calendarEvent
        }
    }
    return null
}

fun Calendar.hasEvent(calendarProperties: CalendarProperties): Boolean {
    // Unlike findEvent, this returns false whenever eventsEnabled is off.
    if (calendarProperties.eventsEnabled) {
        for (calendarEvent in calendarProperties.calendarEvents) {
            if (calendarEvent.calendar == this && calendarEvent.labelColor != 0) {
                return true
            }
        }
        return false
    }
    return false
}
