/*
 * Suspend lambda that ignores its scope and calls reloadAll(true) on the owning RequestsViewModel.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class PollingSuspendLambda(
    val owner: RequestsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.reloadAll(true)
    }
}
