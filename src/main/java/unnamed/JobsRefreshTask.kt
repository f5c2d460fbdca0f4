/*
 * Runs the repository's refresh as a suspend block. The scope it receives is not used.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The portal plugin's jobs reload (refreshData): [JobsRepository.refresh]. */
class JobsRefreshTask(
    private val repository: JobsRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Finishes when refresh returns.
     */
    override suspend fun invoke(scope: CoroutineScope) = repository.refresh()
}
