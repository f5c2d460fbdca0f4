package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material.DismissValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Fixed size of one swipe action.
 */
internal val SwipeDismissActionSize = 56.dp

@Composable
internal fun SwipeDismissBox(
    item: ItemState,
    modifier: Modifier,
    dismissDirections: Set<DismissDirection> = setOf(DismissDirection.EndToStart, DismissDirection.StartToEnd),
    confirmValueChange: (DismissValue) -> Boolean = StateMapper,
    leadingContent: @Composable () -> Unit,
    trailingContent: @Composable () -> Unit,
) {
    // The caller's modifier applies to this wrapper, not to the swipe content itself.
    Box(modifier = modifier) {
        SwipeDismissContent(
            dismissDirections = dismissDirections,
            confirmValueChange = confirmValueChange,
            item = item,
            leadingContent = leadingContent,
            trailingContent = trailingContent,
        )
    }
}
