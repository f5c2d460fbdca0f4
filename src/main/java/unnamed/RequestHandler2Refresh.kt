package unnamed

/**
 * Refreshes the conversation's stored configuration: re-reads the row the configuration DAO holds for
 * [conversationId] (null when none is stored).
 */
suspend fun RequestHandler2.refresh(conversationId: String): ConfigurationLocal? = requestPayload(conversationId)
