package com.google.android.recaptcha.internal

import kotlinx.coroutines.h0_2

/** Raises the priority of the thread on which the coroutine runs. */
internal val raiseThreadPriority: suspend h0_2.() -> Unit = {
  Thread.currentThread().priority = (8)
}
