/*
 * Asks the store's API for messages before the given id in its conversation, passing 30, and hands
 * the response to the store to save.
 */
package unnamed

import java.util.concurrent.CancellationException

class PrependMessagesAction(
    private val messageId: String,
    private val service: MessengerConversationStore
) {
    suspend fun run() {
        Logger.get().infoIfEnabled("prependMessagesFor $messageId ${IdFormatter.format(messageId)}", null)
        try {
            val incomingMessageResponse = service.apiService.getMessagesBefore(
                service.conversationId,
                messageId,
                30
            )
            service.savePrependedMessages(incomingMessageResponse)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.get().debugIfEnabled(
                "prependMessagesFor $messageId",
                e
            )
        }
    }
}
