/*
 * Measure policy that ignores its children and reports a zero-by-zero size with a no-op placement.
 * It uses each measure pass only to hand the given layout direction to the overlay view before
 * laying out.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection

internal class ParentLayoutMeasurePolicy(
    private val layoutDirectionHolder: OverlayView,
    private val layoutDirection: LayoutDirection,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        layoutDirectionHolder.setParentLayoutDirection(layoutDirection)
        return layout(0, 0, placementBlock = NoOpCallback.instance)
    }
}
