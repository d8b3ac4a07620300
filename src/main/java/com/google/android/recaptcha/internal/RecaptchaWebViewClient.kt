/*
 * Watches a WebView for load errors and outgoing requests, and passes failures to the owning
 * WebViewExecutor's error handler as RecaptchaException values. Both request-interception
 * overloads ask RequestFilter whether the URL is allowed. For a refused URL they report an
 * internal error and serve an empty plain-text response instead of loading it. Both error
 * callbacks send the failure description through reportError. A finished page completes an
 * EventRegistry entry keyed by the owner's site key.
 */
package com.google.android.recaptcha.internal

import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.android.recaptcha.RecaptchaErrorCode
import com.google.android.recaptcha.RecaptchaException
import java.io.ByteArrayInputStream
import java.util.Objects

/**
 * Client that is set to listen to RecaptchaWebView events and report back errors.
 *
 * @param owner - WebViewExecutor that receives the reported errors.
 */
class RecaptchaWebViewClient(val owner: WebViewExecutor) : WebViewClient() {
  override fun onReceivedError(
    view: WebView,
    errorCode: Int,
    description: String,
    failingUrl: String,
  ) {
    super.onReceivedError(view, errorCode, description, failingUrl)
    reportError(description)
  }

  override fun shouldInterceptRequest(
    view: WebView,
    request: WebResourceRequest,
  ): WebResourceResponse? {
    // A refused URL never reaches the default handling, because the empty response stands in for
    // the real content.
    if (!RequestFilter.isAllowed(request.url)) {
      return blockRequest(request.url)
    }
    return super.shouldInterceptRequest(view, request)
  }

  fun blockRequest(uri: Uri): WebResourceResponse {
    owner.getErrorHandler().f0(RecaptchaException(RecaptchaErrorCode.INTERNAL_ERROR, "Internal Error"))
    Objects.toString(uri)
    val response =
      WebResourceResponse("text/plain", "UTF-8", ByteArrayInputStream("".toByteArray()))
    return response
  }

  fun reportError(description: String?) {
    // Only an unreachable address maps to a network error; connection resets, every other
    // description and null all become internal errors.
    val exception: RecaptchaException =
      when (description) {
        "net::ERR_ADDRESS_UNREACHABLE" ->
          RecaptchaException(RecaptchaErrorCode.NETWORK_ERROR, "Network Error")
        "net::ERR_CONNECTION_RESET" ->
          RecaptchaException(RecaptchaErrorCode.INTERNAL_ERROR, "Internal Error")
        else -> RecaptchaException(RecaptchaErrorCode.INTERNAL_ERROR, "Internal Error")
      }
    owner.getErrorHandler().f0(exception)
  }

  override fun onReceivedError(
    view: WebView,
    req: WebResourceRequest,
    error: WebResourceError?,
  ) {
    super.onReceivedError(view, req, error)
    // When error is null, the safe call gives null and toString turns it into the text "null",
    // which reportError treats as an internal error.
    reportError(error?.description.toString())
  }

  override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
    val parsedUri = Uri.parse(url)
    if (!RequestFilter.isAllowed(parsedUri)) {
      return blockRequest(parsedUri)
    }
    return super.shouldInterceptRequest(view, url)
  }

  override fun onPageFinished(view: WebView, url: String) {
    EventRegistry.complete(
      SessionKey(4, WebViewExecutor.siteKey(owner), WebViewExecutor.siteKey(owner), null),
      WebViewExecutor.context(owner),
      WebViewExecutor.urls(owner),
    )
  }
}
