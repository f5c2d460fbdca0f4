/*
 * Adapts a function-typed cursor factory to SQLiteDatabase.CursorFactory so it can go where the
 * platform expects that interface.
 */
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery

class CursorFactoryAdapter(
    private val newCursorFunction: CursorFactoryFunction
): SQLiteDatabase.CursorFactory {
    override fun newCursor(
        db: SQLiteDatabase?,
        masterQuery: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?
    ): Cursor? {
        // Passes all four arguments on unchanged, and the result is cast to Cursor?.
        return newCursorFunction.invoke(db, masterQuery, editTable, query) as Cursor?
    }
}
