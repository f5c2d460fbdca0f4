package unnamed

/** The check a conversation id passes before a view model stores it (as ConversationViewModel's Preconditions3.checkNotNull). */
object ConversationIdValidator {
    fun validate(conversationId: String?) = Preconditions3.checkNotNull(conversationId)
}
