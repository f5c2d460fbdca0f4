package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * A Room query's flow: each collection runs [block] (the query's flow body, RoomQueryFlowBody), which
 * emits the result now and again after every change of the query's tables.
 */
class QueryFlow<T>(block: suspend (FlowCollector<T>) -> Unit) : Flow<T> by flow({ block(this) })
