@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package unnamed

class NodeStateAdapter(val state: LayoutState) : PagerControls {
    override val currentPage get() = state.layoutInfo.totalItemsCount
    /**
     * last() throws NoSuchElementException when no items are visible.
     */
    override val pageCount get() = state.layoutInfo.visibleItemsInfo.last().index
    /**
     * Only forces a remeasure; it does nothing while remeasurement is null.
     */
    override fun scrollToNextPage() {
        state.remeasurement?.forceRemeasure()
    }

    override val hasMorePages get() = state.layoutInfo.visibleItemsInfo.isNotEmpty()

    override val selectedIndex: Int
        get() = state.firstVisibleItemIndex
}
