package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Synchronized base for managing a pool of slots in a shared flow.
 *
 * Uses a circular array [slots] of [AbstractSharedFlowSlot] instances.
 * Slots are allocated by calling [allocateSlot] and freed via [freeSlot].
 *
 * The [subscriptionCountFlow] tracks the number of active subscribers
 * and is lazily created on first access.
 */
@Suppress("UNCHECKED_CAST")
abstract class SharedFlowBase<S : AbstractSharedFlowSlot<*>> {

    @JvmField
    var slots: Array<S?>? = null

    @JvmField
    var subscriberCount: Int = 0

    @JvmField
    var nextSlotIndex: Int = 0

    @JvmField
    var subscriptionCountFlow: IntBufferedStateFlow? = null

    fun getSubscriptionCount(): IntBufferedStateFlow = synchronized(this) {
        val existing = subscriptionCountFlow
        if (existing != null) {
            existing
        } else {
            val count = subscriberCount
            val newFlow = IntBufferedStateFlow(1, Int.MAX_VALUE, zD.DROP_OLDEST)
            // Seeded with the current count under the lock, so it matches subscriberCount when
            // first returned.
            newFlow.c(count)
            subscriptionCountFlow = newFlow
            newFlow
        }
    }

    fun allocateSlot(): S {
        val slot: S
        val countFlow: IntBufferedStateFlow?
        synchronized(this) {
            val currentSlots = slots
            val slotArray = when {
                currentSlots == null -> createSlotArray().also { slots = it }
                // Every slot is taken, so the array doubles; the new half starts null.
                subscriberCount >= currentSlots.size -> currentSlots.copyOf(currentSlots.size * 2).also { slots = it }
                else -> currentSlots
            }
            var index = nextSlotIndex
            var candidate: S
            // Scans from nextSlotIndex and wraps to 0 until a slot accepts allocation; after
            // growth at least one entry is unused.
            do {
                candidate = slotArray[index] ?: createSlot().also { slotArray[index] = it }
                index++
                if (index >= slotArray.size) {
                    index = 0
                }
            } while (!(candidate as AbstractSharedFlowSlot<Any>).allocateLocked(this))
            // The next search starts just after the slot taken.
            nextSlotIndex = index
            subscriberCount++
            countFlow = subscriptionCountFlow
            slot = candidate
        }
        // The count flow is updated outside the lock.
        countFlow?.x(1)
        return slot
    }

    fun freeSlot(slot: S) {
        val countFlow: IntBufferedStateFlow?
        val resumes: Array<Continuation<Unit>?>
        synchronized(this) {
            val remaining = --subscriberCount
            countFlow = subscriptionCountFlow
            // Restart slot search from the beginning once nobody is subscribed
            if (remaining == 0) {
                nextSlotIndex = 0
            }
            resumes = (slot as AbstractSharedFlowSlot<Any>).freeLocked(this)
        }
        // Continuations are resumed only after the lock is released.
        for (continuation in resumes) {
            continuation?.resume(Unit)
        }
        countFlow?.x(-1)
    }

    abstract fun createSlot(): S

    abstract fun createSlotArray(): Array<S?>
}
