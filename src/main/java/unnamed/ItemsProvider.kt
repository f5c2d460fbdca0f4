package unnamed

import de.talrato.profis.nativemessenger.NativeEvent

/** A native messenger item factory: its [title] is the message type it renders. */
interface ItemsProvider : ItemFactory {

    val title: String

    override val type: String get() = title

    /** [createItems] with the event handler as the messenger's consumer; null entries are left out. */
    override fun create(
        message: MessageLocal,
        externalInteractionEvent: (NativeEvent) -> Unit,
        internalInteractionEvent: MessageForwarder,
    ): List<ItemHolder<*>> =
        createItems(message, NativeMessageConsumer(externalInteractionEvent), internalInteractionEvent)
            .filterIsInstance<ItemHolder<*>>()

    /**
     * The returned list may contain null entries, and callers must allow for them.
     */
    fun createItems(
        message: MessageLocal,
        consumer: NativeMessageConsumer,
        forwarder: MessageForwarder,
    ): List<Any?>
}
