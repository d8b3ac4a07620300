/*
 * Provides one shared client that runs reCAPTCHA actions through a WebViewExecutor, either as a
 * suspending Result or as a Task. The first initialize call creates a token, a WebView and an
 * executor, and waits for load to succeed. Later calls reuse the stored instance. Each call
 * registers a kind-6 event keyed by the token and then completes it in EventRegistry, which logs
 * the event and removes it.
 */
package com.google.android.recaptcha.internal

import android.app.Application
import android.webkit.WebView
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import com.google.android.recaptcha.RecaptchaTasksClient
import java.util.UUID
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * RecaptchaClientImpl is the base internal implementation of RecaptchaClient.
 */
class RecaptchaClientImpl(private val executor: WebViewExecutor) :
  RecaptchaClient, RecaptchaTasksClient {

  /**
   * Switches to the shared scope's context and returns the executor's Result unchanged.
   */
  override suspend fun execute(action: RecaptchaAction): Result<String> =
    withContext(CoroutineHolder.scope.coroutineContext) { executor.execute(action) }

  /**
   * getOrThrow turns a failed Result into an exception inside the async job before it is converted
   * to a Task.
   */
  override fun executeTask(action: RecaptchaAction): Task<String> =
      CoroutineHolder.scope.async { executor.execute(action).getOrThrow() }.toTask()

  /**
   * A namespace object containing the [RecaptchaClientImpl.initialize] function
   */
  companion object {
    // Holds the client built by initialize; it stays null until a load succeeds.
    private var instance: RecaptchaClientImpl? = null
    // A random UUID used as both sessionId and actionName of every initialize key.
    private var token: String? = null

    // The webview argument is not used; a new WebView is always created.
    @Throws(TimeoutCancellationException::class, ApiException::class)
    internal suspend fun initialize(
      application: Application,
      siteKey: String,
      recaptchaUrls: RecaptchaUrls = RecaptchaUrls(),
      webview: WebView? = null
    ): RecaptchaClientImpl? {
      // The client already exists, so this only registers an event for the existing token, giving
      // complete below something to log.
      if (RecaptchaClientImpl.instance != null) {
        EventRegistry.register(
          SessionKey(
            kind = 6,
            sessionId = RecaptchaClientImpl.token,
            actionName = RecaptchaClientImpl.token,
            extra = null,
          ),
          siteKey,
          EventCallback(),
        )
      } else {
        // The token is set before registering so that this key equals the one passed to complete.
        RecaptchaClientImpl.token = UUID.randomUUID().toString()
        EventRegistry.register(
          SessionKey(
            kind = 6,
            sessionId = RecaptchaClientImpl.token,
            actionName = RecaptchaClientImpl.token,
            extra = null,
          ),
          siteKey,
          EventCallback(),
        )
        // If load fails, getOrThrow throws before assignment, so instance stays null and the
        // registered event is not completed.
        RecaptchaClientImpl.instance =
          RecaptchaClientImpl(
            WebViewExecutor(
              webview = WebView(application),
              siteKey = siteKey,
              application = application,
              recaptchaUrls = recaptchaUrls,
              token = RecaptchaClientImpl.token,
              recordManager = RecordManager(
                application = application,
                logSource = LogSource(recaptchaUrls.mlgUrl),
              ),
              scope = CoroutineHolder.scope,
            ).also { it.load().getOrThrow() },
          )
      }
      // SessionKey equality ignores extra, so this key matches the registered one and dispatches
      // it with status 3.
      EventRegistry.complete(
        SessionKey(
          kind = 6,
          sessionId = RecaptchaClientImpl.token,
          actionName = RecaptchaClientImpl.token,
          extra = null,
        ),
        application,
        recaptchaUrls,
      )
      return RecaptchaClientImpl.instance
    }
  }
}
