/*
 * A measure policy that stacks all children at the top-start corner and sizes itself to the
 * largest child, clamped to the incoming constraints. Each child is measured with the parent's
 * constraints unchanged. Because it extends LayoutNode's NoIntrinsicsMeasurePolicy, intrinsic size
 * queries fail with the given message instead of returning sizes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import kotlin.math.max

internal object UndefinedIntrinsicsPolicy : LayoutNode.NoIntrinsicsMeasurePolicy(
    "Undefined intrinsics block and it is required"
) {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        return when {
            // With no children the layout takes the minimum size the constraints allow, for
            // example 0×0 under loose constraints.
            measurables.isEmpty() -> {
                layout(
                    width = constraints.minWidth,
                    height = constraints.minHeight
                ) { }
            }

            // One child gives the same result the general branch would, without building a list or
            // running the max loop.
            measurables.size == 1 -> {
                val placeable = measurables[0].measure(constraints)
                layout(
                    width = constraints.constrainWidth(placeable.width),
                    height = constraints.constrainHeight(placeable.height)
                ) {
                    // placeRelative mirrors x in right-to-left layouts, so a child always sits at
                    // the start edge.
                    placeable.placeRelative(x = 0, y = 0)
                }
            }

            else -> {
                val placeables =
                    measurables.map { measurable ->
                        measurable.measure(constraints)
                    }
                // Example: children of 40×10 and 20×30 give a 40×30 layout. Under a maxWidth of 35
                // the width becomes 35, and the wider child extends past the bounds.
                var width = 0
                var height = 0
                for (i in placeables.indices) {
                    val placeable = placeables[i]
                    width = max(placeable.width, width)
                    height = max(placeable.height, height)
                }
                layout(
                    width = constraints.constrainWidth(width),
                    height = constraints.constrainHeight(height)
                ) {
                    // Children are placed in list order, so later ones draw over earlier ones.
                    for (j in placeables.indices) {
                        placeables[j].placeRelative(x = 0, y = 0)
                    }
                }
            }
        }
    }
}
