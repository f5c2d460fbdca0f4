/*
 * Logs the item when event logging is enabled, then passes the upload item to the repository
 * session's restartInput.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FileUploadUpdateLambda(

    private val repository: WorkerManager,

    private val item: UploadItemLocal

) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val message = "[FileUpload] repository updating item: $item"
        if (FeatureFlags.isEventLogEnabled) {
            EventLogger.log("[Events] ", message)
        }
        repository.session.restartInput(item)
    }
}
