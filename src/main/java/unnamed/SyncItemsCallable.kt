package unnamed

import java.util.concurrent.Callable

/** ActionMessageDao.syncItems's work: inserts (or replaces) the plus actions in one transaction. */
internal class SyncItemsCallable(
    private val dao: ActionMessageDao,
    private val items: List<Any?>,
) : Callable<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun call() {
        dao.__db.runInTransaction {
            dao.__insertAdapterOfNativeMessengerPlusAction.insert(items.filterNotNull() as List<PlusActionLocal>)
        }
    }
}
