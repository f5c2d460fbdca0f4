/*
 * A channel segment holds SEGMENT_SIZE slots, each stored as two adjacent entries of one atomic
 * array: the element at 2*i and the state at 2*i+1. Cancellation receives an index where values at
 * or above SEGMENT_SIZE mean a sender and lower values a receiver. It maps that index to a slot
 * and, while a waiter is present, uses compare-and-set to mark the slot interrupted. It then
 * clears the element and releases the slot; for senders it also hands the element to the channel's
 * undelivered-element handler. The small accessors translate slot numbers into this two-entry
 * layout.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.coroutines.CoroutineContext

internal class ChannelSegment<E>(
    id: Long,
    prev: ChannelSegment<E>?,
    val channel: ChannelHandle<E>?,
    pointers: Int
) : ChannelSegment2<ChannelSegment<E>>(id, prev, pointers) {

    /**
     * Two entries per slot, so the element of slot i is at index 2*i and its state at 2*i+1.
     */
    val state = AtomicReferenceArray<Any?>(ChannelConstants.SEGMENT_SIZE * 2)

    override val maxSlots: Int
        get() = ChannelConstants.SEGMENT_SIZE

    override val segmentSize: Int
        get() = ChannelConstants.SEGMENT_SIZE

    override fun onCancellation(index: Int, context: CoroutineContext) {
        // With a segment size of 32, index 35 is a sender cancellation of slot 3 and index 3 a
        // receiver cancellation of the same slot.
        val limitedIndex = if (index >= ChannelConstants.SEGMENT_SIZE) index - ChannelConstants.SEGMENT_SIZE else index
        // The element is read once, before any clearing, so the undelivered handler receives the
        // value that was in the slot.
        val element = state[limitedIndex * 2]
        while (true) {
            val slotState = getSlotState(limitedIndex)
            when {
                // a waiter is still in the slot: mark it interrupted and clean up
                slotState is Callback3 || slotState is ChannelReceiver -> {
                    val newState = if (index >= ChannelConstants.SEGMENT_SIZE) ChannelConstants.INTERRUPTED_SEND else ChannelConstants.INTERRUPTED_RCV
                    // If another thread changed the state first, the compare-and-set fails and the
                    // loop re-reads the slot and handles its new state.
                    if (casSlotState(limitedIndex, slotState, newState)) {
                        setSlotElement(limitedIndex, null)
                        // Only receiver cancellations also call releaseSegment on the channel;
                        // both kinds call acquire().
                        releaseSlot(limitedIndex, index < ChannelConstants.SEGMENT_SIZE)
                        if (index >= ChannelConstants.SEGMENT_SIZE) {
                            channel!!.onUndeliveredElement?.let { callHandler ->
                                UndeliveredElements.callOnUndelivered(callHandler, element, context)
                            }
                        }
                        return
                    }
                }
                // already interrupted: only the element is cleared
                slotState == ChannelConstants.INTERRUPTED_SEND || slotState == ChannelConstants.INTERRUPTED_RCV -> {
                    // A slot already marked interrupted skips the compare-and-set and the release;
                    // only the element is cleared and, for senders, the handler is called.
                    setSlotElement(limitedIndex, null)
                    if (index >= ChannelConstants.SEGMENT_SIZE) {
                        channel!!.onUndeliveredElement?.let { callHandler ->
                            UndeliveredElements.callOnUndelivered(callHandler, element, context)
                        }
                    }
                    return
                }
                // the slot is being resumed; retry until its state settles
                slotState == ChannelConstants.RESUMING_BY_EB || slotState == ChannelConstants.RESUMING_BY_RCV -> continue
                // just return from these states
                slotState == ChannelConstants.DONE_RCV || slotState == ChannelConstants.BUFFERED -> return
                slotState == ChannelConstants.CHANNEL_CLOSED -> return
                else -> error("unexpected state: $slotState")
            }
        }
    }

    fun casSlotState(index: Int, expect: Any?, update: Any?): Boolean =
        state.compareAndSet(index * 2 + 1, expect, update)

    fun getSlotState(index: Int): Any? = state[index * 2 + 1]

    fun releaseSlot(index: Int, param: Boolean) {
        if (param) {
            // The channel-wide index is the segment id times the segment size plus the slot, so
            // slot 5 of segment 2 with a size of 32 is 69.
            channel!!.releaseSegment(id * ChannelConstants.SEGMENT_SIZE + index)
        }
        acquire()
    }

    fun setSlotElement(index: Int, element: Any?) = state.set(index * 2, element)

    /**
     * This is a plain write with no compare-and-set, so it overwrites whatever state the slot
     * held.
     */
    fun setSlotWaiter(index: Int, receiver: ResumeToken) = state.set(index * 2 + 1, receiver)
}
