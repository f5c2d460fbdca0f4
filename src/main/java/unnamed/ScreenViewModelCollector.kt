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

/** The conversation database's plus-action DAO, whose reads are flows. */
private fun de.talrato.profis.nativemessenger.datasources.database.MessengerDatabase.flowDao(): RemoteDataSource = plusActionDao()

/** The stored plus actions of [conversationId] in their order, re-emitted on every change (the DAO's fetchItem). */
@Suppress("UNCHECKED_CAST")
private fun RemoteDataSource.itemsFor(conversationId: String): kotlinx.coroutines.flow.Flow<List<PlusActionLocal>?> =
    fetchItem(conversationId) as kotlinx.coroutines.flow.Flow<List<PlusActionLocal>?>
