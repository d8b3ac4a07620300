/*
 * Handles a two-argument callback by sending the message on the owner's channel under this name
 * and, unless level is -1, storing the event parameters in registers at that level.
 */
package com.google.android.recaptcha.internal

import kotlin.jvm.internal.Lambda

internal class LogCallback(
  private val owner: MainHandler,
  private val name: String,
  private val level: Int
) : Lambda<Unit>(2),
  (Any?, Any?) -> Unit {
  override fun invoke(p1: Any?, p2: Any?) {
    val eventParams = p1 as Array<Any?>
    val message = p2 as String
    MainHandler.getChannel(owner).send(name, message)
    if (level != -1) {
      MainHandler.getRegisters(owner).store(level, eventParams)
    }
  }
}
