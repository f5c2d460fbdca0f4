package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job

/**
 * Runs body on a value built from this scope; a later call that replaces the slot cancels this
 * call's job.
 */
suspend fun <T, R> sharedFlight(block: (CoroutineScope) -> T, slot: AtomicReference<SharedFlight.Entry<T>?>, body: suspend (T) -> R): R = coroutineScope {
    val entry = SharedFlight.Entry(coroutineContext.job, block(this))
    val previous = slot.getAndSet(entry)
    if (previous != null) {
        // Only one entry runs at a time: the previous one is cancelled and awaited first
        previous.job.cancelAndJoin()
    }

    try {
        body(entry.value)
    } finally {
        // Clear the slot only while it still holds this entry
        while (!slot.compareAndSet(entry, null) && slot.get() === entry) {
        }
    }
}
