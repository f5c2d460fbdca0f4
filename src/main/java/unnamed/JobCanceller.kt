package unnamed

import kotlinx.coroutines.Job

/** Cancels coroutine jobs (the plugins' long-running jobs when they are torn down). */
object JobCanceller {
    /** The instance, under the name the Java-shaped callers read it by. */
    val INSTANCE: JobCanceller get() = this

    fun cancel(job: Job) {
        job.cancel(null)
    }
}
