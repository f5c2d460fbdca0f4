package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** One full width to the left: where the old content exits to when moving forward. */
class ForwardExitOffset : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset = IntOffset(-size.width, 0)
}
