@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import java.util.concurrent.atomic.AtomicReference

object SegmentPool {

    @JvmField
    val stripeCount =
        Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1)
    @JvmField
    val stripes = Array(stripeCount) { AtomicReference<BufferSegment?>() }

    // We use our own dummy value for 'empty' instead of a null value so that it behaves well when
    // multiple threads race.
    @JvmField
    val EMPTY_SEGMENT = BufferSegment(ByteArray(0), pos = 0, limit = 0, shared = false, owner = false)

    @JvmStatic
    fun recycle(segment: BufferSegment) {
        // Only an unlinked segment may be pooled, because recycle overwrites next.
        require(segment.next == null && segment.prev == null)
        // Shared segments are never pooled.
        if (segment.shared) return

        // The mask works as a modulo only because stripeCount is a power of two: thread id 13 with
        // 8 stripes picks stripe 5.
        val stripeIndex = (Thread.currentThread().id and stripeCount - 1L).toInt()
        val stripe = stripes[stripeIndex]

        val next = stripe.getAndSet(EMPTY_SEGMENT)

        // If we lost a race then just drop the segment and let the GC reclaim it.
        if (next === EMPTY_SEGMENT) return

        // The head's limit holds the total bytes in the chain, since each recycle adds 8192 to the
        // previous head's limit.
        var byteCount = next?.limit ?: 0
        // 65536 caps a stripe at eight 8192-byte segments.
        if (byteCount >= 65536) {
            stripe.set(next) // Put the segment back.
            return  // It's already full. Don't modify it.
        }

        segment.next = next // Fix the new segment's pointer (lose the race if necessary).
        segment.pos = 0
        byteCount += 8192 // Update the segment's byte count.
        segment.limit = byteCount
        stripe.set(segment) // Recycle the updated segment.
    }

    @JvmStatic
    fun take(): BufferSegment {
        val stripeIndex = (Thread.currentThread().id and stripeCount - 1L).toInt()
        val stripe = stripes[stripeIndex]

        val first = stripe.getAndSet(EMPTY_SEGMENT)
        return when {
            // We lost a race, just allocate a new segment.
            first === EMPTY_SEGMENT -> BufferSegment()
            // We see a null, because it's empty, just allocate a new segment.
            first == null -> BufferSegment().apply { stripe.set(null) }
            else -> first.apply {
                stripe.set(next) // Attempt to pop the next segment (lose the race if necessary).
                // The caller gets a detached segment with no chained size left in limit.
                next = null
                limit = 0
            }
        }
    }
}
