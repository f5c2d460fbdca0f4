package unnamed

import android.content.Context

/**
 * The upload scheduling of FileUploadScheduler.kt (top-level [unnamed.enqueueFileUpload]) in the object form
 * the upload steps call it by: the first upload (fileUploadCoroutine2) and the retry (RetryUploadAction,
 * scheduleUpload).
 */
object FileUploadScheduler {
    suspend fun enqueueFileUpload(
        workerRepository: WorkerRepository,
        presignUrl: PresignUrl,
        itemId: Long,
        cacheFilePath: String,
        uploadItem: UploadItemLocal,
        applicationContext: Context,
    ) = unnamed.enqueueFileUpload(workerRepository, presignUrl, itemId, cacheFilePath, uploadItem, applicationContext)

    /** The retry's name for the same scheduling. */
    suspend fun scheduleUpload(
        workerRepository: WorkerRepository,
        presignUrl: PresignUrl,
        itemId: Long,
        cacheFilePath: String,
        uploadItem: UploadItemLocal,
        applicationContext: Context,
    ) = unnamed.enqueueFileUpload(workerRepository, presignUrl, itemId, cacheFilePath, uploadItem, applicationContext)
}
