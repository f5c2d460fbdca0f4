/*
 * A measure policy that hands sizing and placement to an ItemConsumer. computeSize returns the
 * width in the high 32 bits and the height in the low 32 bits of one Long. layout unpacks those
 * two values, and placeItems then positions the measurables.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Constraints

internal class LayoutMeasurePolicy3(
    private val constraintSetState: MutableState<Int>,
    private val layoutStrategy: ItemConsumer,
    private val layoutSpec: LayoutSpec,
    private val layoutState: MutableState<Int>,
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        //we need to know when the state is changed
        constraintSetState.value
        //target width and height, packed into one value
        val package1 = layoutStrategy.computeSize(
            constraints, layoutDirection, layoutSpec, measurables
        )

        // The value is read only so that a change to layoutState triggers remeasurement.
        layoutState.value
        // For example, 0x0000006400000032 gives a width of 100 and a height of 50.
        return layout((package1 shr 32).toInt(), (package1 and 0xffffffffL).toInt()) {
            layoutStrategy.placeItems(this, measurables)
        }
    }
}
