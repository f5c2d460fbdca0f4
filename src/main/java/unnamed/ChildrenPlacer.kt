/*
 * Places each measured child of a column vertically at its precomputed offset and horizontally by
 * its own cross-axis alignment, falling back to the column's horizontal alignment.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

class ChildrenPlacer(
    private val measurables: Array<Placeable>,
    private val arrangement: ColumnMeasurePolicy,
    private val totalSize: Int,
    private val density: MeasureScope,
    private val offsets: IntArray
) : (PlacementScope) -> Unit {
    override fun invoke(scope: PlacementScope) {
        measurables.forEachIndexed { index, placeable ->
            val crossAxis = (placeable.parentData as? RowColumnParentData)?.crossAxisAlignment?.align(totalSize - placeable.width, density.layoutDirection)
                ?: arrangement.horizontalAlignment.align(0, totalSize - placeable.width, density.layoutDirection)
            scope.place(placeable, crossAxis, offsets[index])
        }
    }
}
