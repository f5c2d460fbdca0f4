package unnamed

import java.util.concurrent.Callable

/** UploadDaoImpl.updateUpload's work: writes every column of [upload] to its row through the update adapter, in one transaction. */
class UpdateUploadCallable(
    private val owner: UploadDaoImpl,
    private val upload: UploadLocal,
) : Callable<Unit> {
    override fun call() {
        owner.database.runInTransaction { owner.__updateAdapterOfUploadLocal.write(upload) }
    }
}
