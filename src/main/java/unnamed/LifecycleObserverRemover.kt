package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

internal class LifecycleObserverRemover(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleObserver
) : Resettable {
    /**
     * Detaches the observer. LifecycleEffect uses this as its dispose step.
     */
    override fun reset() {
        lifecycle.removeObserver(observer)
    }
}
