/*
 * Serializes blocks with a mutex and counts with a Counter. transform waits for the lock.
 * runWithScope never waits and tells the block whether it got the lock. getCount increments, while
 * getIndex only reads.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LockedCounter(filePath: String) : AsyncStateSource {
    private val mutex = Mutex()
    private val counter = Counter()
    override val state: Flow<Any> = flow { }

    override suspend fun transform(block: suspend () -> Unit) = mutex.withLock {
        block()
    }

    override suspend fun runWithScope(block: suspend (Boolean) -> Unit) {
        val wasLocked = mutex.tryLock()
        try {
            block(wasLocked)
        } finally {
            // The lock is released only if tryLock succeeded, so a block that ran without the lock
            // never unlocks a mutex held by someone else.
            if (wasLocked) {
                mutex.unlock()
            }
        }
    }

    override fun getCount(): Int {
        return counter.value.incrementAndGet()
    }

    override fun getIndex(): Int {
        return counter.value.get()
    }
}
