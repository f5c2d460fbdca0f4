/*
 * Gives the offset within a span of size pixels at which content is placed on the cross axis.
 * Start and End swap between 0 and size for right-to-left layouts, and Center takes the midpoint.
 * The two data classes delegate to HorizontalAlignment specs, aligning a zero-size item within the
 * span.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

sealed class CrossAxisAlignment {

    abstract fun align(size: Int, layoutDirection: LayoutDirection): Int

    data class VerticalCrossAxisAlignment(val vertical: HorizontalAlignment.VerticalArrangement) :
        CrossAxisAlignment() {
        override fun align(size: Int, layoutDirection: LayoutDirection) = vertical.align(0, size)
    }

    data class HorizontalCrossAxisAlignment(val horizontal: HorizontalAlignment.ArrangementSpec) :
        CrossAxisAlignment() {
        override fun align(size: Int, layoutDirection: LayoutDirection) =
            horizontal.align(0, size, layoutDirection)
    }

    companion object {
        val Start: CrossAxisAlignment = StartAlignment
        val End: CrossAxisAlignment = EndAlignment
        val Center: CrossAxisAlignment = CenterAlignment

        fun spacedBy(alignment: HorizontalAlignment.ArrangementSpec): HorizontalCrossAxisAlignment {
            return HorizontalCrossAxisAlignment(alignment)
        }
    }

    internal object StartAlignment : CrossAxisAlignment() {
        override fun align(size: Int, layoutDirection: LayoutDirection): Int {
            return when (layoutDirection) {
                LayoutDirection.Ltr -> 0
                // In right-to-left layouts the start edge is the far edge, so a size of 100 gives
                // 100.
                LayoutDirection.Rtl -> size
            }
        }
    }

    internal object CenterAlignment : CrossAxisAlignment() {
        override fun align(size: Int, layoutDirection: LayoutDirection): Int {
            // Integer division rounds down, so a size of 101 gives 50 in either direction.
            return size / 2
        }
    }

    internal object EndAlignment : CrossAxisAlignment() {
        override fun align(size: Int, layoutDirection: LayoutDirection): Int {
            return when (layoutDirection) {
                LayoutDirection.Ltr -> size
                LayoutDirection.Rtl -> 0
            }
        }
    }
}
