package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class MeasurePolicyImpl3(
    val leadingMeasurePolicy: State<MeasurePolicy>,
    val layoutAlgorithm: ItemCallback,
    val constraints: LayoutSpec,
    val trailingMeasurePolicy: State<MeasurePolicy>
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Both states are read so that a change of either triggers a new measure pass.
        leadingMeasurePolicy.value
        val size: Long = layoutAlgorithm.measure(
            constraints,
            layoutDirection,
            this@MeasurePolicyImpl3.constraints,
            measurables
        )
        trailingMeasurePolicy.value
        // The size is packed as width in the high and height in the low 32 bits.
        return layout(
            (size shr 32).toInt(),
            (size and 0xffffffffL).toInt()
        ) {
            // Placement gets the same measurables that were just measured.
            layoutAlgorithm.place(
                this,
                measurables
            )
        }
    }
}
