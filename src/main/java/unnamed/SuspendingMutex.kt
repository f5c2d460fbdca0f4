package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class SuspendingMutex : FlowSlot<StateOwner<*>>() {
    @JvmField
    val holder = AtomicReference<Any?>(null)

    // Claims the slot only while it is unused and marks it as idle
    override fun tryLock(owner: StateOwner<*>): Boolean {
        val state = holder
        // Any non-null value blocks the claim, including the idle marker.
        if (AtomicRefs.read(state) != null) {
            return false
        }
        AtomicRefs.write(state, IDLE_MARKER)
        return true
    }

    override fun unlock(owner: StateOwner<*>): Array<Continuation<Unit>?> {
        // Clears the slot regardless of owner and never returns continuations to resume.
        AtomicRefs.write(holder, null)
        return EMPTY_CONTINUATIONS
    }

    suspend fun lock() {
        suspendCancellableCoroutine<Unit> { cont ->
            // Resumes at once when the continuation cannot be parked in the slot
            if (!ParkingSupport.tryPark(holder, cont)) {
                cont.resume(Unit)
            }
        }
    }
}
