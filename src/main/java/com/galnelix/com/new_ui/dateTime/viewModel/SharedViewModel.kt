/*
 * Keeps the next five days from FileUtils and publishes one chosen date, time slot and combined
 * date-time through LiveData for observers sharing this ViewModel.
 */
package com.galnelix.com.new_ui.dateTime.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galnelix.com.new_ui.utils.FileUtils

class SharedViewModel : ViewModel() {

    // Dates supplied by FileUtils, copied into the list below
    val savedDates: ArrayList<String> = FileUtils.getNextFiveDays()

    val dateItems = mutableListOf<String>().apply {
        addAll(savedDates)
    }

    val dateLiveData = MutableLiveData<String>()
    val timeSlotLiveData = MutableLiveData<String>()
  val datetimeLiveData = MutableLiveData<String>()

    /**
     * Assigning value needs the main thread, and observers see the three updates in this order:
     * date, slot, then date-time.
     */
    fun setSelectedDateTime(dateString: String,timeSlotString: String,datetimeString: String) {
        dateLiveData.value = dateString
        timeSlotLiveData.value = timeSlotString
        datetimeLiveData.value = datetimeString
    }

}
