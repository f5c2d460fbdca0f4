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
}
