/*
 * Copies a Deferred's outcome into a TaskCompletionSource: cancellation and failures become
 * exceptions, and success becomes the task result.
 */
package com.google.android.recaptcha.internal

import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Deferred

internal class TaskCompletionListener<T>(
  private val completionSource: TaskCompletionSource<T>,
  private val job: Deferred<T>
) : Lambda<Unit>(1),
  (Throwable?) -> Unit {

  /**
   * Completes [completionSource] with the outcome of [job]; [cause] is the throwable the job
   * finished with.
   */
  override fun invoke(cause: Throwable?) {
    // A cancellation cause is passed on directly, before the job itself is inspected.
    if (cause is CancellationException) {
      completionSource.setException(cause)
      return
    }

    val completionException = job.getCompletionExceptionOrNull()
    if (completionException == null) {
      completionSource.setResult(job.getCompleted())
      return
    }

    // Task exceptions must be Exception, so an Error or other Throwable is wrapped in
    // RuntimeExecutionException.
    val taskException = completionException as? Exception
      ?: RuntimeExecutionException(completionException)
    completionSource.setException(taskException)
  }
}
