package unnamed

/**
 * A waiter parked in a channel segment's slot (ChannelWrapper is one; ChannelSegment looks for one
 * when it cancels a slot): told of its cancellation with the segment and the slot's index.
 */
internal interface Callback3 {
    fun onCancellationRequested(segment: ChannelSegment2<*>, index: Int)
}
