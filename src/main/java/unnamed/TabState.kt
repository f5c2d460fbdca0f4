/*
 * Holds the tab items and the PageIndexer that tracks the active tab. Setting the active index
 * asks the indexer to scroll rather than storing a number. The suppression lets public members
 * expose types of narrower visibility.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

class TabState(
    val tabItems: List<IndicatorItem>,
    internal val activeTabItemIndex: PageIndexer
) {
    /** [tabItems] under the name the tabs' app data observer (ObserveFragmentsCoroutine) reads. */
    internal val items: List<IndicatorItem> get() = tabItems

    fun getActiveTabItemIndex(): PageIndexer {
        return activeTabItemIndex
    }

    fun setActiveTabItemIndex(index: Int) {
        activeTabItemIndex.scrollToPage(index)
    }
}
