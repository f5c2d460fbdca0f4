package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.unit.dp

/** A PDF attachment's preview: its file name, blurred while [isBlurred]; a click toggles the blur. */
@Composable
internal fun AttachmentLoading(session: AttachmentSession, isBlurred: Boolean, onBlurToggle: () -> Unit) {
    Box(
        modifier = Modifier
            .clickable(onClick = onBlurToggle)
            .then(if (isBlurred) Modifier.blur(8.dp) else Modifier)
    ) {
        Text(text = session.sid)
    }
}

/** Flips the shared blur flag of an attachment row. */
internal fun attachmentToggle(isSelected: MutableState<Boolean>): () -> Unit = {
    isSelected.value = !isSelected.value
}
