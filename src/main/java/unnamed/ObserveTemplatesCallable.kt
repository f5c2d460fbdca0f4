/*
 * Reads message templates for a Room flow. Each call opens a cursor on the shared query and
 * converts every row into a MessageTemplateLocal, while a child span, when one is active, covers
 * the read. The query object lives as long as the callable.
 */
package unnamed

import java.util.concurrent.Callable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * The message templates' observed query ([MessageTemplatesDaoImpl.observeTemplates], handed to Room's
 * createFlow): runs [query] on the DAO's database and maps every row to a [MessageTemplateLocal].
 * serviceKeys is stored as a JSON string array (as MessageTemplateInsertAdapter writes it); a NULL or
 * undecodable column gives an empty list. The query object is released in finalize, not after call.
 */
class ObserveTemplatesCallable(
    @JvmField val dao: MessageTemplatesDaoImpl,
    @JvmField val query: RoomSqlQuery,
) : Callable<List<MessageTemplateLocal>> {

    override fun call(): List<MessageTemplateLocal> {
        // The child span exists only when a current span is active, and span?.finish below makes
        // the tracing optional.
        val span = SentryHub.getSpan()?.startChild(
            "db.sql.room",
            "de.talrato.profis.partner.plugin.mover.features.messagetemplates.datasources.database.MessageTemplatesDao",
        )
        val cursor = DatabaseUtilsKt.copyWindowedCursor(dao.database, query, false)
        try {
            // Column indexes are looked up by name once, before the loop, so a missing column
            // throws before any row is read.
            val idIndex = CursorColumns.getColumnIndexOrThrow(cursor, "id")
            val orderIndex = CursorColumns.getColumnIndexOrThrow(cursor, "order")
            val accountIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "account_id")
            val titleIndex = CursorColumns.getColumnIndexOrThrow(cursor, "title")
            val bodyIndex = CursorColumns.getColumnIndexOrThrow(cursor, "body")
            val serviceKeysIndex = CursorColumns.getColumnIndexOrThrow(cursor, "serviceKeys")
            // The list is sized to the row count, so no rows give an empty list.
            val result = ArrayList<MessageTemplateLocal>(cursor.count)
            while (cursor.moveToNext()) {
                val serviceKeysJson = if (cursor.isNull(serviceKeysIndex)) null else cursor.getString(serviceKeysIndex)
                val serviceKeys: List<String> = if (serviceKeysJson == null) {
                    emptyList()
                } else {
                    // A malformed serviceKeys value is logged and becomes an empty list, so one
                    // bad row does not fail the whole read. For example, ["a","b"] gives [a, b],
                    // while a,b gives [].
                    try {
                        JsonProvider.json.decodeFromString(ListSerializer(String.serializer()), serviceKeysJson)
                    } catch (e: Exception) {
                        Logs.error("Failed to decode String List", e)
                        emptyList()
                    }
                }
                result.add(
                    MessageTemplateLocal(
                        id = cursor.getString(idIndex),
                        order = cursor.getInt(orderIndex),
                        accountId = cursor.getString(accountIdIndex),
                        title = if (cursor.isNull(titleIndex)) null else cursor.getString(titleIndex),
                        body = if (cursor.isNull(bodyIndex)) null else cursor.getString(bodyIndex),
                        serviceKeys = serviceKeys,
                    )
                )
            }
            return result
        } finally {
            // The cursor is closed and the span finished on both success and failure. The query
            // stays bound because each flow emission runs call again.
            cursor.close()
            span?.finish()
        }
    }

    protected fun finalize() {
        query.release()
    }
}
