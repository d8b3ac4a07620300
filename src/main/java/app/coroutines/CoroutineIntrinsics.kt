package app.coroutines

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Returns the marker value that a suspending function returns when it suspends.
 */
public fun getCoroutineSuspended(): Any = COROUTINE_SUSPENDED
