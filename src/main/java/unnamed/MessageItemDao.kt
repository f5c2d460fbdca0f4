@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

/** The Room DAO that MessageItemDaoImpl implements. */
interface MessageItemDao {
    fun deleteByConversation(conversationId: String, continuation: SearchContinuation): Any?
    fun upsertMessages(messages: ArrayList<MessageLocal>, continuation: MessageItemDaoContinuation): Any?
    fun observeMessage(conversationId: String, messageId: String): DataFlow<MessageLocal?>
    fun deleteMessages(messages: ArrayList<MessageLocal>, continuation: SyncConversationData): Any?
    fun insertMessages(messages: List<MessageLocal>, continuation: MessageItemDaoContinuation): Any?
    fun observeConversationMessages(conversationId: String): DataFlow<List<MessageLocal>>
    fun getMessagesByIds(uniqueKeys: ArrayList<String>): ArrayList<MessageLocal>

    /** The conversation's messages as they change, under the name the messenger setup reads them by. */
    fun observe(conversationId: String): DataFlow<List<MessageLocal>> = observeConversationMessages(conversationId)
}
