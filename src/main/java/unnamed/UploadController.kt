/*
 * Holds the upload repository and four helpers, each created by its factory on first access. The
 * queue's factory receives this controller. onUploadFailed logs the error only in debug builds,
 * but it always marks the item failed in itemDao by id.
 */
package unnamed

class UploadController(val repository: UploadRepository, val uploadFileApi: DraftCacheFlow) {

    val mimeTypeFilter by lazy(FilterFactory(1))

    val fileValidator by lazy(ValidatorFactory(1))

    val uploadQueue by lazy(QueueFactory(this, 0))

    val progressTracker by lazy(TrackerFactory())

    companion object {
        suspend fun onUploadFailed(controller: UploadController, id: String, throwable: Throwable) {
            val message = "Failed to upload item | id: $id"
            if (BuildConfig.DEBUG) Logger.error("[craftsmen]", message, throwable)
            controller.repository.itemDao.markFailed(id)
        }
    }
}
