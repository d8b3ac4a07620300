/*
 * Runs as a coroutine body under the same lock as addRecord: it cancels and clears the shared
 * timer once the store is empty, then uploads any stored records.
 */
package com.google.android.recaptcha.internal

import kotlinx.coroutines.CoroutineScope

internal class TimerReset(private val manager: RecordManager) : suspend CoroutineScope.() -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    synchronized(EventRecorder::class.java) {
      // stop the timer once nothing is left in the store
      if (RecordManager.getStore(manager).recordCount() == 0) {
        RecordManager.getTimer()?.cancel()
        RecordManager.setTimer(null)
      }

      RecordManager.flushRecords(manager)
    }
  }
}
