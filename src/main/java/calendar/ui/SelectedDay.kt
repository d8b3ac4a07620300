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

    override fun equals(other: Any?): Boolean = when (other) {
        is SelectedDay -> {
            isSameDay(calendar, other.calendar)
        }
        is Calendar -> {
            isSameDay(calendar, other)
        }
        else -> super.equals(other)
    }

    override fun hashCode(): Int {
        var result = calendar.hashCode()
        result = 31 * result + (view?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SelectedDay(calendar=$calendar, view=$view)"
    }
}
