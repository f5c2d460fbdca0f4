/*
 * Lays out the attachment part of a form: a heading at least 48 dp tall, a message box of four to
 * ten lines that passes on the add-attachment click, then the attachments from attachmentState.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun renderAttachmentInput(
    messageInputState: ContactInfo,
    attachmentState: UploadState,
    onAddAttachmentClick: () -> Unit
) {
    HeadlineText(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp),
        text = resString(R.string.announcements_additional_info),
        style = LocalTypography.current.displayMedium,
        color = LocalTheme.current.primaryText,
    )

    MessageInputBox(
        messageInputState = messageInputState,
        modifier = Modifier.fillMaxWidth(),
        onAddAttachmentClick = onAddAttachmentClick,
        maxLines = 10,
        minLines = 4
    )

    val uploadItems = attachmentState.uploadItems.value
    // An empty upload list adds no 8 dp gap before the attachment section.
    if (uploadItems.isNotEmpty()) {
        Spacer(modifier = Modifier.height(8.dp))
    }

    AttachmentSection(state = attachmentState)
}
