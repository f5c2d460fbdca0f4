/*
 * Lays out children at a size that the ItemConsumer computes from the child constraints, then lets
 * that same consumer place them.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

internal class CustomMeasurePolicy(
    private val own: ValueHolder,
    private val sizer: ItemConsumer,
    private val constraints: SizingConfig,
    private val other: ValueHolder
) : MeasurePolicy {
    override fun MeasureScope.measure(item: List<Measurable>, childConstraints: Constraints): MeasureResult {
        own.value
        val combinedSize = sizer.sizeFor(childConstraints, layoutDirection, constraints, item)
        // The size arrives packed, with the width in the high 32 bits and the height in the low 32
        // bits, so 0x0000006400000032 gives 100 by 50.
        val width = combinedSize shr 32
        val height = combinedSize and 0xFFFFFFFF
        other.value
        return layout(width.toInt(), height.toInt()) {
            sizer.placeItems(this, item)
        }
    }
}
