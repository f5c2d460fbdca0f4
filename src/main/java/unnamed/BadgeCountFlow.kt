/*
 * Adapts a source stream of nullable BadgeCountLocal values into a BadgeCountModel stream by
 * collecting it through BadgeCountFlowCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BadgeCountFlow(private val source: CombinedFlow<*, *, out BadgeCountLocal?>) : Flow<BadgeCountModel> {
    override suspend fun collect(collector: FlowCollector<BadgeCountModel>) {
        source.collect(BadgeCountFlowCollector(collector))
    }
}
