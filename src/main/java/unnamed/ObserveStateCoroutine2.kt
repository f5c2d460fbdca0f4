package unnamed

internal class ObserveStateCoroutine2(
    private val viewModel: InboxViewModel
) {
    suspend fun observe() {
        val channel = viewModel.filteredRequestChannel
        // Each value from filteredRequestChannel triggers loadFiltered on this view model.
        collectWith(channel) { value ->
            InboxViewModel.loadFiltered(viewModel, value)
        }
    }
}
