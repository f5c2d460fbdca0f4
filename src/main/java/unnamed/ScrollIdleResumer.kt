package unnamed

import androidx.recyclerview.widget.RecyclerView
import kotlin.coroutines.resume

/**
 * Resumes the provided continuation, as soon as the scrolling is stopped.
 */
class ScrollIdleResumer(
    val continuation: PendingContinuation<Unit>,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Removing the listener first means later idle states never resume the continuation a
            // second time.
            recyclerView.removeOnScrollListener(this)
            continuation.resume(Unit)
        }
    }
}
