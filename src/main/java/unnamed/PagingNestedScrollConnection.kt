package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/** The index of the last visible item (0 while none is laid out). */
private fun LazyListState.getBottomIndex(): Int = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0

class PagingNestedScrollConnection(
    lazyListState: LazyListState,
    itemGetter: ItemAtIndexGetter,
    onInvoke: (InboxUpdate) -> Unit,
) : NestedScrollConnection {
    // The list's state, cursor getter and page callback under the names the caller
    // (ArchiveInfoListKt) passes them by.
    private val scrollState = lazyListState
    private val cursor = itemGetter
    private val onRefresh = onInvoke

    /**
     * Number of items per page.
     */
    private val pageSize = 30

    /**
     * The page index at the last check. [onRefresh] is only notified when it changes.
     * */
    private var lastPage = -1

    /**
     * Scroll is never consumed. It is only observed to detect page changes.
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Moves of 4dp or less are ignored.
        if (available.getDistance() <= 4.dpToPx().toInt()) {
            return Offset.Zero
        }
        val up = available.y < 0.0f
        val down = available.y > 0.0f
        if (down) {
            // Example: bottom index 65 gives page 2 and indexBottom 89, the last index of that
            // page.
            val pageBottom = (scrollState.getBottomIndex() / pageSize)
            val indexBottom = pageBottom * pageSize + pageSize - 1
            // lastPage is shared by both directions, so reversing within the same page does not
            // fire again.
            if (pageBottom != lastPage) {
                lastPage = pageBottom
                val cursorBottom = cursor(indexBottom)
                val message = "[Paging][NestedScrollConnection] onScrollingDown: cursor=$cursorBottom}"
                if (LogConfig.enabled) {
                    DebugLogger.log("[craftsmen]", message)
                }
                // A null cursor still updates lastPage, so that page is not retried until another
                // page is reached.
                if (cursorBottom != null) {
                    onRefresh(InboxUpdate.ScrolledDown(cursorBottom))
                }
            }
        }
        if (up) {
            // Example: end index 65 gives page 2 and indexTop 60, the first index of that page.
            val pageTop = (scrollState.getEndIndex() / pageSize)
            val indexTop = pageTop * pageSize
            if (pageTop != lastPage) {
                lastPage = pageTop
                val cursorTop = cursor(indexTop)
                val message = "[Paging][NestedScrollConnection] onScrollingUp: cursor=$cursorTop}"
                if (LogConfig.enabled) {
                    DebugLogger.log("[craftsmen]", message)
                }
                if (cursorTop != null) {
                    onRefresh(InboxUpdate.ScrolledUp(cursorTop))
                }
            }
        }
        return Offset.Zero
    }
}
