package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable

/**
 * NotificationStatusDaoImpl2.fetchNext's Room step: every notification_status row of the events
 * database, read once (the one-shot form of getStore's query; no bind arguments).
 */
class FetchNextCallable(private val dao: NotificationStatusDaoImpl2) : Callable<List<NotificationStatusLocal>?> {
    override fun call(): List<NotificationStatusLocal>? {
        val statement = RoomStatement.acquire(0, "SELECT * FROM notification_status")
        try {
            return query(dao.__db, statement, false, null).use { cursor ->
                val stackIndex = getColumnIndexOrThrow(cursor, "stack")
                val countIndex = getColumnIndexOrThrow(cursor, "count")
                val displayAsIndex = getColumnIndexOrThrow(cursor, "displayAs")
                val rows = ArrayList<NotificationStatusLocal>(cursor.count)
                while (cursor.moveToNext()) {
                    rows.add(
                        NotificationStatusLocal(
                            cursor.getString(stackIndex),
                            cursor.getInt(countIndex),
                            cursor.getString(displayAsIndex),
                        )
                    )
                }
                rows
            }
        } finally {
            statement.release()
        }
    }
}
