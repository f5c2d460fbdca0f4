package unnamed

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

internal class CombinedStateFlow constructor(
    private val flows: Array<Flow3<ConstraintState>>
) : Flow3<ConstraintState> {

    /**
     * Combines the latest states of all flows and emits the first one that is not
     * [ConstraintState.ConstraintsMet], or [ConstraintState.ConstraintsMet] if there is none
     */
    override suspend fun collect(collector: FlowCollector2<ConstraintState>) {
        // The first non-met state in array order wins, so the order of the controllers sets which
        // state is reported.
        collector.emitAll(combine(flows.asIterable()) { states: Array<ConstraintState> ->
            states.firstOrNull { it != ConstraintState.ConstraintsMet } ?: ConstraintState.ConstraintsMet
        })
    }
}
