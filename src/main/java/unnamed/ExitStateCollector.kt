/*
 * Re-runs the both-PostExit check on snapshot changes through snapshotFlow and hands each emitted
 * result to ExitStateEmitter, which writes the holder's value.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow

internal class ExitStateCollector(
    private val stateFlow: ComposeState<ExitState>,
    private val predicate: MutableValue<(ExitState, ExitState) -> Boolean>
) {
    suspend fun collect(collector: TypedDeferredHolder<Boolean>) = snapshotFlow(ExitStateCheck(stateFlow)).collect(
        ExitStateEmitter(collector, stateFlow, predicate)
    )
}
