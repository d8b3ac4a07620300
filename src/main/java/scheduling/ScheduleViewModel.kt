/*
 * Exposes AppHelper's time slots and the chosen date, slot and datetime as LiveData.
 */
package scheduling

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events.AppHelper

class ScheduleViewModel : ViewModel() {

    val timeSlotOptions: ArrayList<String> = AppHelper.getTimeSlots()
    val availableTimeSlots: MutableList<String> = mutableListOf()

    val dateSelection = MutableLiveData<String>()
    val timeSlotSelection = MutableLiveData<String>()
    val datetimeSelection = MutableLiveData<String>()

    init {
        // A separate copy, so changing availableTimeSlots leaves timeSlotOptions whole.
        availableTimeSlots.addAll(timeSlotOptions)
    }

    /**
     * Sets each value directly, so call this on the main thread.
     */
    fun publishSelection(dateString: String, timeSlotString: String, datetimeString: String) {
        dateSelection.value = dateString
        timeSlotSelection.value = timeSlotString
        datetimeSelection.value = datetimeString
    }
}
