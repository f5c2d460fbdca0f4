/*
 * A cursor factory that reports each new query to a QueryHolder, then gives SQLite an ordinary
 * cursor.
 */
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery

class QueryCursorFactory(val holder: QueryHolder) : SQLiteDatabase.CursorFactory {
    override fun newCursor(
        db: SQLiteDatabase?,
        masterQuery: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?
    ): Cursor {
        // A null query throws here. The QueryCursor goes only to holder; callers get a plain
        // SQLiteCursor over the same query.
        val queryCursor = QueryCursor(query!!)
        holder.onCursorCreated(queryCursor)

        return SQLiteCursor(masterQuery, editTable, query)
    }
}
