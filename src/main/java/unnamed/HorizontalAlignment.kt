package unnamed

import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/**
 * An [Alignment] by two biases from -1 (start or top) to 1 (end or bottom), 0 centring; the
 * horizontal bias follows the layout direction. Sizes and the offset are packed in a Long, the
 * width or x in the upper 32 bits and the height or y in the lower.
 */
data class HorizontalAlignment(val horizontalBias: Float, val verticalBias: Float) : Alignment {
    override fun calculateOffset(containerSize: Long, contentSize: Long, layoutDirection: LayoutDirection): Long {
        val centerX = ((containerSize shr 32).toInt() - (contentSize shr 32).toInt()) / 2f
        val centerY = ((containerSize and 0xFFFFFFFFL).toInt() - (contentSize and 0xFFFFFFFFL).toInt()) / 2f
        val bias = if (layoutDirection == LayoutDirection.Ltr) horizontalBias else -horizontalBias
        val x = (centerX * (1 + bias)).roundToInt()
        val y = (centerY * (1 + verticalBias)).roundToInt()
        return (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
    }

    /** A horizontal position by one bias, mirrored in right-to-left layouts. */
    data class HorizontalBias(val bias: Float) : Alignment.HorizontalArrangement, androidx.compose.ui.Alignment.Vertical {
        override fun arrangeWidth(containerSize: Int, contentSize: Int, layoutDirection: LayoutDirection): Int {
            val center = (containerSize - contentSize) / 2f
            val resolved = if (layoutDirection == LayoutDirection.Ltr) bias else -bias
            return (center * (1 + resolved)).roundToInt()
        }

        /** Used as a Row's vertical alignment (RatingBar): the same bias, -1 = top. */
        override fun align(size: Int, space: Int): Int = ((space - size) / 2f * (1 + bias)).roundToInt()
    }

    /** A vertical position by one bias. */
    data class ArrangementSpec(val bias: Float) : Alignment.VerticalArrangement {
        override fun arrangeHeight(containerSize: Int, contentSize: Int): Int =
            ((containerSize - contentSize) / 2f * (1 + bias)).roundToInt()
    }
}
