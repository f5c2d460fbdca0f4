package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize

/**
 * The onSizeChanged listener of a quoting details amount: keeps the widest measured width
 * (pixels) in [widestAmount], which [GroupOffsetCalculation] turns into the amounts' shared
 * minimum width.
 */
class GroupSizeListener(
    private val widestAmount: MutableIntState,
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        if (size.width > widestAmount.intValue) {
            widestAmount.intValue = size.width
        }
    }
}
