/*
 * Compose measure policy that leaves sizing and placement to an ItemConsumer: it measures through
 * measurer.measureContent, reports that width and height, and places through a
 * FillPlaceChildrenLambda built from the same measurer and measurables. Reading intrinsicState and
 * heightState inside the measure block ties a new measure pass to changes of either state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class FillMeasurePolicy(
    private val intrinsicState: MutableState<*>,
    private val measurer: ItemConsumer,
    private val constraints: LayoutConfig,
    private val heightState: MutableState<*>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Read so that a change of the state triggers a new measure pass
        intrinsicState.value
        val layoutResult = measurer.measureContent(
            constraints,
            layoutDirection,
            this@FillMeasurePolicy.constraints,
            measurables,
        )

        heightState.value

        return layout(
            layoutResult.width,
            layoutResult.height,
            placementBlock = FillPlaceChildrenLambda(measurer, measurables),
        )
    }
}
