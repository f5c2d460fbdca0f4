package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block [MutationCoordinator.mutate] runs in its own scope: registers a [MutationCoordinator.Mutation]
 * for the scope's job (interrupting a running one of no higher priority), then runs [mutation] under the
 * coordinator's mutex. Like [MutexedBlockLambda], for a mutation without a receiver.
 */
internal class RunSerializedCoroutine<T>(
    private val priority: MutatePriority,
    private val coordinator: MutationCoordinator,
    private val mutation: suspend () -> T,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> T {
    override suspend fun invoke(scope: CoroutineScope): T {
        // The context must contain a Job2, or this cast throws (as in MutexedBlockLambda).
        val currentJob = scope.coroutineContext.get(Job2.Key) as Job2
        val newMutation = MutationCoordinator.Mutation(priority, currentJob)
        MutationCoordinator.startMutation(coordinator, newMutation)
        val mutex = coordinator.mutex
        mutex.lock(null)
        try {
            return mutation()
        } finally {
            // Clears current only while it still holds this mutation.
            coordinator.current.compareAndSet(newMutation, null)
            mutex.unlock(null)
        }
    }
}
