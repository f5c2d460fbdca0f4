package unnamed

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Will resume when [Lifecycle.State.STARTED] is reached. Otherwise will suspend the current coroutine until it reaches [Lifecycle.State.STARTED].
 */
suspend fun Lifecycle.awaitStarted() {
    // Returns at once when STARTED or RESUMED, and registers no observer.
    if (this.currentState.isAtLeast(Lifecycle.State.STARTED))
        return

    var observer: LifecycleStartObserver? = null

    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            observer = LifecycleStartObserver(continuation)
            addObserver(observer!!)
        }
    } finally {
        // Runs on both resume and cancellation, so the observer never stays attached.
        observer?.let(this::removeObserver)
    }
}
