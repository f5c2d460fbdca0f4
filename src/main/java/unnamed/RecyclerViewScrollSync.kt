/*
 * Reports through a channel whether a RecyclerView shows its last item: one initial value, then
 * one per listener callback, until the channel closes.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

import androidx.recyclerview.widget.RecyclerView

internal class RecyclerViewScrollSync(private val recyclerView: RecyclerView) {
    suspend fun sync(item: Channel<Boolean>) {
        // Initial scroll state
        val adapter = recyclerView.adapter
        // The initial value is sent when there is no adapter or it has items; an empty adapter
        // sends nothing.
        if (adapter == null || adapter.itemCount != 0) {
            item.trySend(getLastVisibleItemPosition(recyclerView) == getLastItemIndex(recyclerView))
        }
        
        // Create scroll listener
        val scrollListener = ScrollPositionListener { atBottom -> item.trySend(atBottom) }
        recyclerView.addOnScrollListener(scrollListener)
        
        // Cleanup on channel close
        try {
            // Resumes when the channel closes; cancellation also exits, and finally removes the
            // listener either way.
            suspendCancellableCoroutine<Unit> { cont -> item.invokeOnClose { cont.resume(Unit) } }
        } finally {
            recyclerView.removeOnScrollListener(scrollListener)
        }
    }
}
