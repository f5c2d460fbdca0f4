package unnamed

import androidx.compose.foundation.lazy.LazyListState

object ListIndexUtils {
    @JvmStatic
    fun getEndIndex(state: LazyListState): Int {
        val lastIndex = state.layoutInfo().visibleItems()
            .lastIndex
        // First visible index plus visible count minus one. For example, first 10 with 4 visible
        // gives 13.
        return state.firstVisibleIndex() + lastIndex
    }

    @JvmStatic
    fun isAtStart(state: LazyListState): Boolean {
        val firstItem = state.layoutInfo()
            .visibleItems()
            .firstOrNull()

        // True only when item 0 is visible and its offset is 0 (scrolled to the very start).
        return firstItem != null
                && firstItem.index == 0
                && firstItem.offset == 0
    }
}

/** Property form of [ListIndexUtils.isAtStart] (item 0 shown at offset 0). */
val LazyListState.isAtStart: Boolean get() = ListIndexUtils.isAtStart(this)
