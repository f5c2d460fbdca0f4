package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The media grid's image attachments, each shown as its attachment in a row that wraps, as AttachmentFlowRow shows
 * the PDF ones (one blur flag shared by the row, starting blurred). Nothing is composed for an empty list.
 */
@Composable
fun MediaImageGrid(sessions: List<AttachmentSession>) {
    if (sessions.isEmpty()) return
    FlowRow {
        val isSelected = remember { mutableStateOf(true) }
        sessions.forEachIndexed { index, session ->
            Box(modifier = if (index == 0) Modifier.padding(end = 5.dp) else Modifier.padding(horizontal = 5.dp)) {
                AttachmentLoading(
                    session = session,
                    isBlurred = isSelected.value,
                    onBlurToggle = remember { attachmentToggle(isSelected) }
                )
            }
        }
    }
}

/** [MediaImageGrid] in the compiled form MediaGridComposables.prepItems calls (its file names it RequestPermissions). */
@JvmName("RequestPermissionsCompiled")
@Suppress("UNCHECKED_CAST")
fun RequestPermissions(sessions: List<AttachmentSession>, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { MediaImageGrid(sessions) }
    (content as (Composer, Int) -> Unit).invoke(composer, changed or 1)
}
