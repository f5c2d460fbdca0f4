package unnamed

import java.util.concurrent.Callable

/**
 * MessengerConfigurationDao_Impl.requestString's work: stores [entity] through the DAO's upsert
 * adapter (inserted, or its conversation's row updated when one is stored), in a transaction; a null
 * entity stores nothing.
 */
internal class RequestStringCallable(
    private val dao: MessengerConfigurationDao_Impl,
    private val entity: MessengerConfigurationEntity?,
) : Callable<Unit> {
    override fun call() {
        val row = entity ?: return
        dao.database.runInTransaction { dao.__upsertAdapterOfMessengerConfigurationEntity.upsert(row) }
    }
}
