/*
 * Builds a single-run work request from a builder, passing the builder's id, spec and tags to the
 * base request. The builder sets the overwriting input merger as the default. buildInternal
 * rejects backoff criteria on work that requires device idle.
 */
package app.work

import androidx.work.ListenableWorker
import androidx.work.OverwritingInputMerger

class OneTimeWorkRequest(builder: OneTimeWorkRequestBuilder) :
    WorkRequest(builder.id, builder.workSpec, builder.tags) {

    class OneTimeWorkRequestBuilder(
        workerClass: Class<out ListenableWorker>
    ) : WorkRequest.WorkRequestBuilder<OneTimeWorkRequestBuilder, OneTimeWorkRequest>(
        workerClass
    ) {
        init {
            workSpec.inputMergerClassName = OverwritingInputMerger::class.java.name
        }

        override fun getThis() = this

        override fun buildInternal(): OneTimeWorkRequest {
            if (backoffCriteriaSet && workSpec.constraints.requiresDeviceIdle())
                throw IllegalArgumentException("Cannot set backoff criteria on an idle mode job")
            return OneTimeWorkRequest(this)
        }
    }

    companion object {

        /**
         * Does the same as from; being static, it can be called from Java without the companion.
         */
        @JvmStatic
        fun create(workerClass: Class<out ListenableWorker>) = from(workerClass)

        fun from(workerClass: Class<out ListenableWorker>) =
            OneTimeWorkRequestBuilder(workerClass).build()
    }
}
