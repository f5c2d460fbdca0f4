package unnamed

import java.util.concurrent.Callable

/** UploadDaoImpl.updateUpload's work: writes every column of [upload] to its row through the update adapter, in one transaction. */
class UpdateUploadCallable(
    private val owner: UploadDaoImpl,
    private val upload: UploadLocal,
) : Callable<Unit> {
    override fun call() {
        val database = owner.database
        database.beginTransaction()
        try {
            owner.__updateAdapterOfUploadLocal.write(upload)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
