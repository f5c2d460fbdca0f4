/*
 * Layout modifier that pins the width and/or height to an override scaled by density. Where there
 * is no override, it passes the incoming constraints through. It places the child at the origin
 * and reports the child's measured size.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

internal class SizedModifierNode(
    var widthOverride: State<Int>?,
    var heightOverride: State<Int>?,
    var density: Float
) : Modifier.Node(), LayoutModifierNode {

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val minWidth: Int
        val minHeight: Int
        val maxWidth: Int
        val maxHeight: Int

        // Int.MAX_VALUE means no override: the incoming constraints are kept
        if ((widthOverride?.value ?: Int.MAX_VALUE) == Int.MAX_VALUE) {
            minWidth = constraints.minWidth
            maxWidth = constraints.maxWidth
        } else {
            // The override is multiplied by density and rounded. An override of 48 at density 2.75
            // gives 132, which is used as both min and max, so the child gets exactly that width.
            val width = Math.round(widthOverride!!.value * density)
            minWidth = width
            maxWidth = width
        }

        // The same rule applies to height, and a null State counts as no override.
        if ((heightOverride?.value ?: Int.MAX_VALUE) == Int.MAX_VALUE) {
            minHeight = constraints.minHeight
            maxHeight = constraints.maxHeight
        }
        else {
            val height = Math.round(heightOverride!!.value * density)
            minHeight = height
            maxHeight = height
        }
        val placeable = measurable.measure(Constraints(minWidth, maxWidth, minHeight, maxHeight))
        return layout(placeable.width, placeable.height) {
            placeable.placeRelative(0, 0)
        }
    }
}
