package unnamed

import java.util.concurrent.Callable

/**
 * NotificationStatusDaoImpl.awaitSync's Room step, run before the rows are inserted again one by one
 * (SuspendListProcessorKt.processAll): clears the notification_status table inside a transaction.
 */
class AwaitSyncCallable(private val dao: NotificationStatusDaoImpl) : Callable<Unit> {
    override fun call() {
        val db = dao.database
        db.beginTransaction()
        try {
            db.compileStatement("DELETE FROM notification_status").use { it.executeUpdateDelete() }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
