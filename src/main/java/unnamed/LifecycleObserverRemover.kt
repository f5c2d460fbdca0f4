/*
 * Removes a given observer from a given lifecycle, either directly through reset or when Compose
 * disposes it as an effect result.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

class LifecycleObserverRemover(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleObserver
) : DisposableEffectResult {
    fun reset() {
        lifecycle.removeObserver(observer)
    }

    override fun dispose() = reset()
}
