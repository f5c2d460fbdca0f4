package unnamed

import java.util.concurrent.Callable

/**
 * MessageItemDaoImpl.insertMessages' body: inserts [messages] through the DAO's insertion adapter
 * (INSERT OR IGNORE, so a stored row of the same key stays as it is), in one transaction. The
 * result tells whether at least one message was new (a row id other than -1).
 */
class InsertMessagesCallable(
    private val dao: MessageItemDaoImpl,
    private val messages: List<MessageLocal>,
) : Callable<Boolean> {
    override fun call(): Boolean {
        val rowIds = dao.__db.runInTransaction(Callable { dao.__insertionAdapterOfNativeMessengerMessageLocal.insertAndReturnIdsList(messages) })
        return rowIds.any { it != -1L }
    }
}

/**
 * MessageItemDaoImpl.upsertMessages' body: each of [messages] is inserted, and a message whose
 * key is already stored (the insert ignored) overwrites that row through the DAO's update adapter
 * (by id); all in one transaction.
 */
class UpsertMessagesCallable(
    private val dao: MessageItemDaoImpl,
    private val messages: ArrayList<MessageLocal>,
) : Callable<Unit> {
    override fun call() {
        dao.__db.runInTransaction {
            for (message in messages) {
                if (dao.__insertionAdapterOfNativeMessengerMessageLocal.insertAndReturnId(message) == -1L) {
                    dao.__updateAdapterOfNativeMessengerMessageLocal.write(message)
                }
            }
        }
    }
}
