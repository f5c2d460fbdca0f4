/*
 * Turns a message into exactly one list item drawn with the separator layout, keyed by the message
 * id and timestamped from the message.
 */
package unnamed

object SeparatorMessageRenderer : ItemsProvider {

    override val title: String
        get() = "separator_message"

    /**
     * Both interaction handlers are ignored; the item's model is the message itself.
     */
    override fun createItems(
        messageItem: MessageLocal,
        externalInteractionEvent: NativeMessageConsumer,
        internalInteractionEvent: MessageForwarder,
    ) = listOf(
        ItemHolder(
            model = messageItem,
            layout = R.layout.part_tc_separator_message,
            uuid = messageItem.messageId,
            createdAt = messageItem.toInstant(),
        )
    )
}
