package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.work.WorkManager
import java.io.File
import java.util.UUID

/**
 * Removes a pending attachment of the messenger (MessengerViewModel2.deleteAttachment, on the IO dispatcher): the
 * local copy that [AttachmentUploader] made of it, then its entry in the conversation's store.
 */
class AttachmentRemover(
    private val repository: MessengerConversationStore,
    private val configuration: NativeMessengerConfiguration,
) {
    /**
     * Removes the pending attachment [id] (its cache key): stops its upload work if one was scheduled, deletes its
     * local copy, then its entry. An id that is not stored changes nothing.
     */
    suspend fun remove(id: String, context: Context) {
        val upload = repository.findConversation(id) ?: return
        upload.workerUid?.let { uid ->
            try {
                WorkManager.getInstance(context).cancelWorkById(UUID.fromString(uid))
            } catch (e: IllegalArgumentException) {
                Log2.logInfoThrowableOnly(e)
            }
        }
        upload.cachedFileUri?.let { deleteLocalCopy(Uri.parse(it), context) }
        repository.deleteMessage(upload)
    }

    /** Deletes the copied file: a file uri directly, a content uri through its provider; a failure leaves it. */
    private fun deleteLocalCopy(uri: Uri, context: Context) {
        try {
            when (uri.scheme) {
                ContentResolver.SCHEME_FILE -> uri.path?.let { File(it).delete() }
                ContentResolver.SCHEME_CONTENT -> context.contentResolver.delete(uri, null, null)
            }
        } catch (e: Exception) {
            Log2.logInfoThrowableOnly(e)
        }
    }
}
