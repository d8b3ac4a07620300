/*
 * Routes proxy method calls by name: a call to the configured method passes its arguments to the
 * callback holder and counts as handled, while any other method reports false.
 */
package com.google.android.recaptcha.internal

import java.lang.reflect.Method
import kotlin.collections.l_2

/** A ProxyHandler for dispatching method invocations. */
internal class MethodDispatchHandler(
  private val listener: CallbackHolder,
  private val methodName: String,
  value: Any?,
) : ProxyHandler(value) {
  override fun handleMethod(o: Any, method: Method, os: Array<out Any>?): Boolean =
    if (method.name == methodName) {
      // A null argument array or a null result from the conversion becomes an empty list, so the
      // listener never receives null.
      val list =
        if (os == null) {
          null
        } else {
          l_2.c(os)
        } ?: emptyList()
      listener.onResult(list)
      true
    } else {
      false
    }
}
