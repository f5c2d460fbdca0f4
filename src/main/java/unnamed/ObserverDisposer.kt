/*
 * Lifecycle event callback that, on the first event it receives, resumes the waiting continuation
 * with Unit and then detaches the observer held in observerRef.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import androidx.lifecycle.LifecycleEventObserver

import androidx.lifecycle.Lifecycle
import kotlin.jvm.internal.Ref

private class ObserverDisposer(
    private val cancellable: CancellableContinuation<Unit>,
    private val observerRef: Ref.ObjectRef<LifecycleEventObserver?>,
    private val lifecycle: Lifecycle
) : (Lifecycle.Event) -> Unit {

    override fun invoke(event: Lifecycle.Event) {
        // ResumeCancellationHandler is passed as the handler for a resume that lands after
        // cancellation.
        cancellable.resume(Unit, ResumeCancellationHandler)
        // If observerRef has not been filled yet, nothing is removed.
        observerRef.element?.let(lifecycle::removeObserver)
    }

}
