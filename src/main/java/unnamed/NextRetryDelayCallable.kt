package unnamed

import java.util.concurrent.Callable

/**
 * MessengerConfigurationDao_Impl.nextRetryDelay's work: sets the stored unread message counter of
 * [conversationId] to [count] (UPDATE ... SET unread_message_counter = ? WHERE conversation_id = ?,
 * the two values bound in that order, which is why the callable takes the count first), in a
 * transaction; a null id is bound as NULL and so updates nothing. Returns the number of rows changed.
 */
internal class NextRetryDelayCallable(
    private val dao: MessengerConfigurationDao_Impl,
    private val count: Int,
    private val conversationId: String?,
) : Callable<Int> {
    override fun call(): Int {
        val statement = dao.database.compileStatement(
            "UPDATE native_messenger_configuration SET unread_message_counter = ? WHERE conversation_id = ?"
        )
        statement.bindLong(1, count.toLong())
        if (conversationId == null) statement.bindNull(2) else statement.bindString(2, conversationId)
        try {
            var changed = 0
            dao.database.runInTransaction { changed = statement.executeUpdateDelete() }
            return changed
        } finally {
            statement.close()
        }
    }
}
