package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import kotlinx.coroutines.flow.collectLatest

/**
 * The list form of ChipsSection the customer inbox (PullRefreshContent2) draws each of its two chat lists with:
 * one [itemContent] per tile of [listState], paged and scrolled to the top as the archived list
 * (ArchiveInfoList) does, without that list's info text.
 */
@Composable
internal fun ChipsSection(
    listState: InboxListState<StyledTileState>,
    itemContent: @Composable (StyledTileState) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    LaunchedEffect(Unit) {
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
    // Keyed by pairId so each tile keeps its identity across list updates.
    val items = listState.items.map { tile ->
        AnimatedLazyListItem(
            key = tile.pairId,
            data = tile,
        ) {
            itemContent(tile)
        }
    }
    AnimatedItems(
        state = listState.lazyListState,
        modifier = Modifier.fillMaxSize().nestedScroll(pagingNestedScrollConnection),
        items = items,
    )
}
