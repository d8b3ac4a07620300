package com.jakewharton.retrofit2.adapter.kotlin.coroutines

import kotlinx.coroutines.t_2
import retrofit2.b_2

// Cancels the underlying call once the deferred result has been cancelled.
internal class BodyCallAdapterCancelHandler<T>(
        private val deferred: t_2<T>,
        private val call: b_2<*>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // The exception is ignored; only the deferred's cancelled state decides whether the call
        // is cancelled.
        if (deferred.isCancelled) {
            call.cancel()
        }
    }
}
