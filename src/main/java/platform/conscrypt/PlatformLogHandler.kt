/*
 * Forwards java.util.logging records to the Android log through one shared handler, mapping each
 * level with LogLevelMapper; close and flush do nothing.
 */
package platform.conscrypt

import java.util.logging.Handler
import java.util.logging.LogRecord

internal class PlatformLogHandler : Handler() {

  override fun close() {
  }

  override fun flush() {
  }

  override fun publish(record: LogRecord) {
    AndroidLog.instance.log(record.loggerName, LogLevelMapper.toAndroidLevel(record),
        record.message, record.thrown)
  }

  companion object {
    val instance: PlatformLogHandler = PlatformLogHandler()
  }
}
