/*
 * Archives one conversation by passing the stored conversation id to the repository's messenger
 * API each time the object is invoked.
 */
package unnamed

class ArchiveConversationLambda(
    private val repository: MessengerRepository,
    private val conversationId: String,
) {
    suspend operator fun invoke() {
        val messengerApi = repository.messengerApi
        messengerApi.archiveConversation(conversationId)
    }
}
