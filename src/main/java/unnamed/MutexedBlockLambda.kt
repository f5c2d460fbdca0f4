/*
 * Runs block(seed) as a prioritised mutation of the caller's Job: it starts the mutation on the
 * coordinator, runs the block while holding the coordinator's mutex, then clears current only if
 * it still holds this mutation.
 */
package unnamed

class MutexedBlockLambda(
    private val priority: MutatePriority,
    private val coordinator: MutationCoordinator,
    private val block: suspend (Any?) -> Any?,
    private val seed: Any?
) {
    suspend operator fun invoke(scope: CoroutineScopeOwner): Any? {
        val currentJob = scope.coroutineContext.get(Job2.Key) as Job2
        val newMutation = MutationCoordinator.Mutation(priority, currentJob)
        MutationCoordinator.startMutation(coordinator, newMutation)
        val mutex = coordinator.mutex
        mutex.lock(null)
        try {
            return block(seed)
        } finally {
            coordinator.current.compareAndSet(newMutation, null)
            mutex.unlock(null)
        }
    }
}
