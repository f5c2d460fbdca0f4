/*
 * Converts each incoming BadgeCountLocal with toRange and emits the result downstream, dropping
 * null inputs and null conversion results.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class BadgeCountFlowCollector(
    private val downstream: FlowCollector<BadgeCountModel>,
) : FlowCollector<BadgeCountLocal?> {
    override suspend fun emit(value: BadgeCountLocal?) {
        val model = value?.let { it.toRange() }
        if (model != null) {
            downstream.emit(model)
        }
    }
}
