package unnamed

/**
 * Every request method returns Any, so callers must cast the result themselves.
 */
interface RequestHandler2 {
    fun requestString(key: String, data: SyncConversationData): Any

    fun requestPayload(key: String, work: ConversationWork): Any

    fun submitRequest(configuration: ConversationConfiguration, data: SyncConversationData): Any
    fun findSession(key: String): DataFlow<*>
    fun requestWithRetry(url: String, timeoutMs: Int, work: MarkReadWork): Any
}
