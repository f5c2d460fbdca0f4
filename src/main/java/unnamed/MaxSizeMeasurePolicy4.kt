/*
 * Measures every child with the incoming constraints, sizes the layout to the widest and the
 * tallest child, and places all children at the top-start corner, so later children draw over
 * earlier ones. No alignment lines are reported. The zero-child and one-child branches skip the
 * list and loops but give the same size and placement as the general branch.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

internal object MaxSizeMeasurePolicy4 : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult = when (measurables.size) {
        0 -> layout(
            width = 0,
            height = 0,
            alignmentLines = mapOf(),
            placementBlock = {}
        )
        1 -> {
            val placeable = measurables[0].measure(constraints)
            layout(
                width = placeable.width,
                height = placeable.height,
                alignmentLines = mapOf(),
                placementBlock = { placeable.placeRelative(0, 0) }
            )
        }
        else -> {
            // Every child must be measured before the layout call, because the reported size
            // depends on all placeables.
            val placeables = ArrayList<Placeable>(measurables.size)
            for (i in measurables.indices) {
                placeables += measurables[i].measure(constraints)
            }

            var maxWidth = 0
            var maxHeight = 0
            // Width and height are maxed independently, so children of 30x50 and 40x20 give a
            // 40x50 layout, with the smaller children left at the corner and not centred.
            for (i in 0..placeables.lastIndex) {
                val placeable = placeables[i]
                maxWidth = maxOf(maxWidth, placeable.width)
                maxHeight = maxOf(maxHeight, placeable.height)
            }
            layout(
                maxWidth,
                maxHeight,
                alignmentLines = mapOf(),
                placementBlock = {
                    for (i in 0..placeables.lastIndex) {
                        // placeRelative mirrors the position in right-to-left layouts, so each
                        // child pins to the start edge.
                        placeables[i].placeRelative(0, 0)
                    }
                }
            )
        }
    }
}
