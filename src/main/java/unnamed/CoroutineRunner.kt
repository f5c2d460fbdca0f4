package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class CoroutineRunner {
    val mutex = Mutex()
    val resultChannel = CompletableDeferred<Unit>()

    suspend fun awaitAndRun() {
        // This unlocked check is only a fast path; the second check under the mutex lets
        // performWork succeed at most once.
        if (resultChannel.isCompleted) return

        mutex.withLock {
            if (!resultChannel.isCompleted) {
                // If this throws, resultChannel stays incomplete and a later call runs the work
                // again.
                performWork()
                resultChannel.complete(Unit)
            }
        }
    }

    abstract suspend fun performWork()
}
