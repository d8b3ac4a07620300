/*
 * Resolves a Hilt entry point of the requested type from the application component, reached
 * through the given context's application context.
 */
package entrypoint

import android.content.Context
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts

object EntryPointAccessor {
    @JvmStatic
    fun <T> resolveEntryPoint(context: Context, entryPoint: Class<T>): T {
        val hiltEntryPoint = Contexts.getApplication(context.applicationContext)
        return EntryPoints.get(hiltEntryPoint, entryPoint)
    }
}
