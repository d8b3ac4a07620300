/*
 * Adapts a plain Kotlin function into a LiveData Observer, passing each changed value straight to
 * it.
 */
package com.galnelix.com.new_ui.viewmodel.intallation_product_vm

import androidx.lifecycle.Observer

class InstallationRequestProductsObserver<T>(val function: Function1<T, Unit>) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }
}
