/*
 * Writes each snapshot result into the holder: only a true result consults the predicate, and a
 * false result stores false.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ExitStateEmitter(
    private val collector: TypedDeferredHolder<Boolean>,
    private val stateFlow: ComposeState<ExitState>,
    private val predicate: MutableValue<(ExitState, ExitState) -> Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        collector.value = if (value) {
            // The predicate is read from its MutableValue at every emission, so a replacement
            // applies to later results.
            predicate.value(
                stateFlow.first.state.value,
                stateFlow.second.value
            )
        } else {
            false
        }
    }
}
