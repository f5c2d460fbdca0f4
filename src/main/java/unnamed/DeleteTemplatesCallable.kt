package unnamed

import java.util.concurrent.Callable

/**
 * The mover message templates' write (MessageTemplatesDaoImpl.deleteTemplates, run by Room in a transaction;
 * SyncItemsSuspendLambda's upsertMessageTemplates(items), the only list-only DAO call of the sync): inserts
 * [templates] through the DAO's INSERT OR REPLACE adapter, so existing rows are overwritten.
 */
class DeleteTemplatesCallable(
    private val dao: MessageTemplatesDaoImpl,
    private val templates: List<*>,
) : Callable<Unit> {
    override fun call() {
        dao.database.runInTransaction {
            dao.insertAdapter.insert(templates.filterIsInstance<MessageTemplateLocal>())
        }
    }
}
