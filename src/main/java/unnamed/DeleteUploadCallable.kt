package unnamed

import java.util.concurrent.Callable

/** UploadDaoImpl.deleteUpload's work: deletes [upload]'s row through the delete adapter, in one transaction. */
class DeleteUploadCallable(
    private val owner: UploadDaoImpl,
    private val upload: UploadLocal,
) : Callable<Unit> {
    override fun call() {
        val database = owner.database
        database.beginTransaction()
        try {
            owner.__deleteAdapterOfUploadLocal.handle(upload)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
