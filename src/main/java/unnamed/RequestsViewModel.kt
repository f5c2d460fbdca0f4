package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf

internal class RequestsViewModel(
    val screenTitle: MutableState<String> = mutableStateOf(""),
    val banner: MutableState<BannerData?> = mutableStateOf(null),
    val isUserLoading: MutableState<Boolean> = mutableStateOf(false),
    val navigationUrl: MutableState<String?> = mutableStateOf(null),

    val requestsListState: InboxListState<RequestItem> = InboxListState(),
    val filteredRequestsListState: InboxListState<RequestItem> = InboxListState(),

    val filterState: FilterChipsManager = FilterChipsManager(),
    val searchState: SearchState = SearchState(),
    val sortState: SortState = SortState(),

    val refresh: () -> Unit = {},
    val userRefresh: () -> Unit = {}
) {
    // Passing this during construction is possible because every constructor property is already
    // set by this line.
    val uiState = derivedStateOf(UiStateComputation(this))

    /**
     * The compiled default-argument form ChatListViewFactory.java builds (mask 463): the two list states and the
     * two refresh actions given, every other property at its default.
     */
    constructor(
        requestsListState: InboxListState<RequestItem>,
        filteredRequestsListState: InboxListState<RequestItem>,
        refresh: () -> Unit,
        userRefresh: () -> Unit,
        @Suppress("UNUSED_PARAMETER") mask: Int,
    ) : this(
        requestsListState = requestsListState,
        filteredRequestsListState = filteredRequestsListState,
        refresh = refresh,
        userRefresh = userRefresh,
    )

    /** [refresh] (not the user's pull, [userRefresh]) under the name the inbox fragment calls on start. */
    val refreshAction: () -> Unit get() = refresh

    // Only the search reset receives forceReload; the sort is always cleared with an empty list.
    suspend fun reloadAll(forceReload: Boolean) {
        filterState.refreshChips()
        searchState.resetSearch(forceReload)
        sortState.sortQuery(emptyList())
    }

    /** The "reset filter" action under "no matching requests": every chip refreshed and an empty filter query. */
    suspend fun resetFilters() = filterState.refreshChips()

    /** The extra action under "no requests available" (its text); null: no action is shown. */
    val emptyAction: MutableState<String?> = mutableStateOf(null)

    /** The inbox response's quoted-pairs-without-interaction url (QueryObserver copies the repository's flow in); null until one arrives. */
    val quotedPairsWithoutInteractionUrl: MutableState<String?> = mutableStateOf(null)

    /** [banner] under the name the requests list's header item (SearchScreenComposables' RequestsFooter) draws it by. */
    val footerState: MutableState<BannerData?> get() = banner

    /** [sortState] (the sort parameters and the sort query) under the name the stored-sort restore (SortingSaveCoroutine) hands to SortCoroutine. */
    val itemsHolder: SortState get() = sortState

    /** [uiState] (true while a filter or search is active, so the filtered list is shown) under the name the inbox reload reads. */
    val isSecondaryVisible get() = uiState

    /** The filtered list, shown while [isSecondaryVisible]. */
    val secondaryState: InboxListState<RequestItem> get() = filteredRequestsListState

    /** The unfiltered list. */
    val primaryState: InboxListState<RequestItem> get() = requestsListState

}
