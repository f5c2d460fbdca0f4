/*
 * Collects an upstream flow through a collector that records exceptions in a shared reference.
 * When the flow fails, the recorded exception decides the outcome. An exception that came from the
 * downstream side, or the job's own cancellation, is rethrown. Any other failure is returned to
 * the caller, and a normal finish returns null.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

internal suspend fun runCoroutineCatching(upstream: Flow3, collector: FlowCollector2): Throwable? {
    // The wrapper collector gets this reference, and the catch block compares its element with the
    // caught exception.
    val capturedException = Ref.ObjectRef<Throwable?>()
    try {
        upstream.collect(
            ExceptionCapturingCollector(collector, capturedException)
        )
        return null
    } catch (caughtException: Throwable) {
        // Exceptions from the downstream collector or from cancellation are rethrown;
        // an upstream exception is returned to the caller.
        val flowException = capturedException.element
        // The else branch covers the case where the caught exception is the one recorded by the
        // wrapper, and that exception is rethrown unchanged.
        return if (
            flowException == null ||
            !flowException.equals(caughtException)
        ) {
            val job = coroutineContext[CoroutineJob.Key]
            val cancellationException = if (job != null && job.isCancelled) {
                job.getCancellationException()
            } else {
                null
            }
            // When the current job is cancelled and this is its own cancellation exception, it
            // propagates as is and is never returned as a flow failure.
            if (cancellationException != null && cancellationException.equals(caughtException)) {
                throw caughtException
            }
            if (flowException != null) {
                // A different exception arrived after a downstream one was recorded, so the two
                // are merged. A cancellation is attached to the recorded exception, and otherwise
                // the recorded one is attached to the new exception.
                when (caughtException) {
                    is CancellationException -> {
                        flowException.addSuppressed(caughtException)
                        throw flowException
                    }
                    else -> {
                        caughtException.addSuppressed(flowException)
                        throw caughtException
                    }
                }
            }
            // No downstream exception was recorded, so this is an upstream failure that is handed
            // back instead of thrown.
            caughtException
        } else {
            throw caughtException
        }
    }
}

/**
 * Builds a RetryingCollector for the upstream flow and the given retry check, without collecting
 * anything yet.
 */
internal fun createCoroutine(upstream: Flow3, retryCheck: UnfinishedWorkCheckLambda): RetryingCollector =
    RetryingCollector(upstream, retryCheck)
