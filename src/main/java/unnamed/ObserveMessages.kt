package unnamed

/** A conversation's messages, as the messenger setup observes them (MessageItemDao's own query). */
fun MessageItemDao.observe(conversationId: String): DataFlow<List<MessageLocal>> =
    observeConversationMessages(conversationId)
