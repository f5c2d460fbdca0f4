package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * A cold stream of values: kotlinx.coroutines' Flow.
 */
typealias DataFlow<T> = Flow<T>

/**
 * The Room DAOs' observed queries as a [DataFlow]: a cold flow running the query's flow body
 * (RoomQueryFlowBody, CoroutinesRoom.createFlow's body) for each collector.
 */
fun <T> DataFlow(block: suspend (kotlinx.coroutines.flow.FlowCollector<T>) -> Unit): DataFlow<T> =
    kotlinx.coroutines.flow.flow { block(this) }
