/*
 * Measures a constraint layout in two steps. The measurer computes the size from the incoming
 * constraints and the stored constraint set, then places the children. Intrinsic sizes are
 * delegated to shared defaults.
 */
package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSet

/**
 * Sizing goes through measurer with the stored ConstraintSet constraints, which are separate from the
 * Constraints of each measure pass.
 */
internal class SizeAwareMeasurePolicy(
    private val heightState: MutableState2<*>,
    private val measurer: Callback2,
    private val constraints: ConstraintSet,
    private val widthState: MutableState2<*>,
) : MeasurePolicy3 {
    /**
     * heightState is read before sizing because a state read inside measure makes its changes
     * trigger a new measure pass. Its value is not used otherwise.
     */
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ) = heightState.value.let {
        // The size comes back as a pair, for example (320, 180), which becomes the layout's width
        // and height.
        val (width, height) = measurer.calculateSize(
            constraints,
            layoutDirection,
            this@SizeAwareMeasurePolicy.constraints,
            measurables,
        )
        // State is read during measurement, before the layout is created
        widthState.value
        // The measurer places the children inside this layout block.
        layout(width, height) {
            with(measurer) { placeChildren(measurables) }
        }
    }

    /**
     * Each intrinsic query passes this policy and its scope to MeasurePolicyDefaults instead of
     * being answered here.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int,
    ) = MeasurePolicyDefaults.minIntrinsicWidth(this@SizeAwareMeasurePolicy, this, measurables, height)

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int,
    ) = MeasurePolicyDefaults.minIntrinsicHeight(this@SizeAwareMeasurePolicy, this, measurables, width)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int,
    ) = MeasurePolicyDefaults.maxIntrinsicWidth(this@SizeAwareMeasurePolicy, this, measurables, height)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int,
    ) = MeasurePolicyDefaults.maxIntrinsicHeight(this@SizeAwareMeasurePolicy, this, measurables, width)
}
