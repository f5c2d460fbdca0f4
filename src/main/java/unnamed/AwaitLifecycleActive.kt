package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStarted

/** Suspends until [lifecycle] is active, i.e. at least started (returns at once when it is). */
suspend fun awaitLifecycleActive(lifecycle: Lifecycle) = lifecycle.withStarted { }
