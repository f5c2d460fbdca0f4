package unnamed

import kotlinx.coroutines.flow.map

/**
 * Every request method returns Any, so callers must cast the result themselves.
 */
interface RequestHandler2 {
    fun requestString(key: String, data: SyncConversationData): Any

    fun requestPayload(key: String, work: ConversationWork): Any

    fun submitRequest(configuration: ConversationConfiguration, data: SyncConversationData): Any
    fun findSession(key: String): DataFlow<*>

    /** The conversation's row of native_messenger_configuration, again on each change of the table. */
    fun observeConversation(conversationId: String): kotlinx.coroutines.flow.Flow<ConfigurationLocal?> =
        findSession(conversationId).map { it as ConfigurationLocal? }
    fun requestWithRetry(url: String, timeoutMs: Int, work: MarkReadWork): Any
}
