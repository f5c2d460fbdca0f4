/*
 * Declares alignment contracts and a fixed set of preset alignments. calculateOffset and
 * arrangeWidth take a layout direction but arrangeHeight does not, so only horizontal placement
 * can depend on it. The companion holds nine two-axis presets and three single-axis values per
 * axis, all built from -1, 0 and 1.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

interface Alignment {
    fun calculateOffset(containerSize: Long, contentSize: Long, layoutDirection: LayoutDirection): Long

    interface HorizontalArrangement {
        fun arrangeWidth(containerSize: Int, contentSize: Int, layoutDirection: LayoutDirection): Int
    }

    interface VerticalArrangement {
        fun arrangeHeight(containerSize: Int, contentSize: Int): Int
    }

    companion object {
        /**
         * The first argument follows Start, Center, End as -1, 0, 1, and the second follows Top,
         * Center, Bottom the same way, so TopStart is (-1, -1) and BottomEnd is (1, 1).
         */
        val TopStart: HorizontalAlignment = HorizontalAlignment(-1f, -1f)
        val TopCenter: HorizontalAlignment = HorizontalAlignment(0f, -1f)
        val TopEnd: HorizontalAlignment = HorizontalAlignment(1f, -1f)
        val CenterStart: HorizontalAlignment = HorizontalAlignment(-1f, 0f)
        val Center: HorizontalAlignment = HorizontalAlignment(0f, 0f)
        val CenterEnd: HorizontalAlignment = HorizontalAlignment(1f, 0f)
        val BottomStart: HorizontalAlignment = HorizontalAlignment(-1f, 1f)
        val BottomCenter: HorizontalAlignment = HorizontalAlignment(0f, 1f)
        val BottomEnd: HorizontalAlignment = HorizontalAlignment(1f, 1f)
        val HorizontalStart: HorizontalAlignment.HorizontalBias = HorizontalAlignment.HorizontalBias(-1f)
        val HorizontalCenter: HorizontalAlignment.HorizontalBias = HorizontalAlignment.HorizontalBias(0f)
        val HorizontalEnd: HorizontalAlignment.HorizontalBias = HorizontalAlignment.HorizontalBias(1f)
        /**
         * The vertical presets are ArrangementSpec values rather than HorizontalBias, and
         * VerticalTop is the column alignment that SheetContentRenderer uses.
         */
        val VerticalTop: HorizontalAlignment.ArrangementSpec = HorizontalAlignment.ArrangementSpec(-1f)
        val VerticalCenter: HorizontalAlignment.ArrangementSpec = HorizontalAlignment.ArrangementSpec(0f)
        val VerticalBottom: HorizontalAlignment.ArrangementSpec = HorizontalAlignment.ArrangementSpec(1f)
    }

}
