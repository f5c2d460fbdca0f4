package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The paging load ScopeLaunchingCallback launches: runs the view model's [InboxPagingViewModel.paging] with [params]
 * (compiled form: the continuation argument is unused). ScopeLaunchingCallback imports it as EmitSuspendLambda.
 */
internal class ScreenPagingLambda(
    private val viewModel: InboxPagingViewModel,
    private val params: LoadParams,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.paging(params)
    }
}
