package unnamed

import androidx.recyclerview.widget.RecyclerView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * The callback flow's producer of MessageListLoader: while [recyclerView] scrolls, a [PaginationScrollListener]
 * with pages of [pageSize] items sends the cursor of each newly reached page (older messages when scrolling up,
 * newer ones when scrolling down); the listener is removed when the flow's collector goes away.
 */
internal class ScrollLoadInstructionProducer(
    private val pageSize: Int,
    private val recyclerView: RecyclerView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (ProducerScope<LoadInstruction>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<LoadInstruction>) {
        val listener = PaginationScrollListener(pageSize, ObserverAdapter(scope))
        recyclerView.addOnScrollListener(listener)
        scope.awaitClose { recyclerView.removeOnScrollListener(listener) }
    }
}
