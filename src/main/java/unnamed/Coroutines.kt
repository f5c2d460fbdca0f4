/*
 * Thin wrappers over kotlinx.coroutines' launch, withContext and Job.cancel, plus a Job alias;
 * each call hands its arguments straight to the library.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** A coroutine's job. */
typealias CoroutineJob = Job

/** kotlinx.coroutines' builders and cancellation, as the app calls them. */
object Coroutines {
    /**
     * The defaults match kotlinx's own launch: an empty context keeps the scope's context, and
     * DEFAULT start schedules the block at once.
     */
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = scope.launch(context, start, block)

    suspend fun <T> runWithContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)

    /**
     * Cancels the job and its children; it returns without waiting for them to finish.
     */
    fun cancel(job: Job) = job.cancel()
}
