package unnamed

/**
 * The stored messages as [applyDiff] syncs a fetched page into them.
 */
interface MessageRepository {
    /**
     * Inserts the messages that are not stored yet (insert, ignoring conflicts) and gives one row id
     * per message, in the list's order: -1 for a message that was already stored.
     */
    suspend fun fetchDiff(messages: ArrayList<MessageLocal>): List<Long>

    /** The stored messages with these unique keys (conversationId_messageId). */
    suspend fun loadByKeys(uniqueKeys: ArrayList<String>): List<MessageLocal>?

    /** Writes the changed messages over their stored copies. */
    suspend fun updateMessages(messages: List<MessageLocal>)
}
