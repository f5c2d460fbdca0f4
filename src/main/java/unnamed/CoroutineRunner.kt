/*
 * Runs a piece of suspending work at most once across concurrent callers, and builds a coroutine
 * that starts lazily. awaitAndRun checks a deferred, rechecks it under a mutex, then calls
 * performWork and completes the deferred. Lazy creates its coroutine when it is constructed but
 * dispatches it only in onStart.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class CoroutineRunner {
    val mutex = Mutex()
    val resultChannel = CompletableDeferred<Unit>()

    suspend fun awaitAndRun() {
        // This is the fast path: once the deferred is complete, callers return without taking the
        // lock.
        if (resultChannel.isCompleted) return

        mutex.withLock {
            // The check is repeated under the lock, so a caller that waited while another caller
            // ran the work returns without running it again.
            if (!resultChannel.isCompleted) {
                performWork()
                // The deferred is completed only after performWork returns, so if the work throws,
                // the next caller runs it again.
                resultChannel.complete(Unit)
            }
        }
    }

    abstract suspend fun performWork()

    /** A coroutine started lazily: created with [CoroutineRunner] (context, block), run on start. */
    internal class Lazy(
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ) : ExceptionHandlingJob(context, false) {
        private val continuation: Continuation<Unit> = block.createCoroutineUnintercepted(this, this)

        override fun onStart() {
            try {
                @Suppress("UNCHECKED_CAST")
                resumeWithDispatch(Result.success(Unit), continuation.intercepted() as Continuation<Any?>)
            } catch (ex: Throwable) {
                // A DispatcherException is unwrapped so that the coroutine fails with, and the
                // caller sees, its cause.
                val exception = if (ex !is DispatcherException) ex else ex.cause
                resumeWith(Result.failure(exception))
                throw exception
            }
        }
    }

    companion object {
        internal operator fun invoke(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Lazy =
            Lazy(context, block)
    }
}
