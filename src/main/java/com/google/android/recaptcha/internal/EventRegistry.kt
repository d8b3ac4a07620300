package com.google.android.recaptcha.internal

import android.content.Context
import java.util.HashMap

/**
 * EventRegistry for storing mapping of event types, siteKeys, and EventCallback
 * until an event completes.
 */
object EventRegistry {
  /**
   * Keyed by SessionKey equality, so registering an equal key replaces the earlier entry.
   */
  private val pendingEvents: MutableMap<SessionKey, PendingEvent> = HashMap()

  /**
   * Registers the new event and EventCallback to trigger the log event after it completes.
   */
  internal fun register(sessionKey: SessionKey, siteKey: String, callback: EventCallback) {
    pendingEvents[sessionKey] = PendingEvent(sessionKey, siteKey, callback)
  }

  /**
   * Marks event as complete and triggers logging.
   */
  internal fun complete(sessionKey: SessionKey, context: Context, recaptchaUrls: RecaptchaUrls) {
    dispatchEvent(sessionKey, 3, null, context, recaptchaUrls)
  }

  /**
   * Marks event as failed and triggers logging.
   */
  internal fun reportException(
    sessionKey: SessionKey,
    exception: Exception,
    context: Context,
    recaptchaUrls: RecaptchaUrls,
  ) {
    // A missing class name or message becomes an empty string, because both builder fields are
    // always set.
    val errorEvent =
      ErrorEvent.newBuilder()
        .setExceptionClass(exception::class.simpleName ?: "")
        .setMessage(exception.message ?: "")
        .build()
    dispatchEvent(sessionKey, 4, errorEvent, context, recaptchaUrls)
  }

  /**
   * Removes [SessionKey] from map after it triggers the event logging.
   */
  private fun dispatchEvent(
    sessionKey: SessionKey,
    success: Int,
    errorEvent: ErrorEvent?,
    context: Context,
    recaptchaUrls: RecaptchaUrls,
  ) {
    // A key that was never registered, or was already dispatched, is ignored and nothing is
    // logged.
    val pendingEvent = pendingEvents[sessionKey]
    pendingEvent?.let {
      val logEvent = pendingEvent.toLogEvent(success, errorEvent, context)
      // A new RecordManager is built for each dispatch from the context and urls passed here.
      RecordManager(context, LogSource(recaptchaUrls.mlgUrl)).addRecord(logEvent)
      // Removing after logging means each registration is logged at most once.
      pendingEvents.remove(sessionKey)
    }
  }
}
