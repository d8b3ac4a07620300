package com.google.android.recaptcha.internal

import java.util.Arrays

/**
 * A wrapper object for storing information that distinguishes a unique event
 * and combine them to create an id (SessionKey) for the event.
 */
// The last argument is not stored and takes no part in equality.
class SessionKey(val kind: Int, val sessionId: String?, val actionName: String?,
  extra: String?) {

  override fun equals(other: Any?): Boolean =
    (other is SessionKey &&
      other.kind == kind &&
          other.sessionId == sessionId &&
          other.actionName == actionName)

  /**
   * Hashes the same three fields equality compares, plus a constant null, so equal keys always
   * hash alike.
   */
  override fun hashCode(): Int = Arrays.hashCode(arrayOf(kind, sessionId, actionName, null))
}
