package unnamed

import java.util.concurrent.Callable

/**
 * The one-off read of QuickActionDao_Impl.getConfig: the conversation's stored quick actions,
 * ordered by `order`, read once through the same row mapping as the observed query
 * ([GetConfigCallable]). The conversation id is a bound parameter; the query is released after
 * the read.
 */
internal class FetchCallable(
    private val dao: QuickActionDao_Impl,
    private val conversationId: String,
) : Callable<List<QuickActionLocal>> {
    override fun call(): List<QuickActionLocal> {
        val query = RoomSqlQuery.acquire(1, "SELECT * FROM native_messenger_quick_actions WHERE conversation_id = ? ORDER BY `order` ASC")
        query.bindString(1, conversationId)
        try {
            return GetConfigCallable(dao, query).call()
        } finally {
            query.release()
        }
    }
}
