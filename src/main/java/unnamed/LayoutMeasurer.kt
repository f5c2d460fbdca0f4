/*
 * Measures the child with the incoming constraints and reports a layout that keeps the child's
 * full width but scales its height by the current state fraction.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Constraints

class LayoutMeasurer(@JvmField val stateValue: State<Float>, @JvmField val alignment: Int) : (MeasuringScope, MeasurableNode, Constraints) -> MeasuredLayout {
    override fun invoke(scope: MeasuringScope, measurable: MeasurableNode, constraints: Constraints): MeasuredLayout {
        val placeable = measurable.measure(constraints)
        val width = placeable.width
        val height = placeable.height
        // The state is read on every measure, so a height of 200 with a state value of 0.25
        // reports a height of 50.
        return ModelFactory.create(scope, width, ((stateValue.value as Number).toFloat() * height).toInt(), SlideLayoutBlock(placeable, this.alignment, stateValue))
    }
}
