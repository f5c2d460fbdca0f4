package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.cancelAndJoin

// Atomic slot holding the current entry together with the job that owns it
object AtomicValueHolder {

    // Create a new AtomicReference
    fun <T> create(): AtomicReference<Entry<T>?> {
        return AtomicReference(null)
    }

    // Read the current value
    fun <T> getValue(reference: AtomicReference<Entry<T>?>): T? {
        return reference.get()?.value
    }

    // Runs the block with a freshly created entry, replacing the previous one while it runs
    suspend fun <T, R> loadValue(
        reference: AtomicReference<Entry<T>?>,
        loader: (Any?) -> T,
        block: suspend (T) -> R,
    ): R =
        runScoped {
            // The entry is keyed by the running scope's job, so a later call can cancel this one
            // through the reference.
            val entry = Entry(job, loader(this))
            // Waits for the previous entry's job to be cancelled and finished before this block
            // starts.
            reference.getAndSet(entry)?.key?.cancelAndJoin()
            try {
                block(entry.value)
            } finally {
                // Clears the slot only if it still holds this entry; a newer entry that replaced
                // it is left in place.
                reference.compareAndSet(entry, null)
            }
        }

    // Immutable entry tying key to value
    class Entry<T>(
        val key: Job2,
        val value: T,
    )
}
