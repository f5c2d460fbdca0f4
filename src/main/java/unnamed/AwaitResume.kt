package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withResumed

/** Suspends until the lifecycle is at least resumed (returns at once when it is). */
suspend fun Lifecycle.awaitResume() = withResumed { }

@JvmName("awaitResumeOf")
suspend fun awaitResume(lifecycle: Lifecycle) = lifecycle.awaitResume()
