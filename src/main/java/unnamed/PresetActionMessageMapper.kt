/*
 * Turns one chat message's preset actions into a single item for the chat message layout.
 * createItems maps each action to a PresetActionMessage that routes navigation to the external
 * consumer. It wraps them in one model and returns a one-element list keyed by the message id.
 */
package unnamed

internal object PresetActionMessageMapper : ItemsProvider {

    override val title: String
        get() = "preset_action_message"

    override fun createItems(
        messageItem: MessageLocal,
        externalInteractionEvent: NativeMessageConsumer,
        internalInteractionEvent: MessageForwarder,
    ): List<ListModel2<PresetActionMessageModels>> {
        // A null presetActions gives an empty list, and a null title or url becomes an empty
        // string.
        val presetActions =
            messageItem.presetActions
                ?.map {
                    PresetActionMessage(
                        title = it.title ?: "",
                        url = it.url ?: "",
                    ).apply {
                        extras = NavigationUrlAdapter(handler = externalInteractionEvent)
                    }
                } ?: emptyList()

        val model = PresetActionMessageModels(presetModels = presetActions)
        // There is always exactly one item: messageId fills both uuid and messageId, and the
        // cursor rides along as payload.
        return listOf(
            ListModel2(
                model = model,
                layout = R.layout.alice_chat_message,
                uuid = messageItem.messageId,
                messageId = messageItem.messageId,
                createdAt = messageItem.toInstant(),
                updatedAt = messageItem.updatedAt.toInstant(logOnError = true),
                payload = messageItem.cursor,
            )
        )
    }
}
