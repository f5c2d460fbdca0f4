package unnamed

// The quoted inbox's view model (the other reading of the flattened ChatViewModel name).
import unnamed.InboxPagingViewModel as ChatViewModel

/**
 * Refreshes the list state, then loads the quoted content.
 */
internal class InitSequenceJob(
    private val host: ChatViewModel
) {
    /**
     * Sequential: quoted content loads only after the list refresh returns.
     */
    suspend fun run() {
        host.uiState.listState.refresh()
        host.quotedContentRepository.loadQuotedOnIo()
    }
}
