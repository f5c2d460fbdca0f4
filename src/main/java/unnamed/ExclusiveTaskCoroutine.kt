package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

/**
 * The body of [ExclusiveTaskRunner.runExclusive]: the new task takes over from a running one of no
 * higher priority (which is cancelled), then runs [block] under the runner's mutex.
 */
internal class ExclusiveTaskCoroutine<T>(
    private val priority: TaskPriority,
    private val runner: ExclusiveTaskRunner,
    private val block: suspend () -> T,
) : suspend (CoroutineScope) -> T {
    override suspend fun invoke(scope: CoroutineScope): T {
        val request = ExclusiveTaskRunner.RequestState(priority, scope.coroutineContext[Job]!!)
        while (true) {
            val current = runner.currentRequest.get()
            if (current != null && priority < current.priority) {
                throw CancellationException("Current task has a higher priority")
            }
            if (runner.currentRequest.compareAndSet(current, request)) {
                current?.callback?.cancel()
                break
            }
        }
        return try {
            runner.scope.withLock {
                block()
            }
        } finally {
            runner.currentRequest.compareAndSet(request, null)
        }
    }
}
