/*
 * Runs suspend blocks through ExclusiveTaskCoroutine, which receives this runner and so reaches
 * its shared current-request slot and Mutex.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex

internal class ExclusiveTaskRunner {

    val currentRequest: AtomicReference<RequestState?> = AtomicReference(null)

    val scope: Mutex = Mutex()

    /**
     * Each call opens its own coroutineScope and always tags the task with TaskPriority.Default.
     */
    suspend fun <T> runExclusive(
        block: suspend () -> T,
    ): T = coroutineScope(
        ExclusiveTaskCoroutine(
            priority = TaskPriority.Default,
            runner = this,
            block = block,
        )
    )

    /**
     * Pairs a task priority with the Job that represents the request.
     */
    class RequestState(
        val priority: TaskPriority,
        val callback: Job,
    )
}
