package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each preferences snapshot to the value stored under the current sort key.
 */
class StringFlowAdapter(private val flow: Flow<Preferences2>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(StringCollectorAdapter(collector))
    }
}
