package unnamed

class NodeStateAdapter(val state: LayoutState) : PagerControls {
    override fun getCurrentPage() = state.layoutInfo.totalItemsCount
    /**
     * last() throws NoSuchElementException when no items are visible.
     */
    override fun getPageCount() = state.layoutInfo.visibleItemsInfo.last().index
    /**
     * Only forces a remeasure; it does nothing while remeasurement is null.
     */
    override fun scrollToNextPage() {
        state.remeasurement?.forceRemeasure()
    }

    override fun hasMorePages() = state.layoutInfo.visibleItemsInfo.isNotEmpty()

    override val selectedIndex: Int
        get() = state.firstVisibleItemIndex
}
