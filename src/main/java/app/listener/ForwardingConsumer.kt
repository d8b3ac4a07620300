/*
 * Passes each accepted value on to the listener given to setListener; accepting before one is set
 * throws.
 */
package app.listener

import androidx.core.util.Consumer

open class ForwardingConsumer<T> : Consumer<T> {

    private var listener: Consumer<T>? = null

    override fun accept(t: T) {
        val listener = this.listener ?: throw NullPointerException("Listener is not set.")
        listener.accept(t)
    }

    fun setListener(listener: Consumer<T>) {
        this.listener = listener
    }
}
