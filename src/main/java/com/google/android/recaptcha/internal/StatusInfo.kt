package com.google.android.recaptcha.internal

/** A wrapper object for storing information used to define event status codes. */
class StatusInfo(
  val name: String,
  val timeoutMillis: Long,
  val level: Int
) {
  /**
   * Equal only when name, timeoutMillis and level all match.
   */
  override fun equals(other: Any?): Boolean =
    (other is StatusInfo &&
      other.name == name &&
      other.timeoutMillis == timeoutMillis &&
      other.level == level)

  override fun hashCode(): Int {
    var result = name.hashCode()
    result = 31 * result + timeoutMillis.hashCode()
    result = 31 * result + level
    return result
  }
}
