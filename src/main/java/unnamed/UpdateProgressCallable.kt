package unnamed

import java.util.concurrent.Callable

/**
 * ArchivedInboxTileDaoImpl.updateProgress' body: runs the DAO's shared prepared statement
 * ([ArchivedInboxTileDaoImpl.statement], whose SQL that statement holds) with [review] bound as
 * argument 1 and [orderId] as argument 2, in one transaction; the statement goes back to its
 * holder afterwards, also when the update throws.
 */
internal class UpdateProgressCallable(
    private val dao: ArchivedInboxTileDaoImpl,
    private val review: String,
    private val orderId: String,
) : Callable<Unit> {
    override fun call() {
        val holder: SharedStatementHolder = dao.statement
        val statement = holder.acquire()
        statement.bindString(1, review)
        statement.bindString(2, orderId)
        try {
            dao.database.runInTransaction { statement.executeUpdateDelete() }
        } finally {
            holder.release(statement)
        }
    }
}
