/*
 * Runs InboxUpdateEmitLambda in a new coroutine on the given scope, passing it the chat list state
 * and each LoadParams it receives.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.InboxUpdateEmitLambda as StoreItemCoroutine

class LaunchOnEventLambda(
    val `$viewModelScope`: CoroutineScope,
    val `$chatListState`: InboxListState<*>
) : Function1<LoadParams, Unit> {
    /**
     * Each call starts a separate coroutine, and nothing here cancels one started by an earlier
     * call.
     */
    override fun invoke(model: LoadParams) {
        CoroutineBuilders.launchCoroutineDefault(
            `$viewModelScope`,
            null,
            null,
            StoreItemCoroutine(`$chatListState`, model, null),
            3)
    }
}
