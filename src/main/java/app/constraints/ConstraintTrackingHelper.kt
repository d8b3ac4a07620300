/*
 * Completes a WorkManager SettableFuture of ListenableWorker.Result with a fixed result and
 * returns whether this call was the one that set it.
 */
package app.constraints

import android.annotation.SuppressLint
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.utils.futures.SettableFuture

/**
 * Both checks only delegate: the network check sets f to Result.failure(), the unmetered check
 * to Result.retry().
 */
object ConstraintTrackingHelper {

    /**
     * Tag built with WorkManager's Logger prefix.
     */
    val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")

    @SuppressLint("RestrictedApi")
    fun isConstrainedByNetwork(f: SettableFuture<ListenableWorker.Result>): Boolean {
        return matchesNetworkConnected(f)
    }

    @SuppressLint("RestrictedApi")
    fun isConstrainedByUnmetered(f: SettableFuture<ListenableWorker.Result>): Boolean {
        return matchesUnmetered(f)
    }

    /**
     * SettableFuture.set returns false when the future is already complete, so an earlier result
     * stays in place.
     */
    @SuppressLint("RestrictedApi")
    fun matchesNetworkConnected(f: SettableFuture<ListenableWorker.Result>): Boolean = f.set(ListenableWorker.Result.failure())

    /**
     * Result.retry() lets WorkManager reschedule the work instead of failing it.
     */
    @SuppressLint("RestrictedApi")
    fun matchesUnmetered(f: SettableFuture<ListenableWorker.Result>): Boolean = f.set(ListenableWorker.Result.retry())
}
