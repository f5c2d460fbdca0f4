/*
 * Runs onEvent each time the observed owner reports the one lifecycle event given at construction;
 * a null event never matches, so nothing runs.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleEventCallback(private val event: Lifecycle.Event?, private val onEvent: () -> Unit) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        if (event == this.event) {
            onEvent()
        }
    }
}
