/*
 * Cleanup handler that detaches the adapter observer and the scroll listener from a RecyclerView,
 * and ignores the throwable argument.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
// The scroll listener registered beside the adapter observer; removed again through removeOnScrollListener.
import androidx.recyclerview.widget.RecyclerView.OnScrollListener as RecyclerViewCallback

class RecyclerCleanupCallback(
    private val recyclerView: RecyclerView,
    private val observer: AdapterChangeObserver,
    private val listener: RecyclerViewCallback
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        val adapter = recyclerView.adapter

        // When the adapter is null, only the scroll listener is removed.
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(observer)
        }
        recyclerView.removeOnScrollListener(listener)
    }
}
