package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable

/**
 * NotificationStatusDaoImpl2.getStore's Room step: every notification_status row of the events
 * database, read again on each call (Room's flow calls it whenever the table changes). The query is
 * released once this callable is no longer reachable, as the flow keeps it for its whole life.
 */
class GetStoreCallable(
    private val dao: NotificationStatusDaoImpl2,
    private val query: RoomSqlQuery,
) : Callable<List<NotificationStatusLocal>> {
    override fun call(): List<NotificationStatusLocal> = readNotificationStatusRows(dao, query)

    protected fun finalize() {
        query.release()
    }
}

/** Every notification_status row that [query] selects (GetStoreCallable, and FetchNextCallable's one-shot read). */
internal fun readNotificationStatusRows(dao: NotificationStatusDaoImpl2, query: RoomSqlQuery): List<NotificationStatusLocal> =
        query(dao.__db, query, false, null).use { cursor ->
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
