/*
 * Layout modifier node that grows its content to at least the minimum size given by the
 * ModifierKeys.minimumSize composition local. Any extra space is split evenly so the content stays
 * centered.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlin.math.roundToInt

class MinimumSizeNode : Modifier.Node(), CompositionLocalConsumerModifierNode, LayoutModifierNode {
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Negative sizes clamp to zero; a NaN stays NaN, because coerceAtLeast only replaces
        // values that compare below zero.
        val minSize = (currentValueOf(ModifierKeys.minimumSize)).value
        val zero = 0f
        val coerceAtLeast = minSize.coerceAtLeast(zero)
        val placeable = measurable.measure(constraints)
        // Enlarges only while the node is attached and the size is positive and not NaN. For
        // example, 48dp at density 2 gives 96px, so a 60x100 placeable is laid out as 96x100.
        val flag = isAttached && !coerceAtLeast.isNaN() && coerceAtLeast > zero
        val sizePx = if (!coerceAtLeast.isNaN()) {
            Dp(coerceAtLeast).roundToPx()
        } else {
            0
        }

        val width = if (flag) {
            maxOf(placeable.width, sizePx)
        } else {
            placeable.width
        }
        val height = if (flag) {
            maxOf(placeable.height, sizePx)
        } else {
            placeable.height
        }

        // In that example the content is placed at x = (96 - 60) / 2 = 18 and y = 0.
        return layout(
            width,
            height,
            placementBlock = {
                // Center the content within the enlarged bounds.
                val x =
                    ((width - placeable.width) / 2.0f).roundToInt()
                val y =
                    ((height - placeable.height) / 2.0f).roundToInt()
                placeable.place(x, y)
            }
        )
    }
}
