/*
 * Implements OnContextAvailableListener with a callback that does nothing.
 */
package app.context

import android.content.Context

class EmptyContextListener : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {}
}
