/*
 * A MeasurePolicy that hands measuring to a Callback2. The callback returns the layout size packed
 * into one Long, which is split into width and height. Placement is handed back to the same
 * measurer's place.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class FlowMeasurePolicy(

    private val minWidthState: MutableState2<Int>,

    private val measurer: Callback2,

    private val config: MeasureConfig,

    private val maxHeightState: MutableState2<Int>

) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val minWidth = minWidthState.value
        val result = measurer.measure(
            constraints,
            layoutDirection,
            config,
            measurables
        )
        val maxHeight = maxHeightState.value
        // the measured size is packed as width in the high and height in the low 32 bits
        val width = result shr 32
        // Masking keeps the low 32 bits; for example, 0x0000012C000000C8 unpacks to width 300 and
        // height 200.
        val height = result and 0xFFFFFFFFL
        return layout((width).toInt(), (height).toInt()) {
            measurer.place(this, measurables)
        };
    }
}
