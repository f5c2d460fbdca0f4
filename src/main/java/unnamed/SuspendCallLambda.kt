/*
 * Adapts a SuspendAction into a suspend function of a nullable scope. Invoking it ignores the
 * scope and calls execute.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.SuspendAction as CancellableJob

class SuspendCallLambda(
    private val repository: CancellableJob,
) : suspend (CoroutineScope?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope?) {
        repository.execute()
    }
}
