package entrypoint

import android.content.Context
import componentholder.ApplicationResolver
import entrypoints.EntryPointResolver

object EntryPointAccessor {
    @JvmStatic
    fun <T> resolveEntryPoint(context: Context, entryPoint: Class<T>): T {
        // Resolves from the application context, so any Context yields the same application-level
        // component.
        val hiltEntryPoint = ApplicationResolver.resolve(context.applicationContext)
        return EntryPointResolver.get(hiltEntryPoint, entryPoint)
    }
}
