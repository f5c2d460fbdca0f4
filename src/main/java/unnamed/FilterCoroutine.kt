package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

/**
 * One of the blocks [InboxViewModel] launches at start: the screen's search, sort and filter chip
 * queries (SubmitSearchLambda sends the search, SortState keeps the sort, the chips their active
 * flags; nothing else reads them) into a fresh first load of the filtered list on
 * [InboxViewModel.filteredRequestChannel], which ObserveStateCoroutine2 hands to loadFiltered. Old
 * filtered results are dropped and the list starts at the top, as the messenger's list does
 * (ChatListViewModel.applyFilters).
 */
internal class FilterCoroutine(
    private val viewModel: InboxViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The launcher's form, with the (unused) completion of the compiled suspend lambda (InboxViewModel). */
    constructor(viewModel: InboxViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.uiState
        val queries = combine(
            state.searchState.searchQueryList,
            snapshotFlow { state.sortState.sortQueryList.value },
            snapshotFlow { state.filterState.filterChips.map { it.label to it.loadingFlow.value } },
        ) { search, sort, chips -> Triple(search, sort, chips) }
        // The first value is the screen's starting state: the filtered list's own start loads it.
        collectWith(queries.distinctUntilChanged().drop(1)) {
            state.filteredRequestsListState.items.clear()
            state.filteredRequestsListState.lazyListState = LazyListState(0, 0)
            viewModel.filteredRequestChannel.emit(InboxUpdate.ClearAction())
        }
    }
}
