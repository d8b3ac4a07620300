/*
 * Callback that receives time slots for a date string, along with the context, activity, shared
 * view model and date-time dialog fragment it can use.
 */
package com.galnelix.com.new_ui.interfaces

import android.app.Activity
import android.content.Context
import com.galnelix.com.new_ui.dateTime.fragment.FragmentDateTimeDialog
import com.galnelix.com.new_ui.dateTime.viewModel.SharedViewModel

interface UpdateTimeSlot {
    fun updateTimeSlot(context: Context, activity: Activity, timeSlots: ArrayList<String>, viewModel: SharedViewModel, fragmentdateTime: FragmentDateTimeDialog, dateString: String)
}
