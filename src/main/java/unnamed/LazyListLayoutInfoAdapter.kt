/*
 * Exposes a LazyListState through MeasureSource: the item count, the last visible index, scrolling
 * to an index and offset, the first visible index and offset, and an item's pixel position from
 * the viewport start.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState

class LazyListLayoutInfoAdapter(val state: LazyListState) : MeasureSource {
    override fun getRowCount(): Int =
        state.layoutInfo().totalCount()
    override fun getColumnCount(): Int =
        state.layoutInfo().visibleItems().lastOrNull()?.getIndex() ?: 0

    override fun setSize(index: Int, offset: Int) {
        state.scrollTo(index, offset)
    }

    override fun getHeight(): Int =
        state.firstVisibleOffset()

    override fun getWeight(i: Int): Float {
        val inf: LazyListLayoutInfo = state.layoutInfo()
        return if (inf.visibleItems().isEmpty()) {
            0f
        } else {
            val item = inf.visibleItems().firstOrNull { it.getIndex() == i }
            // A non-visible item is placed as if every item had the integer-average visible size
            // plus spacing. For example, sizes 100 and 120 average 110, and spacing 10 makes a
            // step of 120. With first index 5 at offset 30, item 8 is at 3*120-30 = 330.
            if (item == null) {
                // Estimate the position from the average size of the visible items.
                val averageSize = inf.visibleItems().sumOf { it.size() } / inf.visibleItems().size
                val step = inf.spacing() + averageSize
                ((i - state.firstVisibleIndex()) * step).toFloat() - state.firstVisibleOffset()
            } else {
                item.offset().toFloat()
            }
        }
    }

    override fun getOffset(): Int =
        state.firstVisibleIndex()
}
