package unnamed

internal class InboxQuotedLoaderLambda(private val viewModel: InboxViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The launcher's form (RefreshFunctionReference / ShowLoadingFunctionReference), with the unused completion. */
    constructor(viewModel: InboxViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    /** The coroutine body the refresh launches: [invoke]. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend fun invoke() {
        // The cast throws if the visibility value is not a Boolean.
        val isRefreshing =
            viewModel.getUiState().isSecondaryVisible.value as Boolean
        // Secondary state resets only while visible; primary state always resets before loading.
        if (isRefreshing) {
            viewModel.getUiState().secondaryState.reset()
        }
        viewModel.getUiState().primaryState.reset()
        viewModel.repository.loadRequests()
    }
}
