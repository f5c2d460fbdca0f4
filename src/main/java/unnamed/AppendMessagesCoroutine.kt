/*
 * Fetches messages before the given tag through the store's API service and appends them to the
 * store, after logging the tag.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * Loads 30 more messages for a given conversation
 */
internal suspend fun AppendMessagesCoroutine(tag: String, client: MessengerConversationStore) {
    LoggerHolder.current().infoIfEnabled("appendMessagesFor ${tag} ${MessageIdFormatter.format(tag)}", null)
    try {
        val messages = client.apiService.getMessagesBefore(client.conversationId, tag, 30)
        client.appendMessages(messages)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still stops, while any other failure is only
        // logged.
        throw e
    } catch (t: Exception) {
        LoggerHolder.current().debugIfEnabled("appendMessagesFor ${tag}", t)
    }
}
