/*
 * Disposable-effect body that wraps the observer in a resume invalidator and registers it on the
 * lifecycle. It returns a disposable built from that lifecycle and invalidator.
 */
package unnamed

import androidx.lifecycle.Lifecycle

internal class LifecycleObserverEffect2(
    val lifecycle: Lifecycle,
    val observer: Invalidatable,
) : (DisposableEffectScope) -> ObserverDisposable {

    override fun invoke(scope: DisposableEffectScope): ObserverDisposable {
        val invalidator = LifecycleResumeInvalidator(observer)
        lifecycle.addObserver(invalidator)
        return ObserverDisposable(lifecycle, invalidator)
    }
}
