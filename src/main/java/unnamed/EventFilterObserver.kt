/*
 * Forwards exactly one lifecycle event to a callback. Each DefaultLifecycleObserver hook returns
 * early unless its event matches the configured one, and only then calls onEvent with that event.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleOwner

internal class EventFilterObserver(
    val event: Event,
    val onEvent: (Event) -> Unit,
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        // Each hook compares for equality, so if event is not one of these six constants, such as
        // ON_ANY, onEvent is never called.
        if (event != Event.ON_CREATE) return
        onEvent(Event.ON_CREATE)
    }

    override fun onStart(owner: LifecycleOwner) {
        if (event != Event.ON_START) return
        onEvent(Event.ON_START)
    }

    override fun onResume(owner: LifecycleOwner) {
        if (event != Event.ON_RESUME) return
        onEvent(Event.ON_RESUME)
    }

    override fun onPause(owner: LifecycleOwner) {
        if (event != Event.ON_PAUSE) return
        onEvent(Event.ON_PAUSE)
    }

    override fun onStop(owner: LifecycleOwner) {
        if (event != Event.ON_STOP) return
        onEvent(Event.ON_STOP)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (event != Event.ON_DESTROY) return
        onEvent(Event.ON_DESTROY)
    }
}
