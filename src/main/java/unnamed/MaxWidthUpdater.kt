package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class MaxWidthUpdater(private val receiver: MutableState<Dp>) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val size = coordinates.size
        // Half the measured width, converted to dp with the system density (not in composition here).
        val widthDp = ((size.width shr 32).toInt() / 2).pxToDp.dp

        // Only grows: a narrower layout never lowers the stored width.
        if (widthDp > receiver.value)
            receiver.value = widthDp
    }
}
