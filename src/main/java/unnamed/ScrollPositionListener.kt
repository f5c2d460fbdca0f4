package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Tells [onScrolledToBottom] on each scroll whether the list's last visible item is its last item (the same check
 * RecyclerViewScrollSync sends first).
 */
class ScrollPositionListener(private val onScrolledToBottom: (Boolean) -> Unit) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        onScrolledToBottom(getLastVisibleItemPosition(recyclerView) == getLastItemIndex(recyclerView))
    }
}

/** [lastVisibleItemPosition] of [recyclerView], in the call form RecyclerViewScrollSync uses. */
fun getLastVisibleItemPosition(recyclerView: RecyclerView): Int = recyclerView.lastVisibleItemPosition

/** [lastItemIndex] of [recyclerView], in the call form RecyclerViewScrollSync uses. */
fun getLastItemIndex(recyclerView: RecyclerView): Int = recyclerView.lastItemIndex
