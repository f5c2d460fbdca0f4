/*
 * Layout node that sets an optional minimum width and height for one measurable. In measure, each
 * minimum replaces only a zero incoming minimum and is clamped into the allowed range, while both
 * maxima pass through unchanged. The measurable is measured with these bounds, and the layout
 * takes its size. Each intrinsic query floors the metrics value for index i at DpRounding.toPx of
 * the matching minimum.
 */
package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.Modifier.Node as c
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp

class BoxSizeModifier : c(), NK1 {

    /**
     * Minimum width used in measure and in the width intrinsics; the Dp.c check against NaN
     * decides whether it applies at all.
     */
    var minWidth: Float = 0f
    var minHeight: Float = 0f

    override fun maxIntrinsicWidth(intrinsicScope: IntrinsicMeasureScope, metrics: ItemMetrics, i: Int): Int {
        // When Dp.c(minWidth, NaN) is true the floor is 0, so the metrics value is returned
        // unchanged.
        val minW = if (!Dp.c(minWidth, Float.NaN)) {
            DpRounding.toPx(minWidth, intrinsicScope)
        } else {
            0
        }
        return metrics.getOffset(i).coerceAtLeast(minW)
    }

    override fun maxIntrinsicHeight(intrinsicScope: IntrinsicMeasureScope, metrics: ItemMetrics, i: Int): Int {
        val minW = if (!Dp.c(minHeight, Float.NaN)) {
            DpRounding.toPx(minHeight, intrinsicScope)
        } else {
            0
        }
        return metrics.getSize(i).coerceAtLeast(minW)
    }

    override fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult {
        // A nonzero incoming minimum is kept. With minimum 0 and maximum 100, an X0 result of 150
        // becomes 100 and a result of -5 becomes 0.
        val minWidthConstraint = if (!Dp.c(minWidth, Float.NaN) && Constraints.minWidth(constraints) == 0) {
            scope.X0(minWidth).coerceAtMost(Constraints.maxWidth(constraints)).coerceAtLeast(0)
        } else {
            Constraints.minWidth(constraints)
        }
        val minHeightConstraint = if (!Dp.c(minHeight, Float.NaN) && Constraints.minHeight(constraints) == 0) {
            scope.X0(minHeight).coerceAtMost(Constraints.maxHeight(constraints)).coerceAtLeast(0)
        } else {
            Constraints.minHeight(constraints)
        }

        // Maxima are copied from the incoming constraints, so the node raises minimums without
        // widening the allowed range.
        val placeable = measurable.B(
            Constraints2.create(
                minWidthConstraint,
                Constraints.maxWidth(constraints),
                minHeightConstraint,
                Constraints.maxHeight(constraints)
            )
        )

        val width = placeable.width
        val height = placeable.height

        return MeasureResultFactory.create(scope, width, height) {
            Placeable.PlacementScope.h(this, placeable, 0, 0)
        }
    }

    override fun minIntrinsicWidth(intrinsicScope: IntrinsicMeasureScope, metrics: ItemMetrics, i: Int): Int {
        val minW = if (!Dp.c(minWidth, Float.NaN)) {
            DpRounding.toPx(minWidth, intrinsicScope)
        } else {
            0
        }
        return metrics.getHeight(i).coerceAtLeast(minW)
    }

    override fun minIntrinsicHeight(intrinsicScope: IntrinsicMeasureScope, metrics: ItemMetrics, i: Int): Int {
        val minW = if (!Dp.c(minHeight, Float.NaN)) {
            DpRounding.toPx(minHeight, intrinsicScope)
        } else {
            0
        }
        return metrics.getWidth(i).coerceAtLeast(minW)
    }
}
