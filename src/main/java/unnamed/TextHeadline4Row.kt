/*
 * Renders HTML text in the medium headline style inside a ButtonScope. When a proportion is given,
 * the text is weighted by it with fill; otherwise the modifier stays empty. The RowScope form
 * wraps a plain Row's weight and align in an anonymous ButtonScope and delegates, so both call
 * sites share one rendering path.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
internal fun ButtonScope.TextHeadline4Row(
    proportion: Int?,
    htmlText: String,
    textAlign: FontStyleUtils?,
) {
    val modifierBase = Modifier
    val finalModifier =
        if (proportion != null) {
            // A proportion of 2 becomes weight 2f, taking twice the leftover space of a weight-1
            // sibling.
            handleWeightedItem(modifierBase, proportion.toFloat(), fill = true)
        } else {
            modifierBase
        }

    HtmlText(
        text = htmlText,
        modifier = finalModifier,
        textAlign = textAlign,
        style = LocalTypography.current.headlineMedium,
    )
}

/** The same text in a plain row (CaptionTrackAction): the row's weight and alignment serve as the [ButtonScope]. */
@Composable
@JvmName("TextHeadline4Row")
internal fun RowScope.TextHeadline4Row(
    proportion: Int?,
    htmlText: String,
    textAlign: FontStyleUtils?,
) {
    val row = this
    val scope = object : ButtonScope {
        override fun Modifier.weightModifier(weight: Float, fill: Boolean): Modifier = with(row) { weight(weight, fill) }

        override fun Modifier.alignModifier(alignment: Alignment.Vertical): Modifier = with(row) { align(alignment) }
    }
    scope.TextHeadline4Row(proportion, htmlText, textAlign)
}
