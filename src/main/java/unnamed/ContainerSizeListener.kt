/*
 * Stores each size it receives into sizeState, rebuilt from the packed long as high-32-bit width
 * and low-32-bit height.
 */
package unnamed

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.IntSize as ItemMetrics

class ContainerSizeListener(
    @JvmField val sizeState: MutableValue<ItemMetrics>
) : Function1<IntSize, Unit> {
    override fun invoke(holder: IntSize) {
        val n = holder.packedSize()
        sizeState.setValue(IntSize((n shr 32).toInt(), n.toInt()))
    }
}
