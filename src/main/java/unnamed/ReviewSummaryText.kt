package unnamed

import android.content.Context
import android.net.Uri

/**
 * Builds the local upload entry for each picked file of one [MessengerViewModel2.uploadAttachments]
 * call (AttachmentUploader.upload's second argument): the view model's conversation, the file's mime
 * type from the content resolver and the next free order after the conversation's uploads.
 * A file whose mime type cannot be read gives null.
 */
class ReviewSummaryText(
    private val context: Context,
    private val viewModel: MessengerViewModel2,
) : (Uri) -> UploadLocal? {

    /** The first order after the uploads already listed for the conversation. */
    private var nextOrder: Int = (viewModel.messagesState.value?.maxOfOrNull { it.order } ?: -1) + 1

    override fun invoke(uri: Uri): UploadLocal? {
        val mimeType = context.contentResolver.getType(uri) ?: return null
        return UploadLocal(
            conversationId = viewModel.configuration.conversationId,
            order = nextOrder++,
            mimeType = mimeType,
            contentUri = uri.toString(),
            cachedFileUri = null,
        )
    }
}
