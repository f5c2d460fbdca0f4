package unnamed

interface ItemsProvider {

    val title: String

    /**
     * The returned list may contain null entries, and callers must allow for them.
     */
    fun createItems(
        message: MessageLocal,
        consumer: NativeMessageConsumer,
        forwarder: MessageForwarder,
    ): List<Any?>
}
