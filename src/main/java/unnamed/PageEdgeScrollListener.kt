/*
 * Asks for more pages as a RecyclerView nears either end. Scrolling up within edgeThreshold of the
 * top sends a Prepend with the first text found. Scrolling down within edgeThreshold of the bottom
 * sends an Append with the last text found.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import unnamed.CursorUpdate as ScrollPageRequest
import unnamed.ObserverAdapter as SendCallback

class PageEdgeScrollListener(val edgeThreshold: Int, val onSend: SendCallback) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // When dy is 0, neither direction is set, so nothing is sent.
        val scrollingUp: Boolean = dy < 0
        val scrollingDown: Boolean = dy > 0
        // Nothing happens when there is no adapter or the adapter is not a ListBinderAdapter.
        val adapter = recyclerView.adapter as? ListBinderAdapter ?: return
        if (RecyclerViewPositions.firstVisibleItemPosition(recyclerView) <= edgeThreshold && scrollingUp) {
            val firstText = TextSearchKt.findFirstTextAt(adapter, 0)
            if (firstText != null) {
                onSend.invoke(ScrollPageRequest.Prepend(firstText))
            }
        }

        // coerceAtLeast(0) keeps the bound from going negative. For example, 5 items with a
        // threshold of 10 gives a bound of 0, so any visible last position triggers an Append
        // while scrolling down.
        if (RecyclerViewPositions.lastVisibleItemPosition(recyclerView) >= (adapter.itemCount - edgeThreshold).coerceAtLeast(0) && scrollingDown) {
            val lastText = TextSearchKt.findLastTextAt(adapter, adapter.itemCount - 1)
            if (lastText != null) {
                onSend.invoke(ScrollPageRequest.Append(lastText))
            }
        }
    }
}
