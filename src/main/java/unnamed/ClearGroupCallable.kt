package unnamed

import java.util.concurrent.Callable

/**
 * FileUploadDaoImpl.clearGroup's work: runs the DAO's shared clear statement ("DELETE FROM file_upload WHERE
 * group_id = ?", [FileUploadDaoImpl.clearAdapter]) with [groupId] bound as argument 1 in one transaction; the
 * statement goes back to the adapter afterwards, also when the delete throws.
 */
internal class ClearGroupCallable(
    private val dao: FileUploadDaoImpl,
    private val groupId: String,
) : Callable<Unit> {
    override fun call() {
        val statement = dao.clearAdapter.acquire()
        statement.bindString(1, groupId)
        try {
            dao.database.runInTransaction { statement.executeUpdateDelete() }
        } finally {
            dao.clearAdapter.release(statement)
        }
    }
}
