package unnamed

import java.util.concurrent.Callable

/**
 * The mover message templates' sync clean-up (MessageTemplatesDaoImpl.replaceTemplates, run by Room in a
 * transaction; SyncItemsSuspendLambda's deleteTemplatesExcept(accountId, validIds)): deletes the templates
 * of [accountId] whose id is not in [ids], so only the fetched templates stay for the account.
 * Every value is bound as a parameter, e.g. three ids give "id NOT IN (?,?,?)".
 */
class ReplaceTemplatesCallable(
    private val dao: MessageTemplatesDaoImpl,
    private val ids: ArrayList<*>,
    private val accountId: String,
) : Callable<Unit> {
    override fun call() {
        val sql = StringBuilder("DELETE FROM message_templates WHERE account_id = ? AND id NOT IN (")
        ids.indices.joinTo(sql, separator = ",") { "?" }
        sql.append(")")
        val statement = dao.database.compileStatement(sql.toString())
        statement.bindString(1, accountId)
        ids.forEachIndexed { index, id -> statement.bindString(index + 2, id.toString()) }
        try {
            dao.database.runInTransaction { statement.executeUpdateDelete() }
        } finally {
            statement.close()
        }
    }
}
