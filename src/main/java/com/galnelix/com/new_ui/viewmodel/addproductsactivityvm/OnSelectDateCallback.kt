/*
 * Takes only the first picked date, converts its Date.toString text with formatDateForServer and
 * sets it on the view model's selectedDate, without posting selectedDateLiveData.
 */
package com.galnelix.com.new_ui.viewmodel.addproductsactivityvm

import app.events.AppHelper as AnalyticsTracker
import java.util.Calendar

internal class OnSelectDateCallback(private val vm: AddProductsActivityVM) :
    Function1<List<Calendar>, Unit> {
    override fun invoke(selectedDates: List<Calendar>) {
        val dateFormat = selectedDates[0].time.toString()
        val formattedDate =
            AnalyticsTracker.formatDateForServer(dateFormat)
        vm.selectedDate.set(formattedDate)
    }
}
