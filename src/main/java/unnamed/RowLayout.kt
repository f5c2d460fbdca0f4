package unnamed

import kotlin.ranges.coerceAtLeast

/**
 * Iterate over measurables, organize onto multiple rows/columns.
 */
class RowLayout(
    val count: Int,
    val children: Array<MeasuredItem>,
    val arrangement: LaneSlots,
    val spans: List<ItemSpan>,
    val spacing: Int,
) {
    /** The largest item size in this row. */
    val maxExtent = children.fold(0, { size, child -> maxOf(size, child.maxSize) })

    /** The row size including spacing, never negative. */
    val totalSize = (maxExtent + spacing).coerceAtLeast(0)

    /**
     * Lanes advance by each child's span; for example, spans 2 and 1 put the children at lanes 0
     * and 2.
     */
    fun placeChildren(
        crossStart: Int,
        mainSize: Int,
        crossSize: Int
    ): Array<MeasuredItem> {
        var spanIndex = 0
        var lane = 0
        for (child in children) {
            // spans needs at least one entry per child, or indexing throws.
            val span = spans[spanIndex].value.toInt()
            // The lane position must exist in arrangement.positions for every starting lane.
            child.placeItem(crossStart, arrangement.positions[lane], mainSize, crossSize, count, lane)
            lane += span
            spanIndex++
        }
        return children
    }

    /** Compose's Row measure policy in compiled form, as the hand-compiled rows call it through this name. */
    companion object {
        @JvmStatic
        fun measurePolicy(
            horizontal: androidx.compose.foundation.layout.Arrangement.Horizontal,
            vertical: androidx.compose.ui.Alignment.Vertical,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
        ): androidx.compose.ui.layout.MeasurePolicy = ru3.a(horizontal, vertical, composer, changed)

        @JvmStatic
        fun rowMeasurePolicy(
            horizontal: androidx.compose.foundation.layout.Arrangement.Horizontal,
            vertical: androidx.compose.ui.Alignment.Vertical,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
        ): androidx.compose.ui.layout.MeasurePolicy = ru3.a(horizontal, vertical, composer, changed)
    }
}
