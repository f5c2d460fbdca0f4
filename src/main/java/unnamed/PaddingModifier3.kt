/*
 * Lays out one child inside padding. It rejects negative sides, shrinks the incoming constraints
 * by the rounded padding and measures the child. It then reports the child size plus padding,
 * clamped to the constraints, and places the child at the left and top insets.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset

private class PaddingModifier3(var paddingValues: PaddingValues) : Modifier.Node(), LayoutModifierNode {

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val horizontal = paddingValues.calculateLeftPadding(layoutDirection) >= 0.dp &&
                paddingValues.calculateTopPadding() >= 0.dp &&
                paddingValues.calculateRightPadding(layoutDirection) >= 0.dp &&
                paddingValues.calculateBottomPadding() >= 0.dp

        // Throws IllegalArgumentException when any of the four sides checked above is negative.
        require(horizontal) { "Padding must be non-negative" }

        // Each side is rounded on its own, e.g. 8dp left and 8dp right at density 2 give 16 + 16 =
        // 32 px.
        val horizontalPadding =
            paddingValues.calculateLeftPadding(layoutDirection).roundToPx() + paddingValues.calculateRightPadding(layoutDirection).roundToPx()
        val verticalPadding = paddingValues.calculateTopPadding().roundToPx() +
                paddingValues.calculateBottomPadding().roundToPx()

        // Offsetting by the negative padding leaves the child only the inner space, e.g. maxWidth
        // 100 with 32 px padding becomes 68.
        val placeable = measurable.measure(constraints.offset(-horizontalPadding, -verticalPadding))

        // Adding the padding back and clamping keeps the size within the original constraints, so
        // a 68 px child reports 100.
        val width = constraints.constrainWidth(placeable.width + horizontalPadding)
        val height = constraints.constrainHeight(placeable.height + verticalPadding)
        return layout(width, height) {
            // Unlike placeRelative, place does not mirror for right-to-left, so the left inset is
            // resolved through layoutDirection.
            placeable.place(
                paddingValues.calculateLeftPadding(layoutDirection).roundToPx(),
                paddingValues.calculateTopPadding().roundToPx()
            )
        }
    }
}
