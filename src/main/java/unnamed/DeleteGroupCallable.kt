/*
 * Two callables delete file_upload rows: one deletes every row of a group id, the other a single
 * row id. Each compiles its own statement, binds the key as parameter 1, runs the delete in
 * runInTransaction and closes the statement in a finally block. The count of deleted rows is
 * dropped.
 */
package unnamed

import java.util.concurrent.Callable

/** Deletes every file_upload row of [groupId] in a transaction (FileUploadDaoImpl.deleteGroup). */
internal class DeleteGroupCallable(
    private val dao: FileUploadDaoImpl,
    private val groupId: String,
) : Callable<Unit> {
    override fun call() {
        val statement = dao.database.compileStatement("DELETE FROM file_upload WHERE group_id = ?")
        // A group id with no rows deletes nothing and raises no error.
        statement.bindString(1, groupId)
        try {
            dao.database.runInTransaction { statement.executeUpdateDelete() }
        } finally {
            statement.close()
        }
    }
}

/** Deletes the file_upload row of [id] in a transaction (FileUploadDaoImpl.deleteById). */
internal class DeleteByIdCallable(
    private val dao: FileUploadDaoImpl,
    private val id: String,
) : Callable<Unit> {
    override fun call() {
        val statement = dao.database.compileStatement("DELETE FROM file_upload WHERE id = ?")
        statement.bindString(1, id)
        try {
            dao.database.runInTransaction { statement.executeUpdateDelete() }
        } finally {
            statement.close()
        }
    }
}
