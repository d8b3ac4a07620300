/*
 * Works as the base invocation handler for dynamic proxies: it answers toString, hashCode and
 * equals itself, then asks the subclass whether it handles the call and, if so, returns one fixed
 * value checked against the method's return type.
 */
package com.google.android.recaptcha.internal

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

internal abstract class ProxyHandler(private val value: Any?) : InvocationHandler {

  override fun invoke(proxy: Any, method: Method, args: Array<out Any>?): Any? {
    when {
      method.name == "toString" && method.parameterTypes.isEmpty() -> {
        return "Proxy@${Integer.toHexString(proxy.hashCode())}"
      }
      method.name == "hashCode" && method.parameterTypes.isEmpty() -> {
        return System.identityHashCode(proxy)
      }
      method.name == "equals" && method.parameterTypes.isNotEmpty() -> {
        // equals is true only when the first argument's hashCode matches the proxy's.
        return (args != null && args.isNotEmpty() && (args[0] as Any?)?.hashCode() == proxy.hashCode())
      }
    }

    // A null value fits only a void method; a non-null value needs the same boxedType as the
    // return type, otherwise IllegalArgumentException is thrown.
    if (handleMethod(proxy, method, args)) {
      // the fixed value must fit the return type of the handled method
      return if (
        value == null && method.returnType == Void.TYPE ||
        value != null && value::class.java.boxedType() == method.returnType.boxedType()
      ) {
        value ?: Unit
      } else {
        throw IllegalArgumentException(
          "$value cannot be returned from method with return type ${method.returnType}"
        )
      }
    }

    return Unit
  }

  abstract fun handleMethod(proxy: Any, method: Method, args: Array<out Any>?): Boolean
}
