package unnamed

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.channels.ProducerScope as jO2

internal suspend fun jO2<LoadInstruction>.collectRecyclerView(page: Int, recyclerView: RecyclerView) {
    val surfaceWatcher = ObserverAdapter(this)
    val recyclerViewObserver = PaginationScrollListener(page, surfaceWatcher)
    // The listener is attached before fO2.a runs, and fO2.a receives the same listener.
    recyclerViewObserver.let { listener ->
        recyclerView.addOnScrollListener(listener)
        fO2.a(this, xZ0(1, recyclerView, listener))
    }
}
