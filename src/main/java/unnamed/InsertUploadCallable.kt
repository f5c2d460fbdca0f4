package unnamed

import java.util.concurrent.Callable

/** UploadDaoImpl.insertUpload's work: inserts [upload] through the DAO's insertion adapter in one transaction. */
class InsertUploadCallable(
    private val owner: UploadDaoImpl,
    private val upload: UploadLocal,
) : Callable<Unit> {
    override fun call() {
        owner.database.runInTransaction { owner.__insertionAdapterOfUploadLocal.insert(upload) }
    }
}
