/*
 * Restarts a stored file upload. It loads the upload record, checks that its file can still be
 * read, resets its progress and gets a presigned URL for the record. It then hands all of this to
 * the upload scheduler. Database lookups and the presign call run on the IO dispatcher. A missing
 * record or an unreadable file ends in an UploadException, and an unreadable file also deletes the
 * record.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class RetryUploadAction(
    private val itemId: Long,
    private val repository: WorkerRepository,
    private val context: Context,
    private val contentUri: String,
) {
    suspend fun run(uploadRetry: CoroutineScope4) {
        if (EventLog.enabled) InfoLogger.log("[Events] ", "[FileUpload] [Retry] starting for itemId $itemId")

        val workItem = repository.uploadDao().run {
            withContext(IoDispatcher.dispatcher) {
                findById(itemId)
            }
        }.also {
            if (EventLog.enabled) InfoLogger.log("[Events] ", "[FileUpload] [Retry] found item $it")
        } ?: throw UploadException(
            StringProvider.getString(R.string.retry_upload),
            "RetryUpload not found in database",
        )

        if (workItem.localFileUri == null) {
            // Without a local file the upload can only be retried if the content uri can still be opened
            val sourceUri = workItem.sourceUri
            // The source counts as readable only when it is set and opening it returns a stream.
            // That stream is only a probe and is closed right away.
            var isSourceReadable = false
            if (sourceUri != null) {
                try {
                    val stream = context.contentResolver.openInputStream(Uri.parse(sourceUri))
                    if (stream != null) {
                        stream.close()
                        isSourceReadable = true
                    }
                } catch (e: Throwable) {
                    // Any error while opening the stream only leaves the flag false.
                    if (EventLog.enabled) Logger2.logErrorWithThrowable(
                        message = "[Events] " + "Requested content uri $sourceUri is not valid",
                        t = e,
                    )
                }
            }

            if (!isSourceReadable) {
                repository.uploadDao().run {
                    withContext(IoDispatcher.dispatcher) {
                        deleteById(itemId)
                    }
                }

                throw UploadException(
                    StringProvider.getString(2131952463),
                    "RetryUpload can't retrieve actual file",
                )
            }
        }

        // Clearing progress resets the record before the new attempt. This cleared copy is the
        // base for both the failure marker and the scheduled upload.
        val updatedWorkItem = workItem.copy(
            progress = null,
        )

        repository.uploadDao().update(updatedWorkItem)

        // The record's name serves as the MD5 hash that the presign call is keyed by.
        val md5Hash = workItem.name

        val presignedUrl = try {
            val uploadDao = repository.uploadDao()
            withContext(IoDispatcher.dispatcher) {
                uploadDao.presign(md5Hash)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown first, so a canceled retry does not mark the record as
            // failed.
            throw e
        } catch (e: Throwable) {
            // Any other presign failure stores progress -1 on the record before the error is
            // rethrown.
            repository.uploadDao().run {
                update(
                    updatedWorkItem.copy(
                        progress = -1,
                    ),
                )
            }
            throw e
        }

        if (EventLog.enabled) InfoLogger.log(
            "[Events] ",
            "[FileUpload] [Retry] Presign call succeeded: $presignedUrl",
        )

        // The scheduler gets the contentUri passed to this action, not the record's sourceUri.
        FileUploadScheduler.scheduleUpload(
            repository,
            presignedUrl,
            itemId,
            contentUri,
            updatedWorkItem,
            context,
        )
    }
}
