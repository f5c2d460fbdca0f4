package unnamed

import java.util.concurrent.Callable

/**
 * MessengerConfigurationDao_Impl.requestWithFallback's work: deletes the stored configuration of
 * [conversationId] through the DAO's shared statement (DELETE ... WHERE conversation_id = ?), in a
 * transaction; a null id is bound as NULL and so deletes nothing.
 */
internal class RequestWithFallbackCallable(
    private val dao: MessengerConfigurationDao_Impl,
    private val conversationId: String?,
) : Callable<Unit> {
    override fun call() {
        val statementHolder = ConfigurationSharedStatement(dao.database)
        val statement = statementHolder.acquire()
        if (conversationId == null) statement.bindNull(1) else statement.bindString(1, conversationId)
        try {
            dao.database.runInTransaction { statement.executeUpdateDelete() }
        } finally {
            statementHolder.release(statement)
        }
    }
}
