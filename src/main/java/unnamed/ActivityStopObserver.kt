/*
 * Cancels any input events still queued for the activity's decor view each time the lifecycle
 * reaches ON_STOP, and does nothing if no decor view exists yet.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ActivityStopObserver(private val activity: BaseActivity) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_STOP) {
            val decorView = activity.window?.peekDecorView() ?: return
            decorView.cancelPendingInputEvents()
        }
    }
}
