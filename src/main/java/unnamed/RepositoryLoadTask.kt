package unnamed

import kotlinx.coroutines.CoroutineScope

/** The profile widget's load, as the block RefreshViewModel.refresh runs on the IO dispatcher. */
class RepositoryLoadTask(
    private val repository: CraftsmenRequestFactory,
    private val completion: Any?,
) : suspend (CoroutineScope) -> RefreshResponse {
    override suspend fun invoke(scope: CoroutineScope): RefreshResponse = repository.newRequest().fetchWidget()
}
