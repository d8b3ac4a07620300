/*
 * Returns a new DashboardViewModel for whatever class is requested, cast unchecked to that type.
 */
package com.galnelix.com.new_ui.viewmodel.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DashboardViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = DashboardViewModel() as T
}
