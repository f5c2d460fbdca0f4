package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * A DAO query's flow under its lost name (kotlinx's SafeFlow): a flow over the body Room builds for
 * the query's tables (RoomQueryFlowBody), which emits the result now and on every change of them.
 */
class kv3<T>(block: suspend (FlowCollector<T>) -> Unit) : Flow<T> by flow({ block(this) })
