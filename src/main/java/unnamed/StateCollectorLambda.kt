/*
 * Collects the inbox scroll-to-top flow with collectLatest. Each emission goes to
 * LaunchStateLambda, which starts the scroll on the given scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class StateCollectorLambda(
    private val scope: CoroutineScope,
    private val inboxListState: InboxListState<InboxItem>
) : suspend (CoroutineHostScope) -> Unit {
    override suspend fun invoke(hostScope: CoroutineHostScope) {
        inboxListState.scrollToTopFlow.collectLatest(LaunchStateLambda(scope, inboxListState))
    }
}
