package unnamed

import unnamed.MessengerRepository as ConversationRepository3

/**
 * Archives a conversation through the service of the given repository.
 */
class ArchiveConversationJob(
    private val repository: ConversationRepository3,
    private val conversationId: String,
) {
    /**
     * Archives the conversation.
     */
    suspend fun archive() {
        // A new service is created on each call. Failures from archiveConversation propagate to
        // the caller.
        val service = ConversationRepository3.createService(repository)
        service.archiveConversation(conversationId)
    }
}
