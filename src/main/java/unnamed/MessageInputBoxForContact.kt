package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * The message box over a quote form's [ContactInfo] (renderAttachmentInput): the box's text is the contact
 * info's own text state, so each edit lands there; no hint, enabled, without error.
 */
@Composable
fun MessageInputBox(
    messageInputState: ContactInfo,
    modifier: Modifier,
    onAddAttachmentClick: () -> Unit,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
) {
    val state = remember(messageInputState) { MessageInputBoxState(text = messageInputState.text) }
    MessageInputBox(
        state = state,
        onAddAttachmentClick = onAddAttachmentClick,
        modifier = modifier,
        maxLines = maxLines,
        minLines = minLines,
    )
}
