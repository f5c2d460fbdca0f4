package unnamed

import java.util.concurrent.Callable

/**
 * NotificationStatusDaoImpl2.merge's Room step: writes the one status row through the DAO's insert
 * adapter inside a transaction.
 */
class MergeCallable(
    private val dao: NotificationStatusDaoImpl2,
    private val status: NotificationStatusLocal,
) : Callable<Unit> {
    override fun call() {
        dao.__db.beginTransaction()
        try {
            dao.__insertAdapterOfNotificationStatusLocal.insert(status)
            dao.__db.setTransactionSuccessful()
        } finally {
            dao.__db.endTransaction()
        }
    }
}
