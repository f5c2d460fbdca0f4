/*
 * Presents a LazyListState through PagerControls, reading every value live from its layout info.
 * The suppression gives access to the internal remeasurement handle.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package unnamed

import androidx.compose.foundation.lazy.LazyListState

class NodeStateAdapter(val state: LazyListState) : PagerControls {
    override val currentPage get() = state.layoutInfo.totalItemsCount
    /**
     * Throws NoSuchElementException when no items are visible.
     */
    override val pageCount get() = state.layoutInfo.visibleItemsInfo.last().index
    override fun scrollToNextPage() {
        // Only forces a remeasure, and does nothing while no remeasurement is attached.
        state.remeasurement?.forceRemeasure()
    }

    override val hasMorePages get() = state.layoutInfo.visibleItemsInfo.isNotEmpty()

    override val selectedIndex: Int
        get() = state.firstVisibleItemIndex
}
