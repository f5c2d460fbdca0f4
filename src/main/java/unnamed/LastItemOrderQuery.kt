package unnamed

import android.database.Cursor
import androidx.room.util.query
import java.util.concurrent.Callable

/**
 * UploadDaoImpl.getLastItemOrder's query: the first row's item_order (column 0), or 0 when the conversation
 * has no upload. The cursor is closed and the statement released even when reading throws.
 */
class LastItemOrderQuery(
    private val owner: UploadDaoImpl,
    private val statement: RoomSqlQuery,
) : Callable<Int> {
    override fun call(): Int {
        val cursor: Cursor = query(owner.database, statement, false)
        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            statement.release()
        }
    }
}
