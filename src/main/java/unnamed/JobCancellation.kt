package unnamed

import kotlinx.coroutines.Job

/** Cancels [job] when run: the listener of a future whose cancellation ends the coroutine behind it. */
class JobCancellation(private val job: Job?) : Runnable {
    override fun run() {
        job?.cancel()
    }

    companion object {
        /** Cancels [job] without a cause. */
        @JvmStatic
        fun cancel(job: Job) = job.cancel()
    }
}
