/*
 * Shows a job list in a LazyColumn with an inbox banner as its first row. Effects keep the list
 * pinned to the top when items change while the top is visible, and scroll to the top on each
 * scrollToTopFlow event. A nested-scroll connection reports pull actions into actionFlow and
 * triggers haptic feedback. A second overload runs the same content with an explicit composer.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun ListWithBanner(listState: JobsListState, bannerState: InboxBannerState) {

    val hapticFeedback = LocalHapticFeedback.current
    // true while the list shows its first item, so new items keep it pinned to the top
    val isAtTop = remember { derivedStateOf { listState.lazyListState.firstVisibleItemIndex == 0 } }
    val scope: CoroutineScope = rememberCoroutineScope()
    val lazyListState = listState.lazyListState
    // Keyed on Unit, this runs once per composition lifetime and keeps the listState captured
    // first. collectLatest drops a pending scroll if a newer list arrives.
    LaunchedEffect(Unit) {
        snapshotFlow { listState.items.value }.collectLatest {
            if (isAtTop.value) {
                listState.lazyListState.scrollToItem(0, 0)
            }
        }
    }
    LaunchedEffect(Unit) {
        listState.scrollToTopFlow.collectLatest {
            // Launched in the remembered scope, so a newer event cancelling collectLatest does not
            // cancel a scroll that has already started.
            scope.launch { listState.lazyListState.scrollToItem(0, 0) }
        }
    }
    // Remembered without keys, so the connection is built once. A later listState or refreshState
    // is not picked up. emit suspends, hence the scope.launch wrapper.
    val refreshScrollConnection =
        remember {
            RefreshScrollConnection(
                    listState.lazyListState,
                    { action -> scope.launch { listState.actionFlow.emit(action) } },
                    { hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress) },
                    listState.refreshState,
            )
        }
    LazyColumn(
            modifier =
                    Modifier.fillMaxSize()
                            .nestedScroll(refreshScrollConnection),
            state = lazyListState,
            contentPadding = PaddingValues(top = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        item {
            InboxBanner(
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    state = bannerState,
            )
        }
        // Keys must be unique job ids, because LazyColumn rejects duplicate keys. The keys also
        // let animateItem animate moves and keep scroll position by item.
        items(listState.items, key = { it.id }) { job ->
            JobListItem(
                    Modifier.padding(horizontal = 16.dp).animateItem(),
                    job,
                    listState,
            )
        }
    }
}

/** [ListWithBanner] in the compiled form of hand-written composable code (AnimatedContentBody, AnimatedVisibilityContent14): explicit composer. */
/**
 * The list's items held in a state ([JobsListState.items]): hands on to the library's items(List) with the
 * state's current list (read inside the list's content, so a new list updates the LazyColumn).
 */
private fun <T> LazyListScope.items(
    items: State<List<T>>,
    key: ((item: T) -> Any)? = null,
    itemContent: @Composable LazyItemScope.(item: T) -> Unit,
) = items(items.value, key = key, itemContent = itemContent)

/**
 * Casts the composable lambda to a function of a Composer and an Int and invokes it with 1,
 * whatever value is passed in changed.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@JvmName("ListWithBannerWithComposer")
fun ListWithBanner(listState: JobsListState, bannerState: InboxBannerState, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { ListWithBanner(listState, bannerState) }
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}
