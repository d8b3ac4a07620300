package app.context

import android.content.Context

/**
 * A listener that is notified once a [Context] is available.
 */
interface OnContextAvailableListener {
    /**
     * Called when the [Context] is available.
     *
     * @param context the available [Context]
     */
    fun onContextAvailable(context: Context)
}
