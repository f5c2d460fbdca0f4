/*
 * Measures the single child with the incoming constraints, scales the child's height by the
 * current widthFraction, and reports that height both as this layout's height and into
 * activity.splashState. Placement goes to OffsetPlacementFunction with the same child, offsetPx
 * and fraction.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import de.quarevio.askcharlie.MainActivity

/**
 * Scales the measured height by [widthFraction] and publishes the resulting height to [activity].
 */
class AspectRatioLayoutLambda(private val activity: MainActivity, private val widthFraction: State<Float>, private val offsetPx: Int) : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    public override fun invoke(`$this$Layout`: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        val widthDP = placeable.height.toFloat()
        // toInt truncates toward zero: a 201 px child at fraction 0.75 gives 150.75, so 150.
        val calculatedHeight = (widthDP * widthFraction.value).toInt()
        activity.splashState.value = calculatedHeight
        return `$this$Layout`.layout(placeable.width, calculatedHeight, placementBlock = OffsetPlacementFunction(placeable, offsetPx, widthFraction))
    }
}
