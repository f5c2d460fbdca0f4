/*
 * Suspends on the owner session's awaitFocus, passing the stored lensSensorLock value.
 */
package unnamed

import unnamed.WorkerManager as WorkManagerStore

class DelayedResumeAction(private val owner: WorkManagerStore, private val lensSensorLock: Long) {
        suspend fun run() {
            owner.session.awaitFocus(lensSensorLock)
        }
    }
