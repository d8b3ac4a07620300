/*
 * Collects date-picker settings through chained setters, each of which returns the builder. build
 * hands back an inner DatePicker that reads those settings only when show runs, so later setter
 * calls still take effect. show opens the platform DatePickerDialog on today's date, caps it at
 * maximumDate if one was given and sets the first week day. The chosen day reaches the
 * OnSelectDateListener as a one-item list.
 */
package com.galnelix.com.new_ui.utils.customcalendar.builders

import android.app.DatePickerDialog
import android.content.Context
import com.galnelix.com.new_ui.utils.customcalendar.CalendarWeekDay
import com.galnelix.com.new_ui.utils.customcalendar.listeners.OnSelectDateListener
import java.util.Calendar

/**
 * Sets up the one-day date picker: the picked day goes to the listener, no day after maximumDate
 * can be picked. The colour settings are kept for the platform dialog's theme to apply.
 */
class DatePickerBuilder(private val context: Context, private val listener: OnSelectDateListener) {
    private var pickerType = 0
    private var firstDayOfWeek = CalendarWeekDay.SUNDAY
    private var maximumDate: Calendar? = null
    private val colors = HashMap<String, Int>()

    fun pickerType(type: Int) = apply { pickerType = type }
    fun headerColor(color: Int) = apply { colors["header"] = color }
    fun headerLabelColor(color: Int) = apply { colors["headerLabel"] = color }
    fun abbreviationsBarColor(color: Int) = apply { colors["abbreviationsBar"] = color }
    fun abbreviationsLabelsColor(color: Int) = apply { colors["abbreviationsLabels"] = color }
    fun pagesColor(color: Int) = apply { colors["pages"] = color }
    fun selectionColor(color: Int) = apply { colors["selection"] = color }
    fun selectionLabelColor(color: Int) = apply { colors["selectionLabel"] = color }
    fun todayLabelColor(color: Int) = apply { colors["todayLabel"] = color }
    fun dialogButtonsColor(color: Int) = apply { colors["dialogButtons"] = color }
    fun daysLabelsColor(color: Int) = apply { colors["daysLabels"] = color }
    fun anotherMonthsDaysLabelsColor(color: Int) = apply { colors["anotherMonthsDaysLabels"] = color }
    fun firstDayOfWeek(day: CalendarWeekDay) = apply { firstDayOfWeek = day }
    fun maximumDate(date: Calendar) = apply { maximumDate = date }

    fun build() = DatePicker()

    inner class DatePicker {
        fun show() {
            val today = Calendar.getInstance()
            val dialog = DatePickerDialog(context, { _, year, month, day ->
                val picked = Calendar.getInstance().apply { set(year, month, day) }
                listener.onDatesSelected(listOf(picked))
            }, today[Calendar.YEAR], today[Calendar.MONTH], today[Calendar.DAY_OF_MONTH])
            // Without a maximumDate, the dialog keeps its default upper bound.
            maximumDate?.let { dialog.datePicker.maxDate = it.timeInMillis }
            // value holds the Calendar constant: MONDAY passes Calendar.MONDAY, which is 2.
            dialog.datePicker.firstDayOfWeek = firstDayOfWeek.value
            dialog.show()
        }
    }
}
