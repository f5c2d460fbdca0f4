package unnamed

import androidx.compose.foundation.layout.Arrangement as LayoutArrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Lays out [content] in a flow limited to [maxLines], with the extra content and state of [overflow].
 * Rows are not limited in their item count; [maxItemsInEachRow] is not applied.
 */
@Composable
fun ExpandableSectionContent(
    modifier: Modifier,
    horizontalArrangement: LayoutArrangement.Horizontal,
    verticalArrangement: LayoutArrangement.Vertical,
    maxItemsInEachRow: Int,
    maxLines: Int,
    overflow: FlowOverflow,
    content: @Composable () -> Unit,
) {
    // Remembered per overflow, so a new overflow value resets its state and collected overflow
    // content.
    val overflowState = remember(overflow) {
        FlowLayoutOverflowState(overflow.type, overflow.lineLimit, overflow.sizeLimit)
    }
    val overflowContents = remember(overflow) {
        mutableListOf<Any?>().also { overflow.addOverflowContent(overflowState, it) }
    }
    val itemContent: @Composable () -> Unit = { content() }
    // The constant keys never change; only arrangements, maxLines, overflowState or content
    // rebuild the policy.
    val measurePolicy = remember(
        horizontalArrangement,
        verticalArrangement,
        Int.MAX_VALUE,
        maxLines,
        overflowState,
        1,
        content,
    ) {
        // Int.MAX_VALUE leaves rows unlimited in item count, so maxItemsInEachRow has no effect.
        FlowMeasurePolicy(
            SlotTableImpl(
                horizontalArrangement,
                verticalArrangement,
                horizontalArrangement.spacing,
                CrossAxisDefaults.alignment,
                verticalArrangement.spacing,
                maxLines,
                Int.MAX_VALUE,
                overflowState,
                overflowContents,
                itemContent,
            )
        )
    }
    SubcomposingLayout(modifier, measurePolicy)
}
