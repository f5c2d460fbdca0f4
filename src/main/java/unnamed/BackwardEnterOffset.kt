package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** One full width to the left: where the new content enters from when moving back. */
class BackwardEnterOffset : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset = IntOffset(-size.width, 0)
}
