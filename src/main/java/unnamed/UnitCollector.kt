package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds no state, so one shared instance serves every collection.
 */
object UnitCollector : FlowCollector<Unit> {
    // Emitted values are ignored.
    override suspend fun emit(value: Unit) {
    }
}
