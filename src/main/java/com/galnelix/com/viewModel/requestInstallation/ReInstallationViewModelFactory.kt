package com.galnelix.com.viewModel.requestInstallation

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.ref.WeakReference

/**
 * Builds the re-installation screen's view model around a weak reference to the screen.
 */
class ReInstallationViewModelFactory(private val weakContext: WeakReference<Context?>) :
    ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ReInstallationActivityVIewModel(weakContext) as T
    }
}
