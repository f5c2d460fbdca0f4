package unnamed

class TabState(
    val tabItems: ItemList<IndicatorItem>,
    internal val activeTabItemIndex: PageIndexer
) {
    fun getActiveTabItemIndex(): PageIndexer {
        return activeTabItemIndex
    }

    /**
     * The selection lives only in the PageIndexer; this class keeps no index of its own.
     */
    fun setActiveTabItemIndex(index: Int) {
        activeTabItemIndex.scrollToPage(index)
    }
}
