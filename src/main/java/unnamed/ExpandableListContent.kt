/*
 * Shows an inbox list as animated lazy items inside a full-size, nested-scrolling container. A
 * remembered coroutine scope drives both the one-time state effect and the scroll action used by
 * the nested scroll handler. An optional header is listed before the items, each item keyed by its
 * own key.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.foundation.layout.fillMaxSize

@Composable
fun ListContent(
    listState: InboxListState,
    header: @Composable (() -> Unit)?,
    footer: @Composable (() -> Unit)? = null,
) {
    val currentState = rememberCoroutineScope()
    // The effect key is Unit, so the effect launches once on entering composition; a block rebuilt
    // for a new listState or scope does not relaunch it.
    LaunchedEffect(Unit, remember(listState, currentState) { ListStateEffect(currentState, listState, null) })

    // This is keyed on listState and the scope, so it is rebuilt when either changes.
    val nestedScrollConnection = remember(listState, currentState) {
        NestedScrollHandler(
            listState.lazyListState,
            listState.scrollBehavior,
            ListScrollAction(currentState, listState)
        )
    }

    AnimatedItems(
        listState.lazyListState,
        androidx.compose.ui.Modifier.fillMaxSize().nestedScroll(nestedScrollConnection, null),
        buildList {
            // The header's item is null and its key is the fixed "Header", so it sits first and
            // keeps its identity across recompositions.
            header?.let { h ->
                add(
                    AnimatedLazyListItem("Header", null) {
                        h()
                    }
                )
            }
            listState.items.forEach { item ->
                add(
                    AnimatedLazyListItem(item.key, item) {
                        ListItemContent(item = item)
                    }
                )
            }
        },
        null,
        false,
        null,
        0,
        null,
        null,
        null,
        null
    )
}
