/*
 * Room database helpers. One drops every trigger whose name starts with room_fts_content_sync_.
 * The other runs a query and, when windowed handling is requested and the cursor's window cannot
 * hold all rows, copies the result into an in-memory MatrixCursor. DatabaseUtilsKt exposes both as
 * static methods, and its query and copyWindowedCursor forward to the same function.
 */
package unnamed

import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.MatrixCursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery

fun dropFtsSyncTriggers(db: SupportDatabase) {
    // All names are collected and the cursor is closed before any DROP runs, so sqlite_master is
    // not changed while it is being read.
    val existingTriggers = mutableListOf<String>()
    db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
        while (cursor.moveToNext()) {
            existingTriggers += cursor.getString(0)
        }
    }
    existingTriggers.forEach { triggerName ->
        if (triggerName.startsWith("room_fts_content_sync_")) {
            // IF EXISTS keeps the statement from failing when the trigger is already gone.
            db.execSQL("DROP TRIGGER IF EXISTS $triggerName")
        }
    }
}

fun copyWindowedCursor(
    db: RoomDatabase,
    sqLiteQuery: SupportSQLiteQuery,
    windowed: Boolean
): Cursor {
    // The second argument is a null cancellation signal.
    val cursor = db.query(sqLiteQuery, null)
    return if (windowed && cursor is AbstractWindowedCursor) {
        // Reading count first fills the window; without a window, count is used and no copy is made.
        val totalCount = cursor.count
        val rowCount = cursor.run {
            if (hasWindow()) {
                window.numRows
            } else {
                count
            }
        }
        // The window holds fewer rows than the result, so copy everything into memory
        if (rowCount < totalCount) {
            // use closes the original windowed cursor once its rows are copied; the caller gets
            // the in-memory copy instead.
            cursor.use {
                // The total row count is given as the initial capacity, so the copy need not grow
                // while rows are added.
                val copy = MatrixCursor(it.columnNames, it.count)
                while (it.moveToNext()) {
                    val row = arrayOfNulls<Any>(it.columnCount)
                    for (i in 0 until it.columnCount) {
                        // Each cell is read by its stored SQLite type so the copy keeps it, e.g.
                        // an INTEGER cell becomes a Long and a REAL cell a Double.
                        row[i] = when (it.getType(i)) {
                            Cursor.FIELD_TYPE_NULL -> null
                            Cursor.FIELD_TYPE_INTEGER -> it.getLong(i)
                            Cursor.FIELD_TYPE_FLOAT -> it.getDouble(i)
                            Cursor.FIELD_TYPE_STRING -> it.getString(i)
                            Cursor.FIELD_TYPE_BLOB -> it.getBlob(i)
                            else -> throw IllegalStateException()
                        }
                    }
                    copy.addRow(row)
                }
                copy
            }
        } else {
            cursor
        }
    } else {
        cursor
    }
}

/**
 * The functions of this file for callers that name them through DatabaseUtilsKt.
 */
object DatabaseUtilsKt {
    @JvmStatic
    fun copyWindowedCursor(db: RoomDatabase, sqLiteQuery: SupportSQLiteQuery, windowed: Boolean): Cursor =
        unnamed.copyWindowedCursor(db, sqLiteQuery, windowed)

    /**
     * A second name for the same windowed-copy function.
     */
    @JvmStatic
    fun query(db: RoomDatabase, sqLiteQuery: SupportSQLiteQuery, windowed: Boolean): Cursor =
        unnamed.copyWindowedCursor(db, sqLiteQuery, windowed)

    @JvmStatic
    fun dropFtsSyncTriggers(db: SupportDatabase) = unnamed.dropFtsSyncTriggers(db)
}
