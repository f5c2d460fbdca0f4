package unnamed

/**
 * RequestsViewModel.uiState's computation: true while a filter chip or the search is active (the screen then
 * shows the filtered list), as ChatListViewModel computes the same flag.
 */
internal class UiStateComputation(private val viewModel: RequestsViewModel) : () -> Boolean {
    override fun invoke(): Boolean = viewModel.filterState.isAnyFilterActive() || viewModel.searchState.isSearchActive()
}
