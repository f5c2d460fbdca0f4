/*
 * Suspending helpers for views. awaitNextFrame resumes after a callback posted with
 * postOnAnimation, which runs on the next animation frame, and a cancellation handler receives the
 * view and the callback. awaitScrollIdle first waits a frame, then returns at once if the
 * RecyclerView is idle; otherwise it suspends on a scroll listener, with a cancellation handler
 * for that listener.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun View.awaitNextFrame() = suspendCancellableCoroutine<Unit> { continuation ->
    val callback = ContinuationResumer2(continuation)

    this.also { receiver -> continuation.invokeOnCancellation(RemoveCallbackOnCancel(receiver, callback)) }

    this.postOnAnimation(callback)
}

suspend fun RecyclerView.awaitScrollIdle() {
    awaitNextFrame()

    if (scrollState == RecyclerView.SCROLL_STATE_IDLE) return

    suspendCancellableCoroutine<Unit> { continuation ->
        val listener = ScrollIdleResumer(continuation)

        this.also { continuation.invokeOnCancellation(ScrollListenerRemover(it, listener)) }

        addOnScrollListener(listener)
    }
}
