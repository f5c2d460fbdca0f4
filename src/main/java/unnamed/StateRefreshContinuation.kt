/*
 * Packs a repository and a request into a suspend function object. Invoking it sends the request
 * through repository.load and ignores the passed scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class StateRefreshContinuation(
    val repository: ChatSearchStateHolder,
    val request: InboxUpdate
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        repository.load.send(request)
    }
}
