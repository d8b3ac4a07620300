/*
 * Stores log events in a local database and uploads them in batches. Each added event is encoded
 * and inserted on a coroutine under a lock on EventRecorder's class. The table is then trimmed to
 * 500 rows, and once it holds 20 or more they are uploaded in groups of 20; a group is deleted
 * only after its upload succeeds. One shared timer, started at construction or by addRecord, runs
 * FlushTimerTask every two minutes.
 */
package com.google.android.recaptcha.internal

import android.content.ContentValues
import android.content.Context
import java.util.Timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RecordManager(context: Context, private val callback: LogSource) : EventRecorder {

  private val scope: CoroutineScope = CoroutineHolder.defaultScope()
  private val store = RecordDatabase(context)

  init {
    ensureTimer()
  }

  override fun addRecord(event: LogEvent) {
    scope.launch {
      synchronized(EventRecorder::class.java) {
        val bytes = event.toByteArray()
        val record = StoredRecord(
          ByteCodec.storageEncoding().encode(bytes, 0, bytes.size),
          System.currentTimeMillis(),
          0
        )
        // add event to local storage
        val values = ContentValues()
        values.put("ss", record.payload)
        values.put("ts", record.timestamp)
        store.writableDatabase.insert("ce", null, values)
        // remove old records in case storage is full
        val remainingRecords = store.recordCount() - 500
        if (remainingRecords > 0) {
          store.deleteRecords(store.allRecords().take(remainingRecords))
        }
        // send records once a full batch is stored
        if (store.recordCount() >= 20) {
          sendRecords()
        }
      }
    }

    ensureTimer()
  }

  private fun sendRecords() {
    val chunkSize = 20
    val step = 20
    // Partial windows are kept, so 45 records give batches of 20, 20 and 5.
    store.allRecords().windowed(chunkSize, step, true).forEach { record ->
      val items = LogBatch.newBuilder()
      record.forEach { alert ->
        items.addEvent(
          LogEvent.parseFrom(
            ByteCodec.storageEncoding().decode(alert.payload)
          )
        )
      }

      if (callback.upload(items.build().toByteArray())) {
        record.forEach { alert ->
          store.deleteRecord(alert)
        }
      }
    }
  }

  private fun ensureTimer() {
    synchronized(RecordManager::class.java) {
      // The timer is static, so all instances share it and only the first call here creates it.
      if (timer == null) {
        timer = Timer().also { it.schedule(FlushTimerTask(this), 120000, 120000) }
      }
    }
  }

  companion object {
    private var timer: Timer? = null

    internal fun getTimer() = timer

    internal fun setTimer(value: Timer?) {
      synchronized(RecordManager::class.java) {
        timer = null
      }
    }

    internal fun getStore(recordManager: RecordManager) = recordManager.store

    internal fun getScope(recordManager: RecordManager) = recordManager.scope

    internal fun flushRecords(recordManager: RecordManager) = recordManager.sendRecords()
  }
}
