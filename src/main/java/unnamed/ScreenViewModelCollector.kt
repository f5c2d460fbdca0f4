package unnamed

import kotlinx.coroutines.flow.collectLatest

internal class ScreenViewModelCollector(
    private val viewModel: TerminateBookingViewModel
) {
    suspend fun collect() {
        // Without a conversation, nothing is collected and the function returns at once.
        val data = viewModel.conversation ?: return
        val flow = data.database.flowDao().itemsFor(data.conversationId)
        // collectLatest cancels an unfinished state update when the database emits a newer list.
        MappedItemFlow(flow).collectLatest(
            ItemListStateCollector(viewModel)
        )
    }
}
