package unnamed

import kotlinx.coroutines.sync.Mutex

class DensityDelegate2(
    owner: DensityConversions,
) : DensityConversions by owner, SubmissionAwaiter {
    var pending: Boolean = false
    var measuring: Boolean = false
    private val mutex: Mutex = Mutex(false)

    suspend fun reset() {
        // Leaves the mutex locked, so awaitSubmission suspends until it is unlocked. A second
        // reset before then suspends forever.
        mutex.lock()
        pending = false
        measuring = false
    }

    /**
     * Waits for [mutex] to be unlocked unless [pending] or [measuring] is already set.
     */
    override suspend fun awaitSubmission(): Boolean {
        if (!pending && !measuring) {
            // Locking then unlocking at once just waits for the current holder to release.
            mutex.lock()
            mutex.unlock()
        }
        return pending
    }
}
