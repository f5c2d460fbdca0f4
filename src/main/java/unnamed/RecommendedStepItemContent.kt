package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * One step of the recommended steps row (LazyRowContent) as its [InfoSection] card, laid out as InfoList
 * does: [spacing] sets the card's width and [edgeSpacing] goes in as the card's text height. A tap on the
 * step hands the step to [getStepIcon].
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun RecommendedStepsItem.itemContent(
    modifier: Modifier,
    getStepIcon: (RecommendedStepsItem) -> Unit,
    spacing: Dp,
    edgeSpacing: Dp,
) {
    val step = this
    InfoSection(item = step, width = spacing.value, onUrlAction = { getStepIcon(step) }, spacing = edgeSpacing.value)
}
