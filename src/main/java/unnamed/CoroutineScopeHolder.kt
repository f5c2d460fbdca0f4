package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

/** One observed message as a flow of its stored versions: the times it is missing are skipped. */
class CoroutineScopeHolder(private val message: Flow<MessageLocal?>) : Flow<MessageLocal> {
    override suspend fun collect(collector: FlowCollector<MessageLocal>) = message.filterNotNull().collect(collector)
}
