/*
 * Builds a lazy row's content: a start spacer, one item per recommended step, then an end spacer.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import unnamed.RecommendedStepsItem as RecommendedStepItem

internal class LazyRowContent(
    private val items: List<RecommendedStepItem>,
    private val spacing: Dp,
    private val itemContent: (RecommendedStepItem) -> Unit,
    private val edgeSpacing: Dp
) : (LazyListScope) -> Unit {

    override operator fun invoke(scope: LazyListScope) {
        // Fixed string keys keep the spacers apart from the integer step keys.
        scope.item(key = "startSpacer") {
            StartSpacer()
        }
        // Steps are keyed by list index and typed by title. Each step renders through its own
        // itemContent, which receives this class's lambda as getStepIcon.
        items.forEachIndexed { index, step ->
            scope.item(key = index, contentType = step.title) {
                step.itemContent(
                    modifier = Modifier,
                    getStepIcon = itemContent,
                    spacing = spacing,
                    edgeSpacing = edgeSpacing
                )
            }
        }
        scope.item(key = "endSpacer") {
            EndSpacer()
        }
    }
}
