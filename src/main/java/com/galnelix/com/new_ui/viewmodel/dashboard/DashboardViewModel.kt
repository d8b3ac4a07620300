package com.galnelix.com.new_ui.viewmodel.dashboard

import androidx.lifecycle.ViewModel

/**
 * View model of the dashboard's bottom sheet menu; the sheet keeps no state of its own.
 */
class DashboardViewModel : ViewModel()
