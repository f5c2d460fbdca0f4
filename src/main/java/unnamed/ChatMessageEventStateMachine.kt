package unnamed

/**
 * The native messenger's background message sync, started once the conversation store exists
 * (NativeMessengerSetup): it loads the conversation's latest messages into the store
 * ([MessengerConversationStore.refresh]). [viewModel] is the messenger the sync belongs to.
 */
class ChatMessageEventStateMachine(
    private val conversation: MessengerConversationStore,
    @Suppress("unused") private val viewModel: MessengerViewModel2,
) {
    /** One sync of the latest messages; a failed request is dropped (the store gives null). */
    suspend fun startBackgroundSync() {
        conversation.refresh()
    }
}
