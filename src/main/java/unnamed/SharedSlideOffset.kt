package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** One full width to the right: where forward content enters from and backward content exits to. */
class SharedSlideOffset : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset = IntOffset(size.width, 0)
}
