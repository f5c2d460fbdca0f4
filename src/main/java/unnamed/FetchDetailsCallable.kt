package unnamed

import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

/**
 * The one-off read of ActionMessageDao.fetchDetails: the conversation's stored plus actions,
 * ordered by `order`, read once through the same row mapping as the observed query
 * ([FetchItemCallable]), as QuickActionDao_Impl.getConfig reads its quick actions. The
 * conversation id is a bound parameter; the query is released after the read.
 */
internal class FetchDetailsCallable(
    private val dao: ActionMessageDao,
    private val conversationId: String,
) : Callable<List<PlusActionLocal>> {
    override fun call(): List<PlusActionLocal> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM native_messenger_plus_actions WHERE conversation_id = ? ORDER BY `order` ASC", 1)
        statement.bindString(1, conversationId)
        try {
            return FetchItemCallable(dao, statement).call()
        } finally {
            statement.release()
        }
    }
}
