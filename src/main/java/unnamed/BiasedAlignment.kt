package unnamed

import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/**
 * Compose's BiasAbsoluteAlignment for the tree's [Alignment], at the top edge (FocusBiasConstants' TopLeft / TopRight
 * of the selection handles): a horizontal bias from -1 (left) to 1 (right) that, unlike [HorizontalAlignment], does
 * not follow the layout direction. Sizes and the offset are packed as [HorizontalAlignment] packs them.
 */
data class BiasedAlignment(val horizontalBias: Float) : Alignment {
    override fun calculateOffset(containerSize: Long, contentSize: Long, layoutDirection: LayoutDirection): Long {
        val centerX = ((containerSize shr 32).toInt() - (contentSize shr 32).toInt()) / 2f
        val x = (centerX * (1 + horizontalBias)).roundToInt()
        // Top edge: y is 0.
        return x.toLong() shl 32
    }

    /** A horizontal position by one bias, the same in both layout directions. */
    data class HorizontalBias(val bias: Float) : Alignment.HorizontalArrangement {
        override fun arrangeWidth(containerSize: Int, contentSize: Int, layoutDirection: LayoutDirection): Int =
            ((containerSize - contentSize) / 2f * (1 + bias)).roundToInt()
    }
}
