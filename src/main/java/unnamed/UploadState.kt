package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Items are held in Compose state, so assigning a new list triggers recomposition.
 */
class UploadState(
    val uploadItems: MutableState<List<UploadItem>> = mutableStateOf(listOf()),
    val onRetryAttachmentClicked: (String) -> Unit,
    val onDeleteAttachmentClicked: (String) -> Unit,
) {
    val uploadErrorMessage = mutableStateOf("")

    /** The attachments being uploaded (the current [uploadItems]). */
    val attachments: List<UploadItem> get() = uploadItems.value

    /** True when every attachment has finished uploading (progress 100, as the attachment row reads it). */
    val isAllUploaded: Boolean get() = attachments.all { it.uploadProgress == 100 }

    /** True when some attachment's upload failed (progress -1, the row's retry state). */
    val isAnyFailure: Boolean get() = attachments.any { it.uploadProgress == -1 }
}
