/*
 * Runs as a coroutine body that calls a named JavaScript function in the host's web view, passing
 * all arguments comma-joined inside one quoted string and ignoring the result.
 */
package com.google.android.recaptcha.internal

import kotlinx.coroutines.CoroutineScope

internal class EvaluateScript(
  private val webView: WebViewHost,
  private val functionName: String,
  private val arguments: Array<String>
) : suspend CoroutineScope.() -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    WebViewHost.getWebView(webView).evaluateJavascript(
      "$functionName(\"${arguments.joinToString(",")}\")",
      null
    )
  }
}
