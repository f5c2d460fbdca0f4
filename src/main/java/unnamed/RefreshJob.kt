package unnamed

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

/**
 * Calling refreshJob() directly suspends the caller until the wrapped job's run() returns.
 */
class RefreshJob(private val job: CancellableJob) : suspend (CoroutineScope) -> Unit {
    /** The compiled caller's form: the continuation argument is not used. */
    constructor(job: CancellableJob, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(job)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        job.run()
    }
}
