/*
 * Wraps a Kotlin function as a LiveData Observer, calling it with each changed value.
 */
package com.galnelix.com.new_ui.viewmodel.kentverify

import androidx.lifecycle.Observer

class KentVerifyObserver<T>(private val function: Function1<T, Unit>) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }
}
