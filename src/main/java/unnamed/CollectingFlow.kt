/*
 * Filters a SourceFlow; each collect call collects the source anew and forwards values in order.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the ConstraintsNotMet values of the source.
internal class CollectingFlow(
    private val source: SourceFlow,
) : Flow<ConstraintState.ConstraintsNotMet> {
    override suspend fun collect(collector: FlowCollector<ConstraintState.ConstraintsNotMet>) {
        source.collect {
            // Other states are dropped, so a collector may receive nothing at all.
            if (it is ConstraintState.ConstraintsNotMet) {
                collector.emit(it)
            }
        }
    }
}
