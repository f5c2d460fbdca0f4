package unnamed

import java.util.concurrent.Callable

/** UploadDaoImpl.updateItemOrder's work: sets the item_order of the upload [id] to [order] in one transaction. */
class UpdateItemOrderCallable(
    private val owner: UploadDaoImpl,
    private val order: Int,
    private val id: String,
) : Callable<Unit> {
    override fun call() {
        val database = owner.database
        val statementHolder = UploadItemStatement(database, 1)
        val statement = statementHolder.acquire()
        statement.bindLong(1, order.toLong())
        statement.bindString(2, id)
        try {
            database.runInTransaction { statement.executeUpdateDelete() }
        } finally {
            statementHolder.release(statement)
        }
    }
}
