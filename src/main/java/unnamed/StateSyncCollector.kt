package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
// The inbox lists' tile state (every InboxListState of the inbox screens holds StyledTileState).
import unnamed.StyledTileState as ListEntryState

fun collectScrollToTop(
    scope: UiCoroutineScope,
    state: InboxListState<ListEntryState>
): suspend CoroutineScope.() -> Unit = {
    // Every scroll-to-top request scrolls the list back to its first item.
    state.scrollToTopFlow.collectLatest {
        // Launched in the UI scope, so when collectLatest cancels this block, a scroll that has
        // already started keeps running.
        scope.launch { state.lazyListState.scrollToItem(0, 0) }
    }
}
