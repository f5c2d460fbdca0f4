package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Invalidates the given recompose scope whenever the lifecycle resumes.
 */
class MapLifecycleObserver(
    val composeView: Invalidatable
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner2, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            if (MotionConfig.reduceMotion) {
                Log2.logDebug("[Lessons] ProfileOverviewMap recomposing")
            }
            // Runs on every resume; the reduce-motion flag only decides whether the debug line is
            // logged.
            composeView.invalidate()
        }
    }
}
