package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.l

class LifecycleObserverEffect3(
    val lifecycle: Lifecycle,
    val observer: l
) : (DisposableScope) -> LifecycleObserverRemover {
    /**
     * The returned remover carries this same lifecycle and observer for disposal.
     */
    override fun invoke(it: DisposableScope): LifecycleObserverRemover {
        lifecycle.a(observer)

        return LifecycleObserverRemover(lifecycle, observer)
    }
}
