package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.coroutines.resume
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.suspendCancellableCoroutine

/** Suspends a list's setup until the next frame, or until its scrolling has stopped. */
object ScrollWaiter {
    /** Returns once the next frame has been drawn, so the views' measures are current. */
    suspend fun awaitNextFrame(@Suppress("UNUSED_PARAMETER") view: View) {
        awaitFrame()
    }

    /** Returns once [recyclerView] is not scrolling (at once when it is idle already). */
    suspend fun awaitScrollIdle(recyclerView: RecyclerView) {
        if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) return
        suspendCancellableCoroutine { continuation ->
            val listener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        recyclerView.removeOnScrollListener(this)
                        continuation.resume(Unit)
                    }
                }
            }
            recyclerView.addOnScrollListener(listener)
            continuation.invokeOnCancellation { recyclerView.removeOnScrollListener(listener) }
        }
    }
}
