/*
 * Removes cached inbox tiles for one request id, keeps those that match the excluded items, then
 * passes the excluded items to the DAO's sendMessages. It first reads every row with that id into
 * RequestsInboxTileLocal objects and drops the ones that match an excluded item. It then deletes
 * the pair ids that remain in a single transaction. The read and the delete are each wrapped in a
 * tracing child span when a current span exists, and both steps assert that they are not on the
 * main thread.
 */
package unnamed

import android.database.Cursor
import java.util.ArrayList

internal class DeleteStaleInboxRequests(
    private val database: RequestInboxTileDao,
    private val requestId: String,
    private val excludedItems: ArrayList<RequestsInboxTileLocal>
) : suspend () -> Unit {
    override suspend fun invoke() {
        val querySpan = Tracing.currentSpan()?.startChild(
            "db.sql.room",
            "de.talrato.profis.partner.plugin.craftsmen.features.inboxrequests.datasource.database.InboxRequestDao"
        )
        // The query has one argument slot. It is released in the finally block below, after the
        // cursor is closed.
        val query = SqlQuery.acquire(1, "SELECT * FROM request_inbox_tile_local WHERE id = ?")
        query.bindString(1, requestId)
        val roomDatabase = database.database
        roomDatabase.assertNotMainThread()
        val cursor: Cursor = DbQueries.query(roomDatabase, query, false)
        // The finally block closes the cursor, finishes the span and releases the query even if
        // mapping a row throws.
        val data = try {
            // Column positions are looked up by name once, before the loop, so each row is read by
            // index.
            val idIndex = CursorColumns.indexOf(cursor, "id")
            val cursorIndex = CursorColumns.indexOf(cursor, "cursor")
            val feeIndex = CursorColumns.indexOf(cursor, "fee")
            val consumerNameIndex = CursorColumns.indexOf(cursor, "consumer_name")
            val createQuoteUrlIndex = CursorColumns.indexOf(cursor, "create_quote_url")
            val createdAtIndex = CursorColumns.indexOf(cursor, "created_at")
            val expiresAtIndex = CursorColumns.indexOf(cursor, "expires_at")
            val isDirectPairIndex = CursorColumns.indexOf(cursor, "is_direct_pair")
            val isUnreadIndex = CursorColumns.indexOf(cursor, "is_unread")
            val pairIdIndex = CursorColumns.indexOf(cursor, "pair_id")
            val quoteCountIndex = CursorColumns.indexOf(cursor, "quote_count")
            val hasHighOrderProbabilityIndex = CursorColumns.indexOf(cursor, "has_high_order_probability")
            val rejectPairUrlIndex = CursorColumns.indexOf(cursor, "reject_pair_url")
            val serviceInformationIndex = CursorColumns.indexOf(cursor, "service_information")
            // The list is presized to the cursor's row count.
            val list = ArrayList<RequestsInboxTileLocal>(cursor.count)
            while (cursor.moveToNext()) {
                // Nullable columns are checked with isNull before they are read. Integer flag
                // columns become true for any non-zero value, so a stored 2 reads as true.
                list.add(
                    RequestsInboxTileLocal(
                        cursor.getString(idIndex),
                        cursor.getString(cursorIndex),
                        if (cursor.isNull(feeIndex)) null else cursor.getString(feeIndex),
                        if (cursor.isNull(consumerNameIndex)) null else cursor.getString(consumerNameIndex),
                        cursor.getString(createQuoteUrlIndex),
                        cursor.getString(createdAtIndex),
                        if (cursor.isNull(expiresAtIndex)) null else cursor.getString(expiresAtIndex),
                        cursor.getInt(isDirectPairIndex) != 0,
                        cursor.getInt(isUnreadIndex) != 0,
                        cursor.getString(pairIdIndex),
                        if (cursor.isNull(quoteCountIndex)) null else cursor.getInt(quoteCountIndex),
                        cursor.getInt(hasHighOrderProbabilityIndex) != 0,
                        cursor.getString(rejectPairUrlIndex),
                        if (cursor.isNull(serviceInformationIndex)) null else cursor.getString(serviceInformationIndex)
                    )
                )
            }
            list
        } finally {
            cursor.close()
            querySpan?.finish()
            query.release()
        }
        // Every fetched row already has id equal to requestId. A row is therefore spared only when
        // some excluded item has the same pair id and its own id equals requestId. Example: rows
        // with pair ids A, B and C and one excluded item (requestId, B) leave A and C to delete.
        val previouslyHandledItems = data.filterNot { item ->
            excludedItems.any { it.pairId == item.pairId && it.id == requestId }
        }
        val idsToBeDeleted = previouslyHandledItems.map { it.pairId }
        val deleteSpan = Tracing.currentSpan()?.startChild(
            "db.sql.room",
            "de.talrato.profis.partner.plugin.craftsmen.features.inboxrequests.datasource.database.InboxRequestDao"
        )
        roomDatabase.assertNotMainThread()
        val builder = StringBuilder()
        // The statement needs one placeholder per pair id plus a final one for the request id,
        // which matches the bindings below.
        builder.append("DELETE FROM request_inbox_tile_local WHERE pair_id in (")
        val size = idsToBeDeleted.size
        SqlPlaceholders.append(size, builder)
        val stmt = roomDatabase.compileStatement(builder.append(") AND id = ").append("?").toString())
        var indexId = 1

        // Binding indices are 1-based. With two pair ids they take positions 1 and 2, and the
        // request id takes position 3.
        for (pairId in idsToBeDeleted) {
            stmt.bindString(indexId, pairId)
            indexId += 1
        }
        stmt.bindString(size + 1, requestId)
        // setTransactionSuccessful runs only after the update succeeds. If the update throws,
        // endTransaction closes the transaction without marking it successful.
        roomDatabase.beginTransaction()
        try {
            stmt.executeUpdateDelete()
            roomDatabase.setTransactionSuccessful()
            deleteSpan?.setStatus(io.sentry.SpanStatus.OK)
        } finally {
            roomDatabase.endTransaction()
            deleteSpan?.finish()
        }
        // The DAO's sendMessages is called only when there is at least one excluded item.
        if (excludedItems.isNotEmpty()) database.sendMessages(excludedItems)
    }
}
