package unnamed

// Accepts a sink and does nothing with it.
internal object DiscardAction : (KeyValueSink) -> Unit {
    /**
     * As an object it is one stateless instance shared by every caller.
     */
    override fun invoke(sink: KeyValueSink) {
    }
}
