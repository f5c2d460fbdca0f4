package unnamed

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.channels.ProducerScope as jO2
import kotlinx.coroutines.channels.awaitClose

internal suspend fun jO2<LoadInstruction>.collectRecyclerView(page: Int, recyclerView: RecyclerView) {
    val surfaceWatcher = ObserverAdapter(this)
    val recyclerViewObserver = PaginationScrollListener(page, surfaceWatcher)
    // The listener is attached before awaitClose runs, and awaitClose receives the same listener.
    recyclerViewObserver.let { listener ->
        recyclerView.addOnScrollListener(listener)
        awaitClose(RemoveScrollListenerBlock(1, recyclerView, listener))
    }
}
