package unnamed

internal class InboxQuotedLoaderLambda(private val viewModel: InboxViewModel) {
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
