/*
 * For each LoadParams, creates a ScreenPagingLambda bound to the view model and launches it in
 * scope through launchCoroutineDefault. It returns without waiting for the launched work to
 * finish.
 */
package unnamed

import unnamed.InboxPagingViewModel as ScreenViewModel
import unnamed.ScreenPagingLambda as EmitSuspendLambda

internal class ScopeLaunchingCallback(
    private val scope: ContextScope,
    private val handler: ScreenViewModel,
) : (LoadParams) -> Unit {
    override fun invoke(params: LoadParams) {
        val paginationParams = params
        val action = EmitSuspendLambda(handler, paginationParams, null)
        CoroutineBuilders.launchCoroutineDefault(scope, null, null, action, 3)
    }
}
