/*
 * Reads and writes rows of the inbox_chips_local table on a Room database, each row an id plus a
 * chips list stored as JSON. Upserts run as suspend calls in a transaction. Deletes and single-row
 * loads are blocking, refuse the main thread and are traced as Sentry child spans, while findByKey
 * returns a flow over a bound query. In the blocking methods the pooled statement or acquired
 * query is released in a finally block, so a failing call does not keep it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.database.Cursor
import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase_Impl
import java.util.Collections
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class InboxChipsDaoImpl(@JvmField val database: CraftsmenDatabase_Impl) : ItemStore {

    val chipsConverter = StringListJson

    val statementPool: InboxChipsDeleteStatement
    val upsertHelper: EntityUpserter<InboxChipsLocal>

    init {
        InboxChipsInsertAdapter(this, database)
        statementPool = InboxChipsDeleteStatement(database)
        InboxChipsDeleteAdapter(database)
        // upsertHelper pairs the insert adapter with the update statement. statementPool hands out
        // the delete statement used by deleteByKey.
        upsertHelper = EntityUpserter(InboxChipInsertAdapter(this, database), InboxChipUpdateStatement(this, database))
    }

    override suspend fun loadSuspending(item: InboxChipsLocal): Any {
        val callable = InboxChipsUpsertCallable(this, item)
        val database = this.database
        // CoroutinesRoom.execute in a transaction: inside an open transaction the callable runs
        // directly, else on the transaction dispatcher (or the one already in the context).
        return androidx.room.CoroutinesRoom.execute(database, true, callable)
    }

    override fun deleteByKey(chipList: String) {
        val span = SentryHub.currentSpan()
        val childSpan = span?.startChild(
            "db.sql.room",
            "de.talrato.profis.partner.plugin.craftsmen.features.inboxshared.datasource.database.InboxFilterDao"
        )
        val database = this.database
        // Checked before a statement is acquired, so a main-thread call fails without taking one
        // from the pool.
        database.assertNotMainThread()
        val statementPool = this.statementPool
        val statement = statementPool.acquire()
        statement.bindString(1, chipList)
        try {
            database.beginTransaction()
            try {
                // Without setTransactionSuccessful, endTransaction rolls the delete back. The span
                // gets status OK only on success but is finished either way.
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
                childSpan?.setStatus(io.sentry.SpanStatus.OK)
            } finally {
                database.endTransaction()
                childSpan?.finish()
            }
        } finally {
            statementPool.release(statement)
        }
    }

    override fun findByKey(conversationId: String): Flow3<InboxChipsLocal> {
        val query = RoomStatement.acquire(1, "SELECT * FROM inbox_chips_local WHERE id = ?")
        query.bindString(1, conversationId)
        val tableNames = arrayOf("inbox_chips_local")
        val callable = InboxFilterQuery(this, query)
        // The query is bound here but run by InboxFilterQuery inside the flow body, which is also
        // given the table name.
        val block = RoomQueryFlowBody(database, tableNames, callable, null)
        return Flow3(block)
    }

    override fun loadByKey(conversationId: String): InboxChipsLocal? {
        val span = SentryHub.currentSpan()
        var inboxChipsLocal: InboxChipsLocal? = null
        val childSpan = span?.startChild(
            "db.sql.room",
            "de.talrato.profis.partner.plugin.craftsmen.features.inboxshared.datasource.database.InboxFilterDao"
        )
        val query = RoomSqlQuery.acquire(1, "SELECT * FROM inbox_chips_local WHERE id = ?")
        query.bindString(1, conversationId)
        val database = this.database
        database.assertNotMainThread()
        val cursor: Cursor = Database2.query(database, query, false)
        try {
            val idIndex = CursorColumns.getColumnIndexOrThrow(cursor, "id")
            val chipsIndex = CursorColumns.getColumnIndexOrThrow(cursor, "chips")
            // Only the first row is read, and no row gives null. If StringListJson.fromJson
            // returns null, the load throws IllegalStateException instead.
            if (cursor.moveToFirst()) {
                val id = cursor.getString(idIndex)
                val chips = StringListJson.fromJson(if (!cursor.isNull(chipsIndex)) cursor.getString(chipsIndex) else null)
                    ?: throw IllegalStateException("Expected NON-NULL 'java.util.List<de.talrato.profis.partner.plugin.craftsmen.features.inboxshared.datasource.domain.ChipLocal>', but it was NULL.")
                inboxChipsLocal = InboxChipsLocal(id, chips)
            }
        } finally {
            // Runs even when reading throws: the cursor is closed, the span is finished without a
            // status, and the query is released.
            cursor.close()
            childSpan?.finish()
            query.release()
        }
        return inboxChipsLocal
    }

    companion object {
        /**
         * No type converters are declared as required, so the list is empty.
         */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = Collections.emptyList()
    }
}
