package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmField
import kotlinx.atomicfu.atomic
import kotlinx.atomicfu.loop

/**
 * Node of a segment list that keeps the number of its cleaned slots and of the pointers to it
 * in one atomic value; the segment is removed once all slots are cleaned and no pointers remain.
 */
internal abstract class ChannelSegment2<S : ChannelSegment2<S>>(
    @JvmField val id: Long, prev: S?, pointers: Int
) : Segment2<S>(prev), SegmentState {

    // The lower 16 bits count the cleaned slots, the bits above count the pointers to this segment.
    private val cleanedAndPointers = atomic(pointers shl POINTERS_SHIFT)

    // Logically removed once all slots are cleaned, no pointers remain and a next segment exists.
    override val isRemoved: Boolean get() =
        cleanedAndPointers.value == segmentSize && next != null

    /**
     * Must stay below 65536 so the cleaned count never spills into the pointer bits.
     */
    abstract val segmentSize: Int

    abstract fun onCancellation(index: Int, context: CoroutineContext)

    /**
     * Decrements the pointers counter
     * and returns `true` if this segment is logically removed.
     */
    fun release(): Boolean = cleanedAndPointers.addAndGet(-POINTERS_INC) == segmentSize && next != null

    /**
     * Counts one more cleaned slot and removes this segment
     * once all slots are cleaned and no pointers remain.
     */
    fun acquire() {
        // Only the cleaned count changes here; with segmentSize 32, the 32nd clean reaches 32 only
        // if no pointer remains, since each pointer adds 65536.
        val cleaned = cleanedAndPointers.incrementAndGet()
        if (cleaned == segmentSize) remove()
    }

    /**
     * Attempts to increment the pointers counter.
     * Returns `true` on success, or returns `false` if this segment is logically removed.
     */
    fun tryAcquire(): Boolean = cleanedAndPointers.loop { cur ->
        if (cur == segmentSize && next != null) return false // this segment is removed
        // A failed compare-and-set means a concurrent change; the loop rereads the value and
        // checks removal again.
        if (cleanedAndPointers.compareAndSet(cur, cur + POINTERS_INC)) return true
    }

    private companion object {
        /**
         * Each pointer adds 1 shl 16 = 65536 to the combined value.
         */
        const val POINTERS_SHIFT = 16
        const val POINTERS_INC = 1 shl POINTERS_SHIFT
    }
}
