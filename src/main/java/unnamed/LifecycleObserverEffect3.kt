/*
 * Adds the observer to the lifecycle when the effect runs and returns a LifecycleObserverRemover
 * holding the same lifecycle and observer.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class LifecycleObserverEffect3(
    val lifecycle: Lifecycle,
    val observer: LifecycleEventObserver
) : (DisposableScope) -> LifecycleObserverRemover {
    override fun invoke(it: DisposableScope): LifecycleObserverRemover {
        lifecycle.addObserver(observer)

        return LifecycleObserverRemover(lifecycle, observer)
    }
}
