/*
 * Compose measure policy that hands sizing and child placement to a callback, reading two state
 * holders so their changes invalidate layout and unpacking two sizes from one packed Long.
 */
package unnamed

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

internal class CustomMeasurePolicy2(
    private val measureState: MutableState2,
    private val measureStrategy: Callback2,
    private val constraints: Constraints2,
    private val layoutState: MutableState2,
) : MeasurePolicy {

    override fun MeasureScope.measure(list: List<Measurable>, constraintsValue: Constraints): MeasureResult {
        // Read so that changes of this state trigger a remeasure.
        this@CustomMeasurePolicy2.measureState.value

        val m = measureStrategy.measure(constraintsValue, layoutDirection, this@CustomMeasurePolicy2.constraints, list)

        this@CustomMeasurePolicy2.layoutState.value

        // The upper 32 bits become the first size and the lower 32 bits the second; a packed
        // 0x0000006400000032 yields 100 and 50.
        return BaseNode4.create(this, (m shr 32).toInt(), (m and 0xFFFFFFFFL).toInt()) {
            measureStrategy.placeChildren(this, list)
        }
    }
}
