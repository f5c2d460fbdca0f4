package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf

@Suppress("MagicNumber")
internal class ChatListViewModel(
    val chatListState: InboxListState<StyledTileState> = InboxListState(),
    /** List state for displaying filtered conversations. */
    val filteredChatListState: InboxListState<StyledTileState> = InboxListState(),
    val refresh: () -> Unit,
    val userRefresh: () -> Unit
) {
    val screenTitle: MutableState<String?> = mutableStateOf(null)
    val banner: MutableState<BannerData?> = mutableStateOf(null)

    val isUserLoading: MutableState<Boolean> = mutableStateOf(false)

    val archiveConfigurationState: MutableState<ArchiveConfiguration> = mutableStateOf(ArchiveConfiguration())
    val filterState = FilterChipsManager()
    val searchState = SearchState()

    /**
     * Picks the filtered list while any filter or search is active; re-evaluated only when
     * snapshot state read by these checks changes.
     */
    val derivedState =
        derivedStateOf { if (filterState.isAnyFilterActive() || searchState.isSearchActive()) filteredChatListState else chatListState }

    /**
     * Old filtered results are dropped and the scroll state is replaced, so each new filter or
     * search starts at the top.
     */
    suspend fun applyFilters(newSearch: Boolean) {
        filterState.refreshChips()
        searchState.resetSearch(newSearch)
        filteredChatListState.items.clear()
        filteredChatListState.lazyListState = LazyListState(0, 0)
    }
}
