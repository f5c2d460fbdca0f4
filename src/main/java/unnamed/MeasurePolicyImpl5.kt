/*
 * Measures children through an ItemsBuilder that returns width and height packed in one Long. The
 * policy unpacks that value into the layout size and places the children with PlaceChildrenLambda.
 * It reads layoutState before measuring and scrollState afterwards, and uses neither value.
 */
package unnamed

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

class MeasurePolicyImpl5(
    private val layoutState: MutableValue<*>,
    private val measurer: ItemsBuilder,
    private val constraints: MeasureConfig,
    private val scrollState: MutableValue<*>
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        layoutState.value
        val layoutDirection = this.layoutDirection
        // Width is packed into the high 32 bits, height into the low 32 bits
        val packedValue = measurer.measure(constraints, layoutDirection, this@MeasurePolicyImpl5.constraints, measurables)
        // For example, a packed value of (100L shl 32) or 200 gives right 100 and size 200, so the
        // layout is 100 wide and 200 tall.
        val size = packedValue and 0xFFFFFFFF
        val right = packedValue shr 32
        scrollState.value
        return layout(right.toInt(), size.toInt(), placementBlock = PlaceChildrenLambda(measurer, measurables))
    }
}
