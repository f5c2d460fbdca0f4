/*
 * On each Unit it receives, starts a separate coroutine on the given scope that scrolls the inbox
 * list to the top, without waiting for it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class LaunchStateLambda(
    private val scope: CoroutineScope,
    private val inboxListState: InboxListState<InboxItem>
) : suspend (Unit) -> Unit {
    override suspend fun invoke(value: Unit) {
        scope.launchCoroutineDefault(block = ProcessItemsLambda(inboxListState))
    }
}
