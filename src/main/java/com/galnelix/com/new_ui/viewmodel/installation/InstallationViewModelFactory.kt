/*
 * Creates InstallationViewModel with the given weak Context for ViewModelProvider, returning it
 * for whichever modelClass is requested through an unchecked cast.
 */
package com.galnelix.com.new_ui.viewmodel.installation

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.ref.WeakReference

class InstallationViewModelFactory(private val weakContext: WeakReference<Context>) :
    ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Pass the context reference to the ViewModel
        return InstallationViewModel(weakContext) as T
    }
}
