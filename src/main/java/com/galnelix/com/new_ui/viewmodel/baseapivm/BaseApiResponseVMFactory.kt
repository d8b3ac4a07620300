/*
 * Lets ViewModelProvider create BaseApiResponseVM with a weak context reference; it returns that
 * view model for any requested class through an unchecked cast.
 */
package com.galnelix.com.new_ui.viewmodel.baseapivm

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import java.lang.ref.WeakReference

class BaseApiResponseVMFactory(private val weakContext: WeakReference<Context>) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BaseApiResponseVM(weakContext) as T
    }
}
