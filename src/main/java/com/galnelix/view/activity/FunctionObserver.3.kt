package com.galnelix.view.activity

import androidx.lifecycle.Observer

/**
 * Equality and hash follow the wrapped function, so wrapping the same lambda twice gives observers
 * that count as equal.
 */
class FunctionObserver<T>(private val function:(T?)->Unit): Observer<T?> {
    override fun equals(other: Any?): Boolean {
        return other is FunctionObserver<*> && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    /**
     * Null values are passed straight to the function, which must accept them.
     */
    override fun onChanged(t: T?) {
        this.function.let { it(t) }
    }
}
