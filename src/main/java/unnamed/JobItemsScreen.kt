/*
 * Renders the job items as an animated lazy list whose scroll position is mirrored into a
 * JobStateHolder, so the list can be restored later. A nested scroll connection passes paging
 * through the holder's callback.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

@Composable
internal fun JobItemsContent(
    modifier: Modifier,
    state: JobStateHolder,
) {
    // Starts from the position saved in the holder, so a recreated list reopens where it was left.
    val lazyListState = rememberLazyListState(
        initialFirstVisibleItemIndex = state.currentVisibleIndex,
        initialFirstVisibleItemScrollOffset = state.firstVisibleItemScrollOffset,
    )
    state.lazyListState = lazyListState
    // These run on every recomposition, so the holder always has the latest index and offset.
    state.currentVisibleIndex = lazyListState.firstVisibleItemIndex
    state.firstVisibleItemScrollOffset = lazyListState.firstVisibleItemScrollOffset
    val firstItemVisible = remember {
        derivedStateOf { lazyListState.firstVisibleItemIndex == 0 && lazyListState.firstVisibleItemScrollOffset == 0 }
    }

    // Each time the list moves away from its very top (index 0, offset 0), the holder's list state
    // is cleared; distinctUntilChanged makes this fire once per change instead of on every scroll
    // frame.
    LaunchedEffect(Unit) {
        snapshotFlow { firstItemVisible.value }
            .distinctUntilChanged()
            .filter { firstItemVisible -> !firstItemVisible }
            .collect { state.lazyListState = null }
    }

    // This is remembered once, so the connection keeps the first lazyListState and callback for
    // the whole composition.
    val nestedScrollConnection = remember {
        val onItemClicked = ClickHandler4(state, 1)
        ScrollPager(lazyListState, state.pagingCallback) { update -> onItemClicked(update) }
    }
    // Each item is keyed by its enquiry id.
    AnimatedItems(
        state = lazyListState,
        modifier = modifier.fillMaxSize().nestedScroll(nestedScrollConnection),
        items = state.items.value
            .map { item -> AnimatedLazyListItem(item.enquiryId, item) { JobItemContent(state, item) } },
    )
}
