/*
 * Maps every offset to IntOffset(0, 0), whatever the input.
 */
package unnamed

import androidx.compose.ui.unit.IntOffset

/**
 * A Zero offset mapper.
 */
internal object ZeroOffsetMapper2 : (IntOffset) -> IntOffset {
    override fun invoke(offset: IntOffset): IntOffset = IntOffset(0, 0)
}
