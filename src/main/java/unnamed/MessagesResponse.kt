package unnamed

/**
 * One response of a conversation's message channel, as ConversationApi.getChannel and
 * ChatDataSource.getConversation emit it; no caller reads a field of it yet.
 */
class MessagesResponse
