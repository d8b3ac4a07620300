/*
 * Maps a StatusInfo to its level written as decimal text.
 */
package com.google.android.recaptcha.internal

object IntValueToString : (StatusInfo) -> String {
  override fun invoke(p1: StatusInfo): String = "${p1.level}"
}
