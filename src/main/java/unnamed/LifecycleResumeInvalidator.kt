/*
 * Observes a lifecycle and invalidates the owner each time it resumes, logging a debug line first.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleResumeInvalidator(
    val owner: Invalidatable
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Every event other than ON_RESUME is ignored.
        if (event === Lifecycle.Event.ON_RESUME) {
            logDebug("recomposing")
            owner.invalidate()
        }
    }
}
