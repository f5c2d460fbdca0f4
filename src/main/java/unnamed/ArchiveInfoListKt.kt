/*
 * Renders the archive list as a fixed text item followed by one swipeable item per entry. Each
 * scroll-to-top emission launches a jump to the first item. A nested scroll connection, remembered
 * once and built from the list state, is attached to the list.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import kotlinx.coroutines.flow.collectLatest

@Composable
public fun ArchiveInfoList(listState: InboxListState<StyledTileState>) {
    val coroutineScope = rememberCoroutineScope()
    LaunchedEffect(Unit) {
        // collectLatest would cancel the previous handler, but the handler only launches and
        // returns, so earlier scrolls keep running in the outer scope.
        listState.scrollToTopFlow.collectLatest {
            ArchiveInfoLaunchCoroutine(coroutineScope, listState)
        }
    }
    val pagingNestedScrollConnection = remember {
        PagingNestedScrollConnection(
            lazyListState = listState.lazyListState,
            itemGetter = listState.itemGetter,
            onInvoke = LaunchOnInvoke(coroutineScope, listState),
        )
    }
    val textItem = AnimatedLazyListItem(
        key = "ArchiveInfoText",
        data = Unit,
    ) {
        CachedContentHolder.content()
    }
    // Entries are keyed by pairId, so items keep their identity when the list changes.
    val items = listState.items.map { invoice ->
        AnimatedLazyListItem(
            key = invoice.pairId,
            data = invoice,
        ) {
            SwipeToDismissContent(data = invoice)
        }
    }
    AnimatedItems(
        state = listState.lazyListState,
        modifier = Modifier.fillMaxSize().nestedScroll(pagingNestedScrollConnection),
        // the archive info text is the first item, followed by one item per entry
        items = listOf(textItem) + items,
    )
}
