/*
 * Measures a text field's content with unbounded height and caps the field at the incoming maximum
 * height. It then scrolls the content vertically inside the field. On placement, placeLabel yields
 * a scroll delta for the cursor, which goes with the viewport and content heights into
 * scrollerPosition before the content is placed.
 */
package unnamed

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Constraints
import kotlin.math.min
import kotlin.math.roundToInt

data class VerticalScrollLayoutModifier(
    val scrollerPosition: ScrollMetrics,
    val cursorOffset: Int,
    val transformedText: TransformedText,
    val textLayoutResultProvider: () -> LayoutOffsetMapper?,
) : LayoutModifier {
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // Let the text take its full height; the field itself is capped to
        // the incoming max height below.
        val childConstraints =
            constraints.copy(
                maxHeight = Constraints.Infinity,
            )
        val placeable = measurable.measure(childConstraints)
        // Content 300 px tall with maxHeight 120 gives a 120 px field, leaving 180 px to scroll.
        val height = min(placeable.height, constraints.maxHeight)
        return layout(placeable.width, height) {
            val cursor = cursorOffset
            // The provider may return null, in which case null is passed on to placeLabel.
            val textLayoutResult = textLayoutResultProvider()?.layoutResult
            val singleLineScrollDelta =
                TextFieldLabelPlacement.placeLabel(
                    this@measure,
                    cursor,
                    transformedText,
                    textLayoutResult,
                    false,
                    placeable.width
                )
            scrollerPosition.update(
                Orientation.Vertical, singleLineScrollDelta,
                height, placeable.height
            )
            // A negated scroll value moves the content up; a scroll of 45.6 places it at y = -46.
            placeable.place(0, (-scrollerPosition.scrollState.value).roundToInt())
        }
    }
}
