package unnamed

import de.talrato.profis.partner.core.database.CoreDatabase_Impl
import kotlinx.coroutines.flow.Flow

internal class AccountJsonDaoImpl(
    val database: CoreDatabase_Impl
) : RemoteSource {

    val insertionAdapter = UpsertionAdapter(
        AccountEntryInsertAdapter(database),
        AccountEntryUpdateAdapter(database)
    )

    override suspend fun fetch(entry: LocalAccountEntry): Unit =
        androidx.room.b.c(database, AccountEntryUpsertCallable(this, entry))

    override fun create(id: String): LocalAccountEntry? {
        // A child span is opened only when a parent span is active. Otherwise it stays null and
        // finishing it is skipped.
        val _parentSpan: PerformanceSpan? = TraceHub.currentSpan()
        val _childSpan: PerformanceSpan? = _parentSpan?.startChild(
            "db.sql.room",
            "de.talrato.profis.partner.core.account.domain.AccountDao"
        )
        // One bind slot holds the id. The statement is released in the finally block on every
        // path.
        val _statement: RoomSqlQuery = RoomSqlQuery.acquire(1, "SELECT * FROM account_json WHERE id = ?")

        _statement.bindText(1, id)
        database.ensureOpen()

        val _cursor = RoomQueries.query(database, _statement, false)
        try {
            val _columnId = CursorColumns.getColumnIndex(_cursor, "id")
            val _columnJson = CursorColumns.getColumnIndex(_cursor, "value")

            // Only the first row is read. No matching row returns null, and a NULL value column
            // becomes a null json.
            if (_cursor.moveToFirst()) {
                val _result = LocalAccountEntry(
                    id = _cursor.getString(_columnId),
                    json = if (_cursor.isNull(_columnJson)) null else _cursor.getString(_columnJson)
                )
                return _result
            } else {
                return null
            }
        } finally {
            _cursor.close()
            _childSpan?.finish()
            _statement.release()
        }
    }

    /**
     * Unlike create, this does not release the statement here. It is handed to the callable
     * together with this DAO.
     */
    override fun createFlow(id: String): Flow<LocalAccountEntry?> {
        val _statement: RoomSqlQuery = RoomSqlQuery.acquire(1, "SELECT * FROM account_json WHERE id = ?")
        _statement.bindText(1, id)

        return androidx.room.b.a(
            database,
            arrayOf("account_json"),
            AccountEntryQueryCallable(this, _statement)
        )
    }
}
