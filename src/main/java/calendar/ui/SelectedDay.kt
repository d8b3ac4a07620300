/*
 * Wraps a chosen day and, optionally, its view. Equality uses only date, month and year, so a
 * SelectedDay matches another SelectedDay or a plain Calendar.
 */
package calendar.ui

import android.view.View
import java.util.Calendar

class SelectedDay(
    val calendar: Calendar,
    var view: View? = null
) {

    private fun isSameDay(day: Calendar, other: Calendar): Boolean =
        day.get(Calendar.DATE) == other.get(Calendar.DATE) &&
            day.get(Calendar.MONTH) == other.get(Calendar.MONTH) &&
            day.get(Calendar.YEAR) == other.get(Calendar.YEAR)

    /**
     * The view is ignored, so two selections of the same day are equal whatever their time of day.
     */
    override fun equals(other: Any?): Boolean = when (other) {
        is SelectedDay -> {
            isSameDay(calendar, other.calendar)
        }
        is Calendar -> {
            isSameDay(calendar, other)
        }
        else -> super.equals(other)
    }

    /**
     * Hashes the same three fields that equals uses: DATE 5, MONTH 2 and YEAR Y give (5·31+2)·31+Y
     * = 4867+Y.
     */
    override fun hashCode(): Int {
        var result = calendar.get(Calendar.DATE)
        result = 31 * result + calendar.get(Calendar.MONTH)
        result = 31 * result + calendar.get(Calendar.YEAR)
        return result
    }

    override fun toString(): String {
        return "SelectedDay(calendar=$calendar, view=$view)"
    }
}
