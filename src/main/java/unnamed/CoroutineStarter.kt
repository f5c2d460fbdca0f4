/*
 * Creates a coroutine from block with the given receiver and completion, intercepts it and resumes
 * it with Unit through resumeCancellable. The suppression gives access to internal coroutine APIs.
 * Any throwable is unwrapped from DispatcherException, reported to completion as a failure, then
 * rethrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.EventLoop

internal object CoroutineStarter {

    fun startCoroutine(
        block: suspend EventLoop.() -> Unit,
        receiver: EventLoop,
        completion: EventLoop
    ) {
        try {
            val continuation = block.createCoroutineUnintercepted(receiver, completion).intercepted()
            resumeCancellable(Result.success(Unit), continuation)
        } catch (e: Throwable) {
            val exception = if (e is DispatcherException) e.cause else e
            completion.resumeWith(Result.failure(exception))
            throw exception
        }
    }
}
