package unnamed

import java.util.concurrent.Callable

/**
 * MessageItemDaoImpl.deleteByConversation's body: deletes every stored message of
 * [conversationId] through the DAO's prepared statement (ConversationMessagesStatement), in one
 * transaction; the statement goes back to the DAO afterwards.
 */
class DeleteByConversationCallable(
    private val dao: MessageItemDaoImpl,
    private val conversationId: String,
) : Callable<Unit> {
    override fun call() {
        val statementHolder = dao.__preparedStmtOfConversationMessages
        val statement = statementHolder.acquire()
        statement.bindString(1, conversationId)
        try {
            dao.__db.runInTransaction { statement.executeUpdateDelete() }
        } finally {
            statementHolder.release(statement)
        }
    }
}

/**
 * MessageItemDaoImpl.deleteMessages' body, run inside Room's withTransaction: deletes the stored
 * row of each of [messages] (by its id, the message's uniqueKey).
 */
class DeleteMessagesCallable(
    private val dao: MessageItemDaoImpl,
    private val messages: ArrayList<MessageLocal>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (messages.isEmpty()) return
        val statement = dao.__db.compileStatement("DELETE FROM native_messenger_messages WHERE id = ?")
        try {
            for (message in messages) {
                statement.bindString(1, message.uniqueKey)
                statement.executeUpdateDelete()
                statement.clearBindings()
            }
        } finally {
            statement.close()
        }
    }
}
