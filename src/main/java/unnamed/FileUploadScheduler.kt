/*
 * Schedules a one-time background upload that needs a connected network. The presign data is
 * serialized into the worker's input, and the request's id is stored on the upload item as its
 * worker uid. Only after that is the request enqueued, so the stored record already carries the
 * uid and presign URL when the worker is handed to WorkManager.
 */
package unnamed

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import de.talrato.profis.partner.plugin.events.shared.fileupload.FileUploadWorker

@Suppress("LongParameterList")
suspend fun enqueueFileUpload(
    workerRepository: WorkerRepository,
    presignUrl: PresignUrl,
    itemId: Long,
    cacheFilePath: String,
    uploadItem: UploadItemLocal,
    applicationContext: Context
) {

    val jsonCodec = JsonCodec.instance
    // WorkManager input data holds only primitives, strings and their arrays, so the presign
    // object travels as one encoded string.
    val serializedPresignData = jsonCodec.encode(PresignUrl.serializer(), presignUrl)

    val inputData = workDataOf(
        "item_id_key" to itemId,
        "cache_file_path_key" to cacheFilePath,
        "presign_data_key" to serializedPresignData,
    )

    val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    val workRequest = OneTimeWorkRequestBuilder<FileUploadWorker>()
        .setConstraints(constraints)
        .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
        .setInputData(inputData)
        .build()

    // The id is fixed when build() returns, which lets the item be linked to its worker before
    // anything is enqueued.
    val workerUid = workRequest.id.toString()

    val updatedUploadItem = uploadItem.copy(
        id = itemId,
        presignUrl = presignUrl.url,
        workerUid = workerUid
    )
    val message = "[FileUpload] added worker Uid and presign url to upload Item: $updatedUploadItem"
    if (EventsDebug.enabled) {
        EventsLogger.log("[Events] ", message)
    }

    val workerManager = workerRepository.workerManager()
    workerManager.store(updatedUploadItem)

    WorkManager.getInstance(applicationContext).enqueue(workRequest)
}
