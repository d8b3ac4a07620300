package com.galnelix.com.new_ui.utils.customcalendar.listeners

import java.util.Calendar

/**
 * Receives the days picked in the date picker.
 */
interface OnSelectDateListener {
    fun onDatesSelected(datesList: List<Calendar>)
}
