/*
 * Uploads the picked attachment URIs on the IO dispatcher, capped so the names already stored for
 * pairId plus the new ones stay within ten. When the request is larger than the free slots, it
 * shows the limit message and uploads only the leading URIs that fit.
 */
package unnamed

import android.content.ContextWrapper
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun QuoteItemizationViewModel.validateAttachmentLimit(
    requestUris: List<Uri>, uploadFiles: UploadAttachmentsUseCase
) {

    // Remaining attachment slots out of 10
    val counter = uploadRepository
        .database
        .queryNames(pairId)
        .let { (it?.size ?: 0) }
        .let { (10 - it) }

    if (counter < requestUris.size) {
        val context: ContextWrapper = currentContextWrapper()
            ?: fallbackContextWrapper()
            ?: throw IllegalArgumentException("Required value was null.")
        val  maxLimit = context.resources.getString(R.string.max_limit_reached_message, 10f)
        showMessage(maxLimit)
        // Example: 7 stored names leave 3 slots, so 5 URIs drop their last 2 and the first 3 are
        // uploaded. With more than 10 stored, counter goes negative and the drop count exceeds the
        // list size, so nothing is uploaded.
        val cutoffArray = requestUris.dropLast( requestUris.size - counter)
        withContext(Dispatchers.IO) { uploadFiles(cutoffArray, this@validateAttachmentLimit::handleAttachmentValidationCompletionErrors) }

    } else {
        withContext(Dispatchers.IO) { uploadFiles(requestUris, this@validateAttachmentLimit::handleAttachmentValidationCompletionErrors) }


    }
}
