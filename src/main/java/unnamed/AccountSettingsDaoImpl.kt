/*
 * Room data access for the account_settings_json table, treated as a single row with id 1. clear
 * runs a DELETE statement and insert upserts the row, both through CoroutinesRoom.execute inside a
 * transaction. observeSettings returns a Flow that queries the row again whenever Room reports the
 * table changed. The helper callables below reach the database and adapters through this class's
 * public fields, so those fields must stay visible to them.
 */
package unnamed

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import de.talrato.profis.partner.core.database.CoreDatabase_Impl
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

class AccountSettingsDaoImpl(
    @JvmField val database: CoreDatabase_Impl,
) : DataSource2 {
    val insertionAdapter = AccountSettingsInsertionAdapter(database)

    /** [insertionAdapter] (the DELETE statement) under the name the clearing transaction reads. */
    @JvmField
    val __insertAdapterOfAccountSettings: SharedSQLiteStatement = insertionAdapter
    /**
     * An upsert tries the INSERT adapter first; when that fails on a unique or primary-key
     * conflict, Room runs the UPDATE adapter for the same entity instead.
     */
    val upsertionAdapter = EntityUpsertionAdapter<AccountSettingsJsonLocal>(
        AccountSettingsUpsertInsertAdapter(database),
        AccountSettingsUpsertUpdateAdapter(database)
    )

    override suspend fun clear() {
        // Passing true runs the callable in a transaction; the call suspends until the write has
        // finished.
        androidx.room.CoroutinesRoom.execute(database, true, AccountSettingsTransaction(this))
    }

    override suspend fun insert(entity: AccountSettingsEntity) {
        androidx.room.CoroutinesRoom.execute(database, true, AccountSettingsSyncCallable(this, entity))
    }

    override fun observeSettings(): Flow<AccountSettingsEntity?> {
        // The query takes no bind arguments, and the statement is released later by the query
        // callable's finalize.
        val _statement = RoomStatement.acquire(
            0,
            "\n        SELECT * \n        FROM account_settings_json \n        WHERE id = 1 \n        LIMIT 1\n        "
        )
        // Passing false means the read runs outside a transaction; the flow watches only the
        // listed table for invalidation.
        return androidx.room.CoroutinesRoom.createFlow(database, false, arrayOf("account_settings_json"), AccountSettingsQueryCallable(this, _statement))
    }
}

/** Deletes the stored settings (run by [AccountSettingsTransaction]). */
class AccountSettingsInsertionAdapter(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM account_settings_json"
}

internal class AccountSettingsUpsertInsertAdapter(database: CoreDatabase_Impl) : EntityInsertionAdapter<AccountSettingsJsonLocal>(database) {
    override fun createQuery(): String =
        "INSERT INTO `account_settings_json` (`id`,`accountSettingsLocalJson`) VALUES (?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: AccountSettingsJsonLocal) {
        statement.bindLong(1, entity.id.toLong())
        // Bind indices start at 1, so the positions must match the order of the placeholders in
        // the INSERT.
        statement.bindString(2, entity.accountSettingsLocalJson)
    }
}

internal class AccountSettingsUpsertUpdateAdapter(database: CoreDatabase_Impl) : EntityDeletionOrUpdateAdapter<AccountSettingsJsonLocal>(database) {
    override fun createQuery(): String =
        "UPDATE `account_settings_json` SET `id` = ?,`accountSettingsLocalJson` = ? WHERE `id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: AccountSettingsJsonLocal) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindString(2, entity.accountSettingsLocalJson)
        // The id is bound twice: once as the new value and once in the WHERE clause, so the row
        // keeps its key.
        statement.bindLong(3, entity.id.toLong())
    }
}

/** Inserts or replaces the settings row in one transaction. */
internal class AccountSettingsSyncCallable(
    private val dao: AccountSettingsDaoImpl,
    private val entity: AccountSettingsJsonLocal,
) : Callable<Unit> {
    override fun call() {
        dao.database.beginTransaction()
        try {
            dao.upsertionAdapter.upsert(entity)
            // If upsert throws, this line is skipped, and endTransaction then rolls the write
            // back.
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
    }
}

/** Reads the settings row (null when there is none); the flow runs it again after every change. */
internal class AccountSettingsQueryCallable(
    private val dao: AccountSettingsDaoImpl,
    private val statement: RoomStatement,
) : Callable<AccountSettingsJsonLocal?> {
    override fun call(): AccountSettingsJsonLocal? {
        val cursor: Cursor = query(dao.database, statement, false, null)
        try {
            // moveToFirst returns false on an empty result, so a missing row reaches collectors as
            // null.
            if (!cursor.moveToFirst()) return null
            // Columns are looked up by name; getColumnIndexOrThrow throws if the table lacks one
            // of them.
            return AccountSettingsJsonLocal(
                cursor.getInt(getColumnIndexOrThrow(cursor, "id")),
                cursor.getString(getColumnIndexOrThrow(cursor, "accountSettingsLocalJson")),
            )
        } finally {
            cursor.close()
        }
    }

    protected fun finalize() {
        // The flow may call the callable many times, so the pooled statement is released only when
        // this object is garbage-collected.
        statement.release()
    }
}
