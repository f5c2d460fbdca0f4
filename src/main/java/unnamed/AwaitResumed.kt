package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withResumed

/** Suspends until this lifecycle is at least RESUMED (at once when it is); throws if it is destroyed first. */
suspend fun Lifecycle.awaitResumed() = withResumed { }
