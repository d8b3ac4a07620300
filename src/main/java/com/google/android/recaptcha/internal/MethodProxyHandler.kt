/*
 * Handles proxy calls to one method name only: each argument's string form becomes a list entry,
 * the list message is serialized and encoded, and the handler receives the raw args and that
 * encoded text.
 */
package com.google.android.recaptcha.internal

import java.lang.reflect.Method

internal class MethodProxyHandler(
  private val handler: (Array<out Any>?, String) -> Unit,
  private val methodName: String,
  value: Any?
) :
  ProxyHandler(value),
  Executable {

  override fun handleMethod(proxy: Any, method: Method, args: Array<out Any>?): Boolean {
    if (method.name == methodName) {
      val argumentsList = args
        ?.mapIndexed { _, arg ->
          return@mapIndexed ListEntry.newBuilder().run {
              setValue(arg.toString())
              build()
            }
        } ?: emptyList()

      handler.invoke(
        args,
        ListMessage.newBuilder()
            .run {
              addAllEntries(argumentsList)
              build()
            }
            .toByteArray()
            .let { bytes -> ByteCodec.messageEncoding().encode(bytes, 0, bytes.size) }
      )
      // Returning true makes ProxyHandler return the fixed value given at construction, so that
      // value must fit the method's return type.
      return true
    }

    return false
  }
}
