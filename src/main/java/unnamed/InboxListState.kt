package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

data class InboxListState<T : RequestItem>(
    val isLoading: MutableState<Boolean> = mutableStateOf(false),
    val isLoadingAppend: MutableState<Boolean> = mutableStateOf(false),
    val scrollToTopFlow: MutableSharedFlow<Unit> = MutableSharedFlow(),
    val refreshFlow: MutableSharedFlow<InboxUpdate> = MutableSharedFlow(),
    var lazyListState: LazyListState = LazyListState(0, 0),
    val items: SnapshotStateList<T> = SnapshotStateList()
) {
    /**
     * The compiled default-argument call (ChatListViewFactory.java): only [refreshFlow] is given, [mask] marks
     * the other properties as left at their defaults.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(refreshFlow: MutableSharedFlow<InboxUpdate>, mask: Int) : this(refreshFlow = refreshFlow)

    /** [isLoadingAppend] (the next page loads) under the name the inbox view models set it by. */
    val appendLoading: MutableState<Boolean> get() = isLoadingAppend

    /** [isLoading] (the list's refresh indicator) under the name the inbox view models set it by. */
    val refreshLoading: MutableState<Boolean> get() = isLoading

    /** [isLoading] under the name the customer inbox's view model and PullRefreshContent2 read it by. */
    val isRefreshing: MutableState<Boolean> get() = isLoading

    /** [isLoadingAppend] under the name the customer inbox's view model and PullRefreshContent2 read it by. */
    val isLoadingMore: MutableState<Boolean> get() = isLoadingAppend

    /** The last search text typed into the inbox's search field. */
    var searchText: String = ""

    /**
     * A query's result: the shown [items] become [list] and both loading indicators stop. The flags are taken
     * as the repository's state gives them; the list keeps no state for them.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onQuerySuccess(list: List<T>, isLoggedIn: Boolean, hasMore: Boolean, canRefresh: Boolean) {
        items.clear()
        items.addAll(list)
        isLoading.value = false
        isLoadingAppend.value = false
    }

    internal val itemGetter : ItemAtIndexGetter = ItemAtIndexGetter(this)

    suspend fun refresh() {
        val listStateIndex : Int = lazyListState.firstVisibleItemIndex

        val id = itemGetter.invoke(listStateIndex)

        // Below the threshold the refresh carries no target item
        val refreshUpdate = if (
            lazyListState.getEndIndex() < 60
        ) {
            InboxUpdate.ClearAction(null)
        } else {
            // A null or empty id falls back to a clear, the same as a short list.
            if (id.isNotNullOrEmpty()) {
                InboxUpdate.DeleteAction(id)
            } else {
                InboxUpdate.ClearAction(null)
            }
        }
        // With no buffer, emit waits for every current collector; with none, the update is
        // dropped.
        refreshFlow.emit(refreshUpdate)
    }

    /** [refresh] under the name the requests inbox's reload (InboxQuotedLoaderLambda) calls before loading. */
    suspend fun reset() = refresh()

    /** How far the list is pulled down past its top, in px (ListNestedScrollConnection; 0 after each release). */
    val pullOffset: MutableFloatState = mutableFloatStateOf(0f)

    /**
     * The list's first load (SectionedList, on showing the list): while nothing is loaded yet, a load from the
     * start ([InboxUpdate.ClearAction]) on [refreshFlow], launched in [scope]; a list that has items keeps them.
     */
    fun loadInitial(scope: CoroutineScope) {
        if (items.isNotEmpty()) return
        scope.launch { refreshFlow.emit(InboxUpdate.ClearAction()) }
    }

    /** True while the last item is shown and no next page is loading: the list wants its next page. */
    fun shouldLoadMore(): Boolean {
        if (items.isEmpty() || isLoadingAppend.value) return false
        val lastVisible = lazyListState.layoutInfo.visibleItemsInfo.lastOrNull() ?: return false
        return lastVisible.index >= items.lastIndex
    }

    /**
     * Each time [shouldLoadMore] turns true, asks for the page after the last item on [refreshFlow]
     * ([InboxUpdate.ScrolledDown] with the last item's cursor, as the paging scroll connection reads it by
     * [itemGetter]), once for each last item: a load that brings no new last item asks for no further page (it
     * asked again after every load, so an inbox whose last item showed loaded its requests again and again). An
     * item without a cursor asks for nothing.
     */
    suspend fun observeLoadMore(shouldLoadMore: State<Boolean>) {
        snapshotFlow { if (shouldLoadMore.value) itemGetter.invoke(items.lastIndex) else null }
            .filterNotNull()
            .distinctUntilChanged()
            .collect { cursor -> refreshFlow.emit(InboxUpdate.ScrolledDown(cursor)) }
    }

    fun removeItem(pairId: String) {
        // Matches on subtitle; only the first match is removed, so duplicates stay.
        val itemToRemove = items.find { it.subtitle == pairId }
        if (itemToRemove == null) {
            if (BuildConfig2.DEBUG) {
                Logger2.logWarning("[craftsmen]InboxListState: Cannot find item to remove")
            }
            // A missing id is a no-op, and the warning is logged only in debug builds.
            return
        }
        items.remove(itemToRemove)
    }
}
