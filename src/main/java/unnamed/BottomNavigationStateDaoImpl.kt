/*
 * Reads and writes the `bottom_navigation` row for one user id, turning its items column from and
 * into a JSON list of entries. Reads run outside a transaction and can be cancelled. Writes go
 * through the two adapters, each inside its own transaction. The adapters hold this DAO and the
 * database, so they exist only once the DAO is built.
 */
package unnamed

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase_Impl
import java.util.concurrent.Callable
import kotlinx.serialization.builtins.ListSerializer
import unnamed.BottomNavigationEntry as BottomNavigationItem
import unnamed.JsonProvider.json as sharedJson

/**
 * The Room implementation of [BottomNavigationStateDao] over the `bottom_navigation` table (user_id, items as a
 * JSON list), in Room's generated form: its insert and update adapters write the row, one query reads it back.
 */
internal class BottomNavigationStateDaoImpl(
    private val __db: CraftsmenDatabase_Impl,
) : BottomNavigationStateDao {
    /**
     * Created with the DAO and reused for every insert; it receives this DAO and the database.
     */
    private val __insertionAdapterOfBottomNavigation: BottomNavigationInsertAdapter =
        BottomNavigationInsertAdapter(this, __db)

    /**
     * Created with the DAO and reused for every update; it matches rows by the state's user id.
     */
    private val __updateAdapterOfBottomNavigation: BottomNavigationUpdateAdapter =
        BottomNavigationUpdateAdapter(this, __db)

    /**
     * Returns null when no row matches. A row whose items are not valid JSON makes the call throw
     * instead of returning.
     */
    override suspend fun fetchState(userId: String): BottomNavigationState2? {
        val _sql: String = "SELECT * FROM bottom_navigation WHERE user_id = ?"
        // One bind slot, for the user id.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        val _argIndex: Int = 1
        _statement.bindString(_argIndex, userId)
        // Lets cancelling the calling coroutine cancel the running query.
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        // false: the read is not wrapped in a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, Callable<BottomNavigationState2?> {
            val _cursor: Cursor = query(__db, _statement, false, null)
            try {
                // Throws when the column is missing, so a table without user_id or items fails
                // here rather than reading the wrong column.
                val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "user_id")
                val _cursorIndexOfItems: Int = getColumnIndexOrThrow(_cursor, "items")
                val _result: BottomNavigationState2?
                if (_cursor.moveToFirst()) {
                    // Only the first row is read; any further rows for the same user id are
                    // ignored.
                    val _tmpUserId: String = _cursor.getString(_cursorIndexOfUserId)
                    // The items column holds the JSON list the adapters write.
                    val _tmp: String = _cursor.getString(_cursorIndexOfItems)
                    val _tmpItems: List<BottomNavigationItem> =
                        sharedJson().decodeFromString(ListSerializer(BottomNavigationItem.serializer()), _tmp)
                    _result = BottomNavigationState2(_tmpUserId, _tmpItems)
                } else {
                    _result = null
                }
                _result
            } finally {
                _cursor.close()
                // Returns the pooled statement; running it both on success and on failure keeps
                // the pool from leaking.
                _statement.release()
            }
        })
    }

    /**
     * A failure inside the adapter skips setTransactionSuccessful, so the transaction rolls back
     * and the exception reaches the caller.
     */
    override suspend fun insert(state: BottomNavigationState2) {
        CoroutinesRoom.execute(__db, true, Callable<Unit> {
            __db.beginTransaction()
            try {
                __insertionAdapterOfBottomNavigation.insert(state)
                // Must run before endTransaction, or the insert is rolled back.
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    /**
     * Follows the same transaction pattern as insert, but rewrites an existing row.
     */
    override suspend fun update(state: BottomNavigationState2) {
        CoroutinesRoom.execute(__db, true, Callable<Unit> {
            __db.beginTransaction()
            try {
                __updateAdapterOfBottomNavigation.handle(state)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    companion object {
        /** The type converters this DAO needs: none (Room's generated form). */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
