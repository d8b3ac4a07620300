/*
 * Runs as a coroutine body that decodes the request payload with its key through the owner and
 * runs the resulting operations, reporting any exception to the owner under a fixed tag.
 */
package com.google.android.recaptcha.internal

import kotlinx.coroutines.CoroutineScope

internal class RequestHandler(private val owner: MainHandler, private val request: RequestMessage) :
  suspend CoroutineScope.() -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    try {
      val decodedRequest =
        MainHandler.decodeSafely(
          owner,
          request.key(),
          request.payload()
        )

      MainHandler.runOperations(owner, decodedRequest.operations())
    } catch (exception: Exception) {
      owner.reportError(exception, "recaptcha.m.Main.rge")
    }
  }
}
