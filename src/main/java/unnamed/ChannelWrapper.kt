package unnamed

// Forwards cancellation of a waiting receive to the wrapped continuation.
internal class ChannelWrapper<E>(
    @JvmField
    val sink: CancellableContinuation2<ChannelResult<E>>
) : Callback3 {
    /**
     * Passes segment and index through to the continuation unchanged.
     */
    override fun onCancellationRequested(segment: ChannelSegment2<*>, index: Int) {
        sink.onCancellationRequested(segment, index)
    }
}
