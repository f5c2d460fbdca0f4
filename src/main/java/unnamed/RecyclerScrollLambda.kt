package unnamed

import androidx.recyclerview.widget.RecyclerView
// The scope is the callback flow's producer scope (as ScrollLoadInstructionProducer's).
import kotlinx.coroutines.channels.ProducerScope as MessageChannel
import kotlinx.coroutines.channels.awaitClose

suspend fun recyclerScroll(scope: MessageChannel<Any?>, dataIndex: Int, recyclerView: RecyclerView) {
    val onEdgeReached = SendCallback<Int>(scope, 1)
    val listener = PageEdgeScrollListener(dataIndex, onEdgeReached)

    recyclerView.addOnScrollListener(listener)

    // Only this lambda passed to awaitClose detaches the scroll listener.
    scope.awaitClose { recyclerView.removeOnScrollListener(listener) }
}
