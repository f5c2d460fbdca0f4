package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery

/** Builds the cursor of a query, as [CursorFactoryAdapter] hands it to SQLite. */
typealias CursorFactoryFunction = (SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?) -> Cursor?
