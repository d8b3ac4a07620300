/*
 * Shares one ThrowableHelper, created on first access to this object.
 */
package app.util

internal object PlatformHolder {
    val implementation: ThrowableHelper = ThrowableHelper()
}
