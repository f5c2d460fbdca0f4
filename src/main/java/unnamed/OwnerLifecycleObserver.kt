package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * [LifecycleEventObserver] which is used to clean up content of [MessengerState].
 *
 * @property owner The [MessengerState] which should be cleaned up.
 */
internal class OwnerLifecycleObserver(
    private val owner: MessengerState,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            owner.contextHolder.current = null
            // Retained values survive a configuration change and are cleared only on a final
            // destroy.
            if (!owner.isChangingConfigurations()) {
                owner.retainedStore().clear()
            }
            // Both the posted runnable and the draw listener are removed, so the decor view stops
            // referencing drawCallback.
            owner.drawCallback.activity.window.decorView.removeCallbacks(owner.drawCallback)
            owner.drawCallback.activity.window.decorView.viewTreeObserver.removeOnDrawListener(owner.drawCallback)
        }
    }
}
