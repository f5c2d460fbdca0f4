package unnamed

import java.util.concurrent.Callable

/** UploadDaoImpl.deleteUpload's work: deletes [upload]'s row through the delete adapter, in one transaction. */
class DeleteUploadCallable(
    private val owner: UploadDaoImpl,
    private val upload: UploadLocal,
) : Callable<Unit> {
    override fun call() {
        owner.database.runInTransaction { owner.__deleteAdapterOfUploadLocal.handle(upload) }
    }
}
