package unnamed

import android.database.Cursor

/** Room's CursorUtil as the DAO code calls it; see [CursorColumns]. */
object CursorUtil {
    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = CursorColumns.getColumnIndexOrThrow(cursor, name)

    @JvmStatic
    fun columnIndex(cursor: Cursor, name: String): Int = CursorColumns.getColumnIndexOrThrow(cursor, name)
}
