package unnamed

import java.util.concurrent.Callable

/** Inserts [item], or updates the row of its id, in a transaction (FileUploadDaoImpl.upsertItem). */
internal class UpsertItemCallable(
    private val dao: FileUploadDaoImpl,
    private val item: UploadItemLocal2,
) : Callable<Unit> {
    override fun call() {
        dao.database.runInTransaction { dao.upsertAdapter.upsert(item) }
    }
}

/** Updates the row of [item]'s id in a transaction (FileUploadDaoImpl.updateItem). */
internal class UpdateItemCallable(
    private val dao: FileUploadDaoImpl,
    private val item: UploadItemLocal2,
) : Callable<Unit> {
    override fun call() {
        dao.database.runInTransaction { dao.updateAdapter.handle(item) }
    }
}
