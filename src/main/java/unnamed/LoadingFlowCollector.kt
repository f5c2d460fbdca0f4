package unnamed

class LoadingFlowCollector(private val viewModel: InboxViewModel) {
    /**
     * Suspends while collecting and calls loadPaged for each emitted update in order.
     */
    suspend fun run() {
        (viewModel.updates).collectWith { userResult -> viewModel.loadPaged(userResult) }
    }
}
