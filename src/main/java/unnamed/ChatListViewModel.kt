package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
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
    /**
     * The inbox view model's form: the four tile actions (archive, unarchive, mark read, mark unread, each by id),
     * then refresh and the user's pull-to-refresh.
     */
    constructor(
        onArchive: (String) -> Unit,
        onUnArchive: (String) -> Unit,
        onMarkAsRead: (String) -> Unit,
        onMarkAsUnread: (String) -> Unit,
        refresh: () -> Unit,
        userRefresh: () -> Unit,
    ) : this(refresh = refresh, userRefresh = userRefresh) {
        mailActions = MailActionCallbacks(onArchive, onUnArchive, onMarkAsRead, onMarkAsUnread)
    }

    /**
     * The compiled default-argument form (LazyProvider2, mask 207; as RequestsViewModel's for ChatListViewFactory):
     * the two list states and the two refresh actions given, every other property at its default.
     */
    constructor(
        chatListState: InboxListState<StyledTileState>,
        filteredChatListState: InboxListState<StyledTileState>,
        refresh: () -> Unit,
        userRefresh: () -> Unit,
        @Suppress("UNUSED_PARAMETER") mask: Int,
    ) : this(chatListState, filteredChatListState, refresh, userRefresh)

    /** The tile actions the chats' tiles hand their ids to. */
    var mailActions: MailActionCallbacks = MailActionCallbacks()

    /** Whether the API may be called (logged in). */
    val canCallApi: MutableState<Boolean> = mutableStateOf(false)

    /** The unread count. */
    val badgeCount: MutableState<Int> = mutableStateOf(0)

    /** Set when the unread chats changed, so the badge is counted again. */
    val triggerBadgeCount: MutableState<Boolean> = mutableStateOf(false)

    /** The last bottom navigation update. */
    val triggerTabchange: MutableState<Any?> = mutableStateOf(null)

    /** The screen's own bottom sheet (BottomSheet(customDrawerState =) under the chips row): closed, no content. */
    val drawerState: BottomSheetDrawerState = BottomSheetDrawerState()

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

    /** The unfiltered list ([chatListState]) under the name the inbox screen (PullRefreshContent2) reads it by. */
    val primaryList: InboxListState<StyledTileState> get() = chatListState

    /** The unfiltered list ([chatListState]) under the name the stored tiles are sorted into (sortAndMapLambda). */
    val messageList: InboxListState<StyledTileState> get() = chatListState

    /** The filtered / searched list ([filteredChatListState]) under the name the inbox screen reads it by. */
    val secondaryList: InboxListState<StyledTileState> get() = filteredChatListState

    /** True while the filtered list is the shown one: the same check as [derivedState]. */
    val isSecondarySelected: State<Boolean> =
        derivedStateOf { filterState.isAnyFilterActive() || searchState.isSearchActive() }

    /** The shown list's refresh indicator (the pull-to-refresh spinner). */
    val isRefreshing: State<Boolean> = derivedStateOf { derivedState.value.isRefreshing.value }

    /** The filter chips ([filterState]) under the name the inbox screen's chip row reads them by. */
    val currentFilter: FilterChipsManager get() = filterState

    /** The search ([searchState]) under the name the inbox screen's chip row reads it by. */
    val searchResults: SearchState get() = searchState

    /** The archive summary the empty states show under the header ([archiveConfigurationState]). */
    val summary: MutableState<ArchiveConfiguration> get() = archiveConfigurationState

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
