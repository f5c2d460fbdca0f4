/*
 * Wires a chats list to its state: it reports when the list reaches or leaves its start, loads
 * further pages as the list scrolls, and shows the list inside VisibilityCollect, whose toggle
 * follows the refreshing flag and calls refresh.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier

@Composable
fun ToggleRow(
    modifier: Modifier = Modifier,
    state: ChatsOverviewState,
) {
    val listState = state.listState
    // derivedStateOf with snapshotFlow emits only when isAtStart changes, so onListScrolled runs
    // on each change and not on every scroll frame.
    val isAtTheTop = remember { derivedStateOf { listState.isAtStart } }
    LaunchedEffect(Unit) {
        snapshotFlow { isAtTheTop.value }
            .collect { state.onListScrolled(listState, it) }
    }
    // Remembered without keys, the pager keeps the first listState and pageLoader it was given.
    val pager = remember {
        ScrollPager(
            listState = listState,
            itemsContainer = state.pageLoader,
            onScroll = { state.loadNextPage() },
        )
    }
    val toggle = state.refreshing.value
    VisibilityCollect(
        modifier = modifier,
        toggle = toggle,
        onToggle = { state.refresh() },
    ) {
        ListContent(listState, pager, state)
    }
}
