package unnamed

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation

/**
 * The callback flow's producer of FabScrollCollector: on each scroll of [recyclerView] it sends
 * whether the list is at its bottom (it cannot scroll further down); the listener is removed when
 * the flow's collector goes away.
 */
class BottomReachedProducer(
    private val recyclerView: RecyclerView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (ProducerScope<Boolean>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Boolean>) {
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scope.trySend(!recyclerView.canScrollVertically(1))
            }
        }
        recyclerView.addOnScrollListener(listener)
        scope.awaitClose { recyclerView.removeOnScrollListener(listener) }
    }
}
