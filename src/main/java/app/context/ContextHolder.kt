/*
 * Holds the latest Context and passes it on to registered listeners. addListener notifies a new
 * listener at once when a context is already set and keeps it for later setContext calls. clear
 * drops the context but keeps the listeners.
 */
package app.context

import android.content.Context
import java.util.concurrent.CopyOnWriteArraySet

class ContextHolder {
    private val listeners = CopyOnWriteArraySet<OnContextAvailableListener>()

    @Volatile
    private var context: Context? = null

    fun addListener(listener: OnContextAvailableListener) {
        // The volatile field is read once, so the null check and the dispatch use the same value.
        val currentContext: Context? = context
        if (currentContext != null) {
            // Already have a context; dispatch immediately
            listener.onContextAvailable(currentContext)
        }
        // Also keep the listener so it is notified of contexts set later
        listeners.add(listener)
    }

    fun setContext(context: Context) {
        this.context = context
        // CopyOnWriteArraySet allows listeners to be added or removed during this loop, and a
        // listener that is added twice is stored once.
        for (listener in listeners) {
            listener.onContextAvailable(context)
        }
    }

    fun clear() {
        context = null
    }

    fun getContext(): Context? = context

    fun removeListener(listener: OnContextAvailableListener) {
        listeners.remove(listener)
    }
}
