package unnamed

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.IntSize as ItemMetrics
import androidx.compose.ui.unit.IntSize as ValueHolder6

class ContainerSizeListener(
    @JvmField val sizeState: MutableValue<ItemMetrics>
) : Function1<ValueHolder6, Unit> {
    override fun invoke(holder: ValueHolder6) {
        val n = holder.packedSize()
        // Writes on every call, even when the packed size has not changed.
        sizeState.setValue(IntSize((n shr 32).toInt(), n.toInt()))
    }
}
