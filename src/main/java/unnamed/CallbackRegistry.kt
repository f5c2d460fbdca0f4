/*
 * Holds at most one registration, a callback paired with its Job2 handler, in an atomic reference,
 * next to a mutex from MutexFactory.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

class CallbackRegistry {

    class Registration(
        val callback: ActionType,
        val handler: Job2,
    )

    val registration = AtomicReference<Registration?>(null)
    val signal: Mutex = MutexFactory.newMutex()
}
