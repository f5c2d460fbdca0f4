package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withResumed

/** Waits for a lifecycle to reach RESUMED (the splash screen handles its events only then). */
object SUADispatchingActivityVisibilityHandler {
    suspend fun awaitResume(lifecycle: Lifecycle) {
        lifecycle.withResumed { }
    }
}
