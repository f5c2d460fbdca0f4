/*
 * Suspend callable that refreshes the host's repository and ignores the scope it is given.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class AwaitCollectAction(
    private val host: ChatOverviewViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        host.repository().refresh()
    }
}
