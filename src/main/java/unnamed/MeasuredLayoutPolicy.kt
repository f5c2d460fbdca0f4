/*
 * Measures through layoutAlgorithm, sizes the layout from the packed Long it returns, then lets
 * layoutAlgorithm place the measurables.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSet as Animatable2

class MeasuredLayoutPolicy(
    private val measureState: MutableValue<*>,
    private val layoutAlgorithm: ItemConsumer,
    private val constraints: Animatable2,
    private val placementState: MutableValue<*>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // The value is read and discarded, as is placementState at 206.
        measureState.value
        val direction = layoutDirection
        // The stored ConstraintSet is passed via the qualified this, because the parameter
        // constraints shadows it. Example: size 0x0000006400000032 unpacks at 208 to width 100 and
        // height 50.
        val size = layoutAlgorithm.computeSize(constraints, direction, this@MeasuredLayoutPolicy.constraints, measurables)
        placementState.value
        // The size packs the width in the high 32 bits and the height in the low 32 bits
        return layout((size shr 32).toInt(), (size and 0xffffffffL).toInt()) {
            with(layoutAlgorithm) { this@layout.placeItems(measurables) }
        }
    }
}
