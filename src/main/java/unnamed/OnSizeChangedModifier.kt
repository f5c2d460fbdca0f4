/*
 * Compose modifier node that passes a size to its callback only when it differs from the last size
 * it reported.
 */
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates

class OnSizeChangedModifier(
    var onSizeChanged: (HA1) -> Unit,
) : androidx.compose.ui.Modifier.Node(), rK1 {
    val autoInvalidate: Boolean = true
    /**
     * Starts from a value built from Int.MIN_VALUE for both arguments, so the first size is
     * reported unless it equals that value.
     */
    var lastSize: Long = PLColor.copy(Int.MIN_VALUE, Int.MIN_VALUE)

    // dummy implementation
    override fun setCallback(coordinates: LayoutCoordinates) {}

    override fun setTimeoutMillis(size: Long) {
        if (!HA1.equals0(this.lastSize, size)) {
            onSizeChanged(HA1(size))
            // Stored after the callback, so if the callback throws, lastSize keeps its old value
            // and the same size is reported again.
            lastSize = size
        }
    }

    override fun u1(): Boolean {
        return autoInvalidate
    }
}
