package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier

/** A vertically scrolling column with [contentPadding] around its content (DownPaymentHintBox's list). */
@Composable
fun ScrollableColumn(
    modifier: Modifier,
    contentPadding: PaddingValues,
    reverseScrolling: Boolean,
    scrollEnabled: Boolean,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState(), enabled = scrollEnabled, reverseScrolling = reverseScrolling)
            .padding(contentPadding),
        content = content,
    )
}

/**
 * The attached files of [state], one animated down-payment row each while [isVisible]: the row's image check,
 * removal and retry are the holder's (isSelected, onRemove, settings), as IndexedItemContent passes them.
 */
@Composable
internal fun ColumnScope.AttachmentListContent(state: ItemsHolder, isVisible: State<Boolean>) {
    if (!isVisible.value) return
    state.attachments.forEach { attachment ->
        key(attachment.internalId) {
            AnimatedDownPaymentDialog(Modifier, attachment, state.isSelected, state.onRemove, state.settings)
        }
    }
}
