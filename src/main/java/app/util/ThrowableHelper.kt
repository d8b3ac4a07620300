/*
 * Adds a suppressed exception to a Throwable through reflection, and does nothing when no
 * addSuppressed(Throwable) method is found. It also returns the default Random; both methods are
 * open so that subclasses can replace them.
 */
package app.util

import java.lang.reflect.Method
import kotlin.random.Random

open class ThrowableHelper {

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        ThrowableMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createRandom(): Random =
        Random.Default

    /**
     * Looked up once, when addSuppressed first uses it.
     */
    private object ThrowableMethods {
        val addSuppressedMethod: Method?

        val getSuppressedMethod: Method?

        init {
            val methods: Array<out Method> = Throwable::class.java.methods

            addSuppressedMethod = methods.find {
                it.name == "addSuppressed" &&
                        it.parameterTypes.single() == Throwable::class.java
            }

            getSuppressedMethod = methods.find {
                it.name == "getSuppressed"
            }
        }
    }

}
