/*
 * Dispatches a prioritized block by running MutexedBlockLambda in a nested coroutine scope. The
 * lambda is built from the block, the shared action queue and an emitter bound to this runner.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

internal class SuspendRunner(private val app: DragDeltaHandler) : StateDispatcher {
    private val actionEmitter = ActionEmitter(this)
    private val actionQueue = MutationCoordinator()

    override suspend fun dispatchState(
        priority: MutatePriority,
        block: suspend ActionReceiver.() -> Unit
    ) {
        coroutineScope {
            coroutineScope(MutexedBlockLambda(priority, actionQueue, block, actionEmitter, null))
        }
    }
}
