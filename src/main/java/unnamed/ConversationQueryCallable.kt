package unnamed

import android.database.Cursor
import java.util.concurrent.Callable

/**
 * RequestInboxTileDao.getConversation's query, run again on every change of request_inbox_tile_local: the first
 * row of [query] as a [RequestsInboxTileLocal], or null when no row matches. The query stays with the flow
 * (it is run on each emission), so it is not released here.
 */
internal class ConversationQueryCallable(
    private val dao: RequestInboxTileDao,
    private val query: RoomSqlQuery,
) : Callable<RequestsInboxTileLocal?> {
    override fun call(): RequestsInboxTileLocal? {
        val cursor = dao.database.query(query.query)
        try {
            if (!cursor.moveToFirst()) return null
            return RequestsInboxTileLocal(
                id = cursor.getString(cursor.getColumnIndexOrThrow("id")),
                cursor = cursor.getString(cursor.getColumnIndexOrThrow("cursor")),
                fee = cursor.stringOrNull("fee"),
                consumerName = cursor.stringOrNull("consumer_name"),
                createQuoteUrl = cursor.getString(cursor.getColumnIndexOrThrow("create_quote_url")),
                createdAt = cursor.getString(cursor.getColumnIndexOrThrow("created_at")),
                expiresAt = cursor.stringOrNull("expires_at"),
                isDirectPair = cursor.getInt(cursor.getColumnIndexOrThrow("is_direct_pair")) != 0,
                isUnread = cursor.getInt(cursor.getColumnIndexOrThrow("is_unread")) != 0,
                pairId = cursor.getString(cursor.getColumnIndexOrThrow("pair_id")),
                quoteCount = cursor.getColumnIndexOrThrow("quote_count").let { if (cursor.isNull(it)) null else cursor.getInt(it) },
                hasHighOrderProbability = cursor.getInt(cursor.getColumnIndexOrThrow("has_high_order_probability")) != 0,
                rejectPairUrl = cursor.getString(cursor.getColumnIndexOrThrow("reject_pair_url")),
                serviceInformation = cursor.stringOrNull("service_information"),
            )
        } finally {
            cursor.close()
        }
    }

    private fun Cursor.stringOrNull(column: String): String? =
        getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }
}
