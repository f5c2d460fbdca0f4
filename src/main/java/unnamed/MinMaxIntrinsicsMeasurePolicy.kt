/*
 * Measures each child with the incoming constraints and reports the largest width and the largest
 * height, each taken on its own. With no children it falls back to the minimum width and height.
 * Children of 40×10 and 20×30 give 40×30. The children are handed on to MeasuredChildrenPlacer.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

public object MinMaxIntrinsicsMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val placementChildren = measurables.mapTo(ArrayList<Placeable>(measurables.size)) { measurable ->
            measurable.measure(constraints)
        }
        val maxWidth = placementChildren.maxByOrNull { it.width }?.width ?: constraints.minWidth
        val maxHeight = placementChildren.maxByOrNull { it.height }?.height ?: constraints.minHeight
        return A22.a(this, maxWidth, maxHeight, MeasuredChildrenPlacer(placementChildren))
    }
}
