package unnamed

internal class QueryObserver(private val parent: InboxViewModel) {
    suspend fun observe() {
        // Copies every emitted value into UI state, replacing the previous one.
        collectWith(parent.repository.quotedPairsWithoutInteractionUrlFlow) {
            parent.uiState.quotedPairsWithoutInteractionUrl.value = it
        }
    }
}
