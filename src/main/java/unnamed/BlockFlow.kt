package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * A DAO's observing query as the DAO returns it (ArchivedInboxTileDaoImpl.observeItems): a flow over
 * the body Room builds for the query's tables (RoomQueryFlowBody), which emits the result now and on
 * every change of those tables.
 */
class BlockFlow<T>(block: suspend (FlowCollector<T>) -> Unit) : Flow<T> by flow({ block(this) })
