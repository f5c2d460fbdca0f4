/*
 * Asks for more pages while a RecyclerView scrolls. Scrolling up sends a Prepend cursor taken from
 * the last item of the current page, and scrolling down sends an Append cursor taken from that
 * page's first item. A single lastPage shared by both directions limits each page change to one
 * request.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class PaginationScrollListener(
    private val pageSize: Int,
    private val onRefresh: ObserverAdapter,
) : RecyclerView.OnScrollListener() {
    private var lastPage = -1
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val isScrollingTop = dy < 0
        val isScrollingBottom = dy > 0

        if (isScrollingTop) {
            val adapter = recyclerView.adapter as? ListBinderAdapter ?: return
            // With pageSize 20 and first visible position 45, currentPage is 2 and
            // refreshItemPosition is 59, the last item of that page.
            val currentPage = recyclerView.firstVisibleItemPosition / pageSize
            val refreshItemPosition = (currentPage * pageSize) + pageSize - 1
            if (currentPage != lastPage) {
                // lastPage is updated even when no item is found, so the same page is not retried.
                lastPage = currentPage
                adapter.findLastTextAt(refreshItemPosition)
                    ?.let { onRefresh(CursorUpdate.Prepend(it)) }
            }
        }

        if (isScrollingBottom) {
            val adapter = recyclerView.adapter as? ListBinderAdapter ?: return
            val currentPage = recyclerView.lastVisibleItemPosition / pageSize
            val refreshItemPosition = pageSize * currentPage
            if (currentPage != lastPage) {
                lastPage = currentPage
                adapter.findFirstTextAt(refreshItemPosition)
                    ?.let { onRefresh(CursorUpdate.Append(it)) }
            }
        }
    }
}
