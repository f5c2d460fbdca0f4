package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Composable that passes its modifier, spacings, ids, stream and content to YearRawQuickSelector
 * unchanged and in the same order.
 */
@Composable
public fun ContentRenderer7(
    modifier: Modifier,
    horizontalSpacing: LayoutSpacing.Horizontal,
    verticalSpacing: LayoutSpacing.Vertical,
    itemId: Int,
    projectId: Int,
    stream: ToneStream,
    content: ContentSlot,
) {
    YearRawQuickSelector(
       modifier, horizontalSpacing, verticalSpacing, itemId, projectId, stream, content
    )
}
