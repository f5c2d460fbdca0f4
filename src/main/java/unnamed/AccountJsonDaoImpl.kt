/*
 * Stores and reads rows of the `account_json` table, each an id with a nullable text value,
 * through Room. Writes enter through `fetch`, which runs an upsert callable inside a transaction
 * on Room's coroutine executor. `create` reads one row by id on the calling thread under a tracing
 * child span. `createFlow` returns a flow that reruns the same query each time `account_json`
 * changes. Each query statement is acquired from `RoomSqlQuery` and must be released: `create`
 * releases it in its `finally`, and the flow's callable releases it only when the callable is
 * finalized.
 */
package unnamed

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import de.talrato.profis.partner.core.database.CoreDatabase_Impl
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

internal class AccountJsonDaoImpl(
    val database: CoreDatabase_Impl
) : RemoteSource {

    /**
     * Combines the insert and the update adapter below, which bind id and value the same way;
     * `AccountEntryUpsertCallable` writes through this field.
     */
    val insertionAdapter = UpsertionAdapter<LocalAccountEntry>(
        AccountEntryInsertAdapter(database),
        AccountEntryUpdateAdapter(database)
    )

    /**
     * Despite its name this writes the entry; the `true` argument tells Room the callable needs a
     * transaction, and the callable opens it itself.
     */
    override suspend fun fetch(entry: LocalAccountEntry): Unit =
        androidx.room.CoroutinesRoom.execute(database, true, AccountEntryUpsertCallable(this, entry))

    override fun create(id: String): LocalAccountEntry? {
        // With no current span both spans stay null, so nothing is traced and `finish` below is
        // skipped.
        val _parentSpan: PerformanceSpan? = TraceHub.currentSpan()
        val _childSpan: PerformanceSpan? = _parentSpan?.startChild(
            "db.sql.room",
            "de.talrato.profis.partner.core.account.domain.AccountDao"
        )
        val _statement: RoomSqlQuery = RoomSqlQuery.acquire(1, "SELECT * FROM account_json WHERE id = ?")

        // Fills the one `?` placeholder, index 1, with the id.
        _statement.bindText(1, id)
        // Room throws here if the caller is inside a suspending transaction, because this query
        // blocks the thread.
        database.assertNotSuspendingTransaction()

        val _cursor = query(database, _statement, false, null)
        try {
            val _columnId = CursorColumns.getColumnIndex(_cursor, "id")
            val _columnJson = CursorColumns.getColumnIndex(_cursor, "value")

            // Only the first row is read; when no row matches, the method returns null rather than
            // throwing.
            if (_cursor.moveToFirst()) {
                val _result = LocalAccountEntry(
                    id = _cursor.getString(_columnId),
                    value = if (_cursor.isNull(_columnJson)) null else _cursor.getString(_columnJson)
                )
                return _result
            } else {
                return null
            }
        } finally {
            // Runs on both returns and on any exception: the cursor is closed, the span finished
            // and the statement released back for reuse.
            _cursor.close()
            _childSpan?.finish()
            _statement.release()
        }
    }

    override fun createFlow(id: String): Flow<LocalAccountEntry?> {
        // This statement is not released here; it stays bound for as long as the flow lives, and
        // the callable releases it.
        val _statement: RoomSqlQuery = RoomSqlQuery.acquire(1, "SELECT * FROM account_json WHERE id = ?")
        _statement.bindText(1, id)

        // `false` runs each query outside a transaction; the flow reruns the callable whenever
        // Room marks `account_json` as changed.
        return androidx.room.CoroutinesRoom.createFlow(
            database,
            false,
            arrayOf("account_json"),
            AccountEntryQueryCallable(this, _statement)
        )
    }
}

/** The insert half of the account entry's upsert. */
internal class AccountEntryInsertAdapter(database: RoomDatabase) : EntityInsertionAdapter<LocalAccountEntry>(database) {
    override fun createQuery(): String = "INSERT INTO `account_json` (`id`,`value`) VALUES (?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: LocalAccountEntry) {
        statement.bindString(1, entity.id)
        val value = entity.value
        // A null value is bound as SQL NULL, so it round-trips back to null when read.
        if (value == null) statement.bindNull(2) else statement.bindString(2, value)
    }
}

/** The update half of the account entry's upsert (the row of the same id). */
internal class AccountEntryUpdateAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<LocalAccountEntry>(database) {
    /**
     * The id is also written back to itself; the third placeholder selects the row whose id
     * matches the entity.
     */
    override fun createQuery(): String = "UPDATE `account_json` SET `id` = ?,`value` = ? WHERE `id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: LocalAccountEntry) {
        statement.bindString(1, entity.id)
        val value = entity.value
        if (value == null) statement.bindNull(2) else statement.bindString(2, value)
        statement.bindString(3, entity.id)
    }
}

/** Upserts the account entry in a transaction. */
internal class AccountEntryUpsertCallable(private val dao: AccountJsonDaoImpl, private val entry: LocalAccountEntry) : Callable<Unit> {
    override fun call() {
        // If the upsert throws, `setTransactionSuccessful` is skipped, and `endTransaction` then
        // rolls the write back instead of committing it.
        dao.database.beginTransaction()
        try {
            dao.insertionAdapter.upsert(entry)
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
    }
}

/** Reads the entry of the statement's id (null when there is none); the flow runs it after every change. */
internal class AccountEntryQueryCallable(private val dao: AccountJsonDaoImpl, private val statement: RoomSqlQuery) : Callable<LocalAccountEntry?> {
    /**
     * `use` closes the cursor after each run, including the early null return, while the statement
     * stays open for later runs; a missing column makes `getColumnIndexOrThrow` throw.
     */
    override fun call(): LocalAccountEntry? = query(dao.database, statement, false, null).use { cursor ->
        if (!cursor.moveToFirst()) return null
        val columnValue = getColumnIndexOrThrow(cursor, "value")
        LocalAccountEntry(
            cursor.getString(getColumnIndexOrThrow(cursor, "id")),
            if (cursor.isNull(columnValue)) null else cursor.getString(columnValue),
        )
    }

    /**
     * The flow may run the callable any number of times, so the statement is released only once
     * the callable itself is collected.
     */
    protected fun finalize() {
        statement.release()
    }
}
