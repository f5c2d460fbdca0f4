package unnamed

import java.util.concurrent.Callable

/**
 * NotificationStatusDaoImpl2.fetchNext's Room step: every notification_status row of the events
 * database, read once (the one-shot form of getStore's query; no bind arguments).
 */
class FetchNextCallable(private val dao: NotificationStatusDaoImpl2) : Callable<List<NotificationStatusLocal>?> {
    override fun call(): List<NotificationStatusLocal>? {
        val statement = RoomStatement.acquire(0, "SELECT * FROM notification_status")
        try {
            return readNotificationStatusRows(dao, statement)
        } finally {
            statement.release()
        }
    }
}
