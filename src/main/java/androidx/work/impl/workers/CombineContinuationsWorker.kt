/*
 * A worker that finishes at once and succeeds, handing its input data straight back as its output.
 */
package androidx.work.impl.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

class CombineContinuationsWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    override fun doWork(): Result {
        return Result.success(inputData)
    }
}
