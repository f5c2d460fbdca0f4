package unnamed

import java.util.concurrent.Callable

/**
 * The observed query of MessageItemDaoImpl.observeMessage: each run reads the first row of
 * [statement] (one message of a conversation, LIMIT 1) as MessageLocal; null when there is none.
 * The statement stays bound for the next run.
 */
internal class ObserveMessageCallable(
    private val dao: MessageItemDaoImpl,
    private val statement: RoomSqlQuery,
) : Callable<MessageLocal?> {
    override fun call(): MessageLocal? {
        val cursor = dao.__db.query(statement)
        try {
            return readMessageRows(dao.__converters, cursor).firstOrNull()
        } finally {
            cursor.close()
        }
    }
}
