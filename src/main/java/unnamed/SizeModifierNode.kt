/*
 * Subclasses choose the constraints a single child is measured with. measure gets these from
 * computeSize and clamps them to the incoming constraints when isConstrained is true. It then
 * reports the child's measured size and places the child at the top-left origin. Intrinsic size
 * queries skip computeSize and go straight to the child.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrain

abstract class SizeModifierNode() : Modifier.Node(), LayoutModifierNode {

    final override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val size = computeSize(measurable = measurable, constraints = constraints)
        // When constrained, the computed constraints are clamped to the incoming ones
        val placeable = measurable.measure(if (isConstrained()) {
            constraints.constrain(size)
        } else size)
        return layout(placeable.width, placeable.height) {
            placeable.placeRelative(0, 0)
        }
    }

    /**
     * All four intrinsic overrides forward unchanged, so intrinsic sizes can differ from the size
     * measure produces.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        return measurable.maxIntrinsicWidth(height)
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        return measurable.maxIntrinsicHeight(width)
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        return measurable.minIntrinsicHeight(width)
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        return measurable.minIntrinsicWidth(height)
    }

    abstract fun isConstrained(): Boolean
    abstract fun computeSize(measurable: Measurable, constraints: Constraints): Constraints

}
