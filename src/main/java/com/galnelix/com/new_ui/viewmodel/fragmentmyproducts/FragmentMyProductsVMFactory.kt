/*
 * Builds a FragmentMyProductsVM from the given weak context for whatever class is requested, then
 * casts it to T without checking.
 */
package com.galnelix.com.new_ui.viewmodel.fragmentmyproducts

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import java.lang.ref.WeakReference

class FragmentMyProductsVMFactory(
    private val weakReference: WeakReference<Context>
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return FragmentMyProductsVM(weakReference) as T
    }
}
