/*
 * Runs a CacheRequestBlock for the repository and query, with a null third argument, in the shared
 * IO dispatcher context.
 */
package unnamed

suspend fun loadDataCoroutine(repository: RequestCache, query: String) {
    CoroutineLauncher.withCoroutineContext(IoDispatcher.shared, CacheRequestBlock(repository, query, null))
}
