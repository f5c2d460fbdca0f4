package unnamed

import kotlinx.coroutines.CoroutineScope

class ReloadCoroutine(
    private val repository: RequestCachePolicy
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused; reload runs in the caller's coroutine and follows its cancellation.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        repository.reload()
    }
}
