package com.galnelix.view.activity

import androidx.lifecycle.Observer

/**
 * Adapts a lambda to a LiveData Observer; each emitted value is passed straight to the function.
 */
class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Two observers are equal when they wrap the same function instance.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is FunctionObserver<*>)
            return false
        return function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
