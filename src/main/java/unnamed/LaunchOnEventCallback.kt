/*
 * Handles each InboxUpdate by launching a coroutine in scope that runs SendEventLambda with the
 * repository and event.
 */
package unnamed

import unnamed.InboxUpdateEmitLambda as SendEventLambda

class LaunchOnEventCallback(
    private val scope: CoroutineScope2,
    private val repository: InboxListState<*>
) : (InboxUpdate) -> Unit {

    override fun invoke(event: InboxUpdate) {
        CoroutineLauncher.launchCoroutineDefault(scope, null, null, SendEventLambda(repository, event, null), 3)
    }

}
