/*
 * Declares a job contract as a coroutine context element that covers starting, cancelling,
 * completion callbacks, child attachment and joining. Its companion serves as the context key, and
 * implementing the interface needs opt-in to InternalJobApi.
 */
package unnamed

import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

@SubclassOptInRequired(InternalJobApi::class)
interface Job2 : CoroutineContext.Element {
    /**
     * The companion is the key itself, and Key returns that same object.
     */
    companion object JobKey : CoroutineContext.Key<Job2> {
        /** The key under the name the other callers read it by. */
        val Key: JobKey get() = JobKey
    }

    @Suppress("DEPRECATION_ERROR")
    fun attachChild(child: Job): InternalJob

    fun invokeOnCompletion(
        cancelling: Boolean,
        immediately: Boolean,
        handler: kotlinx.coroutines.CompletionHandler,
    ): Cancellable?

    fun start(): Boolean
    fun isActive(): Boolean

    fun getCancellationException(): CancellationException

    fun cancel(cause: CancellationException?)
    fun cancel() = cancel(null)
    fun invokeOnCompletion(handler: (Throwable) -> Unit): Cancellable

    fun isCompleted(): Boolean
    fun isCancelled(): Boolean

    suspend fun join()

}
