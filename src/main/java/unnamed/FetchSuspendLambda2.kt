/*
 * Deletes the template stored under queryKey through the service that
 * CraftsmenListRepository.createService builds from the repository; invoke ignores its scope and
 * forwards to run.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class FetchSuspendLambda2(
    private val repository: CraftsmenListRepository,
    private val queryKey: String,
) : suspend (CoroutineScope) -> Unit {
    /** [run], as the block that withContext runs. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val service = CraftsmenListRepository.createService(repository)
        service.deleteTemplate(queryKey)
    }
}
