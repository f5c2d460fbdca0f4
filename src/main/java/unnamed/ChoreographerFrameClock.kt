/*
 * Implements Compose's MonotonicFrameClock on an Android Choreographer, resuming each
 * withFrameNanos caller from a frame callback. If a FrameDispatcher bound to the same
 * Choreographer is available, the callback is queued on that dispatcher under its lock. Otherwise
 * each request posts its own frame callback. Cancelling the coroutine removes the pending callback
 * through the matching remover.
 */
package unnamed

import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

internal class ChoreographerFrameClock(
    val choreographer: Choreographer,
    val dispatcher: FrameDispatcher?
) : MonotonicFrameClock {
    override val key: CoroutineContext.Key<*>
        get() = MonotonicFrameClock.Key

    override suspend fun <R> withFrameNanos(block: (rt: Long) -> R): R {
        // A dispatcher given to the constructor takes precedence; otherwise the current
        // interceptor is used only if it is a FrameDispatcher.
        val actualDispatcher = dispatcher ?: (coroutineContext[ContinuationInterceptor] as? FrameDispatcher)
        return suspendCancellableCoroutine { continuation ->
            val callback = FrameContinuation(continuation, this, block)
            if (actualDispatcher != null && actualDispatcher.choreographer == choreographer) {
                synchronized(actualDispatcher.lock) {
                    actualDispatcher.pendingCallbacks.add(callback)
                    // The scheduled flag lets all queued callbacks share one posted dispatcher
                    // frame callback instead of posting one each.
                    if (!actualDispatcher.scheduled) {
                        actualDispatcher.scheduled = true
                        actualDispatcher.choreographer.postFrameCallback(actualDispatcher.frameCallback)
                    }
                }
                continuation.invokeOnCancellation(RemoveListenerLambda(actualDispatcher, callback))
            } else {
                choreographer.postFrameCallback(callback)
                continuation.invokeOnCancellation(FrameCallbackRemover(this, callback))
            }
        }
    }
}
