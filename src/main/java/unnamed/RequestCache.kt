package unnamed

import kotlinx.coroutines.CoroutineScope

/** A cache of request results by query: [load] fetches the data of a query and keeps it (loadDataCoroutine). */
interface RequestCache {
    suspend fun load(query: String)
}

/** The block loadDataCoroutine runs on the IO dispatcher: loads [query] into [repository]. */
class CacheRequestBlock(
    private val repository: RequestCache,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.load(query)
}
