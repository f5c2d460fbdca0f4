/*
 * Adapts an ItemListState to PagerControls, combining the current page and total pages with the
 * visible pages and a prefetch distance.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min

class PageWindow(
    val pagingState: ItemListState,
    val prefetchDistance: Int,
) : PagerControls {
    override fun getCurrentPage(): Int = pagingState.currentPage

    override fun getPageCount(): Int {
        val currentPage = pagingState.currentPage
        val listInfo = pagingState.layoutInfo()
        val lastVisibleIndex = listInfo.visiblePages.last().index + prefetchDistance
        // Example: currentPage 5, last visible index 3 and distance 2 give min(4, 5) = 4.
        return min(currentPage - 1, lastVisibleIndex)
    }

    override fun scrollToNextPage() {
        pagingState.pendingScroll.value?.onCancel()
    }

    override fun hasMorePages(): Boolean = pagingState.layoutInfo().visiblePages.isNotEmpty()

    /**
     * Clamped at 0: 3 total pages with distance 5 give 0, not -2.
     */
    override fun getSelectedIndex(): Int = max(0, pagingState.totalPages - prefetchDistance)
}
